/*
 * Shows the user's e-book shelf as a three-column paged grid and handles downloading and opening
 * each book. Pages come from HttpGo.getEBookSelf, and nowPage advances only after a successful
 * response; refresh, search and delete reset it to 1. A tap arrives as an EBookDownOrReadEvent,
 * which sets the static eBookId and requests storage permission. The permission callback then
 * opens the book if GreenDao already has a download row for it, or else starts or pauses a
 * FileDownloader task. Download progress reaches the adapter items through mHandler, and a
 * BookReadEndEvent reports reading time measured from openBook.
 */
package com.example.win.koo.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.basic.lib.util.TimeUtils;
import com.basic.lib.view.BasicPopUpView;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.BookSelfEBookAdapter;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.BookShelfEBookBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AddRecentlyReadResponse;
import com.example.win.koo.bean.base.response_bean.BookShelfEBookResponse;
import com.example.win.koo.bean.base.response_bean.DelEBookResponse;
import com.example.win.koo.gen.EBookDownloadTableDao;
import com.example.win.koo.gen.EBookIsNeedGoHomeTableDao;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.tables.EBookDownloadTable;
import com.example.win.koo.tables.EBookIsNeedGoHomeTable;
import com.example.win.koo.ui.classify.CommentEBookActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.BookShelfLongClickEvent;
import com.example.win.koo.util.eventbus.EBookDownOrReadEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.dialog.CommonNoticeDialog;
import com.koolearn.android.kooreader.events.BookReadEndEvent;
import com.koolearn.android.kooreader.view.YueDuActivity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des:我的模块
 */
