/*
 * Shows a bare screen from the activity_empty layout, with the activity's own title in its header
 * and a back image that ends the activity.
 */
package com.example.win.koo.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;

/**
 * 空白页面：只有标题栏，返回键关闭
 */
public class EmptyActivity extends BaseActivity {
    @BindView(R.id.com_back)
    ImageView comBack;
    @BindView(R.id.com_title)
    TextView comTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        comTitle.setText(getTitle());
        comBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
