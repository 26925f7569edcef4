/*
 * Runs a Unity player inside the aa_view container under a loading GIF until cancelLoading removes
 * it. Public methods return the book id, user id, 3D URL and version from the launching bundle,
 * and also open resources, share images and switch orientation. showPic resolves an action id
 * through HttpGo2, then opens a web, video or audio screen or the payment screen. The
 * ifCanRedirectToSource flag lets one showPic request through at a time: showPic clears it, and
 * failures, cancelled dialogs, the free type 3 case and a 3 second timer set it again.
 */
package com.example.win.koo.ui.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cunoraz.gifview.library.GifView;
import com.example.win.koo.R;
import com.example.win.koo.base.BaseApplication;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.BookSourceSourceResponse;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.keys.Defination;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.order.ResourcePayActivity;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.example.win.koo.ui.source.IBookSource;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.dialog.CommonNoticeDialog;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

public class ArActivity extends UnityPlayerNativeActivity {

  protected UnityPlayer mUnityPlayer;
  private String TAG = "hgyd_ar";
  /**
   * Set from the bundle in onCreate and replaced by the "url" extra of an OK result for request
   * 101; get3dUrl returns the current value.
   */
  private String unityUrl;
  private String bookId;
  private String userId;
  private String androidIMEI;
  private int unityVersion;
  private LinearLayout scan;
  private View bgView;
  private GifView ivScan;
  private UMShareAPI umShareAPI;
  /**
   * 3 * 1000 = 3000 ms wait before the flag is set true again after onResume or a result code 1.
   */
  private long redirectDelayTime = 3 * 1000;
  /**
   * While false, showPic calls do nothing.
   */
  private boolean ifCanRedirectToSource = true;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ar);
    // Input arrives wrapped under IntentKeys.BUNDLE, the same way redirectTo and
    // redirectToForResult pass data on.
    Bundle b = this.getIntent().getBundleExtra(IntentKeys.BUNDLE);
    umShareAPI = UMShareAPI.get(this);

    // Without the bundle initUnity never runs and mUnityPlayer stays null; the lifecycle methods
    // below check for that.
    if (b != null) {
      bookId = b.getString(IntentKeys.BOOK_ID);
      userId = b.getString(IntentKeys.USER_ID);
      unityUrl = b.getString(IntentKeys.UNITY_URL);
      unityVersion = b.getInt(IntentKeys.UNITY_VERSION);
      initUnity();
      Log.i(TAG, "----- MainActivity onCreate-----");
    }
  }

  private void initUnity() {
    mUnityPlayer = new UnityPlayer(this);
    Log.i(TAG, "----- MainActivity initUnity-----");
    // hide_status_bar defaults to true, so the window goes fullscreen unless the player settings
    // turn it off.
    if (mUnityPlayer.getSettings().getBoolean("hide_status_bar", true)) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    int glesMode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
    boolean trueColor8888 = false;
    // gles_mode defaults to 1, and the 8888 true-colour surface is not requested.
    mUnityPlayer.init(glesMode, trueColor8888);

    scan = (LinearLayout) findViewById(R.id.aa_view);

    View playerView = mUnityPlayer.getView();
    scan.addView(playerView);
    try {
      // The overlay uses UnityPlayer.currentActivity as its context; any failure here is printed
      // and the player keeps running without the overlay.
      bgView = LayoutInflater.from(UnityPlayer.currentActivity)
          .inflate(R.layout.animation_ar_loading, null);
      ivScan = (GifView)bgView.findViewById(R.id.ivScan);

      final Handler handler = new Handler();
      // A zero delay still posts the GIF setup to this thread's message queue, so it runs after
      // the current onCreate pass ends.
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          ivScan.setGifResource(R.drawable.timg_loading);
        }
      }, 0);
      Resources r = UnityPlayer.currentActivity.getResources();
      // Sized to the full display in pixels so the animation covers the whole player.
      mUnityPlayer.addView(bgView, r.getDisplayMetrics().widthPixels, r.getDisplayMetrics().heightPixels);

    } catch (Exception e) {
      e.printStackTrace();
    }
    Log.i(TAG, "----- MainActivity initUnity addView-----");
  }

  @Override public void onBackPressed() {
    // On the UI thread runOnUiThread runs the action at once, so the player quits before the
    // default back handling finishes the activity.
    runOnUiThread(new Runnable() {
      @Override public void run() {
        mUnityPlayer.quit();
      }
    });
    super.onBackPressed();
  }

  /**
   * Calls are dropped while a request is pending. Type 3 only ever leads to payment. Any other
   * type clears the flag without a request, so the flag stays cleared until a later onResume or
   * result code 1.
   */
  public void showPic(final int type, final String sourceId, final String id) {
    // 按识别结果的类型打开资源：0 网页，1 视频，2 音频；需付费时先跳转到支付页
    try {
      if (ifCanRedirectToSource){
        ifCanRedirectToSource = false;
        // Starts with AR_URL_PATH set to the action id; types 0 and 1 overwrite it with the
        // resolved URL before opening their screen.
        final Bundle b = new Bundle();
        b.putString(IntentKeys.AR_URL_PATH, id);
        Log.i(TAG, type + "---" + id + "---" + id);

        if (type == 0) {
          getSourceByActionId(id, new IBookSource() {
            @Override
            public void redirctToSource(BookSourceSourceResponse sourceResponse) {
              // A URL equal to "NeedPay" opens ResourcePayActivity with a new bundle holding the
              // response, book id, type and action id. 100 + 1 is request code 101, which
              // onActivityResult checks.
              if (sourceResponse.getContent().getUrl().equals("NeedPay")){
                Bundle b = new Bundle();
                b.putSerializable(IntentKeys.SOURCE,sourceResponse);
                b.putSerializable(IntentKeys.BOOK_ID,bookId);
                b.putSerializable(IntentKeys.INFO_TYPE,type);
                b.putSerializable(IntentKeys.ACTION_ID,id);
                redirectToForResult(ResourcePayActivity.class, b, 100 + 1);
              }else {
                b.putString(IntentKeys.AR_URL_PATH, sourceResponse.getContent().getUrl());
                redirectToForResult(CommonWebActivity.class, b, 100 + 1);
              }
            }
          });
        } else if (type == 1) {
          getSourceByActionId(id, new IBookSource() {
            @Override
            public void redirctToSource(final BookSourceSourceResponse sourceResponse) {
              if (sourceResponse.getContent().getUrl().equals("NeedPay")){
                Bundle b = new Bundle();
                b.putSerializable(IntentKeys.SOURCE,sourceResponse);
                b.putSerializable(IntentKeys.BOOK_ID,bookId);
                b.putSerializable(IntentKeys.INFO_TYPE,type);
                b.putSerializable(IntentKeys.ACTION_ID,id);
                redirectToForResult(ResourcePayActivity.class, b, 100 + 1);
              }else {
                // On Wi-Fi the video opens at once; otherwise a dialog asks first, and the flag
                // stays cleared until the user cancels.
                if (CommonUtil.isWifi(ArActivity.this)){
                  b.putString(IntentKeys.AR_URL_PATH, sourceResponse.getContent().getUrl());
                  redirectToForResult(VideoShowActivity.class, b, 100 + 1);
                }else {
                  final CommonNoticeDialog noticeDialog = new CommonNoticeDialog(ArActivity.this);
                  noticeDialog.setCanceledOnTouchOutside(false);
                  noticeDialog.setTitleTxt(getString(R.string.wifi_alert));
                  noticeDialog.setMsgTxt(getString(R.string.wifi_alert_msg));
                  noticeDialog.setCancelTxt(getString(R.string.wifi_cancel));
                  noticeDialog.setSureTxt(getString(R.string.wifi_continue));
                  noticeDialog.setICommonDialog(new ICommonDialog() {
                    @Override
                    public void onSurePressed() {
                      b.putString(IntentKeys.AR_URL_PATH, sourceResponse.getContent().getUrl());
                      redirectToForResult(VideoShowActivity.class, b, 100 + 1);
                      noticeDialog.dismiss();
                    }

                    @Override
                    public void onCancelPressed() {
                      // Cancelling sets the flag back so a later recognition can open a resource.
                      ifCanRedirectToSource = true;
                      noticeDialog.dismiss();
                    }
                  });
                  noticeDialog.show();
                }
              }

            }
          });
        } else if (type == 2) {
          getSourceByActionId(id, new IBookSource() {
            @Override
            public void redirctToSource(final BookSourceSourceResponse sourceResponse) {
              if (sourceResponse.getContent().getUrl().equals("NeedPay")){
                Bundle b = new Bundle();
                b.putSerializable(IntentKeys.SOURCE,sourceResponse);
                b.putSerializable(IntentKeys.BOOK_ID,bookId);
                b.putSerializable(IntentKeys.INFO_TYPE,type);
                b.putSerializable(IntentKeys.ACTION_ID,id);
                redirectToForResult(ResourcePayActivity.class, b, 100 + 1);
              }else {
                if (CommonUtil.isWifi(ArActivity.this)){
                  // Audio is started with its own Intent and request code 101, so its extras sit
                  // at top level rather than inside IntentKeys.BUNDLE.
                  Intent intent = new Intent(ArActivity.this,AudioPlayActivity.class);
                  intent.putExtra("audioBookId",101);
                  intent.putExtra("isFromScan",true);
                  intent.putExtra("playUrl",sourceResponse.getContent().getUrl());
                  intent.putExtra("scanCoverUrl",sourceResponse.getContent().getCover());
                  intent.putExtra("scanTitle",sourceResponse.getContent().getResName());
                  startActivityForResult(intent,101);
                }else {
                  final CommonNoticeDialog noticeDialog = new CommonNoticeDialog(ArActivity.this);
                  noticeDialog.setCanceledOnTouchOutside(false);
                  noticeDialog.setTitleTxt(getString(R.string.wifi_alert));
                  noticeDialog.setMsgTxt(getString(R.string.wifi_alert_msg));
                  noticeDialog.setCancelTxt(getString(R.string.wifi_cancel));
                  noticeDialog.setSureTxt(getString(R.string.wifi_continue));
                  noticeDialog.setICommonDialog(new ICommonDialog() {
                    @Override
                    public void onSurePressed() {
                      Intent intent = new Intent(ArActivity.this,AudioPlayActivity.class);
                      intent.putExtra("audioBookId",101);
                      intent.putExtra("isFromScan",true);
                      intent.putExtra("playUrl",sourceResponse.getContent().getUrl());
                      intent.putExtra("scanCoverUrl",sourceResponse.getContent().getCover());
                      intent.putExtra("scanTitle",sourceResponse.getContent().getResName());
                      startActivityForResult(intent,101);
                      noticeDialog.dismiss();
                    }

                    @Override
                    public void onCancelPressed() {
                      ifCanRedirectToSource = true;
                      noticeDialog.dismiss();
                    }
                  });
                  noticeDialog.show();
                }
              }
            }
          });
        } else if (type == 3) {
          getSourceByActionId(id, new IBookSource() {
            @Override
            public void redirctToSource(BookSourceSourceResponse sourceResponse) {
              if (sourceResponse.getContent().getUrl().equals("NeedPay")){
                Bundle b = new Bundle();
                b.putSerializable(IntentKeys.SOURCE,sourceResponse);
                b.putSerializable(IntentKeys.BOOK_ID,bookId);
                b.putSerializable(IntentKeys.INFO_TYPE,type);
                b.putSerializable(IntentKeys.ACTION_ID,id);
                // Only type 3 marks the payment request as coming from AR.
                b.putBoolean(IntentKeys.IS_FROM_AR,true);
                redirectToForResult(ResourcePayActivity.class, b, 100 + 1);
              }else {
                // A free type 3 resource opens nothing, so the flag is set back at once.
                ifCanRedirectToSource = true;
              }
            }
          });
        }
      }
    } catch (Exception e) {
      Log.e(TAG, e.getMessage());
    }
  }
