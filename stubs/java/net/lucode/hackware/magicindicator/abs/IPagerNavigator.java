/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
 * what a MagicIndicator shows (e.g. CommonNavigator). It is told when it is attached and gets the
 * ViewPager's scroll and selection events. */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
