/*
 * Produces rows for a list of HGTalkAuthorAnswerResponseBean items. Each row is an
 * HGTalkAuthorAnswerViewHolder over the author answer item layout, the same layout
 * HGTalkAuthorAnswerAdapter uses with a different holder.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.HGTalkAuthorAnswerViewHolder;
import com.example.win.koo.bean.HGTalkAuthorAnswerResponseBean;

public class HGTalkAuthorAnswerAudioAdapter extends BasicRecycleAdapter<HGTalkAuthorAnswerResponseBean> {
    public HGTalkAuthorAnswerAudioAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is shared, so any view id this holder binds must also exist for the other
        // adapter's holder.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_hg_talk_author_answer, null, false);
        return new HGTalkAuthorAnswerViewHolder(view);
    }

}
