/*
 * Lets the user write a review, choose anonymity and attach up to five photos for each order item
 * passed in the launching intent, then submits them. A commit gathers the items that have text,
 * removes the add-photo tile and checks length. Each item is then either posted directly, or its
 * photos are compressed with Luban, each file is uploaded, and the review is posted once every
 * upload url is back. Photo add and delete requests arrive as EventBus events, and these share the
 * choosePhotoGoodsId field with the permission callback and the picker result. The screen closes
 * once every submitted item has been accepted.
 */
package com.example.win.koo.ui.classify;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.CommentGoodsAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.CommentGoodsBean;
import com.example.win.koo.bean.OrderBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.CommentGoodsResponse;
import com.example.win.koo.bean.base.response_bean.CommentGoodsUploadPhotoResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.CommentGoodsAddPhotoEvent;
import com.example.win.koo.util.eventbus.CommentGoodsPhotoShowPhotoDelEvent;
import com.example.win.koo.util.eventbus.OrderStatusChangeEvent;
import com.example.win.koo.util.net.NetUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Each CommentGoodsBean row keeps its photos in display order, where type 1 is the trailing
 * add-photo tile with an empty url and type 0 is a picked image path; the picker limit keeps real
 * photos at five or fewer.
 */
public class CommentGoodsActivity extends BaseActivity {
    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    private CommentGoodsAdapter adapter;

