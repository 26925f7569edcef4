/*
 * Scans the pages of the AR book chosen on ArBookActivity. The camera shows its preview on the
 * surface view; the list under it holds the book's pages (getArBookCatalog). Pressing the scan
 * button takes a picture and sends it: first against the book's pages (compareArPic), where a
 * match is recorded (uploadLocalArHistory) and the page's resource, asked for with the user's id
 * (getAction), opens by its action type, or the payment screen when it is not bought; else
 * against the covers (compareArCover), where a match opens that book's page.
 */
package com.example.win.koo.ui.ar;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.adapter.ar.BookCatalogAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.ArBookCatalogBean;
import com.example.win.koo.bean.ArBookCompareBean;
import com.example.win.koo.bean.BookSourceBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.post_bean.ArLocalHistoryPost;
import com.example.win.koo.bean.base.response_bean.ArBookCoverCompareResponse;
import com.example.win.koo.bean.base.response_bean.BookSourceSourceResponse;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.activities.ArActivity;
import com.example.win.koo.ui.activities.CommonWebActivity;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.ui.order.ResourcePayActivity;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.example.win.koo.ui.source.BookSourceActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.net.NetUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implementing SurfaceHolder.Callback ties the camera to the preview surface: the camera opens
 * when the surface is created and is released when the surface is destroyed, and scans in between
 * use it.
 */
