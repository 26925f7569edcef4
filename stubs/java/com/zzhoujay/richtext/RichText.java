/* Stand-in for RichText (com.zzhoujay.richtext), not served by any registry: renders an HTML text
 * into a TextView through android.text.Html; <img> tags are loaded with Glide (and kept in Glide's
 * disk cache) into the text. */
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

public class RichText {

    private final String mSource;

    private RichText(String source) {
        mSource = source;
    }

    /**
     * Prepares the cache folder (the app's cache folder/richText); the pictures themselves go
     * through Glide, whose disk cache keeps them.
     */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    /** Shows the HTML in the TextView, links clickable, pictures filled in as they load. */
    public void into(final TextView textView) {
        final String source = mSource == null ? "" : mSource;
        final int maxWidth = textView.getWidth() > 0 ? textView.getWidth()
                : textView.getResources().getDisplayMetrics().widthPixels;
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String url) {
                final LevelListDrawable holder = new LevelListDrawable();
                holder.setBounds(0, 0, 0, 0);
                Glide.with(textView.getContext()).load(url).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        int w = resource.getIntrinsicWidth();
                        int h = resource.getIntrinsicHeight();
                        if (w > maxWidth && w > 0) {
                            h = h * maxWidth / w;
                            w = maxWidth;
                        }
                        resource.setBounds(0, 0, w, h);
                        holder.addLevel(1, 1, resource);
                        holder.setBounds(0, 0, w, h);
                        holder.setLevel(1);
                        // Sets the text again so the line heights take the loaded picture.
                        textView.setText(textView.getText());
                    }
                });
                return holder;
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        } else {
            textView.setText(Html.fromHtml(source, imageGetter, null));
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
