/* Stand-in for lib_zxing's CaptureFragment (com.uuzuche.lib_zxing), not served by any registry: a
 * plain support Fragment that shows the scan layout given through CodeUtils.setFragmentArgs. The
 * camera is the host's: each picture it takes is handed to analyzeFrame, which decodes it with
 * CodeUtils and reports through the AnalyzeCallback. */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args != null ? args.getInt(CodeUtils.LAYOUT_ID, -1) : -1;
        if (layoutId != -1) {
            return inflater.inflate(layoutId, container, false);
        }
        return new FrameLayout(inflater.getContext());
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /** Decodes one camera picture and reports the result through the callback. */
    public void analyzeFrame(Bitmap frame) {
        CodeUtils.analyzeBitmap(frame, analyzeCallback);
    }
}
