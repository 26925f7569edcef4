package com.example.win.koo.ui.danmu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.DanmuBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.DanmuListResponse;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;

/**
 * 扫描书页上的二维码，取得这一页的弹幕后打开弹幕界面
 */
public class ScanActivity extends BaseActivity {

    private CaptureFragment captureFragment;

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // 弹幕界面已打开时不再重复打开
            if (!DanmuActivity.isShowing) {
                getDanmu(result);
            }
        }

        @Override
        public void onAnalyzeFailed() {
            CommonUtil.showToast("扫描失败,请您重试");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        showTitle("扫一扫").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.view_qr_scan);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fmContent, captureFragment).commit();
    }

    private void getDanmu(String result) {
        final ArrayList<String> postStr = new ArrayList<>();
        postStr.add(result);
        HttpGo2.getDanmu(postStr, 1, 20, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                Log.i("hgyd_danmu_error", "" + e.getMessage());
            }

            @Override
            public void onMyNetSuccess(String response) {
                DanmuBean danmuBean = new Gson().fromJson(response, DanmuListResponse.class).getContent();
                if (danmuBean == null || danmuBean.getBookPageID() == null || "".equals(danmuBean.getBookPageID())) {
                    CommonUtil.showToast("未查询到弹幕内容");
                    return;
                }
                Bundle b = new Bundle();
                b.putSerializable(IntentKeys.DANMU_BEAN, danmuBean);
                b.putStringArrayList(IntentKeys.DANMU_POST_STR, postStr);
                Intent intent = new Intent(ScanActivity.this, DanmuActivity.class);
                intent.putExtra(IntentKeys.BUNDLE, b);
                startActivity(intent);
            }
        });
    }
}
