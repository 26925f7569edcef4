/*
 * Base for tab fragments that inflate their layout once, bind views with ButterKnife and then run
 * a subclass hook. The same view is reused each time the view is requested again. Subclasses
 * supply the layout id and the init work. Shared helpers start activities from the host,
 * optionally wrapping a Bundle under one intent key. onResult turns a small JSON command with
 * action, value and sometimes title into the matching screen, attachment is routed into one
 * onAttachToContext hook across API levels, and getUser reads the stored user row from the local
 * database.
 */
package com.example.win.koo.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.win.koo.R;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.ui.activities.LatestNewsActivity;
import com.example.win.koo.ui.activities.SignActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.recommend.ListenToBookActivity;
import com.example.win.koo.ui.recommend.RankingActivity;
import com.example.win.koo.ui.recommend.WebActionActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseMainTabFragment extends Fragment {
    /**
     * Binding created in onCreateView; its unbind() clears the views ButterKnife injected into
     * this fragment.
     */
    protected Unbinder unbinder;
    /**
     * Cached view; once set, onCreateView returns it without inflating, binding or calling init
     * again.
     */
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds the view, so init runs once per fragment instance even if the
        // view is requested again, for example when the fragment comes back from the back stack.
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(setLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);

            // Runs after binding, so subclasses can already use their injected views here.
            init();
        }

        return rootView;
    }

    protected abstract int setLayoutId();

    /**
     * Called once, after the layout is inflated and bound.
     */
    protected abstract void init();

    public void redirectTo(Class<? extends Activity> activity) {
        redirectTo(activity, false);
    }

    public void redirectTo(Class<? extends Activity> activity, boolean isFinish) {
        redirectTo(activity, isFinish, null);
    }

    /**
     * Call only while attached: getActivity() supplies the intent's source and, with isFinish, is
     * finished right after the new activity is started. A null bundle adds no extra.
     */
    public void redirectTo(Class<? extends Activity> activity, boolean isFinish, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), activity);
        if (bundle != null)
            intent.putExtra(IntentKeys.BUNDLE, bundle);
        startActivity(intent);

        if (isFinish)
            getActivity().finish();
    }

    protected void redirectToForResult(Class<? extends Activity> activity, int requestCode) {
        redirectToForResult(activity, null, requestCode);
    }

    /**
     * The bundle goes into the intent under IntentKeys.BUNDLE and is also passed as the third
     * argument of startActivityForResult. The result comes back to this fragment's
     * onActivityResult with requestCode.
     */
    protected void redirectToForResult(Class<? extends Activity> activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), activity);
        if (bundle != null)
            intent.putExtra(IntentKeys.BUNDLE, bundle);
        startActivityForResult(intent, requestCode, bundle);
    }


    /**
     * The support fragment calls onAttach(Context), which also calls onAttach(Activity) when the
     * host is an activity; the guards below make onAttachToContext run once either way.
     */
    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On API 23 and up this overload does the work. Below 23 it handles only non-activity
        // contexts, because the Activity overload covers activity hosts. For example, on API 21
        // with an activity host this check fails and onAttach(Activity) calls the hook instead.
        if (Build.VERSION.SDK_INT >= 23 || !(context instanceof Activity)) {
            onAttachToContext(context);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Mirrors the check above so the hook is not called a second time on API 23 and up.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    /**
     * Empty hook for subclasses; it receives the host context once per attach.
     */
    protected void onAttachToContext(Context context) {

    }


    /**
     * overridePendingTransition only takes effect when called straight after startActivity or
     * finish on the host.
     */
    public void setAnimationIn() {
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * 设置右侧滑出动画
     */
    protected void setAnimationOut() {
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * Expects JSON such as {"action":"openSection","value":"12","title":"T"}. That input opens
     * WebActionActivity with title T and a URL ending in #/section/12. An action or shortcut value
     * that matches no branch does nothing.
     */
    public void onResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getString throws JSONException when the key is missing, and the catch below only
            // prints it, so malformed input opens nothing.
            String actionStr = jsonObject.getString("action");
            if (actionStr.equals("openShortCut")) {
                // get returns an Object, so a non-string value such as a number never equals these
                // labels and falls through.
                if (jsonObject.get("value").equals("签到")) {
                    redirectTo(SignActivity.class);
                } else if (jsonObject.get("value").equals("资讯")) {
                    redirectTo(LatestNewsActivity.class);
                } else if (jsonObject.get("value").equals("听书")) {
                    Intent intent = new Intent(getContext(), ListenToBookActivity.class);
                    // The type extra is what sets these two shortcut branches apart: 0 here, 1 in
                    // the next one.
                    intent.putExtra("type", 0);
                    getContext().startActivity(intent);
                } else if (jsonObject.get("value").equals("看书")) {
                    Intent intent = new Intent(getContext(), ListenToBookActivity.class);
                    intent.putExtra("type", 1);
                    getContext().startActivity(intent);
                } else if (jsonObject.get("value").equals("排行")) {
                    redirectTo(RankingActivity.class);
                }
            } else if (actionStr.equals("openSection")) {
                String value = jsonObject.getString("value");
                String title = jsonObject.getString("title");
                Intent intent = new Intent(getContext(), WebActionActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", "http://www.reader.example/html/app/index.html#/section/" + value);
                getContext().startActivity(intent);
            } else if (actionStr.equals("openMore")) {
                String value = jsonObject.getString("value");
                String title = jsonObject.getString("title");
                Intent intent = new Intent(getContext(), WebActionActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", "http://www.reader.example/html/app/index.html#/section/" + value);
                getContext().startActivity(intent);
            } else if (actionStr.equals("openDetail")) {
                String value = jsonObject.getString("value");
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                // A non-numeric "value" throws NumberFormatException, which is caught and logged
                // below.
                intent.putExtra("bookId", Integer.parseInt(value));
                startActivity(intent);
            } else if (actionStr.equals("openMigu")) {
                String loadUrl = jsonObject.getString("value");
                String title = "咪咕阅读";
                Intent intent = new Intent(getContext(), WebActionActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", loadUrl);
                getContext().startActivity(intent);
            } else if (actionStr.equals("openHotSelling")) {
                String value = jsonObject.getString("value");
                String title = jsonObject.getString("title");
                Intent intent = new Intent(getContext(), WebActionActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", "http://www.reader.example/html/app/index.html#/hotSelling/"+ value );
                getContext().startActivity(intent);
            }else if ((actionStr.equals("openPaihang"))){
                String value = jsonObject.getString("value");
                Intent intent = new Intent(getContext(),RankingActivity.class);
                intent.putExtra("rankValue",value);
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads every UserInfoTable row and returns the first. It returns null when the table is empty
     * or loadAll returns null, so callers must handle null.
     */
    public UserInfoTable getUser() {
        UserInfoTable userTable = null;
        List<UserInfoTable> userTableList = GreenDaoHelper.getDaoSession().loadAll(UserInfoTable.class);
        if (userTableList != null && userTableList.size() > 0) {
            userTable = userTableList.get(0);
        }
        return userTable;
    }

}
