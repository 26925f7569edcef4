/*
 * Shows one first-level category: its name, plus a visible line and orange text when the bean is
 * checked, or a hidden line and black text when it is not. Tapping the row posts a
 * ClassifyTopSortChooseEvent carrying the section code as a string on the default EventBus. That
 * is the same event type ClassifyTopSortViewHolder posts with its own id.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.FirstClassifyBean;
import com.example.win.koo.util.eventbus.ClassifyTopSortChooseEvent;

import org.greenrobot.eventbus.EventBus;

public class ClassifyViewHolder extends BasicViewHolder<FirstClassifyBean.DataBean> {
    @BindView(R.id.ivLine)
    View ivLine;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Last bound item; clickView reads its section code.
     */
    private FirstClassifyBean.DataBean sortBean;

    @OnClick({R.id.llContent,})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.llContent:
                // Concatenating with "" turns the section code into a string, e.g. a code of 12
                // gives "12".
                EventBus.getDefault().post(new ClassifyTopSortChooseEvent(sortBean.getSECTION_CODE() + ""));
                break;
        }
    }

    public ClassifyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(FirstClassifyBean.DataBean data) {
        sortBean=data;
        tvName.setText(data.getSECTION_NAME());

        if (data.isCheck()) {
            // Both views are set in each branch, so a recycled holder never keeps the previous
            // row's highlight.
            ivLine.setVisibility(View.VISIBLE);
            tvName.setTextColor(getContext().getResources().getColor(R.color.orange));
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so the row's layout does not
            // shift when the selection moves.
            ivLine.setVisibility(View.INVISIBLE);
            tvName.setTextColor(getContext().getResources().getColor(R.color.font_black));
        }

    }


}