public class BookSelfEBookFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Id of the book being opened or downloaded, as a decimal string. It is set by
     * onDownOrReadEvent and reset to "" when a download completes, pauses or fails; while it is
     * empty, mHandler ignores progress messages.
     */
    public static String eBookId="";
    /**
     * Id of the book whose download reached pending. While it is null or empty, any tapped book
     * may start a download; otherwise only the same book is accepted.
     */
    public static String nowDownBookId;
    private BasicPopUpView longClickView;
    @BindView(R.id.swipe_target)
    RecyclerView rvBook;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.viewEmptyData)
    RelativeLayout viewEmptyData;
    private BookSelfEBookAdapter eBookAdapter;
    private String userId;
    /**
     * Next page to request: it starts at 1 and increases only after a successful response.
     */
    private int nowPage =1;
    private int totalNum;//总共多少条数据
    private String searchBookName;
    private EBookDownloadTableDao eBookDownloadTableDao;
    /**
     * Set when the reader is launched; onReadEndEvent measures the reading time from it.
     */
    private long startReadTime;
    private View view;
    /**
     * Id of the last tapped book. It is set even when the tap is refused, and onReadEndEvent
     * reports it.
     */
    private  int recentltyReadBookId;
    /**
     * The fragment's own copy of the loaded items; mHandler refreshes the adapter from it, so it
     * must stay in step with the adapter's data.
     */
    private List<BookShelfEBookBean.DataBean> dataBeanList;
    @Override
    protected void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView(View mRootView) {
        ButterKnife.bind(this,mRootView);
        // Paired with the unregister in onDestroy; the subscribers receive tap and long-press
        // events for items and the reader's end event.
        EventBus.getDefault().register(this);
        rvBook.setFocusable(false);
        rvBook.setLayoutManager(new GridLayoutManager(getContext(),3));
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
         view= inflater.inflate(R.layout.fragment_e_book_bookself, null);
        return view;
    }

    @Override
    public void initData() {
        dataBeanList=new ArrayList<>();
        if (getUser()!=null){
            // If no user is logged in, userId stays null and requests are still sent with it.
            userId=getUser().getMD5_USER_ID();
        }
        eBookDownloadTableDao = GreenDaoHelper.getDaoSession().getEBookDownloadTableDao();
        eBookAdapter=new BookSelfEBookAdapter(getContext());
        rvBook.setAdapter(eBookAdapter);
        // searchBookName is null until searchBookNameEBookShelf runs, so the first load is
        // unfiltered.
        eBookSelfNet(userId,nowPage,searchBookName);
    }

    /**
     * Page 1 replaces both dataBeanList and the adapter data and toggles the empty view; later
     * pages are appended to both. A non-zero return code only shows the server message and leaves
     * nowPage unchanged.
     */
    private void eBookSelfNet(String userId,final int page,String name) {
        HttpGo.getEBookSelf(userId, page, name, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                BookShelfEBookResponse eBookResponse = NetUtil.GsonInstance().fromJson(response, BookShelfEBookResponse.class);
                if ( eBookResponse.getContent().getReturnCode()==0) {
                    // Refreshed on every successful page; onLoadMore compares the adapter count
                    // against it to stop paging.
                    totalNum=eBookResponse.getContent().getTotal();
                    if (page==1){//获取第一页的数据
                        dataBeanList.clear();
                        dataBeanList.addAll(eBookResponse.getContent().getData());
                        eBookAdapter.freshData(eBookResponse.getContent().getData());
                        if (dataBeanList.size()==0){
                            viewEmptyData.setVisibility(View.VISIBLE);
                        }else {
                            viewEmptyData.setVisibility(View.GONE);
                        }
                    }else {//获取后面的数据
                        if (eBookResponse.getContent().getData().size()!=0){
                            dataBeanList.addAll(eBookResponse.getContent().getData());
                        }
                        eBookAdapter.addAll(eBookResponse.getContent().getData());
                    }
                    // Example: after page 1 loads, nowPage becomes 2, so the next load-more
                    // requests page 2.
                    nowPage+=1;
                }else {
                    CommonUtil.showToast(eBookResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * The name stays stored, so later refreshes and load-more calls keep the same filter.
     */
    public void searchBookNameEBookShelf(String name){
        nowPage=1;
        searchBookName=name;
        eBookSelfNet(userId,nowPage,searchBookName);
    }
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRefresh() {
        // After a 500 ms delay the spinner is stopped as soon as the request is sent, not when its
        // response arrives.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage=1;
                eBookSelfNet(userId,nowPage,searchBookName);
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with totalNum 25, 24 shown items trigger another request, while 25
                // shows the last-item toast.
                int nowTotal = eBookAdapter.getItemCount();
                if (nowTotal<totalNum){
                    eBookSelfNet(userId,nowPage,searchBookName);
                }else {
                    CommonUtil.showToast(getString(R.string.last_num));
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }
    /**
     * Builds a new popup on every long-press, showing the title and middle-size cover of the
     * event's book, and anchors it to the fragment's root view. rlContent and ivClose dismiss it,
     * tvDel asks for confirmation before delEBook runs, and tvComment opens CommentEBookActivity.
     */
    private void longClickView(View view,BookShelfLongClickEvent event) {
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.rlContent://隐藏
                        if (longClickView !=null){
                            longClickView.dismiss();
                        }
                        break;
                    case R.id.tvDel://删除图书
                        // Captured as final so the dialog callback can read it after the click
                        // handler returns.
                        final BookShelfEBookBean.DataBean dataBean =event.getDataBean();
                        CommonNoticeDialog noticeDialog = new CommonNoticeDialog(getContext());
                        noticeDialog.setTitleTxt("提示");
                        noticeDialog.setMsgTxt("是否删除《"+dataBean.getBOOK_NAME()+"》?");
                        noticeDialog.setCancelTxt("取消");
                        noticeDialog.setSureTxt("确定");
                        noticeDialog.setICommonDialog(new ICommonDialog() {
                            @Override
                            public void onSurePressed() {
                                delEBook(""+dataBean.getBOOK_ID());
                            }
                            @Override
                            public void onCancelPressed() {
                            }
                        });
                        noticeDialog.show();
                        break;
                    case R.id.tvComment://打开评论
                        Bundle b= new Bundle();
                        b.putInt(IntentKeys.BOOK_ID, event.getDataBean().getBOOK_ID());
                        // Entity type 1 is sent, with the book id used as both BOOK_ID and
                        // ENEITY_ID.
                        b.putInt(IntentKeys.ENEITY_TYPE,1);
                        b.putInt(IntentKeys.ENEITY_ID,event.getDataBean().getBOOK_ID());
                        b.putString(IntentKeys.COVER_IMG,"http://www.bookstore.example/cover/book/"+event.getDataBean().getBOOK_ID()+"/normal.png");
                        b.putString(IntentKeys.BOOK_NAME,event.getDataBean().getBOOK_NAME());
                        Intent intent = new Intent();
                        intent.setClass(getContext(), CommentEBookActivity.class);
                        if (b != null) {
                            intent.putExtra(IntentKeys.BUNDLE, b);
                        }
                        getContext().startActivity(intent);
                        break;
                    case R.id.ivClose:
                        if (longClickView !=null){
                            longClickView.dismiss();
                        }
                        break;
                }
            }
        };
        longClickView =new BasicPopUpView(getContext(),R.layout.view_book_shelf_long_click,onClickListener);
        ImageView ivBookCover = (ImageView) longClickView.getInsideViewById(R.id.ivBookCover);
        TextView tvTitle = (TextView) longClickView.getInsideViewById(R.id.tvTitle);
        tvTitle.setText(event.getDataBean().getBOOK_NAME());
        // The cover URL is built by replacing the # placeholder with the book id;
        // ic_default_book_9 is passed as the fallback image.
        CommonUtil.glideUtil("http://www.bookstore.example/cover/book/#/middle.png"
                .replace("#",""+event.getDataBean().getBOOK_ID()),ivBookCover
                ,R.drawable.ic_default_book_9);
        longClickView.show(view);
    }
    /**
     * Callback for request code 100. Once storage permission is confirmed, a book with a download
     * row is opened. Otherwise downLoadImp(1) runs if the tapped book is the one downloading,
     * which pauses it; in every other case downLoadImp(0) starts a new download.
     */
    PermissionListener listener=new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // 权限申请成功回调。
            if (AndPermission.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Every download row is loaded and its id collected, so the check is a string
                // comparison against eBookId.
                List<EBookDownloadTable> tableList = eBookDownloadTableDao.loadAll();
                List<String> bookIdList=new ArrayList<>();
                for (EBookDownloadTable table:tableList) {
                    bookIdList.add(table.getEBookId());
                }
                boolean isDownLoad;
                if (bookIdList.contains(eBookId)) {
                    isDownLoad=true;
                } else {//不包含证明没下载
                    isDownLoad=false;
                }
                if (isDownLoad){//下载过直接打开，没下载过下载

                    openBook();
                }else {
                    if(TextUtils.isEmpty(nowDownBookId)){
                        downLoadImp(0);
                    }else {
                        if (nowDownBookId.equals(eBookId)) {
                            downLoadImp(1);
                        } else {
                            downLoadImp(0);
                        }
                    }
                }
            }
        }
        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限申请失败回调。
            CommonUtil.showToast("权限获取失败,请到设置中开启读写内存权限");
            // A second toast is added only when the denial is permanent.
            if (AndPermission.hasAlwaysDeniedPermission(getContext(), deniedPermissions)) {
                // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                CommonUtil.showToast("读写内存权限被禁止，请到设置中开启");
            }
        }
    };
    /**
     * The result is delivered to listener with request code 100.
     */
    private void getPermission(){

        AndPermission.with(this)
                .requestCode(100)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(listener)
                .start();
    }
