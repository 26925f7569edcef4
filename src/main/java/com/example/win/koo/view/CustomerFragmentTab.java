/*
 * Tab view that inflates a layout with a text label and an indicator view, then applies custom XML
 * attributes to them. Each constructor inflates and binds the children first. The XML constructors
 * then read attributes, which requires the bound views. A Class and a Fragment are only stored
 * here for callers to attach to the tab.
 */
package com.example.win.koo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;

public class CustomerFragmentTab extends FrameLayout {
    private Context context;
    @BindView(R.id.cdt_txt)
    TextView cdtTxt;
    @BindView(R.id.cdt_view)
    View cdtView;
    @BindView(R.id.cdt_ll)
    LinearLayout cdtLl;
    //参数
    private Class<?> mClass;
    private Fragment mFragment;
    /**
     * Initialised after super() returns and before init() runs; used as the fallback text size.
     */
    private float defTxtSize = getResources().getDimension(R.dimen.y32);

    public CustomerFragmentTab(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CustomerFragmentTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        initXml(attrs);
    }

    public CustomerFragmentTab(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
        initXml(attrs);
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.customer_fragment_tab, this, true);
        // Binding must follow inflate, because the fields are looked up among the inflated
        // children.
        ButterKnife.bind(this);
    }

    //按CustomerFragmentTab属性下标读取自定义属性
    private void initXml(AttributeSet attrs) {
        // Attributes are read by styleable index: 0 text color, 1 text background, 2 text, 3
        // indicator background, 4 text size, 5 indicator width.
        TypedArray tp = context.obtainStyledAttributes(attrs, R.styleable.CustomerFragmentTab);
        if (tp.hasValue(5)) {
            // Only the layout params object is changed, which takes effect because this runs
            // during construction, before the first layout.
            cdtView.getLayoutParams().width = (int) tp.getDimension(5, cdtTxt.getLayoutParams().width);
        }
        if (tp.hasValue(0)) {
            cdtTxt.setTextColor(tp.getColorStateList(0));
        }
        if (tp.hasValue(1)) {
            cdtTxt.setBackgroundResource(tp.getResourceId(1, -1));
        }
        if (tp.hasValue(2)) {
            cdtTxt.setText(tp.getText(2));
        }
        if (tp.hasValue(4)) {
            // getDimension already converts dp or sp to pixels, so the size is applied in px.
            cdtTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, tp.getDimension(4, defTxtSize));
        }
        if (tp.hasValue(3)) {
            cdtView.setBackgroundResource(tp.getResourceId(3, -1));
        }
        // Returns the TypedArray to its pool; it must not be used afterwards.
        tp.recycle();
    }

    public Class<?> getmClass() {
        return mClass;
    }

    public void setmClass(Class<?> mClass) {
        this.mClass = mClass;
    }

    public Fragment getmFragment() {
        return mFragment;
    }

    public void setmFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }
}