public class ArScanActivity extends BaseActivity implements SurfaceHolder.Callback {
    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.scan_rl)
    RelativeLayout scanRl;

    /**
     * Read from the intent's bundle in onCreate, and null when no bundle was passed. It is sent
     * with the catalog request, the page comparison and the history record, and passed to the
     * payment and AR screens.
     */
    private String bookId;
    /**
     * Used only as the title handed to the video screen.
     */
    private String bookName;
    /**
     * Non-null only between a successful surfaceCreated and surfaceDestroyed; scan checks it to
     * tell whether a picture can be taken.
     */
    private Camera camera;
    private BookCatalogAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_scan);
        ButterKnife.bind(this);
        Bundle b = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        if (b != null) {
            bookId = b.getString(IntentKeys.BOOK_ID);
            bookName = b.getString(IntentKeys.BOOK_NAME);
        }
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        swipeTarget.setAdapter(adapter = new BookCatalogAdapter(this));
        // The camera waits for this callback because setPreviewDisplay needs a holder whose
        // surface already exists.
        mSurfaceView.getHolder().addCallback(this);
        scanRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scan();
            }
        });
        // The catalog loads once per creation, and nothing in this class reloads it.
        getCatalog();
    }

    private void getCatalog() {
        // The fixed arguments 1 and 100 are sent as they are, and no further request follows, so
        // the list shows whatever this single response holds.
        HttpGo2.getArBookCatalog(bookId, 1, 100, new IResponse() {
            // Errors are dropped, which leaves the list empty with no message.
            @Override
            public void onMyNetError(Exception e) {
            }

            @Override
            public void onMyNetSuccess(String response) {
                ArBookCatalogBean catalogBean = new Gson().fromJson(response, ArBookCatalogBean.class);
                // Gson returns null for an empty body, and any missing level of the response
                // leaves the adapter's data as it was.
                if (catalogBean != null && catalogBean.getContent() != null && catalogBean.getContent().getBookPage() != null) {
                    adapter.freshData(catalogBean.getContent().getBookPage());
                }
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // when there is none. The next call then throws, which lands in the catch and leaves
            // camera null.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // Releasing on failure frees the device for other apps, and resetting the field makes
            // scan show its toast instead of using a camera that failed to start.
            if (camera != null) {
                camera.release();
            }
            camera = null;
            Log.i("hgyd_ar_scan_error", "" + e.getMessage());
        }
    }

    /**
     * A size or format change does not restart the preview.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The preview stops before release, and the field is cleared so that a tap after the
            // surface is gone shows the toast.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void scan() {
        if (camera == null) {
            CommonUtil.showToast("无法打开相机");
            return;
        }
        try {
            // Only the JPEG callback is given, so data holds the compressed picture; the shutter
            // and raw callbacks are skipped.
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera c) {
                    // Taking a picture stops the preview, so it is restarted here before the
                    // slower network comparison begins.
                    c.startPreview();
                    // NO_WRAP keeps the Base64 text on one line. Every 3 bytes become 4
                    // characters, so a 300,000-byte JPEG is sent as 400,000 characters.
                    comparePage(Base64.encodeToString(data, Base64.NO_WRAP));
                }
            });
        } catch (RuntimeException e) {
            // takePicture throws RuntimeException when the capture cannot start; the tap is then
            // only logged.
            Log.i("hgyd_ar_scan_error", "" + e.getMessage());
        }
    }

    /**
     * The picture is looked for among the chosen book's pages first.
     */
    private void comparePage(final String image) {
        HttpGo2.compareArPic(image, bookId, new IResponse() {
            // A network error ends the scan silently; only a successful response can fall through
            // to the cover check.
            @Override
            public void onMyNetError(Exception e) {
            }

            @Override
            public void onMyNetSuccess(String response) {
                ArBookCompareBean compareBean = new Gson().fromJson(response, ArBookCompareBean.class);
                // A null body, a null url or an empty url all count as no page match.
                if (compareBean != null && compareBean.getUrl() != null && !"".equals(compareBean.getUrl())) {
                    openAction(compareBean);
                } else {
                    // The same Base64 text is sent again, so the camera is not used a second time.
                    compareCover(image);
                }
            }
        });
    }

    private void compareCover(String image) {
        // A user who is not logged in is sent as an empty id.
        HttpGo2.compareArCover(image, getUser_2() == null ? "" : getUser_2().getUser_id(), new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
            }

            @Override
            public void onMyNetSuccess(String response) {
                ArBookCoverCompareResponse coverResponse = NetUtil.GsonInstance().fromJson(response, ArBookCoverCompareResponse.class);
                // Code 0 with content means a cover matched. Any other code, or a response with no
                // content, shows the retry toast.
                if (coverResponse.getCode() == 0 && coverResponse.getContent() != null) {
                    Bundle b = new Bundle();
                    // BookSourceActivity receives 1 under BOOK_SOURCE_FROM, and the matched book
                    // as the serialized content object.
                    b.putInt(IntentKeys.BOOK_SOURCE_FROM, 1);
                    b.putSerializable(IntentKeys.BOOK_BEAN, coverResponse.getContent());
                    redirectTo(BookSourceActivity.class, false, b);
                } else {
                    CommonUtil.showToast("未识别到内容,请您重试");
                }
            }
        });
    }

    /**
     * A matched page: the scan is recorded for the user, then its resource is asked for with the
     * user's id (getAction), so a resource the user has not bought goes to the payment screen.
     */
    private void openAction(final ArBookCompareBean compareBean) {
        final String userId = getUser_2() == null ? "" : getUser_2().getUser_id();
        List<ArLocalHistoryPost.ArLocalHistoryPostBean.ListBean> list = new ArrayList<>();
        // One history entry holds the book id, the current time as yyyy-MM-dd HH:mm:ss in the
        // device's time zone, the user id and the page's action data.
        list.add(new ArLocalHistoryPost.ArLocalHistoryPostBean.ListBean(bookId,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()),
                userId, compareBean.getActionData()));
        // No callback is passed, so the upload's outcome is ignored, and getAction below does not
        // depend on it.
        HttpGo2.uploadLocalArHistory(list, null);
        HttpGo2.getAction(compareBean.getId(), userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
            }

            @Override
            public void onMyNetSuccess(String response) {
                BookSourceSourceResponse sourceResponse = new Gson().fromJson(response, BookSourceSourceResponse.class);
                // Any missing piece of the response shows a toast. The literal url NeedPay marks a
                // resource the user must still pay for.
                if (sourceResponse == null || sourceResponse.getCode() != 0 || sourceResponse.getContent() == null) {
                    CommonUtil.showToast("无法查看资源");
                } else if ("NeedPay".equals(sourceResponse.getContent().getUrl())) {
                    Bundle b = new Bundle();
                    b.putSerializable(IntentKeys.SOURCE, sourceResponse);
                    b.putString(IntentKeys.BOOK_ID, bookId);
                    b.putInt(IntentKeys.INFO_TYPE, compareBean.getActionType());
                    b.putString(IntentKeys.ACTION_ID, compareBean.getId());
                    // The AR-scene flag is true only for action type 3.
                    b.putBoolean(IntentKeys.IS_FROM_AR, compareBean.getActionType() == 3);
                    redirectTo(ResourcePayActivity.class, false, b);
                } else {
                    // Otherwise the returned url is opened by the page's action type, and the user
                    // id is passed on for the AR scene.
                    open(compareBean.getActionType(), sourceResponse.getContent(), userId);
                }
            }
        });
    }

    /**
     * Opens a resource by its action type: 0 a page, 1 a video, 2 an audio, 3 the AR scene.
     */
    private void open(int actionType, BookSourceBean.SourceBean source, String userId) {
        Bundle b = new Bundle();
        // Any action type other than 1, 2 or 3, for example 0 or 7, opens the url as a web page.
        switch (actionType) {
            case 1:
                b.putString(IntentKeys.AR_URL_PATH, source.getUrl());
                b.putString(IntentKeys.VIDEO_NAME, bookName);
                redirectTo(VideoShowActivity.class, false, b);
                break;
            case 2:
                // The audio screen gets plain extras by name rather than the shared bundle, so
                // these key strings must match what AudioPlayActivity reads.
                Intent intent = new Intent(this, AudioPlayActivity.class);
                intent.putExtra("audioBookId", 101);
                intent.putExtra("isFromScan", true);
                intent.putExtra("playUrl", source.getUrl());
                intent.putExtra("scanCoverUrl", source.getCover());
                intent.putExtra("scanTitle", source.getResName());
                startActivity(intent);
                break;
            case 3:
                b.putString(IntentKeys.BOOK_ID, bookId);
                b.putString(IntentKeys.USER_ID, userId);
                b.putString(IntentKeys.UNITY_URL, source.getUrl());
                // getMethod must hold a decimal integer, such as "2" giving 2; any other text
                // makes parseInt throw NumberFormatException.
                b.putInt(IntentKeys.UNITY_VERSION, Integer.parseInt(source.getMethod()));
                redirectTo(ArActivity.class, false, b);
                break;
            default:
                b.putString(IntentKeys.AR_URL_PATH, source.getUrl());
                redirectTo(CommonWebActivity.class, false, b);
                break;
        }
    }
}
