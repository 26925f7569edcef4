/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
 * the mark under the tabs of a CommonNavigator. It gets the tabs' positions and follows the pager. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPositionDataProvide(List<PositionData> dataList);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
