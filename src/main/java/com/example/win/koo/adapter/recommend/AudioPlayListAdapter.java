/*
 * Supplies rows for a list of audio chapters. Each holder it creates wraps the audio play list
 * item layout and receives the sample flag and chapter count given to the adapter, so every row
 * shares those two settings.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.AudioPlayListViewHolder;
import com.example.win.koo.bean.AudioBookDetailChapterBean;

public class AudioPlayListAdapter extends BasicRecycleAdapter<AudioBookDetailChapterBean.DataBean.ChapterBean> {
    /**
     * Both values are fixed at construction and passed unchanged to every AudioPlayListViewHolder.
     * Changing them needs a new adapter.
     */
    private boolean isSampleAudio;
    private int sampleAudioChapterLength;

    public AudioPlayListAdapter(Context context, boolean isSampleAudio, int sampleAudioChapterLength) {
        super(context);
        this.isSampleAudio = isSampleAudio;
        this.sampleAudioChapterLength = sampleAudioChapterLength;
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Neither parent nor viewType is read, so every row is inflated the same way and stays
        // detached here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_audio_play_list, null, false);
        return new AudioPlayListViewHolder(view, isSampleAudio, sampleAudioChapterLength);
    }

}
