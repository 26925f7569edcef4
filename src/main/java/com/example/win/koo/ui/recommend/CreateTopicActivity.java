/*
 * Lets the user write a topic of at most 200 characters, attach up to three photos and link it to
 * a book, then posts it through HttpGo.createTopic. The book is either fixed by the
 * "bookId"/"bookName" intent extras or picked in a dialog filled by an earlier chooseBook request.
 * Photos come from MultiImageSelectorActivity after a storage and camera permission check, and are
 * removed again through a PhotoDeleteEvent on the EventBus. On publish, photos are compressed by
 * Luban, Base64 encoded into pressList, and the request is sent only once every selected photo has
 * a result. After a successful post the compressed files are deleted and the activity finishes
 * with RESULT_OK.
 */
package com.example.win.koo.ui.recommend;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.CreateTopicPhotoAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.CreateTopicChooseBookResponseBean;
import com.example.win.koo.bean.PhotoBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.CreateTopicChooseBookResponse;
import com.example.win.koo.bean.base.response_bean.EmptyBeanResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.FileToBase64Util;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.PhotoDeleteEvent;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.dialog.DialogTopicChooseBook;
import com.example.win.koo.view.dialog.ITopicChooseBook;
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

/*
 *创建话题页面
 */
@SuppressWarnings("ALL")
public class CreateTopicActivity extends BaseActivity {
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.rvPhoto)
    RecyclerView rvPhoto;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvLength)
    TextView tvLength;
    @BindView(R.id.etChooseBook)
    TextView etChooseBook;
    @BindView(R.id.etBookName)
    TextView etBookName;
    private CreateTopicPhotoAdapter photoAdapter;
    /**
     * Holds one PhotoBean per selected image, in the same order as path; its size is what the
     * compression step waits for.
     */
    private List<PhotoBean> photoBeanList; // 已选图片列表
    /**
     * Must stay in step with photoBeanList: onActivityResult adds to both and onDelPhotoEvent
     * removes from both.
     */
    private List<String> path;    // 已选图片的路径，压缩时使用此path
    /**
     * Cleared at each publish, so a second tap starts collecting from zero.
     */
    private List<String> pressList;   // 压缩图片的结果
    /**
     * Count of selected photos, refreshed after each add or delete, and used to cap how many more
     * the picker may return.
     */
    private int size;
    /**
     * Luban writes compressed copies here, and deleteAllFiles empties it after a post that sent
     * images.
     */
    private String compressPhotoPath = Environment.getExternalStorageDirectory().getPath() + "/" + CommonUtil.getAppInfo() + "/image";
    /**
     * Stays null until the chooseBook request returns code 0, so a dialog opened before that gets
     * null, and that tap requests the list again.
     */
    private List<CreateTopicChooseBookResponseBean> chooseBookList;
    private String userId = "";
    /**
     * Set from the intent or by the dialog callback; publish is refused while it is empty.
     */
    private String chooseBookId;
    private boolean isNeedChooseBook; // 是否需要选择图书
    private String bookName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_topic);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // Registers for PhotoDeleteEvent; onDestroy undoes this.
        EventBus.getDefault().register(this);
        init();
        setListener();
    }

    private void init() {
        if (getUser_2() != null) {
            userId = getUser_2().getUser_id();
        }
        // When true the user must pick a book from a dialog; when false the book comes from the
        // intent extras.
        isNeedChooseBook = getIntent().getBooleanExtra("isNeedChooseBook", false); // 默认为false
        chooseBookId = getIntent().getStringExtra("bookId");
        bookName = getIntent().getStringExtra("bookName");
        path = new ArrayList<>();
        photoBeanList = new ArrayList<>();
        pressList = new ArrayList<>();
        // In choose mode the picker row is shown and the book list is fetched at once, with a
        // placeholder name until a book is picked.
        if (isNeedChooseBook) {
            etChooseBook.setVisibility(View.VISIBLE);
            chooseBook(userId);
            etBookName.setText("请选择图书");
        } else {
            etChooseBook.setVisibility(View.GONE);
            etBookName.setText(bookName);
        }
        photoAdapter = new CreateTopicPhotoAdapter(this);
        // Photo thumbnails are laid out three per row, which matches the three-photo cap.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setAdapter(photoAdapter);
        // The shared input filter from CommonUtil limits what can be typed; the 200 limit itself
        // is enforced on publish, not here.
        etContent.setFilters(new InputFilter[]{CommonUtil.inputFilter});
    }

    private void setListener() {
        // 监听编辑框 监听文字长度
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int nowLength = etContent.getText().length();
                tvLength.setText(nowLength + "/200");
                if (nowLength > 200) {
                    tvLength.setText(Html.fromHtml("<font color='#ff2a00'>" + nowLength + "</font>" + "/200"));
                } else {
                    tvLength.setText(nowLength + "/200");
                }
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action, so the keyboard's action key has no
                // effect on this field.
                return true;
            }
        });
    }

    // 选择图书
    private void chooseBook(String userId) {
        HttpGo.createTopicChooseBook(userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                // On code 0 a new list replaces any earlier one; any other code only shows the
                // server message.
                CreateTopicChooseBookResponse chooseBookResponse = NetUtil.GsonInstance().fromJson(response, CreateTopicChooseBookResponse.class);
                if (chooseBookResponse.getCode() == 0) {
                    chooseBookList = new ArrayList<>();
                    chooseBookList.addAll(chooseBookResponse.getContent());
                } else {
                    CommonUtil.showToast(chooseBookResponse.getMsg());
                }
            }
        });
    }

    // 提交话题
    private void createTopic(String userId, final String bookId, final String topContent, final String[] images) {
        HttpGo.createTopic(userId, bookId, topContent, images, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                // Only code 0 counts as success; otherwise the server message is shown and the
                // activity stays open so the user can retry.
                EmptyBeanResponse emptyBeanResponse = NetUtil.GsonInstance().fromJson(response, EmptyBeanResponse.class);
                if (emptyBeanResponse.getCode() == 0) {
                    CommonUtil.showToast("发布成功");
                    // An empty images array means no compression ran, so there is nothing in the
                    // compress folder to remove.
                    if (images.length != 0) {
                        deleteAllFiles(new File(compressPhotoPath));
                    }
                    // The starting activity receives RESULT_OK only on a successful post;
                    // cancelling with tvCancel gives no result.
                    setResult(RESULT_OK);
                    CreateTopicActivity.this.finish();
                } else {
                    CommonUtil.showToast(emptyBeanResponse.getMsg());
                }
            }
        });
    }

    @OnClick({R.id.tvCancel, R.id.tvPublish, R.id.etChooseBook, R.id.ivKeyboard, R.id.ivAddPhoto})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvPublish:
                // 话题内容不可为空，限制200字以内。图片可非必须
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    CommonUtil.showToast("请输入要发布话题内容");
                    return;
                }
                if (etContent.getText().length() > 200) {
                    CommonUtil.showToast("请限制文字在200字以内");
                    return;
                }
                pressList.clear();
                // Without photos the post goes out at once with an empty array; with photos it is
                // deferred until compressPhoto has every Base64 string.
                if (photoBeanList.size() == 0) {
                    // pressList was just cleared, so this array always has length zero.
                    String[] images = pressList.toArray(new String[pressList.size()]);
                    if (TextUtils.isEmpty(chooseBookId)) {
                        CommonUtil.showToast("请选择话题相关的图书");
                        return;
                    }
                    createTopic(userId, chooseBookId, etContent.getText().toString(), images);
                } else {
                    if (TextUtils.isEmpty(chooseBookId)) {
                        CommonUtil.showToast("请选择话题相关的图书");
                        return;
                    }
                    compressPhoto(etContent.getText().toString());
                }
                break;
            case R.id.etChooseBook:
                // 选择图书弹框
                if (chooseBookList == null) {
                    chooseBook(userId);
                }
                final DialogTopicChooseBook dialog = new DialogTopicChooseBook(this);
                // The dialog callback writes both the shown name and chooseBookId, which publish
                // then requires to be non-empty.
                dialog.setBookBeans(chooseBookList);
                dialog.setiTopicChooseBook(new ITopicChooseBook() {
                    @Override
                    public void chooseBook(String bookId, String bookName) {
                        etBookName.setText(bookName);
                        chooseBookId = bookId;
                    }
                });
                dialog.show();
                break;
            case R.id.ivKeyboard:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard, showing it if hidden and hiding it if shown.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.ivAddPhoto:
                getPermission();
                break;
            default:
                break;
        }
    }

    // 压缩图片
    private void compressPhoto(final String content) {
        // Reads from path, not photoBeanList, so the two lists must hold the same images.
        if (photoBeanList != null && photoBeanList.size() > 0) {
            File dirFirstFolder = new File(compressPhotoPath);//一级目录文件夹
            if (!dirFirstFolder.exists()) {
                // mkdirs creates any missing parent folders as well.
                dirFirstFolder.mkdirs();// 创建文件夹(多层)
            }
            // 因为是选择一张或多张
            Luban.with(this).load(path)
                    .ignoreBy(100)   // 忽略大小, 不压缩小于100kb的图片
                    .setTargetDir(dirFirstFolder.getAbsolutePath())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIF files are excluded from compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() { //压缩监听
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            Log.e("file", file.getAbsolutePath() + "");
                            String base64 = FileToBase64Util.imageToBase64(file.getAbsolutePath());
                            pressList.add(base64);
                            // Each callback adds one result, and the post fires only when the
                            // count equals the selection; for example, with three photos the third
                            // onSuccess brings pressList to 3 and sends all three strings.
                            if (pressList.size() == photoBeanList.size()) {
                                String[] images = pressList.toArray(new String[pressList.size()]);
                                createTopic(userId, chooseBookId, content, images);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only a toast is shown; results already gathered stay in
                            // pressList until the next publish clears it.
                            CommonUtil.showToast("压缩图片失败，请重试");
                        }
                    }).launch();    //启动压缩
        }
    }

    /**
     * 删除制定文件下所有图片
     * 如果文件夹里还有文件夹递归删除
     *
     * @param root
     */
    private void deleteAllFiles(File root) {
        // listFiles returns null for a plain file or an unreadable folder, so those calls return
        // without doing anything.
        File files[] = root.listFiles();
        if (files != null)
            for (File f : files) {
                if (f.isDirectory()) { // 判断是否为文件夹
                    // Empties the subfolder first, since File.delete removes a folder only when it
                    // is empty.
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        // For a plain file this call finds no children and returns at once, and
                        // the file is then deleted. The root folder itself is kept.
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }

    }

    private void showTakePhotoActivity(View view) {
        Intent intent = new Intent(view.getContext(), MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        // 最大图片选择数量
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 3 - size);
        // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    private void getPermission() {
        // Both storage and camera must be granted, because the picker can take new photos as well
        // as pick existing ones.
        AndPermission.with(this)
                .requestCode(100)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .callback(listener)
                .start();
    }

    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Checks both permissions again before opening the picker; rlContent only supplies the
            // Context for the intent.
            if (AndPermission.hasPermission(CreateTopicActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                showTakePhotoActivity(rlContent);
            }

        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            CommonUtil.showToast("调用相机权限被禁止，此功能将无法正常使用。");

            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission(CreateTopicActivity.this, deniedPermissions)) {
                CommonUtil.showToast("请到设置-权限管理中开启");
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取选择的图片
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // New paths are appended, so repeated visits to the picker add to the selection
            // instead of replacing it.
            List<String> selectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            path.addAll(selectPath);
            // 包装图片bean类，返回的path中都是图片的路径
            for (int i = 0; i < selectPath.size(); i++) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setUrl(selectPath.get(i));
                photoBeanList.add(photoBean);
            }
            photoAdapter.freshData(photoBeanList);
            size = photoBeanList.size();
            // The toast warns once the three-photo cap is reached; at that point the picker would
            // be asked for 0 more.
            if (size >= 3) {
                CommonUtil.showToast("已达到最高选择数量");
            }
        }
    }

    //可删除对应图片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelPhotoEvent(PhotoDeleteEvent event) {
        // Removes by equality with the event's bean, then removes the path string equal to its
        // url, keeping the two lists aligned.
        photoBeanList.remove(event.getPictureBean());
        size = photoBeanList.size();
        path.remove(event.getPictureBean().getUrl());
        photoAdapter.freshData(photoBeanList);
        if (size >= 3) {
            CommonUtil.showToast("已达到最高选择数量");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no PhotoDeleteEvent reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
