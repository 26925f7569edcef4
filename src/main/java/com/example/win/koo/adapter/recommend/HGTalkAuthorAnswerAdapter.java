/*
 * Produces rows for a list of QuestionListBean questions. Each row pairs the author answer item
 * layout with an HGTalkAuthorUnanswerViewHolder, so the rows are bound by the holder for
 * unanswered questions.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.HGTalkAuthorUnanswerViewHolder;
import com.example.win.koo.bean.base.HGTalkAuthorUnanseredResponseBean;

public class HGTalkAuthorAnswerAdapter extends BasicRecycleAdapter<HGTalkAuthorUnanseredResponseBean.QuestionListBean> {
    public HGTalkAuthorAnswerAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout is also inflated by HGTalkAuthorAnswerAudioAdapter, so editing it changes
        // both lists.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_hg_talk_author_answer, null, false);
        return new HGTalkAuthorUnanswerViewHolder(view);
    }

}
