/* Stand-in for Umeng share (com.umeng.socialize), not served by any registry: a plain share
 * service. open() shows a share board listing the display platforms; the chosen platform gets
 * onStart, then, if its app is installed, the share is sent to that app with ACTION_SEND (an
 * image: its URL; a web page: its title as the subject, its description and URL as the text, its
 * thumbnail's URL as the stream) and the listener gets onResult; if not, onError. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMImage media;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = displayList[i].getShowName();
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(displayList[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void share(SHARE_MEDIA platform) {
        if (callback != null) {
            callback.onStart(platform);
        }
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            if (callback != null) {
                callback.onError(platform, new Throwable("未安装" + platform.getShowName()));
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(platform.getAppPackage());
        intent.setType("text/plain");
        if (media != null) {
            intent.putExtra(Intent.EXTRA_TEXT, media.toUrl());
        }
        if (web != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            intent.putExtra(Intent.EXTRA_TEXT, web.getDescription() + "\n" + web.toUrl());
            if (web.getThumbImage() != null && !TextUtils.isEmpty(web.getThumbImage().toUrl())) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(web.getThumbImage().toUrl()));
            }
        }
        activity.startActivity(intent);
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
