/*
 * An ImageView that paints a red count badge at the top-right corner over its image. setCartNum
 * stores the count and calls invalidate. onDraw draws the image first; then, for a positive count,
 * it draws a round-ended badge sized from the text metrics, with the number (or "99+") centered in
 * white.
 */
package com.example.win.koo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * 购物车图标：图片由布局给出，右上角画红色圆形角标显示购物车里的商品数，数量为0时不画角标，
 * 超过99显示"99+"。
 */
public class ShopCartView extends ImageView {

    /**
     * ARGB fill color of the badge.
     */
    private static final int BADGE_COLOR = 0xFFFF3B30;

    private int cartNum;
    private Paint badgePaint;
    private Paint textPaint;

    public ShopCartView(Context context) {
        super(context);
        init();
    }

    public ShopCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShopCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        badgePaint.setColor(BADGE_COLOR);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 9sp, so the badge text follows the user's font-size setting.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics()));
    }

    /**
     * 设置购物车商品数并重画角标
     */
    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero or negative count draws no badge.
        if (cartNum <= 0) {
            return;
        }
        String text = cartNum > 99 ? "99+" : String.valueOf(cartNum);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The radius is 0.6 of the text's line height, so the badge is 1.2 line heights tall.
        float radius = (fm.descent - fm.ascent) * 0.6f;
        // Short text keeps the badge a circle; wider text stretches it, with half-width equal to
        // half the text width plus half the radius, but never less than the radius.
        float halfWidth = Math.max(radius, textPaint.measureText(text) / 2 + radius / 2);
        // The badge's right edge meets the view's right edge, and because cy equals the radius its
        // top edge meets the view's top.
        float cx = getWidth() - halfWidth;
        float cy = radius;
        canvas.drawRoundRect(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius, radius, radius, badgePaint);
        // Shifting by the average of ascent and descent centers the text vertically on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
