/*
 * Shows the user's audio book shelf as a three-column grid paged from the server, with
 * pull-to-refresh, load-more, name search and a long-press popup for deleting or commenting on a
 * book. initView binds views and registers on EventBus before data loads. initData, search,
 * refresh and a successful deletion all go through audioBookSelfNet, and all but initData reset
 * paging to page 1 first; audioBookSelfNet moves nowPage forward after each successful response.
 * The long-press popup is opened by AudioBookShelfEvent arriving on the bus, and the bus
 * registration is dropped in onDestroy.
 */
package com.example.win.koo.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.basic.lib.view.BasicPopUpView;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.BookSelfAudioBookAdapter;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.BookShelfAudioBookBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.BookShelfAudioBookResponse;
import com.example.win.koo.bean.base.response_bean.DelEBookResponse;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.classify.CommentAudioBookActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.AudioBookShelfEvent;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.dialog.CommonNoticeDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookSelfAudioBookFragment extends BaseLazyFragment implements OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    RecyclerView rvBook;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.viewEmptyData)
    RelativeLayout viewEmptyData;

    /**
     * Root view returned by initLayout; the long-press popup is shown against it.
     */
    private View view;
    private BookSelfAudioBookAdapter audioBookAdapter;
    private BasicPopUpView longClickView;
    /**
     * Next page to request: it starts at 1 and only grows after a successful response, so a failed
     * request leaves it on the same page.
     */
    private int nowPage = 1;
    /**
     * userId stays null when getUser returns null and is passed to requests unchanged; searchName
     * is null until searchNameAudioBookNet sets it, after which every request reuses it.
     */
    private String userId,searchName;
    /**
     * Total count reported by the server; onLoadMore compares it with the adapter's item count to
     * decide whether another page is fetched.
     */
    private int totalNum;

    @Override
    protected void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView(View mRootView) {
        ButterKnife.bind(this, mRootView);
        // Must be paired with the unregister in onDestroy; onLongClickEvent only receives events
        // while registered.
        EventBus.getDefault().register(this);

        rvBook.setFocusable(false);
        rvBook.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_audio_book_bookself, null);
        return view;
    }

    @Override
    public void initData() {
        if (getUser() != null) {
            userId = getUser().getMD5_USER_ID();
        }
        audioBookSelfNet(userId, nowPage,searchName);
    }

    /**
     * 听书书架书籍
     *
     * @param userId
     * @param page
     * @param name
     */
    private void audioBookSelfNet(String userId, final int page, String name) {
        HttpGo.getAudioBookSelf(userId, page, name, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                BookShelfAudioBookResponse audioBookResponse = NetUtil.GsonInstance().
                        fromJson(response, BookShelfAudioBookResponse.class);
                // A non-zero return code only shows the server message, so nowPage and the grid
                // stay unchanged.
                if (audioBookResponse.getContent().getReturnCode() == 0) {
                    totalNum = audioBookResponse.getContent().getTotal();
                    List<BookShelfAudioBookBean.DataBean> dataBeanList = audioBookResponse.getContent().getData();
                    // Page 1 replaces the adapter contents, creating the adapter on first use, and
                    // toggles the empty view; later pages append. Example: page 1 loads and
                    // nowPage becomes 2, so the next load-more asks for page 2 and then moves
                    // nowPage to 3.
                    if (page == 1) {
                        if (audioBookAdapter == null) {
                            audioBookAdapter = new BookSelfAudioBookAdapter(getContext());
                            rvBook.setAdapter(audioBookAdapter);
                        }
                        audioBookAdapter.freshData(dataBeanList);
                        if (dataBeanList.size() == 0) {
                            viewEmptyData.setVisibility(View.VISIBLE);
                        } else {
                            viewEmptyData.setVisibility(View.GONE);
                        }

                    } else {
                        audioBookAdapter.addAll(dataBeanList);
                    }
                    nowPage++;

                } else {
                    CommonUtil.showToast(audioBookResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * Starts a new name search from page 1; the stored name keeps later refresh and load-more
     * requests using the same filter, and userId is read again from the current user.
     */
    public void searchNameAudioBookNet(String name) {
        searchName = name;
        nowPage = 1;
        if (getUser() != null) {
            userId = getUser().getMD5_USER_ID();
        }
        audioBookSelfNet(userId, nowPage,searchName);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // The reload is posted half a second later, and the refresh indicator is hidden as soon as
        // the request is sent, not when its response arrives.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage = 1;
                audioBookSelfNet(userId, nowPage,searchName);
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no adapter yet nothing has loaded, so -1 makes this request page 1 again.
                int nowTotal = audioBookAdapter == null ? -1 : audioBookAdapter.getItemCount();
                // Example: with totalNum 25, 24 items shown fetches page nowPage, while 25 shown
                // only shows the last-item toast.
                if (nowTotal < totalNum) {
                    audioBookSelfNet(userId, nowPage,searchName);
                } else {
                    CommonUtil.showToast(getString(R.string.last_num));
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    /**
     * Runs on the main thread because it builds and shows a popup; each event opens a new popup
     * for the event's book.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLongClickEvent(AudioBookShelfEvent event) {
        longClickView(view, event);
    }

    /**
     * 长按弹起的pop
     *
     * @param view
     * @param event
     */
    private void longClickView(View view, final AudioBookShelfEvent event) {
        // One listener handles every clickable view in the popup and picks the action by view id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The close button and the content area both only dismiss the popup.
                    case R.id.ivClose:
                    case R.id.rlContent:
                        if (longClickView != null) {
                            longClickView.dismiss();
                        }
                        break;
                    case R.id.tvDel:
                        //删除书籍
                        final BookShelfAudioBookBean.DataBean dataBean = event.getDataBean();
                        CommonNoticeDialog noticeDialog = new CommonNoticeDialog(getContext());
                        noticeDialog.setTitleTxt("提示");
                        noticeDialog.setMsgTxt("是否删除《" + dataBean.getBOOK_NAME() + "》?");
                        noticeDialog.setCancelTxt("取消");
                        noticeDialog.setSureTxt("确定");
                        noticeDialog.setICommonDialog(new ICommonDialog() {
                            @Override
                            public void onSurePressed() {
                                delEBook(dataBean.getAUDIO_BOOK_ID() + "");
                            }

                            @Override
                            public void onCancelPressed() {

                            }
                        });
                        noticeDialog.show();
                        break;
                    case R.id.tvComment:
                        // Passes the audio book id as both book id and entity id, with entity type
                        // 3, plus a cover URL built from that id and the book name, to the comment
                        // screen.
                        Bundle b = new Bundle();
                        b.putInt(IntentKeys.BOOK_ID, event.getDataBean().getAUDIO_BOOK_ID());
                        b.putInt(IntentKeys.ENEITY_TYPE, 3);
                        b.putInt(IntentKeys.ENEITY_ID, event.getDataBean().getAUDIO_BOOK_ID());
                        b.putString(IntentKeys.COVER_IMG, "http://www.bookcovers.example/cover/audio/" + event.getDataBean().getAUDIO_BOOK_ID() + "/middle.png");
                        b.putString(IntentKeys.BOOK_NAME, event.getDataBean().getBOOK_NAME());
                        Intent intent = new Intent();
                        intent.setClass(getContext(), CommentAudioBookActivity.class);
                        if (b != null) {
                            intent.putExtra(IntentKeys.BUNDLE, b);
                        }
                        getContext().startActivity(intent);
                        break;
                }
            }
        };
        // Replaces the previous popup reference, so the dismiss calls in the listener and after
        // deletion act on the latest popup.
        longClickView = new BasicPopUpView(getContext(), R.layout.view_book_shelf_long_click, onClickListener);
        TextView tvTitle = (TextView) longClickView.getInsideViewById(R.id.tvTitle);
        tvTitle.setText(event.getDataBean().getBOOK_NAME());
        ImageView ivBookCover = (ImageView) longClickView.getInsideViewById(R.id.ivBookCover);
        // The cover URL is made by putting the audio book id in place of the # mark, with a
        // default book drawable passed along.
        CommonUtil.glideUtil("http://www.bookcovers.example/cover/audio/#/middle.png".
                replace("#", event.getDataBean().getAUDIO_BOOK_ID() + ""), ivBookCover, R.drawable.ic_default_book_9);
        longClickView.show(view);
    }

    /**
     * 删除听书书籍
     *
     * @param bookId
     */
    private void delEBook(String bookId) {
        // Removes the book from the current userId's shelf using the "audio" type.
        HttpGo.delEBook(userId, "audio", bookId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                DelEBookResponse delEBookResponse = NetUtil.GsonInstance().
                        fromJson(response, DelEBookResponse.class);
                // On success the popup closes and the shelf reloads from page 1, so the grid and
                // the empty view reflect the removal.
                if (delEBookResponse.getContent().getReturnCode() == 0) {
                    if (longClickView != null) {
                        longClickView.dismiss();
                    }
                    nowPage = 1;
                    audioBookSelfNet(userId, nowPage,searchName);
                } else {
                    CommonUtil.showToast(delEBookResponse.getContent().getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, matching the register call in initView.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
