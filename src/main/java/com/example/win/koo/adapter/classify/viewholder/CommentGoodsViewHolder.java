/*
 * Edits the comment for one goods item. bindData shows the cover and name, fills a three-column
 * photo grid from the bean, and restores the saved comment and anonymity flag. It then attaches
 * listeners that write later edits back into that same bean. Because holders are recycled, the
 * order of steps in bindData matters: old listeners are removed before the views are filled, so
 * restoring one item's values is never written into another item's bean.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.CommentGoodsPhotoAdapter;
import com.example.win.koo.bean.CommentGoodsBean;
import com.example.win.koo.util.CommonUtil;

public class CommentGoodsViewHolder extends BasicViewHolder<CommentGoodsBean> {

    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;

    @BindView(R.id.tvNumAlert)
    TextView tvNumAlert;

    @BindView(R.id.etComment)
    EditText etComment;

    @BindView(R.id.rvPhoto)
    RecyclerView rvPhoto;

    @BindView(R.id.cbAnyone)
    CheckBox cbAnyone;

    /**
     * Kept between binds so the previous item's watcher can be found and removed on the next bind.
     */
    private TextWatcher commentWatcher;

    public CommentGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final CommentGoodsBean data) {
        CommonUtil.glideUtil(data.getGoodsCoverUrl(), ivCover, R.drawable.ic_default_book_9);
        tvGoodsName.setText(data.getGoodsName());

        // A new layout manager and adapter are created on every bind. The adapter receives the
        // whole bean, so its tiles can post this item's goods id.
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        CommentGoodsPhotoAdapter photoAdapter = new CommentGoodsPhotoAdapter(getContext(), data);
        rvPhoto.setAdapter(photoAdapter);
        // The photo list is read from the bean, so photos added or deleted elsewhere appear once
        // this row is bound again.
        photoAdapter.freshData(data.getPhotoBeanList());


        // setFilters replaces the filter array, so repeated binds do not stack filters.
        etComment.setFilters(new InputFilter[]{CommonUtil.inputFilter});

        if (commentWatcher != null) {
            etComment.removeTextChangedListener(commentWatcher);
        }
        // This runs while no watcher is attached, so restoring saved text does not write back into
        // a bean.
        etComment.setText(data.getGoodsComment());
        // Puts the cursor at the end of the text. getGoodsComment must not return null, or
        // length() throws.
        etComment.setSelection(data.getGoodsComment().length());

        // The earlier listener is cleared before the checkbox is set, so this value is not written
        // into the previous item.
        cbAnyone.setOnCheckedChangeListener(null);
        if (data.isAnonymity()) {
            cbAnyone.setChecked(true);
        } else {
            cbAnyone.setChecked(false);
        }

        // A new watcher is added on every bind and the previous one is removed above, so only
        // this item's bean receives the edited text.
        commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count comes from the field's current text. For example, 512 characters shows
                // "512/500" with the number wrapped in a font colour tag, while 500 or fewer shows
                // plain text such as "37/500".
                int length = etComment.getText().toString().length();


                tvNumAlert.setText(length + "/500");
                if (length > 500) {
                    tvNumAlert.setText(Html.fromHtml("<font color='#ff2a00'>" + length + "</font>/500"));
                } else {
                    tvNumAlert.setText(length + "/500");
                }


                // The whole text is copied into the bean after each change, so the bean holds what
                // is on screen.
                data.setGoodsComment(etComment.getText().toString());
            }
        };
        // Attached only after the saved text is restored above, so only edits by the user reach
        // the bean.
        etComment.addTextChangedListener(commentWatcher);

        // setOnCheckedChangeListener replaces the previous listener.
        cbAnyone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes into the bean captured by this bind, which is the item currently shown.
                if (isChecked) {
                    data.setAnonymity(true);
                } else {
                    data.setAnonymity(false);
                }
            }
        });

    }


}
