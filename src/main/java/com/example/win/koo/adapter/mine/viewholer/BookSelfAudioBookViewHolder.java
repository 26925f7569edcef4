/*
 * Binds one audiobook row of the shelf list. bindData keeps the bean and its id, fills cover,
 * title and author, then looks up the saved chapter position in the local progress table to show
 * which section was reached. A tap opens AudioPlayActivity with the id kept by bindData and then
 * empties the sample audio table. A long press posts the bound bean on the default EventBus so a
 * subscriber can act on it. Both handlers read fields set by bindData, so they always refer to the
 * row most recently bound to this holder.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.content.Intent;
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
import com.example.win.koo.bean.BookShelfAudioBookBean;
import com.example.win.koo.gen.AudioBookProgressTableDao;
import com.example.win.koo.gen.SampleAudioTableDao;
import com.example.win.koo.tables.AudioBookProgressTable;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.AudioBookShelfEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookSelfAudioBookViewHolder extends BasicViewHolder<BookShelfAudioBookBean.DataBean> {

    @BindView(R.id.ivBook)
    ImageView ivBook;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.rlAuthorProgress)
    RelativeLayout rlAuthorProgress;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    /**
     * Set by bindData and posted by the long-press handler, so the event carries the row this
     * holder currently shows.
     */
    private BookShelfAudioBookBean.DataBean dataBean;
    private String url;
    private String name;
    /**
     * Copied from AUDIO_BOOK_ID in bindData; the tap handler sends it to the player and bindData
     * matches it against progress rows.
     */
    private int audioBookId;

    public BookSelfAudioBookViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick and @OnLongClick
        // handlers, so it must run before bindData touches any view.
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.llContent})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.llContent:
                Intent intentAudio = new Intent(getContext(), AudioPlayActivity.class);
                // The id goes as an int extra under "bookId"; for example, a row bound with
                // AUDIO_BOOK_ID 42 starts the player with bookId 42.
                intentAudio.putExtra("bookId", audioBookId);
                getContext().startActivity(intentAudio);
                SampleAudioTableDao sampleAudioTableDao = GreenDaoHelper.getDaoSession().getSampleAudioTableDao();
                // Every row of the sample audio table is deleted each time a shelf book is opened,
                // not only the rows for this book.
                sampleAudioTableDao.deleteAll();
                break;
        }
    }

    @OnLongClick({R.id.llContent})
    public boolean onLongClick() {
        EventBus.getDefault().post(new AudioBookShelfEvent(dataBean));
        // Returning true marks the long press as consumed, so the same gesture does not also fire
        // the click handler.
        return true;
    }

    @Override
    public void bindData(BookShelfAudioBookBean.DataBean audioBookBean) {
        this.dataBean = audioBookBean;
        audioBookId = audioBookBean.getAUDIO_BOOK_ID();
        name = audioBookBean.getBOOK_NAME();
        // The id replaces the "#" in the cover path, so id 42 puts 42 in the folder segment before
        // middle.png.
        this.url = "http://www.bookapp.example/cover/audio/#/middle.png".replace("#", audioBookBean.getAUDIO_BOOK_ID() + "");
        CommonUtil.glideUtil(url, ivBook, R.drawable.ic_default_book_9);
        tvName.setText(audioBookBean.getBOOK_NAME());
        tvAuthor.setText(audioBookBean.getBOOK_AUTHOR());


        AudioBookProgressTableDao progressTableDao = GreenDaoHelper.getDaoSession().getAudioBookProgressTableDao();
        // loadAll reads the whole progress table on every bind, and the loop below then scans it
        // in memory.
        List<AudioBookProgressTable> tableList = progressTableDao.loadAll();

        // The text is cleared first because holders are reused for other rows. Without this, a
        // recycled view could keep a previous book's section text.
        tvProgress.setText("");
        for (AudioBookProgressTable table : tableList) {
            // The table stores the id as a String, so the int id is turned into text before
            // comparing. For example, 42 matches only "42".
            if (table.getAudioBookId().equals(String.valueOf(audioBookId))) {
                // The chapter position is zero-based, so position 0 shows as "第1节". If several
                // rows match, the last one wins. If none match, the text stays empty.
                tvProgress.setText("第" + (table.getChapterPosition() + 1) + "节");
            }
        }
    }
}
