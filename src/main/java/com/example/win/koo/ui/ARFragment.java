/*
 * A main-tab fragment that shows an animated scan frame and two icons, one opening a QR code
 * screen and one opening an AR book screen. Every click on the frame or an icon first starts a
 * request for storage and camera permission through AndPermission. The two icons then open their
 * screens, while the frame click only makes the request. The GIF is assigned a short time after
 * init, not during it.
 */
package com.example.win.koo.ui;

import android.Manifest;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cunoraz.gifview.library.GifView;
import com.example.win.koo.R;
import com.example.win.koo.base.BaseMainTabFragment;
import com.example.win.koo.ui.ar.ArBookActivity;
import com.example.win.koo.ui.ar.QrCodeActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class ARFragment extends BaseMainTabFragment implements View.OnClickListener {
    @BindView(R.id.ar_scan)
    ImageView arScan;
    @BindView(R.id.ar_scan_rl)
    RelativeLayout arScanRl;
    @BindView(R.id.ivScan)
    GifView ivScan;
    @BindView(R.id.ic_scan)
    ImageView icScan;
    @BindView(R.id.ic_ar)
    ImageView icAr;

    @Override
    protected int setLayoutId() {
        return R.layout.frament_ar;
    }

    @Override
    protected void init() {
        setListener();
        // The no-argument Handler posts to the looper of the thread that calls init, so the GIF is
        // set on that same thread about 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ivScan.setGifResource(R.drawable.ic_scan_frame);
            }
        }, 200);
    }

    private void setListener() {
        ivScan.setOnClickListener(this);
        icScan.setOnClickListener(this);
        icAr.setOnClickListener(this);

        // Both icons start out unselected each time the listeners are attached.
        icScan.setSelected(false);
        icAr.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        // This runs before the switch, so even a click on ivScan, which falls through to default,
        // starts a permission request. The redirect below does not wait for the request's result.
        getPermission();
        switch (v.getId()) {
            case R.id.ic_scan:
                redirectTo(QrCodeActivity.class);
                setAnimationIn();
                break;
            case R.id.ic_ar:
                redirectTo(ArBookActivity.class);
                setAnimationIn();
                break;
            default:
                break;
        }
    }

    private void getPermission() {
        // Request code 100 is handed back as requestCode to both callbacks of the listener field.
        AndPermission.with(this)
                .requestCode(100)
                .permission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .callback(listener)
                .start();
    }

    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Checks both permissions again against the hosting activity, not the fragment.
            if (AndPermission.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            )) {

            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        }
    };

}
