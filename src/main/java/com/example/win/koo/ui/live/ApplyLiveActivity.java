/*
 * Live-stream application screen that collects three ID photos: front, back and one held in the
 * hand. Tapping a slot records chooseType, checks camera and storage permissions, and opens a
 * dialog offering the camera or the gallery. Either path ends in the system crop activity, which
 * writes to mOutputFile's path plus "tmp". onActivityResult routes camera, gallery and crop
 * results by request code, and setCropPic shows the crop in the slot chooseType names. chooseType
 * and mOutputFile carry state across these separate activity round trips, so they must not change
 * between a launch and its result. The apply button requires all three photos and the agreement
 * box.
 */
package com.example.win.koo.ui.live;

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
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.interfaces.IPhotoDialog;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.Permission.PermissionUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.view.Glide.CornerTransform;
import com.example.win.koo.view.dialog.SelfPhotoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请直播界面
 */

public class ApplyLiveActivity extends BaseActivity {

    /**
     * Both permissions are checked together; the ones not yet granted are gathered into
     * mPermissionList and requested in one call.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Rebuilt on every check so repeated taps don't pile up duplicate entries.
     */
    private List<String> mPermissionList = new ArrayList<>();
    /**
     * Holds the most recent dialog so onActivityResult can dismiss it.
     */
    private SelfPhotoDialog dialogPhoto;
    /**
     * Request codes that onActivityResult switches on; the crop code keeps the crop result apart
     * from the camera or gallery result that started it.
     */
    private final int TAKE_PHOTO = 1001;
    private final int TAKE_PHOTO_CROP = 1002;
    private final int TAKE_LOCAL_PIC = 2001;