/**
 * Sends the logged-in user's id, or an empty string when there is no app user. Only code 0 with
 * content reaches the callback; other responses and network errors set the flag back and show a
 * toast. An exception thrown by the callback shows the same toast but leaves the flag cleared.
 */
private void getSourceByActionId(String actionId, final IBookSource iBookSource){

    HttpGo2.getAction(actionId, BaseApplication.getAppUser() != null ? BaseApplication.getAppUser().getUser_id() : "", new IResponse() {
      @Override
      public void onMyNetSuccess(String responseString) {
        BookSourceSourceResponse response = new Gson().fromJson(responseString, BookSourceSourceResponse.class);
        Log.e("response",responseString);
        if(response.getCode() == 0&&response.getContent() != null) {
          try {
            iBookSource.redirctToSource(response);
          }catch (Exception e){
            CommonUtil.showToast("无法查看资源");

          }

        } else {
          ifCanRedirectToSource = true;
          CommonUtil.showToast("无法查看资源");
        }


      }

      @Override
      public void onMyNetError(Exception e) {
        ifCanRedirectToSource = true;
        CommonUtil.showToast("无法查看资源");
      }
    });


}
  /**
   * Opens the address directly, with no lookup and no flag check. Type 0 goes to CommonWebActivity
   * and any other type to VideoShowActivity, marked FROM_AR; this activity stays open.
   */
  public void redirectToWeb(int type, String str) {
    try {
      Bundle b = new Bundle();
      b.putString(IntentKeys.AR_URL_PATH, str);
      Log.i(TAG, str);
      if (type == 0) {
        redirectTo(CommonWebActivity.class, false, b);
      }else {
        b.putInt(IntentKeys.VIDEO_FROM, Defination.FROM_AR);
        redirectTo(VideoShowActivity.class, false, b);
      }
    } catch (Exception e) {
      Log.e(TAG, e.getMessage());
    }
  }

  private void redirectTo(Class<? extends Activity> activity, boolean isFinish, Bundle bundle) {
    Intent intent = new Intent();
    intent.setClass(ArActivity.this, activity);
    if (bundle != null) intent.putExtra(IntentKeys.BUNDLE, bundle);
    startActivity(intent);
    if (isFinish) finish();
  }

  protected void redirectToForResult(Class<? extends Activity> activity, Bundle bundle,
      int requestId) {
    Intent intent = new Intent();
    intent.setClass(ArActivity.this, activity);
    if (bundle != null) intent.putExtra(IntentKeys.BUNDLE, bundle);
    // The same bundle goes in both as an extra and as the options argument of
    // startActivityForResult.
    startActivityForResult(intent, requestId, bundle);
  }

  public void cancelLoading() {
    // runOnUiThread lets this be called from any thread, while the view removal still runs on the
    // UI thread.
    runOnUiThread(new Runnable() {
      @Override public void run() {
        mUnityPlayer.removeView(bgView);
      }
    });
    Log.i("hgyd_ar", "launch cancelLoading");
  }

  /**
   * These getters log and return the values stored in onCreate; they are null or 0 when the bundle
   * lacked the key.
   */
  public int get3dVersion() {
    Log.i("hgyd_ar", "launch get3dVersion -- " + unityVersion);
    return unityVersion;
  }

  public String get3dUrl() {
    Log.i("hgyd_ar", "launch get3dUrl -- " + unityUrl);
    return unityUrl;
  }

  public String getEBookId() {
    Log.i("hgyd_ar", "launch getEBookId -- " + bookId);
    return bookId;
  }

  public String getUserId_2() {
    Log.i("hgyd_ar", "launch getUserId -- " + userId);
    return userId;
  }

  /**
   * Recomputed on each call by choosing the pad or phone lookup; androidIMEI is read nowhere else.
   */
  public String getAndoridIMEI() {
    if (CommonUtil.isPad(CommonUtil.getApplicationContext())) {
      androidIMEI = CommonUtil.getIMEIPad();
    } else {
      androidIMEI = CommonUtil.getIMEIPhone();
    }
    Log.i("hgyd_ar", "launch getAndoridIMEI -- " + androidIMEI);
    return androidIMEI;
  }

  ///////////////////////////////////////////////////////////////////////////
  // NOTE: Unity Life
  ///////////////////////////////////////////////////////////////////////////

  @Override protected void onPause() {
    // Null checks cover an onCreate that got no bundle, so initUnity never ran.
    if(mUnityPlayer != null) mUnityPlayer.pause();
    super.onPause();
    Log.i("hgyd_ar_pause", "true");
  }

  @Override protected void onResume() {
    if(mUnityPlayer != null){
      mUnityPlayer.resume();
    }
    // The flag is set back 3000 ms after each resume, so recognitions that arrive just after
    // returning from a resource screen are ignored.
    new Thread(new Runnable() {
      @Override public void run() {
        try {
          Thread.sleep(redirectDelayTime);
          ifCanRedirectToSource = true;
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }).start();

    super.onResume();
    Log.i("hgyd_ar_resume", "true");
  }

  @Override protected void onDestroy() {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        if(mUnityPlayer != null) mUnityPlayer.quit();
      }
    });

    super.onDestroy();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // An OK result for request 101 replaces unityUrl with its "url" extra, so the next get3dUrl
    // returns the new address.
    if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
      String url = data.getStringExtra("url");
      Log.e("url", url);
      Log.i("hgyd_ar_onresult", url);
      this.unityUrl = url;
    } else if (requestCode == 101 && resultCode == 1) {
      new Thread(new Runnable() {
        @Override public void run() {
          try {
            Thread.sleep(redirectDelayTime);
            ifCanRedirectToSource = true;
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      }).start();
    }
  }

  public void screenLandscape() {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  public void screenPortrait() {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }
  ///////////////////////////////////////////////////////////////////////////
  // NOTE: share
  ///////////////////////////////////////////////////////////////////////////

  public void share(String str) {
    // Success and cancel each show a toast. An error shows one only when the chosen QQ or WEIXIN
    // target's app is not installed; other errors show nothing.
    umShare(str, new UMShareListener() {
      @Override public void onStart(SHARE_MEDIA share_media) {
      }

      @Override public void onResult(SHARE_MEDIA share_media) {
        CommonUtil.showToast("分享成功");
      }

      @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (share_media.equals(SHARE_MEDIA.QQ) && !umShareAPI.isInstall(ArActivity.this,SHARE_MEDIA.QQ)) {
          CommonUtil.showToast("请先到应用商店安装腾讯QQ应用程序");
        }
        if (share_media.equals(SHARE_MEDIA.WEIXIN) && !umShareAPI.isInstall(ArActivity.this, SHARE_MEDIA.WEIXIN)){
          CommonUtil.showToast("请先到应用商店安装微信应用程序");
        }
      }

      @Override public void onCancel(SHARE_MEDIA share_media) {
        CommonUtil.showToast("取消分享");
      }
    });
  }

  /**
   * 微信或者QQ分享
   * url:分享图片的地址
   */
  protected void umShare(String  url, UMShareListener umShareListener) {
    // url is the image address; the image is shared from a panel listing WEIXIN, WEIXIN_CIRCLE and
    // QQ, with the SCALE compression style.
    UMImage thumb = new UMImage(this, url);
    thumb.compressStyle = UMImage.CompressStyle.SCALE;
    new ShareAction(this).withMedia(thumb)
        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
        .setCallback(umShareListener).open();
  }

}
