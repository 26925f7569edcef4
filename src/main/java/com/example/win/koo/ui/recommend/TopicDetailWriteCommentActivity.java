/*
 * Lets the user write a rich-text comment on a topic and publish it. init takes the topic id, text
 * and photo list from the intent to show a preview and sets up the RichEditor; a text-change
 * listener counts visible characters against an 8000 limit. Adding a photo runs a permission
 * request, the image picker, onActivityResult, Luban compression, Base64 encoding and an upload,
 * and the URL the server returns is inserted into the editor as an image. Publishing strips the
 * HTML with Jsoup to check the text, escapes the HTML and sends it through createComment, which
 * returns RESULT_OK and finishes on success.
 */
package com.example.win.koo.ui.recommend;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.EmptyBeanResponse;
import com.example.win.koo.bean.base.response_bean.WriteCommentInsertImageResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.EscapeUtil;
import com.example.win.koo.util.FileToBase64Util;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.richeditor.RichEditor;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 评论
 */

public class TopicDetailWriteCommentActivity extends BaseActivity {

    @BindView(R.id.richEditor)
    RichEditor richEditor;
    @BindView(R.id.tvLength)
    TextView tvLength;
    /**
     * Set once in init, "" when no user is stored, and not read again before publishing.
     */
    private String userId;

    private String topicId;//帖子id
    private String topicContent;//帖子文本
    private List<String> topicDetailPhotoList;//帖子图片列表
    @BindView(R.id.ivPhoto)
    RoundedImageView ivPhoto;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;

