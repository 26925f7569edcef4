/*
 * A Glide bitmap transformation that redraws the source into an ARGB_8888 bitmap of the same size
 * with its corners rounded by a fixed radius in pixels, painting through a bitmap shader so the
 * rounded rectangle acts as a mask.
 */
package com.example.win.koo.view.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide圆角图片：四个角按给定半径(像素)切圆。要先裁剪时放在CenterCrop之后。
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels; it is also part of the cache id.
     */
    private float radius;

    public CornerTransform(Context context, float radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Reuses a bitmap of this size from Glide's pool when one is there, otherwise creates one.
        // The output keeps the source size; outWidth and outHeight are not consulted.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints each source pixel at its own position, so only the rounded
        // outline decides which pixels are kept.
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Putting the radius in the id keeps cached results for different radii apart; radius 8
        // and radius 12 give different ids.
        return getClass().getName() + radius;
    }
}
