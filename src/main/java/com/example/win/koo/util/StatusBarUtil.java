/*
 * Adjusts an Activity's window so the status bar shows a solid colour, a black-tinted bar over
 * edge-to-edge content, or dark or light icons. The colour methods clear FLAG_TRANSLUCENT_STATUS
 * and add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before setStatusBarColor, because the window paints
 * that colour only in that state; the icon methods change one system UI bit and keep the others.
 */
package com.example.win.koo.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色、透明与文字深浅的设置
 */
public class StatusBarUtil {

    /**
     * 状态栏设为 color，再叠加 statusBarAlpha（0-255）的黑色
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(blendAlpha(color, statusBarAlpha));
    }

    /**
     * 状态栏设为 color
     */
    public static void setColor(Activity activity, int color) {
        // Alpha 0 makes blendAlpha return the colour unchanged.
        setColor(activity, color, 0);
    }

    /**
     * 状态栏透明，内容延伸到状态栏下；needOffsetView 下移状态栏的高度，
     * 状态栏上叠加 statusBarAlpha（0-255）的黑色
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar; OR-ing keeps the flags already
        // set on the decor view.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The bar itself is black at statusBarAlpha, so 0 leaves it fully transparent.
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        if (needOffsetView != null) {
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                // The margin is added, not set, so calling this twice for the same view pushes it
                // down by two status-bar heights; views whose params carry no margins are not
                // moved.
                mlp.topMargin += CommonUtil.getStatusBarHeight();
                needOffsetView.setLayoutParams(mlp);
            }
        }
    }

    /**
     * 状态栏完全透明，内容延伸到状态栏下
     */
    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    /**
     * 浅色状态栏：深色文字和图标（6.0 起）
     */
    public static void setLightMode(Activity activity) {
        // Below Android 6.0 (API 23) both icon methods do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 深色状态栏：浅色文字和图标
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private static int blendAlpha(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Scales each RGB channel by 1 - alpha/255 with rounding and returns an opaque colour,
        // dropping the input's alpha; e.g. (255, 128, 0) with alpha 102 gives factor 0.6 and (153,
        // 77, 0).
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(255, red, green, blue);
    }
}
