/*
 * Hosts a Unity player as the whole screen. onCreate builds a MyUnityPlay, makes it the content
 * view and gives it focus, then lays a stretched launcher image over it at full display size.
 */
package com.example.win.koo.ui.ar;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.win.koo.R;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

public class ArScanForUnity extends UnityPlayerNativeActivity {

    protected UnityPlayer mUnityPlayer;
    private LinearLayout scan;
    private ImageView bgView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requests a 32-bit RGBX surface format for the window before the player view is attached.
        getWindow().setFormat(PixelFormat.RGBX_8888);

        mUnityPlayer = new MyUnityPlay(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // The image is sized from the display pixel metrics of UnityPlayer.currentActivity; any
        // exception here is only printed, so the player still shows without the image.
        try {
            bgView = new ImageView(UnityPlayer.currentActivity);
            bgView.setImageResource(R.drawable.ic_launcher);
            bgView.setScaleType(ImageView.ScaleType.FIT_XY);
            mUnityPlayer.addView(bgView,UnityPlayer.currentActivity.getResources().getDisplayMetrics().widthPixels
                    ,UnityPlayer.currentActivity.getResources().getDisplayMetrics().heightPixels);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void cancelLoading(){
    }

}
