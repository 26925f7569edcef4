/*
 * Shows a checkout screen for one paid book resource, reading the resource, action id, info type,
 * book id and AR flag from the launching Intent's bundle and filling in its type icon, name and
 * price. onCreate binds the views, runs init, requests the user's balance and registers for
 * recharge events. The balance response decides whether the pay button offers a recharge or a
 * payment. Paying posts a purchase request, then refetches the resource by action id and opens the
 * viewer that matches its action type (web, video, audio or AR) before finishing. accountGuLi and
 * goodsPrice are shared between the balance callback and the click handler, and isPaySuccess feeds
 * the result set in onDestroy.
 */
package com.example.win.koo.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.BaseNewResponse;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.BookSourceSourceResponse;
import com.example.win.koo.bean.base.response_bean.UserBalanceResponse;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.activities.ArActivity;
import com.example.win.koo.ui.activities.CommonWebActivity;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.ui.mine.RechargeActivity;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.example.win.koo.ui.source.IBookSource;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.BookSourceClickAddEvent;
import com.example.win.koo.util.eventbus.RechargeSuccessEvent;
import com.example.win.koo.util.net.NetUtil;
import com.google.gson.Gson;

import jameson.io.library.util.ScreenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResourcePayActivity extends BaseActivity {
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rlTopContent)
    RelativeLayout rlTopContent;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.ivType)
    ImageView ivType;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.btPay)
    Button btPay;
    @BindView(R.id.tvTotalPay)
    TextView tvTotalPay;
    @BindView(R.id.tvResourceName)
    TextView tvResourceName;
    @BindView(R.id.tvResourceType)
    TextView tvResourceType;
    /**
     * 账户谷粒
     */
    private int accountGuLi;
    /**
     * 商品价格
     */
    private int goodsPrice;
    /**
     * Deserialized from the bundle in init. If the caller passed none, goodsPrice stays 0 and the
     * labels keep their layout defaults.
     */
    private BookSourceSourceResponse sourceResponse;
    /**
     * Id sent to the action lookup after a successful payment, to fetch the now-unlocked resource
     * together with its URL.
     */
    private String actionId;
    /**
     * Only the value 0 makes a successful purchase post BookSourceClickAddEvent(true).
     */
    private int infoType;
    private String bookId;
    /**
     * When true, an AR purchase hands the URL back to the caller through setResult instead of
     * opening ArActivity.
     */
    private boolean isFromAr;

    /**
     * Set from the purchase response code; onDestroy reports RESULT_CANCELED while it is false.
     */
    private boolean isPaySuccess;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_pay);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        ButterKnife.bind(this);
        init();
        // Balance is requested after init, so goodsPrice is already parsed when the callback
        // compares the two.
        getUserBalance();
        // Pairs with the unregister in onDestroy, and lets onRechargeSuccessEvent refresh the
        // balance after a top-up.
        EventBus.getDefault().register(this);
    }

    private void init() {
        // The status bar is made translucent in onCreate, so the top bar is pushed down by the
        // status bar height to keep it from drawing underneath.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlTop.getLayoutParams());
        lp.setMargins(0, CommonUtil.getStatusBarHeight(), 0, 0);
        rlTop.setLayoutParams(lp);
        // Header height is the status bar plus the stacked dimension resources. It is written
        // straight into the existing params, so the next layout pass picks it up.
        int topHeight = (int) (CommonUtil.getStatusBarHeight() + getResources().getDimension(R.dimen.y112) +
                getResources().getDimension(R.dimen.y56) +
                getResources().getDimension(R.dimen.y32) +
                getResources().getDimension(R.dimen.y58) +
                getResources().getDimension(R.dimen.y50) +
                getResources().getDimension(R.dimen.y120));
        rlTopContent.getLayoutParams().height = topHeight;
        Bundle b = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        actionId = b.getString(IntentKeys.ACTION_ID);
        infoType = b.getInt(IntentKeys.INFO_TYPE, 0);
        bookId = b.getString(IntentKeys.BOOK_ID);
        isFromAr = b.getBoolean(IntentKeys.IS_FROM_AR);
        sourceResponse = (BookSourceSourceResponse) b.getSerializable(IntentKeys.SOURCE);
        if (sourceResponse != null) {
            // Text resources (type 0) keep the default type label and icon
            if (sourceResponse.getContent().getActionType() != 0) {
                // Type 1 is labelled as video, 2 as audio and every other non-zero value as AR. In
                // each case the cover is loaded into ivType, with that type's drawable passed
                // along.
                if (sourceResponse.getContent().getActionType() == 1) {
                    tvResourceType.setText("视频");
                    CommonUtil.glideUtil(sourceResponse.getContent().getCover(), ivType, R.drawable.ic_resource_video);
                } else if (sourceResponse.getContent().getActionType() == 2) {
                    tvResourceType.setText("音频");
                    CommonUtil.glideUtil(sourceResponse.getContent().getCover(), ivType, R.drawable.ic_resource_autio);
                } else {
                    tvResourceType.setText("AR");
                    CommonUtil.glideUtil(sourceResponse.getContent().getCover(), ivType, R.drawable.ic_resource_ar);
                }
            }
            // The price arrives as a string, so "30" becomes 30, while a non-integer value makes
            // parseInt throw NumberFormatException.
            goodsPrice = Integer.parseInt(sourceResponse.getContent().getPrice());
            tvName.setText(sourceResponse.getContent().getChapterName());
            tvGoodsPrice.setText(sourceResponse.getContent().getPrice() + "谷粒");
            // Html.fromHtml renders the amount in the font tag's colour and a larger size.
            Spanned moneySpanned = Html.fromHtml("共计支付：<font color=#ff6600><big>" + sourceResponse.getContent().getPrice() + "谷粒</big></font>");
            tvTotalPay.setText(moneySpanned);
            int screenWidth = ScreenUtil.getScreenWidth(this);
            // Room left for the name is the screen width minus both side margins and the fixed
            // items beside it. For example, a 1080 px screen with dimensions of 30, 70 and 34 px
            // gives 1080 - 60 - 70 - 34 = 916.
            int textMaxWidth = (int) (screenWidth - getResources().getDimension(R.dimen.x30)*2 - getResources().getDimension(R.dimen.x70) - getResources().getDimension(R.dimen.x34));
            tvResourceName.setText(sourceResponse.getContent().getResName());
            // Measuring with UNSPECIFIED gives the text's natural width, unaffected by the
            // parent's size.
            int unAnsweredSpec= View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tvResourceName.measure(unAnsweredSpec,unAnsweredSpec);
            int measuredWidth = tvResourceName.getMeasuredWidth();
            // The name view is clamped to textMaxWidth when the text is longer; otherwise it is
            // sized to exactly its text.
            if (measuredWidth>=textMaxWidth) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvResourceName.getLayoutParams();
                params.width = textMaxWidth;
                tvResourceName.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvResourceName.getLayoutParams();
                params.width = measuredWidth;
                tvResourceName.setLayoutParams(params);
            }
        }
    }

    @OnClick({R.id.back, R.id.btPay})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btPay:
                // accountGuLi stays 0 until the balance response arrives, so an early tap on any
                // positive price opens the recharge screen.
                if (accountGuLi < goodsPrice) {
                    Intent intent = new Intent(this, RechargeActivity.class);
                    startActivity(intent);
                } else if (sourceResponse != null) {
                    // Relies on the bundle having supplied sourceResponse.
                    sourcePay(sourceResponse.getContent().getId(), sourceResponse.getContent().getActionType());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the purchase. On code 0 it marks success and refetches the resource by actionId,
     * because the viewer's URL comes from that second response, and actionType picks which screen
     * opens. Any other code shows the server message and keeps this page open.
     */
    private void sourcePay(String productId, int actionType) {
        String userId = getUser_2().getUser_id();
        HttpGo.resourcePay(productId, userId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                BaseNewResponse baseNewResponse = NetUtil.GsonInstance().fromJson(response, BaseNewResponse.class);
                if (baseNewResponse.getCode() == 0) {
                    isPaySuccess = true;
                    // Captured by the web and video callbacks; the AR branch builds its own
                    // bundle.
                    Bundle b = new Bundle();
                    if (actionType == 0) {
                        getSourceByActionId(actionId, new IBookSource() {
                            @Override
                            public void redirctToSource(BookSourceSourceResponse sourceResponse) {
                                // infoType 0 also broadcasts BookSourceClickAddEvent(true) to
                                // EventBus subscribers.
                                if (infoType == 0) {
                                    EventBus.getDefault().post(new BookSourceClickAddEvent(true));
                                }

                                b.putString(IntentKeys.AR_URL_PATH, sourceResponse.getContent().getUrl());
                                // Every branch finishes this screen after launching the viewer, so
                                // back navigation skips the checkout.
                                redirectTo(CommonWebActivity.class, false, b);
                                CommonUtil.showToast("购买成功");
                                finish();
                            }
                        });
                    } else if (actionType == 1) {
                        getSourceByActionId(actionId, new IBookSource() {
                            @Override
                            public void redirctToSource(BookSourceSourceResponse sourceResponse) {
                                if (infoType == 0) {
                                    EventBus.getDefault().post(new BookSourceClickAddEvent(true));
                                }

                                b.putString(IntentKeys.AR_URL_PATH, sourceResponse.getContent().getUrl());
                                b.putString(IntentKeys.VIDEO_NAME, sourceResponse.getContent().getResName());
                                redirectTo(VideoShowActivity.class, false, b);
                                CommonUtil.showToast("购买成功");
                                finish();
                            }
                        });
                    } else if (actionType == 2) {
                        getSourceByActionId(actionId, new IBookSource() {
                            @Override
                            public void redirctToSource(BookSourceSourceResponse sourceResponse) {
                                if (infoType == 0) {
                                    EventBus.getDefault().post(new BookSourceClickAddEvent(true));
                                }
                                Intent intent = new Intent(ResourcePayActivity.this, AudioPlayActivity.class);
                                // AudioPlayActivity receives extras keyed by plain strings rather
                                // than IntentKeys, with a fixed book id of 101 and the scan flag
                                // set.
                                intent.putExtra("audioBookId", 101);
                                intent.putExtra("isFromScan", true);
                                intent.putExtra("playUrl", sourceResponse.getContent().getUrl());
                                intent.putExtra("scanCoverUrl", sourceResponse.getContent().getCover());
                                intent.putExtra("scanTitle", sourceResponse.getContent().getResName());
                                startActivity(intent);
                                CommonUtil.showToast("购买成功");
                                finish();

                            }
                        });
                    } else if (actionType == 3) {
                        getSourceByActionId(actionId, new IBookSource() {
                            @Override
                            public void redirctToSource(BookSourceSourceResponse sourceResponse) {
                                if (infoType == 0) {
                                    EventBus.getDefault().post(new BookSourceClickAddEvent(true));
                                }
                                //在AR上层看AR
                                if (isFromAr) {
                                    // The URL goes back through the activity result. isPaySuccess
                                    // is already true, so onDestroy does not replace RESULT_OK.
                                    Intent intent = new Intent();
                                    intent.putExtra("url", sourceResponse.getContent().getUrl());
                                    setResult(RESULT_OK, intent);
                                } else {
                                    Bundle b = new Bundle();
                                    b.putString(IntentKeys.BOOK_ID, bookId);
                                    b.putString(IntentKeys.USER_ID, getUser_2().getUser_id());
                                    b.putString(IntentKeys.UNITY_URL, sourceResponse.getContent().getUrl());
                                    // The method field is parsed as the Unity version. A
                                    // non-numeric value throws, and the catch in
                                    // getSourceByActionId turns that into an error toast.
                                    b.putInt(IntentKeys.UNITY_VERSION, Integer.parseInt(sourceResponse.getContent().getMethod()));
                                    redirectTo(ArActivity.class, false, b);
                                }
                                CommonUtil.showToast("购买成功");
                                finish();
                            }
                        });
                    }
                } else {
                    isPaySuccess = false;
                    CommonUtil.showToast(baseNewResponse.getMsg());
                }

            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    private void getSourceByActionId(String actionId, IBookSource iBookSource) {
        // Sends the current user id, or an empty string when there is no user.
        HttpGo2.getAction(actionId, getUser_2() != null ? getUser_2().getUser_id() : "", new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                Gson gson = new Gson();
                BookSourceSourceResponse sourceResponse = gson.fromJson(response, BookSourceSourceResponse.class);
                // The callback runs only for code 0 with content present; in any other case
                // an error toast is shown.
                if (sourceResponse.getCode() == 0 && sourceResponse.getContent() != null) {
                    // Any exception thrown while building or launching the target screen is caught
                    // and shown as a toast instead of crashing the activity.
                    try {
                        iBookSource.redirctToSource(sourceResponse);
                    } catch (Exception e) {
                        CommonUtil.showToast("无法查看资源");
                    }
                } else {
                    CommonUtil.showToast("无法查看资源");
                }
            }

            @Override
            public void onMyNetError(Exception e) {
                CommonUtil.showToast("无法查看资源");
            }
        });
    }

    /**
     * Fetches the balance by MD5 user id and stores it. It then sets the pay button to recharge or
     * confirm text, hiding the total while the balance is short.
     */
    private void getUserBalance() {
        HttpGo.getUserBalance(getUser_2().getMD5_USER_ID(), new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                UserBalanceResponse userBalanceResponse = NetUtil.GsonInstance().fromJson(response, UserBalanceResponse.class);
                if (userBalanceResponse.getContent().getReturnCode() == 0) {
                    // The balance is truncated to an int before it is compared with the
                    // whole-number price, e.g. 12.9 becomes 12.
                    accountGuLi = (int) userBalanceResponse.getContent().getData().getAnBalance();
                    tvBalance.setText(accountGuLi + "");
                    // A balance equal to the price counts as enough, matching the strict less-than
                    // check in clickView.
                    if (accountGuLi < goodsPrice) {
                        btPay.setText("余额不足请充值");
                        tvTotalPay.setVisibility(View.GONE);
                    } else {
                        btPay.setText("确认支付");
                        tvTotalPay.setVisibility(View.VISIBLE);
                    }
                } else {
                    CommonUtil.showToast(userBalanceResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // Refetching from the server, instead of adding the recharged amount, keeps the shown
        // balance equal to the server's value.
        getUserBalance();
    }

    @Override
    protected void onDestroy() {
        // Reports cancellation only when no purchase succeeded, so the RESULT_OK set in the AR
        // branch survives.
        if (!isPaySuccess) {
            setResult(RESULT_CANCELED);
        }
        // The guard keeps unregister from running for an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
