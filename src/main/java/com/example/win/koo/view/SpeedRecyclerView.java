/*
 * A RecyclerView with weaker flings: each velocity component is halved, then clamped to plus or
 * minus a density-scaled maximum before the normal fling runs.
 */
package com.example.win.koo.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.support.v7.widget.RecyclerView;

/**
 * 惯性滑动变慢的RecyclerView：fling速度打折并封顶，卡片画廊一次甩动只走过少数几张卡片。
 */
public class SpeedRecyclerView extends RecyclerView {

    /** 速度折扣 */
    private static final float FLING_SCALE = 0.5f;
    /** 最大速度(dp/s) */
    private static final int FLING_MAX_VELOCITY_DP = 3000;

    /**
     * FLING_MAX_VELOCITY_DP converted to pixels per second at construction; at density 2 it is
     * 6000.
     */
    private final int maxVelocity;

    public SpeedRecyclerView(Context context) {
        // Chains through the three-argument constructor, where maxVelocity is set.
        this(context, null);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxVelocity = (int) (FLING_MAX_VELOCITY_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Each axis is adjusted on its own.
        return super.fling(solveVelocity(velocityX), solveVelocity(velocityY));
    }

    private int solveVelocity(int velocity) {
        // With maxVelocity 6000: 8000 becomes 4000 and passes, 15000 becomes 7500 and is capped at
        // 6000, and -15000 becomes -6000. The int cast truncates toward zero.
        int scaled = (int) (velocity * FLING_SCALE);
        if (scaled > maxVelocity) {
            return maxVelocity;
        }
        if (scaled < -maxVelocity) {
            return -maxVelocity;
        }
        return scaled;
    }
}