    //本地图库图片类型
    private final String IMAGE_UNSPECIFIED = "image/*";
    //拍照使用的路径
    private File mOutputFile;
    //选择上传图片类型：0正面 1反面 2手持
    private int chooseType;
    //三种上传图片的file
    private File frontFile, upsideFile, handsFile;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    @BindView(R.id.ivFrontCard)
    ImageView ivFrontCard;
    @BindView(R.id.ivUpside)
    ImageView ivUpside;
    @BindView(R.id.ivHolderOfCard)
    ImageView ivHolderOfCard;
    @BindView(R.id.tvFrontCard)
    TextView tvFrontCard;
    @BindView(R.id.tvUpside)
    TextView tvUpside;
    @BindView(R.id.tvHolderOfCard)
    TextView tvHolderOfCard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_live);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);

        showTitle("申请直播").withBack();
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getInt("chooseType");
            String outputPath = savedInstanceState.getString("outputFile");
            if (outputPath != null) {
                mOutputFile = new File(outputPath);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("chooseType", chooseType);
        if (mOutputFile != null) {
            outState.putString("outputFile", mOutputFile.getAbsolutePath());
        }
    }

    /**
     * One handler for the three photo slots and the apply button; a slot tap sets chooseType
     * before the permission check, so the target slot is fixed before any dialog or picker opens.
     */
    @OnClick({R.id.rlFrontCard, R.id.rlUpsideCard, R.id.rlHolderOfCard, R.id.btApply})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rlFrontCard:
                chooseType = 0;
                checkPermission();
                break;

            case R.id.rlUpsideCard:
                chooseType = 1;
                checkPermission();
                break;
            case R.id.rlHolderOfCard:
                chooseType = 2;
                checkPermission();
                break;
            case R.id.btApply:
                // Each file is set only after a successful crop, so all three must have been
                // cropped before the agreement is even checked.
                if (frontFile == null || upsideFile == null || handsFile == null) {
                    CommonUtil.showToast("申请资料填写不完整，请填写完整");
                    return;
                } else {
                    // When the box is ticked the screen only shows a toast.
                    if (cbAgree.isChecked()) {
                        CommonUtil.showToast("申请直播");
                    } else {
                        CommonUtil.showToast("请先查阅用户协议");
                    }
                }
                break;
        }
    }

    private void checkPermission() {
        // Cleared first so a second check lists only what is still missing.
        mPermissionList.clear();
        // Before Android M, permissions are granted at install time, so the dialog opens without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.length; i++) {
                if (!PermissionUtil.checkPermission(this, permissions[i])) {
                    mPermissionList.add(permissions[i]);
                }
            }

            if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                showPhotoDialog();
            } else {//请求权限方法
                String[] strings = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                // Code 500 is the one onRequestPermissionsResult matches.
                PermissionUtil.startRequestPermision(500, strings, this);
            }
        } else {
            showPhotoDialog();
        }
    }

    /**
     * 显示相册Dialog
     */
    private void showPhotoDialog() {
        // A new dialog is created on every call; the field points at the latest one.
        dialogPhoto = new SelfPhotoDialog(this);
        dialogPhoto.setIPhotoDialog(new IPhotoDialog() {
            @Override
            public void takePhoto() {
                String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // Named by the current time in milliseconds in the external storage root, e.g.
                // 123.tmp.
                mOutputFile = new File(sdPath, System.currentTimeMillis() + ".tmp");
                Uri uri = Uri.fromFile(mOutputFile);
                // 调用系统的拍照功能
                Intent newIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera writes the full image to this file, and the result
                // handler reads the file rather than the returned intent.
                newIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(newIntent, TAKE_PHOTO);
            }

            @Override
            public void takeLocalPic() {
                String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // This file is only named here, not written; it gives the crop step a base path
                // for its output.
                mOutputFile = new File(sdPath, System.currentTimeMillis() + ".tmp");
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType(IMAGE_UNSPECIFIED);
                startActivityForResult(intent, TAKE_LOCAL_PIC);
            }
        });
        dialogPhoto.show();
    }


    /* 选择本地图片，或者拍照后，调用此方法 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //这里接收OK为-1
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The camera image is already in mOutputFile, so the crop reads that file.
                case TAKE_PHOTO:
                    //拍照
                    clipPhoto(Uri.fromFile(mOutputFile));
                    break;
                // A gallery pick returns the chosen image's URI in data.
                case TAKE_LOCAL_PIC:
                    //选择本地图片
                    clipPhoto(data.getData());
                    break;
                // The crop finished, so its output file is ready to decode.
                case TAKE_PHOTO_CROP:
                    //设置截取之后的
                    setCropPic();
                    break;
                default:
                    break;
            }
            // Closes the chooser after any successful result.
            if (dialogPhoto != null) {
                dialogPhoto.dismiss();
            }
        } else {//这里是Cancel,删除拍照使用的文件
            // Removes the file named for this attempt; after a cancelled gallery pick no file was
            // written there.
            if (mOutputFile != null) {
                mOutputFile.delete();
            }
        }
    }


    /**
     * 图片裁剪
     *
     * @param uri
     */
    private void clipPhoto(Uri uri) {
        // Hands the image to the system crop activity and comes back with TAKE_PHOTO_CROP.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Aspect 2:1 matches the 300 by 150 output size, since 300 / 150 = 2.
        intent.putExtra("aspectX", 2);//宽高比,这里2:1
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);//输出图片大小
        intent.putExtra("outputY", 150);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", true);
        // Crop output goes beside mOutputFile with "tmp" appended, e.g. 123.tmp becomes
        // 123.tmptmp, the same path setCropPic decodes.
        intent.putExtra("output", Uri.fromFile(new File(mOutputFile.getAbsoluteFile() + "tmp")));
        startActivityForResult(intent, TAKE_PHOTO_CROP);

    }

    /**
     * 设置图片
     */
    private void setCropPic() {
        // Reads the cropped image from the same mOutputFile path plus "tmp" that clipPhoto set as
        // the crop output.
        Bitmap bm = BitmapFactory.decodeFile(mOutputFile.getAbsolutePath() + "tmp");
        if (bm == null) {
            return;
        }

        // Copies the bitmap into the media store and returns a content URI string, which Glide
        // then loads.
        String imgUrl = MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null);
        Uri imgUri = Uri.parse(imgUrl);
        // chooseType, set when the slot was tapped, picks which preview and file field receive the
        // result.
        switch (chooseType) {
            case 0://正面
                // The field takes the cropped output file; the apply check only tests that it is
                // non-null.
                frontFile = new File(mOutputFile.getAbsolutePath() + "tmp");
                // The hint text is hidden once an image fills the slot.
                tvFrontCard.setVisibility(View.GONE);
                // Loaded with center crop and rounded corners of dimension x26; on error the
                // default head image is shown.
                Glide.with(this)
                        .load(imgUri)
                        .transform(new CenterCrop(this), new CornerTransform(this, getResources().getDimension(R.dimen.x26)))
                        .error(R.drawable.ic_default_head)
                        .into(ivFrontCard);
                break;
            case 1://反面
                upsideFile = new File(mOutputFile.getAbsolutePath() + "tmp");
                tvUpside.setVisibility(View.GONE);
                Glide.with(this)
                        .load(imgUri)
                        .transform(new CenterCrop(this), new CornerTransform(this, getResources().getDimension(R.dimen.x26)))
                        .error(R.drawable.ic_default_head)
                        .into(ivUpside);
                break;
            case 2://手持身份证
                handsFile = new File(mOutputFile.getAbsolutePath() + "tmp");
                tvHolderOfCard.setVisibility(View.GONE);
                Glide.with(this)
                        .load(imgUri)
                        .transform(new CenterCrop(this), new CornerTransform(this, getResources().getDimension(R.dimen.x26)))
                        .error(R.drawable.ic_default_head)
                        .into(ivHolderOfCard);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Starts true, and any single denied result flips it.
        boolean isAllGranted = true;
        switch (requestCode) {
            case 500:
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                // Only full approval opens the dialog; any denial shows a toast, and the next
                // slot tap asks again only for what is still missing.
                if (isAllGranted) {
                    //已经授权完了所有权限
                    showPhotoDialog();
                } else {
                    CommonUtil.showToast("请先授予相机和存储权限");
                }
                break;
            default:
                break;
        }
        // The superclass is called after the local handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
