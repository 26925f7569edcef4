/*
 * Builds a screen for setting up a live room: the user picks a cover image by camera or gallery,
 * crops it to 2:1 and sees it with rounded corners, then starts a broadcast in PushLiveActivity.
 * Tapping the image runs checkPermission, then showPhotoDialog, then a camera or gallery result,
 * then clipPhoto, and finally setCropPic once the crop returns. Tapping start runs
 * checkLivePermission and then createRoom. mOutputFile is shared across these steps: the dialog
 * creates it, the camera writes into it, the crop output path is built from it, and it is deleted
 * on cancel or when the room is created. mPermissionList is a scratch list that both permission
 * checks reuse.
 */
package com.example.win.koo.ui.live;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.interfaces.IPhotoDialog;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.Permission.PermissionUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.view.ClearEditText;
import com.example.win.koo.view.Glide.CornerTransform;
import com.example.win.koo.view.dialog.SelfPhotoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LiveActionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.la_name)
    ClearEditText laName;

    @BindView(R.id.la_type)
    TextView laType;

    @BindView(R.id.la_img_rl)
    RelativeLayout laImgRl;

    @BindView(R.id.la_img)
    ImageView laImg;

    @BindView(R.id.la_cb)
    CheckBox laCb;

    @BindView(R.id.la_agreement)
    TextView laAgreement;

    @BindView(R.id.la_start)
    Button laStart;

    @BindView(R.id.la_img_txt)
    TextView imgTxt;

    private File mOutputFile;
    private SelfPhotoDialog dialogPhoto;

    /**
     * Request codes for the camera, the crop and the gallery; onActivityResult tells the three
     * results apart by these values, so they must stay distinct.
     */
    private final int TAKE_PHOTO = 1001;
    private final int TAKE_PHOTO_CROP = 1002;
    private final int TAKE_LOCAL_PIC = 2001;
    private final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Permissions needed to capture and store the cover photo; checkPermission uses them with
     * permission request code 500.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Permissions needed to broadcast; checkLivePermission uses them with permission request code
     * 400.
     */
    private String[] livePermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private List<String> mPermissionList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_action);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);

        showTitle("创建直播间").withBack();

        // Sets the cover box height to 0.51 of the usable width, which keeps it close to the 2:1
        // crop; for example, a 1080 px screen with x80 = 80 px gives (1080 - 80) * 0.51 = 510 px.
        laImgRl.getLayoutParams().height = (int) ((CommonUtil.getScreenWidth() - getResources().getDimension(R.dimen.x80)) * 0.51);
        init();

    }

    private void init() {
        setListener();


    }

    /**
     * Always returns true, so createRoom never stops at this check.
     */
    private boolean judge() {
        return true;

    }

    private void setListener() {

        back.setOnClickListener(this);
        laStart.setOnClickListener(this);
        laAgreement.setOnClickListener(this);
        laImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
                setAnimationOut();
                break;
            }
            case R.id.la_img: {

                checkPermission();
                break;
            }
            case R.id.la_start: {
                checkLivePermission();
                break;
            }
        }
    }


    private void showPhotoDialog() {

        // A new dialog is built on each call, and its reference is kept so onActivityResult can
        // dismiss it after any successful result.
        dialogPhoto = new SelfPhotoDialog(this);
        dialogPhoto.setIPhotoDialog(new IPhotoDialog() {
            @Override
            public void takePhoto() {

                String sdPath = Environment
                        .getExternalStorageDirectory().getAbsolutePath();
                // A timestamp name gives each capture a new file; the camera writes the full image
                // there through EXTRA_OUTPUT.
                mOutputFile = new File(sdPath, System.currentTimeMillis()
                        + ".tmp");
                Uri uri = Uri.fromFile(mOutputFile);
                Intent newIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                newIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(newIntent, TAKE_PHOTO);
            }

            @Override
            public void takeLocalPic() {
                String sdPath = Environment
                        .getExternalStorageDirectory().getAbsolutePath();
                // The gallery path also creates mOutputFile even though nothing is written to it
                // here, because clipPhoto builds the crop output path from it and would fail if it
                // were still null.
                mOutputFile = new File(sdPath, System.currentTimeMillis()
                        + ".tmp");
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType(IMAGE_UNSPECIFIED);
                startActivityForResult(intent, TAKE_LOCAL_PIC);
            }
        });
        dialogPhoto.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog is dismissed only on RESULT_OK, so a cancelled camera or gallery pick leaves
        // it open for another try; on cancel the camera target file is removed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO://拍照
                    // The camera was given EXTRA_OUTPUT, so the image is read from the known file
                    // rather than from data.
                    clipPhoto(Uri.fromFile(mOutputFile));
                    break;
                case TAKE_LOCAL_PIC://本地图片
                    clipPhoto(data.getData());
                    break;
                case TAKE_PHOTO_CROP:
                    setCropPic();
                    break;
            }

            if (dialogPhoto != null) {
                dialogPhoto.dismiss();
            }


        } else {
            if (mOutputFile != null) {
                mOutputFile.delete();
            }
        }
    }


    private void setCropPic() {

        // Reads the file that clipPhoto asked the crop to write: the temp path with "tmp"
        // appended, so "/sdcard/123.tmp" becomes "/sdcard/123.tmptmp".
        Bitmap bm = BitmapFactory.decodeFile(mOutputFile.getAbsolutePath() + "tmp");
        if (bm == null) {
            return;
        }

        // Stores the cropped bitmap in MediaStore to get a content Uri that Glide can load.
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null));
        imgTxt.setVisibility(View.GONE);
        // Applies CenterCrop first and then rounds the corners with radius x26, so the rounding
        // matches the box edges; if loading fails, the default head drawable is shown.
        Glide.with(this)
                .load(uri)
                .transform(new CenterCrop(this), new CornerTransform(this, getResources().getDimension(R.dimen.x26)))
                .error(R.drawable.ic_default_head)
                .into(laImg);
    }


    /**
     * 剪裁图片
     */
    private void clipPhoto(Uri uri) {
        // Asks the system crop activity for a 2:1 crop scaled to 300x150, written to the derived
        // path that setCropPic reads back under TAKE_PHOTO_CROP.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 150);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", true);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mOutputFile.getAbsoluteFile() + "tmp")));

        startActivityForResult(intent, TAKE_PHOTO_CROP);
    }

    private void createRoom() {

        if (judge()) {
            // Deletes the temporary camera file before leaving; only a stream address is passed on
            // under RTMP_URL, and the cover is not sent.
            if (mOutputFile != null) {
                mOutputFile.delete();
            }

            Bundle b = new Bundle();
            b.putString(IntentKeys.RTMP_URL, "rtmp://203.0.113.34/live/12345678");
            redirectTo(PushLiveActivity.class, false, b);

        }

    }


    /**
     * 检查权限
     */
    private void checkPermission() {
        // Clears entries left by an earlier check, because checkLivePermission fills the same
        // list.
        mPermissionList.clear();
        // Below Android M, permissions are granted at install time, so the dialog opens at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.length; i++) {

                if (!PermissionUtil.checkPermission(LiveActionActivity.this,
                        permissions[i])) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                showPhotoDialog();
            } else {//请求权限方法
                String[] requestPermissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                // Only the missing permissions are requested; code 500 sends the answer to the
                // photo branch of onRequestPermissionsResult.
                PermissionUtil.startRequestPermision(500, requestPermissions,
                        LiveActionActivity.this);
            }
        } else {//API 版本
            showPhotoDialog();
        }
    }

    /**
     * 检查权限
     */
    private void checkLivePermission() {
        mPermissionList.clear();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            for (int i = 0; i < livePermissions.length; i++) {

                if (!PermissionUtil.checkPermission(LiveActionActivity.this,
                        livePermissions[i])) {
                    mPermissionList.add(livePermissions[i]);
                }
            }
            if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                createRoom();
            } else {//请求权限方法
                String[] requestPermissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                // Code 400 sends the answer to the broadcast branch of onRequestPermissionsResult.
                PermissionUtil.startRequestPermision(400, requestPermissions,
                        LiveActionActivity.this);
            }
        } else {//API 版本
            createRoom();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // If any result is denied, the action does not go ahead and a short message is shown.
        // If grantResults is empty, isGranted stays true and the action goes ahead.
        boolean isGranted = true;
        switch (requestCode) {
            case 400:
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isGranted = false;
                        break;
                    }
                }
                if (isGranted) {
                    createRoom();

                } else {
                    CommonUtil.showToast("权限被拒绝");
                }
                break;
            case 500:
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isGranted = false;
                        break;
                    }
                }
                if (isGranted) {
                    showPhotoDialog();

                } else {
                    CommonUtil.showToast("权限被拒绝");
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
