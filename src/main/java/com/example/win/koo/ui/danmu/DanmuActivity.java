/*
 * Full-screen barrage screen: it plays the danmu records passed in through the intent bundle over
 * a BarrageView and lets the user post a new one. onCreate fills mBarrages from the bundle's
 * DanmuBean before setListener wires the send button and the list icon, so both handlers rely on
 * danmuBean and successList having been read already. Sending shows the text at once, then posts
 * it with the first stored user's id, name and avatar. The list icon forwards successList to
 * DanmuListActivity. The static isShowing flag is true while an instance lives, from onCreate to
 * onDestroy.
 */
package com.example.win.koo.ui.danmu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.bean.DanmuBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.view.ClearEditText;
import com.kd.easybarrage.Barrage;
import com.kd.easybarrage.BarrageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 弹幕界面
 * 可以直接发送弹幕
 */

public class DanmuActivity extends Activity {

    private BarrageView barrageView;

    /**
     * Page data taken from the bundle. It stays null when no bundle or bean arrives, and its book
     * page id is what a new danmu is posted against.
     */
    private DanmuBean danmuBean;
    /**
     * Barrages built once in onCreate from the records and handed to the view in a single call.
     */
    private List<Barrage> mBarrages = new ArrayList<>();
    private TextView msgd_chat_send;
    private ClearEditText msgd_chat_edit;
    private ImageView dm_list;
    private LinearLayout msgd_bg;
    /**
     * Query strings forwarded to DanmuListActivity. The bundle's list replaces this empty one and
     * can itself be null, so its readers check for null.
     */
    private List<String> successList = new ArrayList<>();
    private IDialogDanmu iDialogDanmu;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danmu);


        // Raised before any view work, so the flag is true for the activity's whole life until
        // onDestroy lowers it.
        isShowing = true;
        barrageView = (BarrageView) findViewById(R.id.barrageView);
        msgd_chat_edit = (ClearEditText) findViewById(R.id.msgd_chat_edit);
        msgd_chat_send = (TextView) findViewById(R.id.msgd_chat_send);
        msgd_bg = (LinearLayout) findViewById(R.id.msgd_bg);
        dm_list = (ImageView) findViewById(R.id.dm_list);

        // With no bundle, danmuBean stays null and successList keeps its empty list, so no
        // barrages are shown.
        Bundle b = getIntent().getBundleExtra(IntentKeys.BUNDLE);

        if (b != null) {
            danmuBean = (DanmuBean) b.getSerializable(IntentKeys.DANMU_BEAN);
            successList = b.getStringArrayList(IntentKeys.DANMU_POST_STR);

            if (null != danmuBean && danmuBean.getRecords() != null && danmuBean.getRecords().size() > 0) {
                for (int i = 0; i < danmuBean.getRecords().size(); i++) {
                    // Each record becomes one white barrage; only its message text is shown, e.g.
                    // three records give three barrages.
                    mBarrages.add(new Barrage(danmuBean.getRecords().get(i).getMessageContext(), R.color.white));
                }
            }
        }

        // Handed over even when no records arrived, so the view always holds a list.
        barrageView.setBarrages(mBarrages);

        setListener();


    }

    private void setListener() {


        msgd_chat_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty input only gets a toast; the trimmed text is what is both shown and sent.
                if (!TextUtils.isEmpty(msgd_chat_edit.getText()) && !"".equals(msgd_chat_edit.getText().toString().trim())) {
                    // Added to the view immediately, before the server reply and whatever its
                    // outcome.
                    barrageView.addBarrage(new Barrage(msgd_chat_edit.getText().toString().trim(), true));
                    // Each user field falls back to an empty string when no user row exists;
                    // getUser_2 reloads the whole table on each of its six calls here.
                    HttpGo2.sendDanmu(danmuBean.getBookPageID(), getUser_2() != null ? getUser_2().getMD5_USER_ID() : "",
                            getUser_2() != null ? getUser_2().getUSER_NAME() : "", getUser_2() != null ? getUser_2().getHEAD_IMG_URL() : "",
                            msgd_chat_edit.getText().toString().trim(), new IResponse() {
                                @Override
                                public void onMyNetError(Exception e) {
                                }

                                @Override
                                public void onMyNetSuccess(String response) {

                                    CommonUtil.showToast("弹幕发送成功");
                                    // The input is cleared only on success, so after a failed send
                                    // the text stays in the box.
                                    msgd_chat_edit.setText(null);
                                }
                            });
                } else {
                    CommonUtil.showToast("请输入弹幕内容");
                }

            }
        });

        dm_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Either no query strings came with the bundle or the list is empty, so there is
                // nothing to show.
                if (successList == null || successList.size() == 0) {
                    CommonUtil.showToast("未查询到弹幕内容");
                } else {
                    Intent intent = new Intent();
                    Bundle b = new Bundle();
                    // The cast holds because successList is either the field's own ArrayList or
                    // the ArrayList returned by getStringArrayList.
                    b.putStringArrayList(IntentKeys.DANMU_POST_STR, (ArrayList<String>) successList);

                    intent.setClass(DanmuActivity.this, DanmuListActivity.class);
                    intent.putExtra(IntentKeys.BUNDLE, b);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Public and static so it can be read without an instance; true from onCreate until onDestroy.
     */
    public static boolean isShowing = false;

    @Override
    protected void onDestroy() {
        isShowing = false;
        super.onDestroy();
    }

    /**
     * Plain pair of a book string and a danmu string with getters and setters; as an inner class
     * each instance keeps a reference to its activity.
     */
    class DanmuPost {
        private String book;
        private String danmu;

        public DanmuPost(String book, String danmu) {
            this.book = book;
            this.danmu = danmu;
        }

        public String getBook() {
            return book;
        }

        public void setBook(String book) {
            this.book = book;
        }

        public String getDanmu() {
            return danmu;
        }

        public void setDanmu(String danmu) {
            this.danmu = danmu;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(-1, -1);
    }

    /**
     * Returns the first UserInfoTable row, or null when the table is empty; every call loads all
     * rows again.
     */
    public UserInfoTable getUser_2() {
        UserInfoTable userTable = null;
        List<UserInfoTable> userTableList = GreenDaoHelper.getDaoSession().loadAll(UserInfoTable.class);
        if (userTableList != null && userTableList.size() > 0) {
            userTable = userTableList.get(0);
        }
        return userTable;
    }
}
