/*
 * Lists an audiobook's chapters and starts playback of a chosen chapter. The book bean comes from
 * the hosting ListeningAudioDetailActivity. getData works out the free-chapter count, builds a
 * fresh adapter and fetches the chapter list, which goes to the adapter on success. Chapter taps
 * arrive as ListeningAudioChooseChapterEvent over EventBus, registered in initView and
 * unregistered in onDestroy. The handler reports a play count and opens AudioPlayActivity with a
 * URL built by getChapterUrl. Refresh and load-more fetch nothing; they only close their
 * indicators after 500 ms.
 */
package com.example.win.koo.ui.classify;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.ListeningAudioDetailCatalogAdapter;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.AudioBookDetailChapterBean;
import com.example.win.koo.bean.GoodDetailBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AudioBookDetailChapterResponse;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.ListeningAudioChooseChapterEvent;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListeningAudioDetailCatalogFragment extends BaseLazyFragment
    implements OnRefreshListener, OnLoadMoreListener {
  @BindView(R.id.swipe_target) RecyclerView rvContent;
  @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
  private ListeningAudioDetailCatalogAdapter catalogAdapter;

  private GoodDetailBean goodDetail;
  private String userId = "";
  /**
   * Number of chapters playable without purchase, passed to the adapter. It stays 0 unless the
   * book has a free trial.
   */
  private int freeChapterLength;

  @Override protected void setListener() {
    swipeToLoadLayout.setOnRefreshListener(this);
    swipeToLoadLayout.setOnLoadMoreListener(this);
  }

  @Override protected void initView(View mRootView) {
    ButterKnife.bind(this, mRootView);
    // The isRegistered check keeps a repeated initView from registering twice, which EventBus
    // rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
    // initView re-reads the detail bean and loads at once only when the activity reports a refresh
    // after login. Otherwise getData runs only through initData.
    if (((ListeningAudioDetailActivity) getContext()).isLoginSuccessRefresh()) {
      goodDetail = ((ListeningAudioDetailActivity) getContext()).getDetailBean();
      getData();
    }
  }

  @Override public View initLayout(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_listening_audio_detail_catalog, null);
    return view;
  }

  @Override public void initData() {
    getData();
  }

  private void getData() {
    // Without a logged-in user, userId keeps its previous value, which is empty at first, and the
    // request is sent with it.
    if (null != getUser()) userId = getUser().getMD5_USER_ID();
    // Example: FREE_TRIAL 1 with FREE_CHAPTER_LEN 3 gives freeChapterLength 3. FREE_TRIAL 0 leaves
    // the earlier value, which is 0 on first load.
    if (goodDetail.getData().getFREE_TRIAL() != 0) {
      freeChapterLength = goodDetail.getData().getFREE_CHAPTER_LEN();
    }
    // A new adapter is built on every call, so a reload shows an empty list until the chapter
    // response arrives.
    catalogAdapter =
        new ListeningAudioDetailCatalogAdapter(getContext(), freeChapterLength, goodDetail);
    rvContent.setAdapter(catalogAdapter);
    getAudioPlayNet(userId, goodDetail.getData().getENTITY().getAUDIO_BOOK_ID());
  }

  private void getAudioPlayNet(String userId, int bookId) {
    HttpGo.getAudioBookDetail(userId, bookId, new IResponse() {
      @Override public void onMyNetError(Exception e) {

      }

      @Override public void onMyNetSuccess(String response) {
        AudioBookDetailChapterResponse audioBookDetailChapterResponse =
            NetUtil.GsonInstance().fromJson(response, AudioBookDetailChapterResponse.class);
        if (audioBookDetailChapterResponse.getContent().getReturnCode() == 0) {
          List<AudioBookDetailChapterBean.DataBean.ChapterBean> chapterList =
              audioBookDetailChapterResponse.getContent().getData().getChapter();
          catalogAdapter.freshData(chapterList);
        } else {
          CommonUtil.showToast(audioBookDetailChapterResponse.getContent().getMsg());
        }
      }
    });
  }

  /**
   * Reports one play of a chapter. The response is only written to the log.
   */
  private void addListenNumNet(String userId, String chapterId) {
    HttpGo.addAudioPlayNum(userId, chapterId, new IResponse() {
      @Override public void onMyNetError(Exception e) {

      }

      @Override public void onMyNetSuccess(String response) {
        Log.e("sssssss", response);
      }
    });
  }

  @Override public void onClick(View v) {

  }

  @Override public void onRefresh() {
    swipeToLoadLayout.postDelayed(new Runnable() {
      @Override public void run() {
        swipeToLoadLayout.setRefreshing(false);
      }
    }, 500);
  }

  @Override public void onLoadMore() {
    swipeToLoadLayout.postDelayed(new Runnable() {
      @Override public void run() {
        swipeToLoadLayout.setLoadingMore(false);
      }
    }, 500);
  }

  @Override protected void onAttachToContext(Context context) {
    super.onAttachToContext(context);
    // The cast ties this fragment to ListeningAudioDetailActivity as its only possible host.
    goodDetail = ((ListeningAudioDetailActivity) context).getDetailBean();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChapterChooseEvent(ListeningAudioChooseChapterEvent event) {
    // The count request is sent without waiting for its reply, so the player opens at once.
    addListenNumNet(userId, "" + event.getChapterBean().getAUDIO_BOOK_CHAPTER_ID());
    Intent intent = new Intent(getContext(), AudioPlayActivity.class);
    intent.putExtra("audioBookId", 101);
    intent.putExtra("isFromScan", true);
    intent.putExtra("playUrl", getChapterUrl(event.getChapterBean().getFILE_PATH()));
    // The # in the cover template is replaced with the audiobook id, so id 12345 puts 12345 in the
    // cover path segment.
    String coverUrl = "http://www.bookhost.example/cover/audio/#/middle.png".replace("#",
        "" + goodDetail.getData().getENTITY().getAUDIO_BOOK_ID());
    intent.putExtra("scanCoverUrl", coverUrl);
    intent.putExtra("scanTitle", event.getChapterBean().getCHAPTER_NAME());
    startActivity(intent);
  }

  // Audio files are stored in folders covering 10000 book ids each, e.g. "1-10000".
  private String getChapterUrl(String filePath) {
    int nowId = goodDetail.getData().getENTITY().getAUDIO_BOOK_ID();
    // Integer division picks the 10000-wide folder. For id 12345: group 1, giving folder
    // "10001-20000". An exact multiple such as 10000 gives group 0 and folder "1-10000", which
    // contains the id.
    int group = (nowId - 1) / 10000;
    int firstNum = group * 10000 + 1;
    int secondNum = group * 10000 + 10000;
    // The path joins the folder range, the book id and filePath exactly as given, with no
    // encoding.
    String _url = "http://www.bookhost.example/audio/" + firstNum + "-" + secondNum + "/" + nowId + "/" + filePath;
    return _url;
  }

  @Override public void onDestroy() {
    // Unregistering before super.onDestroy stops further chapter events from reaching a destroyed
    // fragment.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }
}
