/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: a
 * tab wrapping another tab view with an optional badge view (e.g. a red dot) placed by an x and a
 * y BadgeRule. With auto-cancel the badge goes away when the tab is selected. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {

    private IPagerTitleView innerPagerTitleView;
    private View badgeView;
    private boolean autoCancelBadge;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (this.innerPagerTitleView == innerPagerTitleView) {
            return;
        }
        this.innerPagerTitleView = innerPagerTitleView;
        removeAllViews();
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** null removes the badge. */
    public void setBadgeView(View badgeView) {
        if (this.badgeView == badgeView) {
            return;
        }
        if (this.badgeView != null) {
            removeView(this.badgeView);
        }
        this.badgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setXBadgeRule(BadgeRule xBadgeRule) {
        // Any anchor is accepted here, so an x rule on CONTENT_TOP sets the badge's left edge from
        // the content's top value. MagicIndicator throws IllegalArgumentException for an x rule
        // whose anchor is not a horizontal one.
        this.xBadgeRule = xBadgeRule;
        requestLayout();
    }

    public void setYBadgeRule(BadgeRule yBadgeRule) {
        // A y rule on CONTENT_RIGHT is likewise taken as it is here. MagicIndicator throws
        // IllegalArgumentException for a y rule whose anchor is not a vertical one.
        this.yBadgeRule = yBadgeRule;
        requestLayout();
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null || !(innerPagerTitleView instanceof View)) {
            return;
        }
        if (xBadgeRule != null) {
            int x = anchorValue(xBadgeRule.getAnchor()) + xBadgeRule.getOffset();
            badgeView.offsetLeftAndRight(x - badgeView.getLeft());
        }
        if (yBadgeRule != null) {
            int y = anchorValue(yBadgeRule.getAnchor()) + yBadgeRule.getOffset();
            badgeView.offsetTopAndBottom(y - badgeView.getTop());
        }
    }

    private int anchorValue(BadgeAnchor anchor) {
        View inner = (View) innerPagerTitleView;
        switch (anchor) {
            case CONTENT_RIGHT:
                return inner.getLeft() + innerPagerTitleView.getContentRight();
            case CONTENT_TOP:
            default:
                return inner.getTop() + innerPagerTitleView.getContentTop();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onSelected(index, totalCount);
        }
        if (autoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onEnter(index, totalCount, enterPercent);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onLeave(index, totalCount, leavePercent);
        }
    }

    @Override
    public int getContentLeft() {
        return innerPagerTitleView instanceof View
                ? ((View) innerPagerTitleView).getLeft() + innerPagerTitleView.getContentLeft() : 0;
    }

    @Override
    public int getContentTop() {
        return innerPagerTitleView instanceof View
                ? ((View) innerPagerTitleView).getTop() + innerPagerTitleView.getContentTop() : 0;
    }

    @Override
    public int getContentRight() {
        return innerPagerTitleView instanceof View
                ? ((View) innerPagerTitleView).getLeft() + innerPagerTitleView.getContentRight() : getWidth();
    }

    @Override
    public int getContentBottom() {
        return innerPagerTitleView instanceof View
                ? ((View) innerPagerTitleView).getTop() + innerPagerTitleView.getContentBottom() : getHeight();
    }
}
