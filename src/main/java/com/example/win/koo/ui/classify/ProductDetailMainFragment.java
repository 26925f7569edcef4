/*
 * Fills the product's main panel from the bean on the host ProductDetailActivity: prices, name,
 * format badges, discount, description and cover image. The SlideDetailsLayout reports when the
 * user pulls the lower detail section open. On OPEN the introduce fragment is placed into the
 * child container, the host's pager is locked and the title bar is swapped; on any other status
 * those host changes are reversed. The host activity reference and the bean are both captured at
 * attach time, before any view work runs.
 */
package com.example.win.koo.ui.classify;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.GoodDetailBean;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.productdetail.SlideDetailsLayout;

import java.text.DecimalFormat;

/**
 * 商品--详情--商品主页
 */

public class ProductDetailMainFragment extends BaseLazyFragment implements SlideDetailsLayout.OnSlideDetailsListener {

    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tvNowPrice)
    TextView tvNowPrice;
    @BindView(R.id.tvGoodName)
    TextView tvGoodName;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.ivDownApp)
    ImageView ivDownApp;
    @BindView(R.id.tvProgressShow)
    TextView tvProgressShow;
    @BindView(R.id.slideDetailLayout)
    SlideDetailsLayout slideDetailLayout;
    @BindView(R.id.tvDetailContent)
    TextView tvDetailContent;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvEBookType)
    TextView tvEBookType;
    @BindView(R.id.tvAudioBookType)
    TextView tvAudioBookType;
    @BindView(R.id.tvARBookType)
    TextView tvARBookType;


    private GoodDetailBean goodDetail;
    /**
     * Created once in initView and reused by every OPEN transition.
     */
    private ProductDetailIntroduceFragment introduceFragment; // 图文介绍
    private FragmentManager fragmentManager; // 图文介绍
    private FragmentTransaction fragmentTransaction; // 图文介绍中转

    private ProductDetailActivity productDetailActivity;

    @Override
    protected void setListener() {
        slideDetailLayout.setOnSlideDetailsListener(this);
    }

    @Override
    protected void initView(View mRootView) {
        ButterKnife.bind(this, mRootView);
        // ORing in the flag keeps the paint's existing flags while adding the strike-through for
        // the old price.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 划线
        introduceFragment = new ProductDetailIntroduceFragment();
        fragmentManager = getChildFragmentManager();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_product_detail_main, null);
        return view;
    }

    @Override
    public void initData() {
        if (goodDetail != null) {
            load();
        }
    }

    private void load() {
        // The pattern has no grouping separator, so 1234.5 shows as ¥1234.50 and 12 as ¥12.00.
        tvNowPrice.setText("¥" + new DecimalFormat("###0.00").format(goodDetail.getData().getPRODUCT_PRICE()));
        tvOriginalPrice.setText("¥" + new DecimalFormat("###0.00").format(goodDetail.getData().getPRODUCT_ORIGINAL_PRICE()));
        tvGoodName.setText(goodDetail.getData().getPRODUCT_NAME() + "");

        // A flag of 0 hides the matching format badge, and any other value shows it; the same rule
        // is used for the audio and AR badges.
        if (goodDetail.getData().getHAS_EBOOK() == 0) {
            tvEBookType.setVisibility(View.GONE);
        } else {
            tvEBookType.setVisibility(View.VISIBLE);
        }

        if (goodDetail.getData().getHAS_AUDIOBOOK() == 0) {
            tvAudioBookType.setVisibility(View.GONE);
        } else {
            tvAudioBookType.setVisibility(View.VISIBLE);
        }

        if (goodDetail.getData().getHAS_ARBOOK() == 0) {
            tvARBookType.setVisibility(View.GONE);
        } else {
            tvARBookType.setVisibility(View.VISIBLE);
        }

        // Equal prices hide the badge, so a full-price item shows no discount.
        if (goodDetail.getData().getPRODUCT_ORIGINAL_PRICE() == goodDetail.getData().getPRODUCT_PRICE()) {
            // 不显示折扣
            tvDiscount.setVisibility(View.GONE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            // The discount is the price ratio on a ten-point scale: a price of 35 against an
            // original of 50 gives 0.7 × 10 = 7.0, shown as 7.0折.
            double discount = (goodDetail.getData().getPRODUCT_PRICE() / goodDetail.getData().getPRODUCT_ORIGINAL_PRICE()) * 10;
            tvDiscount.setText(new DecimalFormat("###0.0").format(discount) + "折");
        }

        // The entity type selects the fallback description source and the cover folder; types
        // other than 1, 2 and 3 leave both description and cover as the layout defines them.
        if (goodDetail.getData().getENTITY_TYPE() == 1) {
            // 1：图书
            if (!TextUtils.isEmpty(goodDetail.getData().getPRODUCT_DESCRIPTION())) {
                tvDetailContent.setText(Html.fromHtml(goodDetail.getData().getPRODUCT_DESCRIPTION()));
            } else {
                // The editor comment is used only when the product description is empty.
                if (!TextUtils.isEmpty(goodDetail.getData().getENTITY().getEDITOR_COMMENT())) {
                    tvDetailContent.setText(Html.fromHtml(goodDetail.getData().getENTITY().getEDITOR_COMMENT()));
                } else {
                    tvDetailContent.setVisibility(View.GONE);
                }
            }
            // 大图
            CommonUtil.glideUtil("http://www.shop.example/cover/book/" + goodDetail.getData().getENTITY_ID() + "/normal.png", ivCover, R.drawable.ic_default_book_9);
        } else if (goodDetail.getData().getENTITY_TYPE() == 2) {
            // 2：文创商品
            if (!TextUtils.isEmpty(goodDetail.getData().getPRODUCT_DESCRIPTION())) {
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(goodDetail.getData().getPRODUCT_DESCRIPTION()));
            } else {
                if (!TextUtils.isEmpty(goodDetail.getData().getENTITY().getINTRODUCTION())) {
                    tvDetailContent.setVisibility(View.VISIBLE);
                    String msg = goodDetail.getData().getENTITY().getINTRODUCTION();
                    // Only self-closing img tags ending in "/>" are replaced, each by three
                    // spaces, before the HTML is rendered.
                    String text = msg.replaceAll("<img[^>]*/>", "   ");//去除图片标签
                    tvDetailContent.setText(Html.fromHtml(text));
                } else {
                    tvDetailContent.setVisibility(View.GONE);
                }
            }
            // 大图
            CommonUtil.glideUtil("http://www.shop.example/cover/goods/" + goodDetail.getData().getENTITY_ID() + "/normal.png", ivCover, R.drawable.ic_default_book_9);
        } else if (goodDetail.getData().getENTITY_TYPE() == 3) {
            // 3：音频信息
            if (!TextUtils.isEmpty(goodDetail.getData().getPRODUCT_DESCRIPTION())) {
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(goodDetail.getData().getPRODUCT_DESCRIPTION()));
            } else {
                if (!TextUtils.isEmpty(goodDetail.getData().getENTITY().getEDITOR_COMMENT())) {
                    tvDetailContent.setVisibility(View.VISIBLE);
                    tvDetailContent.setText(Html.fromHtml(goodDetail.getData().getENTITY().getEDITOR_COMMENT()));
                } else {
                    tvDetailContent.setVisibility(View.GONE);
                }
            }
            // 大图
            CommonUtil.glideUtil("http://www.shop.example/cover/audio/" + goodDetail.getData().getENTITY_ID() + "/normal.png", ivCover, R.drawable.ic_default_book_9);
        }
    }

    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        // Each OPEN event commits a new replace transaction into fmBottomContent, reusing the same
        // introduceFragment instance.
        if (status == SlideDetailsLayout.Status.OPEN) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fmBottomContent, introduceFragment);
            fragmentTransaction.commit();
            // Paging is switched off while the details are open, and the else branch turns it back
            // on.
            productDetailActivity.viewPager.setNoScroll(true);
            productDetailActivity.tvTitleDetail.setVisibility(View.VISIBLE);
            productDetailActivity.rgTop.setVisibility(View.GONE);
        } else {
            productDetailActivity.viewPager.setNoScroll(false);
            productDetailActivity.tvTitleDetail.setVisibility(View.GONE);
            productDetailActivity.rgTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        goodDetail = ((ProductDetailActivity) context).getDetailBean();
        // The same context is kept as the activity so the slide callback can reach its pager,
        // title view and top radio group.
        productDetailActivity = ((ProductDetailActivity) context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
