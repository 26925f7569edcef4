/*
 * Plays a bundled video as an intro page and leaves the host activity for MarketActivity either
 * when the user taps btStart or when playback completes. The host drives
 * playback through setVideoStatus, which starts or pauses the video. On the first start only, a
 * delayed task makes the button visible three seconds later. onCreateView binds the views before
 * initData and setListener run, because both use the bound fields.
 */
package com.example.win.koo.ui.recommend;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseFragment;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.view.CustomVideoView;

public class LinkPageVideoFragment extends BaseFragment {

    @BindView(R.id.customVideo)
    CustomVideoView customVideo;
    @BindView(R.id.btStart)
    Button btStart;

    /**
     * Cleared after the first start, so the delayed reveal of btStart is posted only once however
     * often the host resumes playback.
     */
    private boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_link_page_video, null, false);
        ButterKnife.bind(this, view);
        initData();
        setListener();
        return view;
    }

    public void initData() {
        customVideo.setVideoURI(Uri.parse("android.resource://" + getContext().getPackageName() + "/2131230721"));
        customVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                customVideo.pause();
                redirectTo(MarketActivity.class);
                // The host activity is finished after the redirect, so this page does not remain
                // beneath MarketActivity.
                getActivity().finish();
            }
        });
    }

    private void setListener() {
        btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like completion: opens MarketActivity, then finishes the host activity.
                redirectTo(MarketActivity.class);
                getActivity().finish();
            }
        });
    }

    public void setVideoStatus(boolean isCallPlay) {
        if (isCallPlay) {
            customVideo.start();
            if (isFirst) {
                // Reveal the start button a few seconds into the first playback
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        btStart.setVisibility(View.VISIBLE);
                    }
                }, 3000);
                isFirst = false;
            }
        } else {
            customVideo.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
