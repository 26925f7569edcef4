/*
 * Binds one e-book row of the shelf list. Taps and long presses are reported as events on the
 * default EventBus, each carrying the bound bean, and a subscriber elsewhere acts on them. Besides
 * cover, title and author, bindData shows a circular progress view only for the book whose id
 * equals the static BookSelfEBookFragment.nowDownBookId and whose progress is not 100. That shared
 * static id decides which single row shows download progress, so the rows must be bound again for
 * the indicator to change.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.BookShelfEBookBean;
import com.example.win.koo.ui.mine.BookSelfEBookFragment;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.BookShelfLongClickEvent;
import com.example.win.koo.util.eventbus.EBookDownOrReadEvent;
import com.example.win.koo.view.CircleProgressView;

import org.greenrobot.eventbus.EventBus;

public class BookSelfEBookViewHolder extends BasicViewHolder<BookShelfEBookBean.DataBean> {

    @BindView(R.id.ivBook)
    ImageView ivBook;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.circleView)
    CircleProgressView circleView;
    @BindView(R.id.rlAuthorProgress)
    RelativeLayout rlAuthorProgress;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * The row last bound. Both event handlers post this object, so they see the bean as of the
     * latest bindData call.
     */
    private BookShelfEBookBean.DataBean dataBean;

    public BookSelfEBookViewHolder(View itemView) {
        super(itemView);
        // Binding must happen here, before bindData, because bindData writes to the injected views
        // and the handlers are attached by this call.
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.llContent})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.llContent:
                EventBus.getDefault().post(new EBookDownOrReadEvent(dataBean));
                break;
        }
    }

    @OnLongClick({R.id.llContent})
    public boolean onLongClick() {
        EventBus.getDefault().post(new BookShelfLongClickEvent(dataBean));
        // Returning true consumes the long press, so no click event, and no EBookDownOrReadEvent,
        // follows from the same gesture.
        return true;
    }

    @Override
    public void bindData(BookShelfEBookBean.DataBean eBookBean) {
        this.dataBean = eBookBean;

        // BOOK_ID replaces the "#" in the cover path; for example, BOOK_ID 7 puts 7 in the folder
        // segment before middle.png.
        String url = "http://www.bookapp.example/cover/book/#/middle.png".replace("#", eBookBean.getBOOK_ID() + "");
        CommonUtil.glideUtil(url, ivBook, R.drawable.ic_default_book_9);
        tvName.setText(eBookBean.getBOOK_NAME());
        tvAuthor.setText(eBookBean.getAUTHOR());

        if (TextUtils.isEmpty(BookSelfEBookFragment.nowDownBookId)) {//说明没有在下载
            // TextUtils.isEmpty treats both null and "" as no download, so in that case every row
            // hides its ring.
            circleView.setVisibility(View.GONE);
        } else {//存在正在下载的书
            // The ids are compared as text. BOOK_ID 7 matches only nowDownBookId "7", and all
            // other rows hide their ring.
            if (String.valueOf(eBookBean.getBOOK_ID()).equals(BookSelfEBookFragment.nowDownBookId)) {//说明就是当前的正在下载的书
                // Only exactly 100 counts as finished. Any other value, such as 99, takes the else
                // branch and shows the ring with that value.
                if (eBookBean.getProgress() == 100) {//下载完成
                    circleView.setVisibility(View.GONE);
                    circleView.setmCurrent(eBookBean.getProgress());
                } else {//没完成，现在显示着下载的进度条
                    circleView.setVisibility(View.VISIBLE);
                    circleView.setmCurrent(eBookBean.getProgress());
                }
            } else {
                // Each branch sets visibility explicitly because holders are recycled, and a ring
                // left visible from an earlier row would otherwise remain.
                circleView.setVisibility(View.GONE);
            }
        }
    }
}
