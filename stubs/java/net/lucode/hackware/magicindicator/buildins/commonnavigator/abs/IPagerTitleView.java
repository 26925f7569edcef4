/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
 * one tab of a CommonNavigator. It hears when it is selected or deselected, how far it is entered
 * or left while the pager scrolls, and reports where its content (text) lies within it. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** enterPercent goes from 0 to 1 while this tab's page scrolls into place. */
    void onEnter(int index, int totalCount, float enterPercent);

    /** leavePercent goes from 0 to 1 while this tab's page scrolls away. */
    void onLeave(int index, int totalCount, float leavePercent);

    /** Bounds of the content (text) within this view, in this view's coordinates. */
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
