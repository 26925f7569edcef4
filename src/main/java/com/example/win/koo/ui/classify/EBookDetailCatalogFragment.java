/*
 * Lists a book's chapters in a vertical list. On attach it takes the detail bean from its host
 * EBookDetailActivity. initData splits the catalog string on "#" into chapter titles, shows the
 * chapter count and hands the titles to a new adapter. If the catalog string is empty, the count
 * label is hidden and no adapter is set.
 */
package com.example.win.koo.ui.classify;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.EBookDetailCatalogAdapter;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.GoodDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍目录
 */

public class EBookDetailCatalogFragment extends BaseLazyFragment {

    @BindView(R.id.rvCatalog)
    RecyclerView rvCatalog;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;

    private EBookDetailCatalogAdapter catalogAdapter;
    private GoodDetailBean goodDetail;

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(View mRootView) {
        ButterKnife.bind(this, mRootView);
        rvCatalog.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_ebook_detail_catalog, null);
        return view;
    }

    @Override
    public void initData() {
        // goodDetail comes from onAttachToContext, so this line needs the fragment to be attached
        // first.
        String catalog = goodDetail.getData().getENTITY().getBOOK_CATALOG();

        if (!TextUtils.isEmpty(catalog)) {
            // String.split drops trailing empty parts but keeps inner ones. So "A#B#" gives two
            // titles, while "A##B" gives three, one of them empty.
            String[] catalogs = catalog.split("#");
            List<String> catalogList = new ArrayList<>();
            for (int i = 0; i < catalogs.length; i++) {
                catalogList.add(catalogs[i]);
            }
            tvTotalCount.setVisibility(View.VISIBLE);
            // For example, "Intro#One#Two" is shown as 共3章.
            tvTotalCount.setText("共" + catalogList.size() +"章");
            catalogAdapter = new EBookDetailCatalogAdapter(getContext());
            rvCatalog.setAdapter(catalogAdapter);
            catalogAdapter.freshData(catalogList);
        } else {
            tvTotalCount.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // The cast means this fragment can only be attached to an EBookDetailActivity. Any other
        // host throws ClassCastException.
        goodDetail = ((EBookDetailActivity) context).getDetailBean();
    }
}
