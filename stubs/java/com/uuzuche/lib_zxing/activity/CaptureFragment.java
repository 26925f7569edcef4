/* Stand-in for lib_zxing's CaptureFragment (com.uuzuche.lib_zxing), not served by any registry: a
 * support Fragment that shows the host's camera (android.hardware.Camera) on a SurfaceView under the
 * scan layout given through CodeUtils.setFragmentArgs, and decodes the camera's preview frames with
 * the served zxing core, one frame after another, until a code is read; the text goes to the
 * AnalyzeCallback. Coming back to the fragment (onResume) starts the scanning again. */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private SurfaceHolder surfaceHolder;
    private Camera camera;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        SurfaceView preview = new SurfaceView(inflater.getContext());
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle args = getArguments();
        int layoutId = args != null ? args.getInt(CodeUtils.LAYOUT_ID, -1) : -1;
        if (layoutId != -1) {
            root.addView(inflater.inflate(layoutId, root, false));
        }
        preview.getHolder().addCallback(this);
        return root;
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (surfaceHolder != null) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (isResumed()) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        closeCamera();
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            requestFrame();
        } catch (Exception e) {
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Asks the camera for its next preview frame. */
    private void requestFrame() {
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera c) {
                analyzeFrame(data, c);
            }
        });
    }

    /** Decodes one preview frame (NV21): a code found ends the scanning, else the next frame is asked for. */
    private void analyzeFrame(byte[] data, Camera c) {
        if (camera == null || data == null) {
            return;
        }
        Camera.Size size = c.getParameters().getPreviewSize();
        String text = CodeUtils.decodeLuminance(data, size.width, size.height);
        if (text == null) {
            requestFrame();
            return;
        }
        if (analyzeCallback != null) {
            analyzeCallback.onAnalyzeSuccess(CodeUtils.luminanceBitmap(data, size.width, size.height), text);
        }
    }
}