//进入电子书
    private void openBook() {
        // True once a go-home row for eBookId is found in the table.
        boolean isContainsBook=false;
        EBookIsNeedGoHomeTableDao goHomeTableDao = GreenDaoHelper.getDaoSession().getEBookIsNeedGoHomeTableDao();
        List<EBookIsNeedGoHomeTable> goHomeTableList = goHomeTableDao.loadAll();

        boolean isNeedGoHome;
        // An empty table or a missing row means this is the first open, so the reader gets
        // isNeedGoHome true; otherwise the stored flag is passed.
        if (goHomeTableList.size()==0){
            isNeedGoHome=true;
        }else {
            EBookIsNeedGoHomeTable homeTable=null;
            for (EBookIsNeedGoHomeTable table:goHomeTableList) {
                 // If several rows match, the last one wins.
                 if (table.getEBookId().equals(eBookId)){
                     isContainsBook = true;
                     homeTable=table;
                 }
            }
            if (isContainsBook){//第二次打开的时候
                isNeedGoHome=homeTable.getIsNeedGoHome();
            }else {//第一次打开的时候
                isNeedGoHome=true;
            }
        }
        Intent intent =new Intent(getContext(), YueDuActivity.class);
        // Same file path that downLoadImp writes to: the app files directory plus eBookId.epub.
        intent.putExtra("path",getContext().getFilesDir().toString() + "/" + eBookId + ".epub");
        intent.putExtra("isNeedGoHome",isNeedGoHome);
        startActivity(intent);
        startReadTime = TimeUtils.getCurrentTimeInLong();
        if (!isContainsBook){
            // Only the first open inserts a row, with the flag false, so later opens pass false
            // unless that row changes.
            EBookIsNeedGoHomeTable goHomeTable=new EBookIsNeedGoHomeTable(null,eBookId,false);
            goHomeTableDao.insert(goHomeTable);
        }
    }

    /**
     * Reports minutes read for a book; a non-zero return code is only logged.
     */
    private void addRecentlyRead(int bookId,int totalTime) {
        HttpGo.addRecentlyRead(userId,bookId, totalTime, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }
            @Override
            public void onMyNetSuccess(String response) {

                AddRecentlyReadResponse addRecentlyReadResponse = NetUtil.GsonInstance().fromJson(response, AddRecentlyReadResponse.class);
                if (addRecentlyReadResponse.getContent().getReturnCode()!=0){
                    Log.e("添加最近阅读",addRecentlyReadResponse.getContent().getMsg());
                }
            }
        });
    }
    //下载图书的实现
    public void downLoadImp(int type) {
        // Run before each getImpl use in this method.
        FileDownloader.setup(getActivity());
        if (type==0){
            // Type 0 starts a download; eBookId must be a numeric string here, or Integer.valueOf
            // throws.
            int nowId=Integer.valueOf(eBookId);
            // Ids are grouped in blocks of 10000. Example: id 12345 gives (12344)/10000 = 1, so
            // the range is 10001-20000.
            int bookGroup=(nowId-1) /10000;
            int firstNum=bookGroup*10000+1;
            int secondNum=bookGroup*10000+10000;
           String url ="http://www.bookstore.example/book/"+firstNum+"-"+secondNum+"/"+eBookId+"/original.epub";
            String path = getContext().getFilesDir().toString() + "/" + eBookId + ".epub";
            // The false flag makes path a file path rather than a directory.
            FileDownloader.getImpl().create(url).setPath(path, false).setListener(fileDownloadListener).start();
        }else {
            // Pauses the tasks attached to the shared fileDownloadListener.
            FileDownloader.getImpl().pause(fileDownloadListener);
        }
    }
    /**
     * One listener serves every download and identifies the book through the static eBookId, not
     * through the task.
     */
    FileDownloadListener fileDownloadListener=new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Log.e("demo","pending");
            // Marks a download as running, so taps on other books are refused.
            nowDownBookId=eBookId;
        }
        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            Log.e("demo","connected");
        }
        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Example: 512000 of 2048000 bytes gives 25; the float result is truncated to an int.
            int downProgress = (int) ((float)soFarBytes / (float)totalBytes * 100);
            Log.e("downProgress",""+downProgress);
            // The percentage travels as msg.what.
            mHandler.sendEmptyMessage(downProgress);
        }
        @Override
        protected void blockComplete(BaseDownloadTask task) {
            Log.e("demo","blockComplete");
            mHandler.sendEmptyMessage(100);
        }
        @Override
        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            Log.e("demo","retry");
        }
        @Override
        protected void completed(BaseDownloadTask task) {
            Log.e("demo","completed");
            // The row is recorded before opening, so the next tap on this book opens it directly.
            EBookDownloadTable eBookDownloadTable =new EBookDownloadTable(null,eBookId);
            eBookDownloadTableDao.insert(eBookDownloadTable);
            CommonUtil.showToast("下载成功");
            // getContext is null once the fragment is detached; the book is then recorded but not
            // opened.
            if (getContext()!=null){
                openBook();
            }
            // Cleared after openBook has read eBookId, so that any book can be tapped next.
            nowDownBookId="";
            eBookId="";
        }
        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Log.e("demo","paused");
            eBookId="";
            nowDownBookId="";
        }
        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            Log.e("demo","error");
            CommonUtil.showToast("下载出错,请重试");
            eBookId="";
            nowDownBookId="";
        }
        @Override
        protected void warn(BaseDownloadTask task) {
            Log.e("demo","warn");
        }
    };
    /**
     * Sets msg.what as the progress of the item matching eBookId and 0 on all others, then
     * refreshes the adapter from dataBeanList. Example: eBookId "7" with what 40 gives item 7 a
     * progress of 40.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (TextUtils.isEmpty(eBookId)){
                return;
            }
            for (BookShelfEBookBean.DataBean dataBean:eBookAdapter.getData()) {
                if (dataBean.getBOOK_ID()==Integer.parseInt(eBookId)){
                    dataBean.setProgress(msg.what);
                }else {
                    dataBean.setProgress(0);
                }
            }
            eBookAdapter.freshData(dataBeanList);
        }

    };
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownOrReadEvent(EBookDownOrReadEvent event){
        BookShelfEBookBean.DataBean dataBean = event.getDataBean();
        recentltyReadBookId=dataBean.getBOOK_ID();
        // Accepted when no download is running or when the running download is this book; the
        // permission callback then pauses that download.
        if (TextUtils.isEmpty(nowDownBookId)){
            eBookId=""+dataBean.getBOOK_ID();
            getPermission();
        }else {
            if (nowDownBookId.equals(""+dataBean.getBOOK_ID())) {
                eBookId = "" + dataBean.getBOOK_ID();
                getPermission();
            } else {
                CommonUtil.showToast("当前有任务正在下载中，请稍后");
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onlongClickEvent(BookShelfLongClickEvent event){
        // view is the root inflated in initLayout.
        longClickView(view,event);
    }
//删除图书
    private void delEBook(String bookId){
        // Deletes an item of type "book"; on success it dismisses the popup and reloads from page
        // 1 with the current filter.
        HttpGo.delEBook(userId, "book", bookId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                DelEBookResponse delEBookResponse = NetUtil.GsonInstance().fromJson(response, DelEBookResponse.class);

                if ( delEBookResponse.getContent().getReturnCode()==0){
                    if (longClickView!=null){
                        longClickView.dismiss();
                    }
                    nowPage=1;
                    eBookSelfNet(userId,nowPage,searchBookName);
                }else {
                    CommonUtil.showToast(delEBookResponse.getContent().getMsg());
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadEndEvent(BookReadEndEvent event){
        long endTime = event.getTime();
        // The gap between the event time and startReadTime is converted by TimeUtils.longToM and
        // reported for recentltyReadBookId.
        int minute = TimeUtils.longToM(endTime - startReadTime);
        addRecentlyRead(recentltyReadBookId,minute);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, pairing with the register call in initView.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

}
