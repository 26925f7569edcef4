/*
 * Hosts a QR scanning fragment under a titled screen with a white, light-mode status bar. init
 * builds a CaptureFragment with a custom scan layout, attaches the decode callback and puts the
 * fragment in fmContent. Decode results come back through analyzeCallback.
 */
package com.example.win.koo.ui.ar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QrCodeActivity extends BaseActivity {

    private CaptureFragment captureFragment;

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Every successful decode opens AudioPlayActivity with the same fixed extras:
            // audioBookId 101, isFromScan true, a fixed playUrl, an empty cover and a fixed title.
            // The decoded text is only written to the log.
            Log.e("二维码扫描", result);
            Intent intent = new Intent(QrCodeActivity.this, AudioPlayActivity.class);
            intent.putExtra("audioBookId", 101);
            intent.putExtra("isFromScan", true);
            intent.putExtra("playUrl", "http://media.example/VRBook/Videos/3159849dddd7476ea26c0ac900ed25a7.mp3");
            intent.putExtra("scanCoverUrl", "");
            intent.putExtra("scanTitle", "静夜思");
            startActivity(intent);

        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode only shows a toast, and the scanner fragment stays in place.
            CommonUtil.showToast("扫描失败,请您重试");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        ButterKnife.bind(this);
        showTitle("扫一扫").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        init();
    }

    private void init() {
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.view_qr_scan);
        // The callback is set before the fragment is added, so the first decode already reaches
        // analyzeCallback. The fragment then replaces anything in fmContent, and because commit is
        // asynchronous it appears after init returns.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        /**
         * 替换我们的扫描控件
         */
        getSupportFragmentManager().beginTransaction().replace(R.id.fmContent, captureFragment).commit();
    }
}