    /**
     * Directory for compressed images on external storage, built when the activity object is
     * created and created on disk by compressPhoto if missing.
     */
    private String compressPhotoPath = Environment.getExternalStorageDirectory().getPath()
            + "/" + CommonUtil.getAppInfo() + "/image";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail_write_comment);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(TopicDetailWriteCommentActivity.this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(TopicDetailWriteCommentActivity.this);
        init();
        setListener();
    }

    private void init() {
        userId = "";
        if (getUser_2()!=null) {
            userId = getUser_2().getUser_id();
        }
        topicId = getIntent().getStringExtra("topicId");
        topicContent = getIntent().getStringExtra("topicContent");
        // Unchecked cast; the extra must be a Serializable List<String>, and a missing extra gives
        // null, which is handled below.
        topicDetailPhotoList = (List<String>) getIntent().getSerializableExtra("topicDetailPhotoList");

        tvContent.setText(topicContent);

        // The preview shows only the first topic photo and hides the image when the list is null
        // or empty.
        if (topicDetailPhotoList==null || topicDetailPhotoList.size() == 0){
            /**帖子图片*/
            ivPhoto.setVisibility(View.GONE);
        }else {
            CommonUtil.glideUtil(topicDetailPhotoList.get(0),ivPhoto,R.drawable.ic_default_book_9);
        }

        richEditor.setPlaceholder("在此处输入评论内容");
        richEditor.setEditorFontColor(Color.parseColor("#aaaaaa"));
        WebSettings webSettings = richEditor.getSettings();
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivPhoto.getLayoutParams();
        // For example, if x200 resolves to 200px the preview height is 150px.
        linearParams.height = (int)(getResources().getDimension(R.dimen.x200)*0.75);// 控件的高设为x200的0.75
        ivPhoto.setLayoutParams(linearParams);
    }

    private void setListener() {
        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Only visible text counts: Jsoup parses the editor HTML and body().text() drops
                // tags, so "<b>hi</b><img src='a.png'>" counts as 2.
                Document doc = Jsoup.parse(richEditor.getHtml());
                String txtContent = doc.body().text();
                int nowLength = txtContent.length();

                tvLength.setText(nowLength + "/8000");

                // Above 8000 the current count turns red through Html.fromHtml; the limit itself
                // is enforced only when publishing.
                if (nowLength > 8000) {
                    tvLength.setText(Html.fromHtml("<font color='#ff2a00'>" + nowLength + "</font>" + "/8000"));
                } else {
                    tvLength.setText(nowLength + "/8000");
                }
            }
        });
    }

    @OnClick({R.id.tvCancel, R.id.tvPublish, R.id.ivKeyboard, R.id.ivAddPhoto})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                //取消
                CommonUtil.hideKeyBoard(TopicDetailWriteCommentActivity.this);
                finish();
                break;
            case R.id.tvPublish:
                //发布评论
                CommonUtil.hideKeyBoard(TopicDetailWriteCommentActivity.this);

                // Three checks run in order: empty HTML, empty visible text (so a comment of only
                // images is rejected), then more than 8000 characters.
                if (TextUtils.isEmpty(richEditor.getHtml())) {
                    CommonUtil.showToast("请输入要发布评论内容");
                    return;
                }
                Document doc = Jsoup.parse(richEditor.getHtml());
                String txtContent = doc.body().text();
                if (TextUtils.isEmpty(txtContent)) {
                    CommonUtil.showToast("请输入要发布评论内容");
                    return;
                }

                if (txtContent.length() > 8000){
                    CommonUtil.showToast("请限制文字在8000字以内");
                    return;
                }

                String content = richEditor.getHtml();
                // The HTML is escaped before sending; TopicCommentActivity unescapes reply content
                // before rendering it.
                content = EscapeUtil.escape(content);

                createComment(userId,topicId,content);

                break;
            case R.id.ivKeyboard:
                //切换软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.ivAddPhoto:
                //添加图片
                String[] images = returnImageUrlsFromHtml(richEditor.getHtml());
                if (images != null && images.length >= 20) {
                    CommonUtil.showToast("当前插入图片个数已达20张");
                    return;
                }
                getPermission();
                break;
            default:
                break;
        }
    }

    /**
     * @param uri URI
     * @Title: encodeURI
     * @Description: 按utf-8进行URL编码
     */
    public static String encodeURI(String uri) {
        // URL-encodes with UTF-8 in form encoding, e.g. "a b" becomes "a+b"; null is returned only
        // if the charset lookup fails.
        String decode = null;
        try {
            decode = URLEncoder.encode(uri, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decode;
    }

    /**
     * 获取图片链接集合
     *
     * @param htmlCode html内容
     */
    public static String[] returnImageUrlsFromHtml(String htmlCode) {
        // Returns null rather than an empty array when the HTML is empty or holds no match, so
        // callers must check for null.
        String[] imageUrls = null;
        List<String> imageSrcList = new ArrayList<>();
        if (!TextUtils.isEmpty(htmlCode)) {
            // Case-insensitive; group 1 captures an optional opening quote, and group 2 captures
            // the src value, which ends in one of the listed extensions or at a word boundary.
            Pattern p_image = Pattern
                    .compile(
                            "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>",
                            Pattern.CASE_INSENSITIVE);
            Matcher m_image = p_image.matcher(htmlCode);
            while (m_image.find()) {
                // 取<img>中的src数据
                String quote = m_image.group(1);
                String matchSrc;
                // When the src was quoted, group 2 already stops before the closing quote and is
                // used as is.
                if (null != quote && quote.trim().length() != 0) {
                    matchSrc = m_image.group(2);
                } else {
                    matchSrc = m_image.group(2).split("//s+")[0];
                }
                imageSrcList.add(matchSrc);
            }
            if (imageSrcList != null && imageSrcList.size() != 0) {
                imageUrls = imageSrcList.toArray(new String[imageSrcList.size()]);
            } else {
                Log.e("imageSrcList", "未匹配到图片链接");
            }
        }
        return imageUrls;
    }

    /**
     * 获取读写权限
     */
    private void getPermission() {
        // Storage and camera are requested together under code 100, and the outcome goes to
        // listener.
        AndPermission.with(this)
                .requestCode(100)
                .permission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .callback(listener)
                .start();
    }

    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Checks again that both permissions are actually held before opening the picker.
            if (AndPermission.hasPermission(TopicDetailWriteCommentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)){
                //打开图片选择
                showTakePhotoActivity(rlContent);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            CommonUtil.showToast("调用相机权限被禁止，此功能将无法正常使用。");
            // The extra hint appears only when a permission was denied with "don't ask again",
            // since asking again will not prompt.
            if (AndPermission.hasAlwaysDeniedPermission(TopicDetailWriteCommentActivity.this, deniedPermissions)) {
                CommonUtil.showToast("请到设置-权限管理中开启");
            }
        }
    };

    /**
     * 跳转到拍照界面
     */
    private void showTakePhotoActivity(View view) {
        // Opens the picker with a camera option and a single-image limit; request code 1 is
        // matched in onActivityResult.
        Intent intent = new Intent(view.getContext(), MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 1 with RESULT_OK, reads the "select_result" list, and uses
        // only its first path.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 获取返回的图片列表
            List<String> path = data.getStringArrayListExtra("select_result");
            if (path.size() > 0) {
                String filePath = path.get(0);
                compressPhoto(filePath);
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param photoPath
     */
    private void compressPhoto(String photoPath) {
        // An empty path is ignored, so nothing is compressed or uploaded.
        if (TextUtils.isEmpty(photoPath)){
            return;
        }

        File dirFirstFolder = new File(compressPhotoPath);//压缩图片存放目录
        if (!dirFirstFolder.exists()) {
            dirFirstFolder.mkdirs();//新建文件夹
        }
        // Luban skips compression for files of 100 KB or less, the filter exempts GIFs and empty
        // paths, and output goes to compressPhotoPath; the result arrives in the listener.
        Luban.with(this)
                .load(photoPath)
                .ignoreBy(100)
                .setTargetDir(dirFirstFolder.getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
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
                        // The compressed file is sent as Base64 text rather than as a multipart
                        // upload.
                        String base64 = FileToBase64Util.imageToBase64(file.getAbsolutePath());
                        insertImageNet(base64);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //图片压缩失败
                        CommonUtil.showToast("压缩图片失败，请重试");
                    }
                }).launch();
    }

    //插入图片
    private void insertImageNet(String imageBase64){
        // On code 0 the returned image URL is inserted at the editor cursor with empty alt text,
        // and from then on it counts toward the 20-image limit.
        HttpGo.createCommnetInsertPhoto(imageBase64, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String bean) {
                WriteCommentInsertImageResponse response = NetUtil.GsonInstance().fromJson(bean, WriteCommentInsertImageResponse.class);
                if (response.getCode() == 0){

                    richEditor.insertImage(response.getContent().getImgUrl(),"");

                }else {
                    CommonUtil.showToast(response.getMsg());
                }
            }
        });
    }

    //发表评论
    private void createComment(String userId,String topicId,String content){
        // An empty string is passed as the third argument. On code 0 the caller gets RESULT_OK and
        // the screen closes; otherwise the server message is shown and the draft stays.
        HttpGo.createComment(userId, topicId, "", content, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String bean) {
                EmptyBeanResponse response = NetUtil.GsonInstance().fromJson(bean, EmptyBeanResponse.class);
                if (response.getCode() == 0){
                    CommonUtil.showToast("评论成功");
                    setResult(RESULT_OK);
                    finish();
                }else {
                    CommonUtil.showToast(response.getMsg());
                }
            }
        });
    }
}
