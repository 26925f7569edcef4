/*
 * Main-screen tab button built from an inflated layout with an icon, a label, a count badge and a
 * live indicator. Constructors inflate and bind the children. The XML constructors then apply
 * Main_Tab_Btn attributes, always giving the icon a width and height and falling back to dimension
 * resources. setShowNew and setShowLiving toggle the badge and the indicator and record the new
 * state. The Class, Fragment and MainActivityViews fields are only stored for callers.
 */
package com.example.win.koo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.interfaces.MainActivityViews;

public class MainBtn extends FrameLayout {
    @BindView(R.id.main_tab_img)
    ImageView mainTabImg;
    @BindView(R.id.main_tab_txt)
    TextView mainTabTxt;
    @BindView(R.id.tvRefreshNum)
    TextView tvRefreshNum;
    @BindView(R.id.tvLiving)
    TextView tvLiving;
    //数据
    private Context context;
    private MainActivityViews mainInterface;
    /**
     * Mirrors the badge's visibility and is changed only through setShowNew.
     */
    private boolean showNew = false;
    /**
     * Mirrors the live indicator's visibility and is changed only through setShowLiving.
     */
    private boolean showLiving = false;
    //参数
    private Class<?> mClass;
    private Fragment mFragment;
    /**
     * Default icon size and label text size, read from dimension resources once super() has
     * returned.
     */
    private float defImgWidth = getResources().getDimension(R.dimen.x34);
    private float defImgHeight = getResources().getDimension(R.dimen.x34);
    private float defTxtSize = getResources().getDimension(R.dimen.y18);

    public MainBtn(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MainBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        initXml(attrs);
    }

    public MainBtn(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
        initXml(attrs);
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.customer_main_btn, this, true);
        // Uses this as both target and source; it must follow inflate so the children exist.
        ButterKnife.bind(this, this);
    }

    //按Main_Tab_Btn属性下标读取自定义属性
    private void initXml(AttributeSet attrs) {
        // Attributes are read by styleable index: 0 icon resource, 1 label, 2 text size, 3 text
        // color, 4 icon width, 5 icon height.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Main_Tab_Btn);
        if (typedArray.hasValue(0)) {
            mainTabImg.setImageResource(typedArray.getResourceId(0, 0));
        }
        if (typedArray.hasValue(1)) {
            mainTabTxt.setText(typedArray.getText(1));
        }
        if (typedArray.hasValue(2)) {
            double ddd = typedArray.getDimension(2, defTxtSize);
            // getDimension returns pixels, so the size is set in px to avoid scaling it twice.
            mainTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(2, defTxtSize));
        }
        if (typedArray.hasValue(3)) {
            mainTabTxt.setTextColor(typedArray.getColor(3, Color.parseColor("#000000")));
        }
        // Without attribute 4 or 5, the icon is forced to the default x34 size rather than keeping
        // the layout's own value.
        if (typedArray.hasValue(4)) {
            mainTabImg.getLayoutParams().width = (int) typedArray.getDimension(4, defImgWidth);
        } else {
            mainTabImg.getLayoutParams().width = (int) defImgWidth;
        }
        if (typedArray.hasValue(5)) {
            mainTabImg.getLayoutParams().height = (int) typedArray.getDimension(5, defImgHeight);
        } else {
            mainTabImg.getLayoutParams().height = (int) defImgHeight;
        }
        typedArray.recycle();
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

    public MainActivityViews getMainInterface() {
        return mainInterface;
    }

    public void setMainInterface(MainActivityViews mainInterface) {
        this.mainInterface = mainInterface;
    }

    //控制刷新消息
    public boolean isShowNew() {
        return showNew;
    }

    /**
     * Visibility follows showNew, but the count text is set in both cases, so a call with false
     * still updates the hidden badge.
     */
    public void setShowNew(boolean showNew, String count) {
        this.showNew = showNew;
        if (showNew) {
            tvRefreshNum.setVisibility(VISIBLE);
        } else {
            tvRefreshNum.setVisibility(GONE);
        }
        tvRefreshNum.setText(count);
    }

    //控制直播小喇叭
    public void setShowLiving(boolean showLiving) {
        this.showLiving = showLiving;
        if (showLiving) {
            tvLiving.setVisibility(VISIBLE);
        } else {
            tvLiving.setVisibility(GONE);
        }
    }
}
