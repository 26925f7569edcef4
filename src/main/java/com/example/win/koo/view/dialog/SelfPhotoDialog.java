/*
 * Shows a full-width sheet at the bottom of the screen with three choices: take a photo, pick from
 * the local album, or cancel. Tapping either photo choice stores which one was tapped in a field.
 * It then asks AndPermission for camera and external-storage write access. The shared permission
 * callback reads that field and calls takePhoto or takeLocalPic on the IPhotoDialog given through
 * setIPhotoDialog.
 */
package com.example.win.koo.view.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.interfaces.IPhotoDialog;
import com.example.win.koo.util.CommonUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

@SuppressWarnings("All")
public class SelfPhotoDialog extends Dialog implements View.OnClickListener{

    private View rootView;

    private TextView pd_take_photo;
    private TextView pd_choose_local;
    private TextView pd_cancel;

    private Context context;

    private IPhotoDialog IPhotoDialog;

    /**
     * Must be called before a permission grant arrives, because the success callback calls this
     * object without a null check.
     */
    public void setIPhotoDialog(IPhotoDialog IPhotoDialog) {
        this.IPhotoDialog = IPhotoDialog;
    }

    public SelfPhotoDialog(@NonNull Context context) {
        this(context, R.style.DarkFullScreenDialog);
    }

    /**
     * The whole view is built during construction, so the layout and click listeners exist as soon
     * as the dialog is created.
     */
    public SelfPhotoDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init(){
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_self_photo, null);
        this.setContentView(rootView);
        Window window = this.getWindow();
        // Bottom gravity with the MATCH_PARENT width set below makes the sheet span the bottom
        // edge, while its height follows the inflated layout.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogBottomAnimation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 9f;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViews();
        // Tapping outside the sheet or pressing back dismisses it without calling either
        // IPhotoDialog method.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void findViews(){
        pd_take_photo = (TextView) rootView.findViewById(R.id.pd_take_photo);
        pd_choose_local = (TextView) rootView.findViewById(R.id.pd_choose_local);
        pd_cancel = (TextView) rootView.findViewById(R.id.pd_cancel);
        // Listeners are attached only after all three views have been looked up, since setListener
        // uses each of them.
        setListener();
    }

    private void setListener(){
        pd_take_photo.setOnClickListener(this);
        pd_choose_local.setOnClickListener(this);
        pd_cancel.setOnClickListener(this);
    }

    /**
     * 0 means take a photo and 1 means pick from the album; the permission callback reads this
     * later, so the last tap before the grant decides the action.
     */
    private int type;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pd_take_photo:
                type = 0;
                getPermission();
                break;
            case R.id.pd_choose_local:
                //选择本地相册
                type = 1;
                getPermission();
                break;
            case R.id.pd_cancel:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Both photo choices make the same request for both permissions, and the result comes back
     * through listener.
     */
    private void getPermission(){
        //请求权限
        AndPermission.with(context)
                .requestCode(100)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(listener)
                .start();
    }

    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Both permissions are checked again here instead of relying on grantPermissions, so
            // nothing opens unless camera and storage access are both held.
            if (AndPermission.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && AndPermission.hasPermission(context, Manifest.permission.CAMERA)){
                if (type == 0){
                    IPhotoDialog.takePhoto();
                }else {
                    IPhotoDialog.takeLocalPic();
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            CommonUtil.showToast("权限获取失败,请到设置中开启读写内存权限");
            // If a denied permission is marked as permanently denied, a second toast follows the
            // first.
            if (AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions)){
                CommonUtil.showToast("读写内存权限被禁止，请到设置中开启");
            }
        }
    };
}