    /**
     * Order items from the intent; kept so addCommentNet can map a product id back to its order
     * item id.
     */
    private List<OrderBean.DataBean.OrderItemBean> needCommentList;
    /**
     * Items that had non-empty text at the last commit; its size is the number of accepted review
     * posts needed before the screen closes.
     */
    private List<CommentGoodsBean> finalGoodsList;
    /**
     * Reset to zero on each commit and raised by one for each accepted review, counting at commit
     * those the server accepted on an earlier commit.
     */
    private int commentSuccessNum;
    /**
     * Items whose review the server has already accepted on this screen.
     */
    private List<CommentGoodsBean> acceptedGoodsList = new ArrayList<>();
    /**
     * Product id of the row whose photo action was last tapped; the event handlers set it, and
     * showTakePhotoActivity and onActivityResult read it later, so it must be set before the
     * permission request starts.
     */
    private int choosePhotoGoodsId;
    /**
     * Folder under external storage where Luban writes compressed copies; it is emptied after all
     * reviews succeed.
     */
    private String compressPhotoPath = Environment.getExternalStorageDirectory().getPath() + "/" + CommonUtil.getAppInfo() + "/image";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_goods);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; photo add and delete events reach this
        // screen only while it is registered.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        // Expects the launching intent to carry a serializable list under goodsList; each entry
        // becomes one review row, in the same order.
        needCommentList = (List<OrderBean.DataBean.OrderItemBean>) getIntent().getSerializableExtra("goodsList");
        List<CommentGoodsBean> dataList = new ArrayList<>();
        for (int i = 0; i < needCommentList.size(); i++) {
            // Each row starts with only the add-photo tile (type 1, empty url).
            CommentGoodsBean.CommentGoodsPhotoBean photoBean = new CommentGoodsBean.CommentGoodsPhotoBean(1, "");
            List<CommentGoodsBean.CommentGoodsPhotoBean> photoBeanList = new ArrayList<>();
            photoBeanList.add(photoBean);
            String coverUrl = "";
            // ENTITY_TYPE 1, 2 and 3 select the book, goods and audio cover paths built from
            // ENTITY_ID; any other type leaves the cover url empty.
            if(needCommentList.get(i).getENTITY_TYPE() == 1){
                coverUrl = "http://www.covers.example/cover/book/" + needCommentList.get(i).getENTITY_ID() + "/middle.png";
            }else if(needCommentList.get(i).getENTITY_TYPE() == 2){
                coverUrl = "http://www.covers.example/cover/goods/" + needCommentList.get(i).getENTITY_ID() + "/middle.png";
            }else if(needCommentList.get(i).getENTITY_TYPE() == 3){
                coverUrl = "http://www.covers.example/cover/audio/" + needCommentList.get(i).getENTITY_ID() + "/middle.png";
            }
            CommentGoodsBean goodsBean = new CommentGoodsBean(photoBeanList, "", needCommentList.get(i).getPRODUCT_ID(), needCommentList.get(i).getPRODUCT_NAME(), coverUrl);
            // Both lists start empty. Compression appends files and upload appends the returned
            // urls, and the sizes of these lists are compared to decide when the next step runs.
            goodsBean.setPhotoFileList(new ArrayList<File>());
            goodsBean.setUploadSuccessUrlList(new ArrayList<String>());
            dataList.add(goodsBean);
        }
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentGoodsAdapter(this);
        adapter.setHasStableIds(true);
        rvComment.setAdapter(adapter);
        adapter.freshData(dataList);
    }

    @OnClick({R.id.back, R.id.btCommit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btCommit:
                List<CommentGoodsBean> commentGoodsBeanList = adapter.getData();
                boolean isHaveCommentTooLong = false;
                finalGoodsList = new ArrayList<>();
                // Reset on every commit so results from an earlier attempt do not carry over.
                commentSuccessNum = 0;
                for (CommentGoodsBean goodsBean : commentGoodsBeanList) {
                    // Items with no text are left out entirely, even if photos were added.
                    if (!TextUtils.isEmpty(goodsBean.getGoodsComment())) {
                        finalGoodsList.add(goodsBean);
                    }
                }
                if (finalGoodsList.size() == 0) {
                    CommonUtil.showToast("请填写您要评论的商品");
                } else {
                    // Removes the add-photo tile so that only real photo paths are compressed and
                    // counted, e.g. [photo, photo, add] becomes [photo, photo].
                    for (CommentGoodsBean goodsBean : finalGoodsList) {
                        CommentGoodsBean.CommentGoodsPhotoBean addPhotoBean = null;
                        for (CommentGoodsBean.CommentGoodsPhotoBean photoBean : goodsBean.getPhotoBeanList()) {
                            if (photoBean.getType() == 1) {
                                addPhotoBean = photoBean;
                            }
                        }
                        if (addPhotoBean != null) {
                            goodsBean.getPhotoBeanList().remove(addPhotoBean);
                        }
                    }
                    for (CommentGoodsBean goodsBean : finalGoodsList) {
                        // Any single item over 500 characters blocks the whole submit, and nothing
                        // is sent for the other items either.
                        if (goodsBean.getGoodsComment().length() > 500 || goodsBean.getGoodsComment().length() == 0) {
                            isHaveCommentTooLong = true;
                        }
                    }
                    if (isHaveCommentTooLong) {
                        CommonUtil.showToast("每个商品评价最多500字");
                        for (CommentGoodsBean goodsBean : finalGoodsList) {
                            if (goodsBean.getPhotoBeanList().size() < 5) {
                                goodsBean.getPhotoBeanList().add(new CommentGoodsBean.CommentGoodsPhotoBean(1, ""));
                            }
                        }
                        adapter.freshData(adapter.getData());
                    } else {
                        for (CommentGoodsBean goodsBean : finalGoodsList) {
                            // With the tile gone, an empty list means the item has no photos, so
                            // its review is posted directly with an empty image array.
                            if (acceptedGoodsList.contains(goodsBean)) {
                                commentSuccessNum += 1;
                            } else if (goodsBean.getPhotoBeanList().size() != 0) {
                                compressPhoto(goodsBean);
                            } else {
                                addCommentNet(goodsBean);
                            }
                        }
                    }
                }
        }
    }

    /**
     * 压缩图片
     */
    private void compressPhoto(final CommentGoodsBean goodsBean) {

        if (goodsBean.getPhotoBeanList() != null && goodsBean.getPhotoBeanList().size() > 0) {
            goodsBean.getPhotoFileList().clear();
            goodsBean.getUploadSuccessUrlList().clear();
            File dirFirstFolder = new File(compressPhotoPath);
            if (!dirFirstFolder.exists()) {
                // Creates the target folder, because Luban writes its output there.
                dirFirstFolder.mkdirs();
            }
            List<String> photoList = new ArrayList<>();
            for (CommentGoodsBean.CommentGoodsPhotoBean photoBean : goodsBean.getPhotoBeanList()) {
                photoList.add(photoBean.getUrl());
            }
            // ignoreBy(100) leaves files under about 100 KB uncompressed; each result is reported
            // through onSuccess.
            Luban.with(CommentGoodsActivity.this).load(photoList)
                    .ignoreBy(100)
                    .setTargetDir(dirFirstFolder.getAbsolutePath())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and .gif files, in any letter case, are excluded from
                            // compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            Log.e("file", file.getAbsolutePath() + "");
                            // Results arrive one file at a time and are collected until their
                            // count equals the number of photos.
                            goodsBean.getPhotoFileList().add(file);
                            // Uploads start only when the last compressed file arrives, e.g. with
                            // 3 photos the third onSuccess starts all three uploads.
                            if (goodsBean.getPhotoFileList().size() == goodsBean.getPhotoBeanList().size()) {
                                //用list装变大图的集合，调压缩完成之后的网络请求
                                for (final File myFile : goodsBean.getPhotoFileList()) {
                                    uploadImageNet(goodsBean, myFile.getName(), myFile);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure this item is not posted and no counter changes.
                            CommonUtil.showToast("压缩图片失败，请重试");
                        }
                    }).launch();
        }
    }

    /**
     * Asks for storage and camera access together; the result goes to listener under request code
     * 100.
     */
    private void getPermission() {
        AndPermission.with(this)
                .requestCode(100)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .callback(listener)
                .start();
    }

    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Opens the picker only when both permissions are actually held at this point.
            if (AndPermission.hasPermission(CommentGoodsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                //有权限，请求相机
                showTakePhotoActivity(rlContent);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // The picker is not opened when access is denied.
            CommonUtil.showToast("调用相机权限被禁止，此功能将无法正常使用。");
            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission(CommentGoodsActivity.this, deniedPermissions)) {
                CommonUtil.showToast("请到设置-权限管理中开启");
            }
        }
    };

    /**
     * Finds the row for choosePhotoGoodsId and opens the multi-image picker, limited to the free
     * photo slots.
     */
    private void showTakePhotoActivity(View view) {
        //跳转到其他界面，然后拿回来这个相册选择的图片
        CommentGoodsBean commentGoodsBean = null;
        int canChooseNum = 0;
        for (CommentGoodsBean goodsBean : adapter.getData()) {
            if (goodsBean.getGoodsId() == choosePhotoGoodsId) {
                commentGoodsBean = goodsBean;
            }
        }
        // Counts the real photos (type 0) already attached, ignoring the add tile.
        for (CommentGoodsBean.CommentGoodsPhotoBean photoBean : commentGoodsBean.getPhotoBeanList()) {
            if (photoBean.getType() == 0) {
                canChooseNum = canChooseNum + 1;
            }
        }
        // max_select_count is 5 minus the photos already attached, e.g. 2 attached photos leave 3
        // picks.
        Intent intent = new Intent(view.getContext(), MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);
        // max select image amount
        intent.putExtra("max_select_count", 5 - canChooseNum);
        // select mode
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        // Request code 1 is matched in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK are handled; a cancelled pick leaves the row
        // unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //拿到选择的图片进行展示
            CommentGoodsBean commentGoodsBean = null;
            for (CommentGoodsBean goodsBean : adapter.getData()) {
                if (goodsBean.getGoodsId() == choosePhotoGoodsId) {
                    commentGoodsBean = goodsBean;
                }
            }
            // Paths of the newly picked images; they are appended after any photos already on the
            // row.
            List<String> path = data.getStringArrayListExtra("select_result");
            List<CommentGoodsBean.CommentGoodsPhotoBean> photoBeanList = commentGoodsBean.getPhotoBeanList();
            if(photoBeanList.size() != 0){
                //如果之前有数据，先拿出来，放到后面
                CommentGoodsBean.CommentGoodsPhotoBean previousAddPhotoBean  = null;
                for(CommentGoodsBean.CommentGoodsPhotoBean photoBean : photoBeanList){
                    if(photoBean.getType() == 1){
                        previousAddPhotoBean = photoBean;
                    }
                }
                // Removing the tile first lets it be re-added at the end, after the new photos.
                photoBeanList.remove(previousAddPhotoBean);
            }
            for (int i = 0; i < path.size(); i++) {
                CommentGoodsBean.CommentGoodsPhotoBean commentGoodsPhotoBean = new CommentGoodsBean.CommentGoodsPhotoBean(0, path.get(i));
                photoBeanList.add(commentGoodsPhotoBean);
            }
            // The add tile returns only while there is room, e.g. 2 existing plus 3 picked gives 5
            // photos and no tile, while 2 plus 1 gives [p, p, p, add].
            if (photoBeanList.size() < 5) {
                CommentGoodsBean.CommentGoodsPhotoBean commentGoodsPhotoBean = new CommentGoodsBean.CommentGoodsPhotoBean(1, "");
                photoBeanList.add(commentGoodsPhotoBean);
            }
            commentGoodsBean.setPhotoBeanList(photoBeanList);
            // Refreshes the adapter with its own data list so the new photos show.
            adapter.freshData(adapter.getData());
        }
    }

    /**
     * 压缩图片之后，上传每个商品需要上传的照片
     *
     * @param fileName
     * @param myFile
     */
    private void uploadImageNet(final CommentGoodsBean goodsBean, String fileName, File myFile) {
        // Each compressed file is sent in its own request, tagged with the product id and the file
        // name.
        HttpGo.goodsCommentUploadPhoto(String.valueOf(goodsBean.getGoodsId()), fileName, myFile, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                CommonUtil.showToast("上传失败，请您重试");
            }

            @Override
            public void onMyNetSuccess(String response) {
                CommentGoodsUploadPhotoResponse photoResponse = NetUtil.GsonInstance().fromJson(response, CommentGoodsUploadPhotoResponse.class);
                if (photoResponse.getReturnCode() == 0) {
                    // One response may carry several urls, and all of them are appended to the
                    // item's list.
                    List<String> pathList = photoResponse.getContent().getData().getCommentImg();
                    for (String data : pathList) {
                        goodsBean.getUploadSuccessUrlList().add(data);
                    }
                    // When the url count reaches the compressed-file count, e.g. 3 of 3, the
                    // review for this item is posted with those urls.
                    if (goodsBean.getUploadSuccessUrlList().size() == goodsBean.getPhotoFileList().size()) {
                        addCommentNet(goodsBean);
                    }

                } else {
                    // A rejected upload shows the server message, and the review for this item is
                    // not posted.
                    CommonUtil.showToast(photoResponse.getMsg());
                }
            }
        });
    }

    private void addCommentNet(final CommentGoodsBean goodsBean) {
        String orderItemId = "";
        // Finds the order item whose PRODUCT_ID matches the row; if none match, the id stays an
        // empty string.
        for (OrderBean.DataBean.OrderItemBean orderItemBean : needCommentList) {
            if (orderItemBean.getPRODUCT_ID() == goodsBean.getGoodsId()) {
                orderItemId = orderItemBean.getORDER_ITEM_ID() + "";
            }
        }
        // Empty when the item had no photos.
        final String[] images = goodsBean.getUploadSuccessUrlList().toArray(new String[goodsBean.getUploadSuccessUrlList().size()]);
        // Anonymity is sent as the string 1 or 0.
        HttpGo.addGoodsComment(getUser_2().getMD5_USER_ID(), orderItemId, goodsBean.getGoodsComment(), goodsBean.isAnonymity() ? "1" : "0", images, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
            }

            @Override
            public void onMyNetSuccess(String response) {
                Log.e("ssss", response);
                CommentGoodsResponse baseResponse = NetUtil.GsonInstance().fromJson(response, CommentGoodsResponse.class);
                // Success is read from the return code nested in content.
                if (baseResponse.getContent().getReturnCode() == 0) {
                    acceptedGoodsList.add(goodsBean);
                    commentSuccessNum += 1;
                    // Only the response that brings the success count up to the number of
                    // submitted items closes the screen, e.g. 3 reviewed items need 3 accepted
                    // responses.
                    if (commentSuccessNum == finalGoodsList.size()) {
                        // The compressed-image folder is cleared once every item is accepted.
                        if (new File(compressPhotoPath).exists()) {
                            deleteAllFiles(new File(compressPhotoPath));
                        }
                        CommonUtil.showToast("评价成功");
                        // Posts an OrderStatusChangeEvent for subscribers before this screen
                        // finishes.
                        EventBus.getDefault().post(new OrderStatusChangeEvent(true));
                        finish();
                    }
                } else {
                    // On rejection the count is not raised, so the screen stays open.
                    CommonUtil.showToast(baseResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * 删除目录下的所有文件及子目录.
     */
    private void deleteAllFiles(File root) {
        // listFiles returns null for a missing folder or a plain file, which ends the recursion.
        File files[] = root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) { // 判断是否为文件夹
                    // Children are deleted first because File.delete cannot remove a folder that
                    // is not empty.
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        // On a plain file the recursive call finds no children and returns, and
                        // then the file is deleted.
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoosePhotoEvent(CommentGoodsAddPhotoEvent event) {
        // Stores which row asked for photos before the permission flow starts, since the granted
        // path reads it.
        choosePhotoGoodsId = event.getCoomentGoodsId();
        getPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelPhotoEvent(CommentGoodsPhotoShowPhotoDelEvent delEvent) {
        // Row whose photo is being removed.
        choosePhotoGoodsId = delEvent.getCommentGoodsId();
        CommentGoodsBean.CommentGoodsPhotoBean photoBean = delEvent.getPhotoBean();
        CommentGoodsBean commentGoodsBean = null;
        for (CommentGoodsBean goodsBean : adapter.getData()) {
            if (goodsBean.getGoodsId() == choosePhotoGoodsId) {
                commentGoodsBean = goodsBean;
            }
        }
        List<CommentGoodsBean.CommentGoodsPhotoBean> photoBeanList = commentGoodsBean.getPhotoBeanList();
        if(photoBeanList.size() != 0){
            //如果之前有数据，先拿出来，放到后面
            CommentGoodsBean.CommentGoodsPhotoBean previousAddPhotoBean  = null;
            for(CommentGoodsBean.CommentGoodsPhotoBean goodsPhotoBean : photoBeanList){
                if(goodsPhotoBean.getType() == 1){
                    previousAddPhotoBean = goodsPhotoBean;
                }
            }
            // The tile is taken out first so the list holds only real photos when the count is
            // checked.
            photoBeanList.remove(previousAddPhotoBean);
        }
        for (CommentGoodsBean goodsBean : adapter.getData()) {
            if (goodsBean.getGoodsId() == choosePhotoGoodsId) {
                commentGoodsBean = goodsBean;
            }
        }
        commentGoodsBean.getPhotoBeanList().remove(photoBean);
        // E.g. deleting one p from [p, p, add]: removing the tile gives [p, p], removing p gives
        // [p], and the tile is re-added to give [p, add].
        if (commentGoodsBean.getPhotoBeanList().size() < 5) {
            CommentGoodsBean.CommentGoodsPhotoBean commentGoodsPhotoBean = new CommentGoodsBean.CommentGoodsPhotoBean(1, "");
            commentGoodsBean.getPhotoBeanList().add(commentGoodsPhotoBean);
        }
        commentGoodsBean.setPhotoBeanList(commentGoodsBean.getPhotoBeanList());
        adapter.freshData(adapter.getData());
    }

    @Override
    protected void onDestroy() {
        // Checks registration so that unregister is not attempted when the screen is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
