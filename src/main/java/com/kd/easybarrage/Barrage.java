/* Stand-in for EasyBarrage's Barrage (com.kd.easybarrage), not served by any registry; written beside
 * the given R and interpolator of this package. */
package com.kd.easybarrage;

/**
 * One barrage (danmu) item shown by BarrageView: its text, its text colour as a colour resource
 * id, and whether it is drawn inside a border (the user's own barrage).
 */
public class Barrage {

    private final String content;
    private final int color;
    private final boolean showBorder;

    /** A barrage in the given colour resource, without a border. */
    public Barrage(String content, int color) {
        this(content, color, false);
    }

    /** A barrage in the default colour (R.color.black), with a border when showBorder is true. */
    public Barrage(String content, boolean showBorder) {
        this(content, R.color.black, showBorder);
    }

    private Barrage(String content, int color, boolean showBorder) {
        this.content = content;
        this.color = color;
        this.showBorder = showBorder;
    }

    public String getContent() {
        return content;
    }

    public int getColor() {
        return color;
    }

    public boolean isShowBorder() {
        return showBorder;
    }
}
