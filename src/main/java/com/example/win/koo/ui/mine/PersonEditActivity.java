/*
 * Edits the user's nickname, introduction, gender and avatar, starting from values passed as
 * intent extras. Tapping the avatar row checks storage and camera permissions and then opens a
 * photo dialog whose callbacks start the camera or the gallery. Either result goes through the
 * system crop activity, and the cropped file is uploaded, after which imgUrl holds the server's
 * path. Save sends name, gender, imgUrl and introduction; on success the local user row is
 * rewritten, an EditPersonInfoEvent is posted and the activity finishes. Gender is kept as the
 * code "1" or "2" in mSex, while seSex shows the label.
 */
package com.example.win.koo.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.EditPersonInfoResponse;
import com.example.win.koo.bean.base.response_bean.UploadHeadResponse;
import com.example.win.koo.gen.UserInfoTableDao;
import com.example.win.koo.interfaces.IChooseSex;
import com.example.win.koo.interfaces.IPhotoDialog;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.Permission.PermissionUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.EditPersonInfoEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.ClearEditText;
import com.example.win.koo.view.Glide.GlideCircleTransform;
import com.example.win.koo.view.dialog.DialogSexChoose;
import com.example.win.koo.view.dialog.SelfPhotoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonEditActivity extends BaseActivity implements View.OnClickListener, IPhotoDialog {

    @BindView(R.id.se_head)
    ImageView seHead;
    @BindView(R.id.se_head_info)
    RelativeLayout seHeadInfo;
    @BindView(R.id.se_name_ed)
    ClearEditText seNameEd;
    @BindView(R.id.se_des_ed)
    ClearEditText seDesEd;
    @BindView(R.id.se_sex)
    TextView seSex;
    @BindView(R.id.se_sex_info)
    LinearLayout seSexInfo;
    @BindView(R.id.btSaveEdit)
    Button btSaveEdit;
    private SelfPhotoDialog dialogPhoto;
    private DialogSexChoose dialogSexChoose;

    /**
     * The camera, crop and upload steps all share this file. takePhoto and takeLocalPic each
     * create a new timestamped file in external storage, the crop writes into it, and either a
     * successful upload or a cancelled result deletes it.
     */
    private File mOutputFile;    //拍照时拍照图片保存路径
    /**
     * Gender code sent to the server. "1" shows as 男 and anything else as 女; the sex dialog sets
     * either "1" or "2".
     */
    private String mSex;
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult.
     */
    private final int TAKE_PHOTO = 1001; //拍照
    private final int TAKE_PHOTO_CROP = 1002; //裁剪
    private final int TAKE_LOCAL_PIC = 2001; //本地图片
    private final String IMAGE_UNSPECIFIED = "image/*";

    /**
     * imgUrl is the server-relative avatar path. It is appended to the upload base for display and
     * sent back unchanged on save unless an upload has replaced it.
     */
    private String name, imgUrl, introduce, userId;

    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Permissions that were still missing at the last check; checkPermission rebuilds this list
     * every time it runs.
     */
    private List<String> mPermissionList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_edit);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("个人资料").withBack();

        init();
    }

    private void init() {
        // All four extras are used as given, and the sex extra must be present because equals is
        // called on it right away.
        name = getIntent().getStringExtra("name");
        imgUrl = getIntent().getStringExtra("imgUrl");
        mSex = getIntent().getStringExtra("sex");
        introduce = getIntent().getStringExtra("introduce");

        seNameEd.setText(name);
        seDesEd.setText(introduce);
        if (mSex.equals("1")) {
            seSex.setText("男");
        } else {
            seSex.setText("女");
        }

        Glide.with(this).load("http://www.app-host.example/upload/user/" + imgUrl)
                .transform(new GlideCircleTransform(this)).error(R.drawable.ic_default_head)
                .into(seHead);

        // userId is the MD5 user id from the local user record, and it stays null when no record
        // exists.
        if (getUser_2() != null){
            userId = getUser_2().getMD5_USER_ID();
        }
        setListener();
    }

    private void setListener() {
        seSexInfo.setOnClickListener(this);
        seHeadInfo.setOnClickListener(this);
        btSaveEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.se_head_info:
                checkPermission();
                break;
            case R.id.se_sex_info:
                dialogSexChoose = new DialogSexChoose(this);
                dialogSexChoose.setChooseSex(new IChooseSex() {
                    @Override
                    public void setText(String sex) {
                        seSex.setText(sex);
                        // Maps the dialog's label back to a code: 男 gives "1" and any other label
                        // gives "2".
                        if (sex.equals("男")) {
                            mSex = "1";
                        } else {
                            mSex = "2";
                        }
                        if (dialogSexChoose != null) {
                            dialogSexChoose.dismiss();
                        }
                    }
                });
                dialogSexChoose.show();
                break;
            case R.id.btSaveEdit:
                String nickName = seNameEd.getText().toString().trim();
                // introduce is stored in its field, but the nickname is only passed on. The
                // nickname must be non-blank after trimming, while an empty introduction is
                // allowed.
                introduce = seDesEd.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    CommonUtil.showToast("昵称不能为空");
                    return;
                }
                // The current imgUrl is sent, so an avatar uploaded earlier on this screen is
                // saved together with the other fields.
                updatePersonInfoNet(userId, nickName, mSex, imgUrl, introduce);
                break;
        }
    }

    private void showPhotoDialog() {
        dialogPhoto = new SelfPhotoDialog(this);
        dialogPhoto.setIPhotoDialog(this);
        dialogPhoto.show();
    }

    /**
     * desc:修改个人资料（图片上传）
     * params:[userId, fileName, file]
     */
    private void sendUpdateImg(String userId, String fileName, File file) {
        // Uploads the cropped file. On return code 0 the new server path refreshes the avatar view
        // and becomes imgUrl for the next save, and the local file is removed. On any other code
        // the server message is shown and imgUrl keeps its old value.
        HttpGo.uploadHead(userId, fileName, file, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
            }

            @Override
            public void onMyNetSuccess(String response) {
            UploadHeadResponse uploadHeadResponse = NetUtil.GsonInstance().fromJson(response,UploadHeadResponse.class);
                if (uploadHeadResponse.getContent().getReturnCode() == 0){
                    if (!isDestroyed()) {
                        Glide.with(PersonEditActivity.this).load("http://www.app-host.example/upload/user/"+uploadHeadResponse.getContent().getData().getHeadImgUrl())
                                .transform(new GlideCircleTransform(PersonEditActivity.this))
                                .error(R.drawable.ic_default_head)
                                .into(seHead);
                    }
                    imgUrl = uploadHeadResponse.getContent().getData().getHeadImgUrl();
                    if (mOutputFile != null) {
                        mOutputFile.delete();
                    }
                }else{
                    CommonUtil.showToast(uploadHeadResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * desc:修改个人资料
     */
    private void updatePersonInfoNet(String userId, final String nickName, String gender, final String imgUrl, String introduce) {
        // nickName and imgUrl are final so that the callback can copy them into the new user row.
        HttpGo.editPersonInfo(userId, nickName, gender, imgUrl, introduce, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
            }

            @Override
            public void onMyNetSuccess(String response) {
                EditPersonInfoResponse infoResponse = NetUtil.GsonInstance().fromJson(response, EditPersonInfoResponse.class);
                if (infoResponse.getContent().getReturnCode() == 0){
                    //修改成功,更新本地存储，发送事件refresh personInfo
                    UserInfoTable updateUserInfo = new UserInfoTable(getUser_2().getId(), getUser_2().getMD5_USER_ID(), getUser_2().getUSER_NAME(),
                            nickName, imgUrl, getUser_2().getFOLLOW(), getUser_2().getUser_id(),
                            getUser_2().getCustomerType());
                    // The new row keeps the stored id, so update overwrites the existing user
                    // record. Only nickname and avatar change locally, because gender and
                    // introduction are not part of this row.
                    UserInfoTableDao userInfoTableDao = GreenDaoHelper.getDaoSession().getUserInfoTableDao();
                    userInfoTableDao.update(updateUserInfo);
                    // The event is posted before finish, so listeners can refresh the profile once
                    // this screen closes.
                    EventBus.getDefault().post(new EditPersonInfoEvent(true));
                    finish();
                }else{
                    CommonUtil.showToast(infoResponse.getContent().getMsg());
                }
            }
        });
    }

    @Override
    public void takePhoto() {
        // Camera output goes to a file URI in the external storage root, named by
        // System.currentTimeMillis() followed by .jpg.
        String sdPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        mOutputFile = new File(sdPath, System.currentTimeMillis() + ".jpg");
        Uri uri = Uri.fromFile(mOutputFile);
        Intent newIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        newIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(newIntent, TAKE_PHOTO);
    }

    @Override
    public void takeLocalPic() {
        String sdPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        // The gallery does not write to this file; it is created here only as the target that the
        // crop step will write to.
        mOutputFile = new File(sdPath, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType(IMAGE_UNSPECIFIED);
        startActivityForResult(intent, TAKE_LOCAL_PIC);
    }

    private void clipPhoto(Uri uri) {
        // Asks the system crop activity for a square 1:1 crop scaled to 100 by 100 pixels, written
        // to mOutputFile and also returned as data.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("return-data", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mOutputFile.getAbsoluteFile() + "")));
        startActivityForResult(intent, TAKE_PHOTO_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result goes to crop, a crop result goes to upload, and a gallery result crops
        // the picked URI. The photo dialog is closed after any successful step.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO://从相机返回的数据
                    // judge() always returns true, so every camera result is cropped.
                    if (judge()) {
                        clipPhoto(Uri.fromFile(mOutputFile));
                    }
                    break;
                case TAKE_PHOTO_CROP://从裁剪返回的数据
                    setCropPic();
                    break;
                case TAKE_LOCAL_PIC://从相册返回的数据
                    clipPhoto(data.getData());
                    break;
            }
            if (dialogPhoto != null) {
                dialogPhoto.dismiss();
            }
        } else {
            // Any cancelled step deletes the pending output file.
            if (mOutputFile != null) {
                mOutputFile.delete();
            }
        }
    }

    private void setCropPic() {
        String path = mOutputFile.getAbsolutePath();
        // Decodes the cropped file written by the crop activity, and insertImage adds a copy to
        // the device's image store. The upload sends the file itself under its timestamped name.
        Bitmap bm = BitmapFactory.decodeFile(mOutputFile.getAbsolutePath() + "");
        if (bm == null) {
            return;
        }
        Uri u = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null));
        //设置图片
        sendUpdateImg(userId, mOutputFile.getName(), mOutputFile);
    }

    private boolean judge() {
        return true;
    }

    /**
     * desc:用户流程申请权限
     */
    private void checkPermission() {
        //判断当前版本
        mPermissionList.clear();
        // Runtime permissions exist only from API 23 (M). Older versions grant them at install, so
        // the dialog opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//检查是否获得相应权限
            for (int i = 0; i < permissions.length; i++) {
                if (!PermissionUtil.checkPermission(this, permissions[i])) {
                    mPermissionList.add(permissions[i]);
                }
            }
            //判断，若缺少权限，则进行申请
            if (mPermissionList.isEmpty()) {
                showPhotoDialog();
            } else {//请求权限方法
                String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);
                // Requests only the missing permissions, using request code 500, which
                // onRequestPermissionsResult matches.
                PermissionUtil.startRequestPermision(500, permissions, this);
            }
        } else {
            showPhotoDialog();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean isAllGranted = true;
        switch (requestCode) {
            case 500:
                // 判断是否所有的权限都已经授予了
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    // 如果所有的权限都授予了, 则显示选择图片对话框
                    showPhotoDialog();
                } else {
                    CommonUtil.showToast("请先授予相机和存储权限");
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
