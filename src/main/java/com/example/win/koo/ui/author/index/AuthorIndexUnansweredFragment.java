/*
 * Shows the paged list of unanswered questions for the author whose id comes from the hosting
 * AuthorIndexActivity, and starts the recording and upload of an audio answer. initData sets up
 * the list and loads page 1. Swipe refresh and the retry button reset nowPage to 1, load-more asks
 * for nowPage, and each successful response either replaces or appends the rows and then advances
 * nowPage. Answering goes through EventBus: an AuthorIndexRecordEvent stores the question id, asks
 * for storage and microphone permission, and opens AudioRecordActivity. The
 * AuthorIndexAudioRecordEvent that the recorder posts back triggers the upload, and a successful
 * upload posts the events that close the recorder.
 */
package com.example.win.koo.ui.author.index;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.author.AuthorIndexUnansweredAdapter;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AuthorIndexUnansweredListResponse;
import com.example.win.koo.bean.base.response_bean.EmptyBeanResponse;
import com.example.win.koo.ui.author.index.live.AudioRecordActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.audiorecord.EnterRecordAudioEntity;
import com.example.win.koo.util.eventbus.AuthorIndexAudioRecordEvent;
import com.example.win.koo.util.eventbus.AuthorIndexRecordEvent;
import com.example.win.koo.util.eventbus.AuthorIndexUnansweredUploadAudioEvent;
import com.example.win.koo.util.eventbus.UploadAudioSuccessEvent;
import com.example.win.koo.util.net.NetUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorIndexUnansweredFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView rvContent;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    private AuthorIndexUnansweredAdapter unansweredAdapter;
    /**
     * Next page to request. It starts at 1, refresh and retry set it back to 1, and only a
     * response with code 0 moves it forward, so after a failed load the same page is requested
     * again.
     */
    public int nowPage = 1;
    /**
     * Empty until onAttachToContext copies the id from the host activity. Every list request and
     * upload uses it.
     */
    private String authorId = "";
    /**
     * Set from AuthorIndexRecordEvent before permissions are requested, because the permission
     * result arrives later in the listener, which then passes it to the recorder.
     */
    private String recordQuestionId;

    @Override
    protected void onAttachToContext(Context context){
        super.onAttachToContext(context);
        // The cast makes AuthorIndexActivity the only host that works. Attaching to any other
        // context throws ClassCastException.
        authorId = ((AuthorIndexActivity)context).getAuthorId();
    }

    @Override
    protected void setListener(){
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initView(View mRootView){
        ButterKnife.bind(this, mRootView);
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_author_index_unanswer, null);
        return view;
    }

    @Override
    public void initData() {
        // The adapter must exist before the first request, because the response callback writes
        // straight into unansweredAdapter.
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        unansweredAdapter = new AuthorIndexUnansweredAdapter(getContext());
        rvContent.setAdapter(unansweredAdapter);
        unanseredListNet(nowPage,authorId);
    }

    /**
     * Requests 10 items per page. The callback ignores a response whose page no longer equals
     * nowPage, then chooses between replacing and appending by reading nowPage.
     */
    public void unanseredListNet(final int page, String authorId){
        HttpGo.authorIndexUnansweredList(page, 10, authorId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                if (page != nowPage) return;
                AuthorIndexUnansweredListResponse unansweredListResponse = NetUtil.GsonInstance().fromJson(response,AuthorIndexUnansweredListResponse.class);
                // Code 0 means success. Any other code only shows the server message and leaves
                // nowPage unchanged.
                if (unansweredListResponse.getCode()==0){
                    // On the first page the empty view and the list swap visibility. For example,
                    // page 1 with 0 items shows rlEmpty and hides the swipe layout, and nowPage
                    // still becomes 2.
                    if (nowPage == 1) {
                        if (unansweredListResponse.getContent().getList().size() == 0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        } else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                        unansweredAdapter.freshData(unansweredListResponse.getContent().getList());
                    } else unansweredAdapter.addAll(unansweredListResponse.getContent().getList());
                    nowPage++;
                } else CommonUtil.showToast(unansweredListResponse.getMsg());
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    private void uploadAudioNet(String fileName,File file,String id,String audioTime){
        // Sends the file with the current user's id and the formatted duration. The file name,
        // built as questionId + ".mp3" by the recorder, is what ties the audio to its question.
        HttpGo.authorIndexUploadAudio(fileName, file, id, getUser().getUser_id(), audioTime, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                EmptyBeanResponse emptyBeanResponse = NetUtil.GsonInstance().fromJson(response,EmptyBeanResponse.class);
                if(emptyBeanResponse.getCode()==0){
                    // AudioRecordActivity subscribes to this event to show a toast, delete its
                    // file and finish. UploadAudioSuccessEvent goes to any other subscriber.
                    EventBus.getDefault().post(new AuthorIndexUnansweredUploadAudioEvent(true));
                    EventBus.getDefault().post(new UploadAudioSuccessEvent(true));
                }else CommonUtil.showToast(emptyBeanResponse.getMsg());
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.tvClickRefresh})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.tvClickRefresh:
                rlEmpty.setVisibility(View.GONE);
                nowPage = 1;
                unanseredListNet(nowPage,authorId);
                break;
            default:break;
        }
    }

    private void getPermission() {
        // Asks for both permissions in one request. Request code 100 comes back in the listener,
        // which ignores it.
        AndPermission.with(this)
                .requestCode(100)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .callback(listener)
                .start();
    }

    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Opens the recorder only when both permissions are actually held. Otherwise the
            // success callback does nothing.
            if (AndPermission.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                EnterRecordAudioEntity entity = new EnterRecordAudioEntity();
                // AudioRecordActivity reads this source type when a recording stops.
                entity.setSourceType(EnterRecordAudioEntity.SourceType.AUDIO_FEED);
                Intent mIntent = new Intent(getContext(), AudioRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(AudioRecordActivity.KEY_ENTER_RECORD_AUDIO_ENTITY, entity);
                // The key "questionId" must match the one AudioRecordActivity reads from the same
                // bundle.
                bundle.putString("questionId",recordQuestionId);
                mIntent.putExtra(AudioRecordActivity.KEY_AUDIO_BUNDLE, bundle);
                getContext().startActivity(mIntent);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            CommonUtil.showToast("为确保正常录音，请您同意开启录音权限");
            // A second toast appears only when a permission is permanently denied, because the
            // system dialog will then not show again and the user must go to settings.
            if (AndPermission.hasAlwaysDeniedPermission(getContext(), deniedPermissions)) {
                CommonUtil.showToast("权限被禁止，请到设置中开启");
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioEvent(AuthorIndexRecordEvent event){
        recordQuestionId = event.getId();
        getPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadAudioEvent(AuthorIndexAudioRecordEvent event){
        // Posted by the recorder's send button. The upload uses authorId together with the event's
        // file, upload name and duration text.
        uploadAudioNet(event.getFileName(),event.getFile(),authorId,event.getRecordTime());
    }

    @Override
    public void onDestroy() {
        // Unregistering keeps EventBus from holding on to this fragment or delivering events to it
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // After a 500 ms delay, reloads from page 1. The refresh indicator is cleared right after
        // the request starts, not when the response comes back.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage = 1;
                unanseredListNet(nowPage,authorId);
                swipeToLoadLayout.setRefreshing(false);
            }
        },500);
    }

    @Override
    public void onLoadMore() {
        // Requests nowPage after the same delay. Since nowPage only moves on success, a second
        // swipe before the response arrives requests the same page again.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                unanseredListNet(nowPage,authorId);
                swipeToLoadLayout.setLoadingMore(false);
            }
        },500);
    }
}
