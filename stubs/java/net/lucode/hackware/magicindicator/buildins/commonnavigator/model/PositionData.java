/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
 * where one tab sits in the navigator: its own bounds and the bounds of its content (text). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;
}
