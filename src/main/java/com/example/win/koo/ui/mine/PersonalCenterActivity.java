/*
 * Shows the signed-in user's own profile and links to their follow lists, profile editor and
 * history screens. When a user is available at creation, its MD5 id is stored in userId and passed
 * to personCenterNet, which parses the response, keeps the data in dataBean and fills the name,
 * introduction, gender icon and the follow and fan counts. The click handler sends the user to
 * other screens and hands the cached dataBean fields to the edit screen. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy, so an EditPersonInfoEvent received in
 * between repeats the request with the same userId.
 */
package com.example.win.koo.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.PersonCenterBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.PersonCenterResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.EditPersonInfoEvent;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */

public class PersonalCenterActivity extends BaseActivity {

    @BindView(R.id.tvFollow)
    TextView tvFollow;//关注
    @BindView(R.id.tvFans)
    TextView tvFans;//粉丝
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;//头像
    @BindView(R.id.tvNickName)
    TextView tvNickName;//昵称
    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;//个人介绍
    @BindView(R.id.ivSex)
    ImageView ivSex;//性别

    /**
     * Last successful profile payload. It stays null until the first request succeeds, and the
     * edit button does nothing while it is null.
     */
    private PersonCenterBean.DataBean dataBean;
    /**
     * Kept so the edit event can repeat the same request. It stays null when getUser_2() returned
     * null at creation.
     */
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        showTitle("个人中心").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        EventBus.getDefault().register(this);
        // Binding must come before personCenterNet so the view fields are set by the time the
        // response callback writes to them.
        ButterKnife.bind(this);

        // Without a user no request is sent, and the views keep their layout defaults.
        if (getUser_2() != null) {
            userId = getUser_2().getMD5_USER_ID();
            personCenterNet(userId);
        }
    }

    /**
     * All six views share this handler, and the switch tells them apart by view id.
     */
    @OnClick({R.id.rlBrowseVideo, R.id.rlLatestComment, R.id.rlLatestRead, R.id.tvFollow, R.id.tvFans, R.id.ivPersonInfo})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvFollow:
                //我的关注页
                Intent intent = new Intent(PersonalCenterActivity.this, MyFollowsActivity.class);
                // The "type" extra tells MyFollowsActivity which list to show: 0 here for follows,
                // 1 in the next case for fans.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.tvFans:
                //我的粉丝页
                Intent intent1 = new Intent(PersonalCenterActivity.this, MyFollowsActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.ivPersonInfo:
                //编辑个人信息
                //个人信息尚未加载时不跳转
                if (dataBean == null)
                    break;
                Intent i = new Intent(PersonalCenterActivity.this, PersonEditActivity.class);
                i.putExtra("name", dataBean.getNICKNAME());
                // Only the head image URL is turned into an empty string when null. Name, sex and
                // introduction are passed as they are and may be null.
                i.putExtra("imgUrl", dataBean.getHEAD_IMG_URL() == null ? "" : dataBean.getHEAD_IMG_URL());
                i.putExtra("sex", dataBean.getGENDER());
                i.putExtra("introduce", dataBean.getINTRODUCE());
                startActivity(i);
                break;
            case R.id.rlLatestRead:
                //最近阅读
                redirectTo(LatestReadActivity.class);
                break;
            case R.id.rlLatestComment:
                //最新评论
                redirectTo(LatestCommentActivity.class);
                break;
            case R.id.rlBrowseVideo:
                //视频浏览记录
                redirectTo(BrowseVideoActivity.class);
                break;
        }
    }

    private void personCenterNet(String userId) {
        HttpGo.getHttpPersonCenter(userId, new IResponse() {
            @Override
            public void onMyNetSuccess(String result) {
                PersonCenterResponse response = NetUtil.GsonInstance().fromJson(result, PersonCenterResponse.class);
                // A returnCode of 0 is success. Any other code shows the server's msg as a toast
                // and leaves dataBean and the views unchanged.
                if (response.getContent().getReturnCode() == 0) {
                    dataBean = response.getContent().getData();
                    // The stored head image path is appended to a fixed upload base URL, and
                    // ic_default_head is passed to glideUtil as the default image.
                    CommonUtil.glideUtil("http://www.bookapp.example/upload/user/" + dataBean.getHEAD_IMG_URL(), rvHead, R.drawable.ic_default_head);
                    tvNickName.setText(dataBean.getNICKNAME());
                    // A null introduction is shown as "暂无".
                    tvIntroduce.setText(dataBean.getINTRODUCE() == null ? "暂无" : dataBean.getINTRODUCE());
                    // GENDER "1" picks the boy icon and "2" the girl icon. Any other value,
                    // including null, leaves the current icon. The constant-first equals call
                    // cannot throw on null.
                    if ("1".equals(dataBean.getGENDER()))
                        ivSex.setImageResource(R.drawable.ic_boy);
                    else if ("2".equals(dataBean.getGENDER()))
                        ivSex.setImageResource(R.drawable.ic_girl);
                    // Html.fromHtml colours only the number. For example, FOLLOWS = 12 displays
                    // "关注：12" with 12 in #1196db.
                    tvFollow.setText(Html.fromHtml("关注：<font color='#1196db'>" + dataBean.getFOLLOWS() + "</font>"));
                    tvFans.setText(Html.fromHtml("粉丝：<font color='#1196db'>" + dataBean.getFANS() + "</font>"));
                } else {
                    CommonUtil.showToast(response.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    /**
     * Delivered on the main thread, so the reload and its view updates start there. It reuses the
     * userId captured in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditSuccessEvent(EditPersonInfoEvent event) {
        personCenterNet(userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard means unregister runs only while this instance is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
