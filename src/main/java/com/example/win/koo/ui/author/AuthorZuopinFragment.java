/*
 * Shows an author's works in a three-column grid with pull-to-refresh and load-more, requested by
 * the author's MD5 through HttpGo.authorProduction. Each successful response stores the server's
 * total in totalNum. Load-more compares the number of items shown with that total and shows a
 * toast instead of requesting when they are equal. Success is judged by the return code inside the
 * response content, and page moves forward only on success.
 */
package com.example.win.koo.ui.author;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.author.AuthorZuopinAdapter;
import com.example.win.koo.base.BaseFragment;
import com.example.win.koo.bean.AuthorZuopinBean;
import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AuthorProductionResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthorZuopinFragment extends BaseFragment {
    /**
     * Inflation, binding and the first request run only while this is null, so the grid survives a
     * view that is created again.
     */
    private View rootView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    private AuthorZuopinAdapter adapter;
    private HomeMainBookShelfResponseBean.ListBean authorBean;//作者信息
    /**
     * The 1-based page for the next request; refresh resets it to 1.
     */
    private int page = 1;
    private List<AuthorZuopinBean> zuopinBeanList = new ArrayList<>();
    /**
     * 0 until the first successful response; every success overwrites it with the server total.
     */
    private int totalNum;//总数量

    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_author_zuopin, container, false);
            ButterKnife.bind(this, rootView);
            init();
            setListener();
        }
        return rootView;
    }

    private void init() {
        swipeTarget.setAdapter(adapter = new AuthorZuopinAdapter(getActivity()));
        // The grid has three columns.
        swipeTarget.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Works are fetched by the author's MD5, not the author id. authorBean must already be set
        // by onAttachToContext.
        publisherNet(authorBean.getAuthorMD5());
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh asks for page 1, which replaces the grid contents in the
                        // callback.
                        page = 1;
                        publisherNet(authorBean.getAuthorMD5());
                        swipeToLoadLayout.setRefreshing(false);
                    }
                }, 500L);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, with totalNum 25 and 25 items shown, only the last_num
                        // toast appears and no request is sent. With 20 shown, the current page is
                        // requested.
                        int nowTotal = adapter.getItemCount();
                        if (nowTotal == totalNum) {
                            CommonUtil.showToast(getString(R.string.last_num));
                        } else {
                            publisherNet(authorBean.getAuthorMD5());
                        }
                        // The load-more spinner is cleared 500 ms after the pull, whether or not a
                        // request was sent.
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500L);
            }
        });
    }

    private void publisherNet(String authorId) {
        // The request takes the page and author key; no page size is passed from here.
        HttpGo.authorProduction(page, authorId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                AuthorProductionResponse productionResponse = NetUtil.GsonInstance().fromJson(response, AuthorProductionResponse.class);
                Log.e("ssss",response);
                // The return code, total, data and error message all come from the nested content
                // object, not the top level.
                if (productionResponse.getContent().getReturnCode() == 0) {
                    totalNum = productionResponse.getContent().getTotal();
                    if (page == 1) {
                        // An empty first page swaps the grid for the rlEmpty view; otherwise the
                        // grid is shown.
                        if(productionResponse.getContent().getData().size()==0){
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        }else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                        adapter.freshData(productionResponse.getContent().getData());
                    } else {
                        adapter.addAll(productionResponse.getContent().getData());
                    }
                    // Moves forward only after success, so a failed page is asked for again on the
                    // next load-more.
                    page++;
                } else {
                    CommonUtil.showToast(productionResponse.getContent().getMsg());
                }
            }
        });
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        authorBean = ((AuthorCenterActivity) context).getBookBean();
    }
}
