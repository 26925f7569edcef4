/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: a
 * line under the selected tab that slides with the pager. MODE_MATCH_EDGE spans the whole tab,
 * MODE_WRAP_CONTENT only its text; the line is lineHeight tall, yOffset above the bottom, with
 * rounded ends, drawn in the colour given for the page. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float yOffset;
    private float roundRadius;
    private List<Integer> colors = new ArrayList<Integer>();
    private List<PositionData> positions = new ArrayList<PositionData>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private float lineLeft;
    private float lineRight;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        int last = positions.size() - 1;
        // Positions past either end are clamped to the first or last tab here, so the line stops
        // at the edge tab. MagicIndicator instead builds an imitated tab beyond the end from the
        // nearest one and lets the line slide toward it.
        PositionData current = positions.get(Math.max(0, Math.min(position, last)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, last)));
        float currentLeft = mode == MODE_WRAP_CONTENT ? current.contentLeft : current.left;
        float currentRight = mode == MODE_WRAP_CONTENT ? current.contentRight : current.right;
        float nextLeft = mode == MODE_WRAP_CONTENT ? next.contentLeft : next.left;
        float nextRight = mode == MODE_WRAP_CONTENT ? next.contentRight : next.right;
        lineLeft = currentLeft + (nextLeft - currentLeft) * positionOffset;
        lineRight = currentRight + (nextRight - currentRight) * positionOffset;
        if (!colors.isEmpty()) {
            // The paint takes only page position's colour, picked round the list: with three
            // colours, page 4 uses the second. MagicIndicator blends it toward page position + 1's
            // colour by positionOffset.
            paint.setColor(colors.get(Math.max(0, position) % colors.size()));
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions == null || positions.isEmpty() || lineRight <= lineLeft) {
            return;
        }
        float bottom = getHeight() - yOffset;
        lineRect.set(lineLeft, bottom - lineHeight, lineRight, bottom);
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
