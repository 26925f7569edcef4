/*
 * A tab button for the main screen: a FrameLayout that inflates an image-over-text layout, binds
 * both views with ButterKnife, then applies optional XML attributes for icon, label, text size,
 * text color and icon size. Callers can attach a Class, a Fragment and a MainActivityViews
 * reference through plain getters and setters, and this view only stores them. On the XML path,
 * init must run before initXml, because the attribute handling writes into the bound views.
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

/**
 *
 * 主页tab按钮
 */

public class MainTabBtn extends FrameLayout {

    @BindView(R.id.main_tab_img)
    ImageView mainTabImg;

    @BindView(R.id.main_tab_txt)
    TextView mainTabTxt;

    private Context context;

    /**
     * Field initializers run after the FrameLayout constructor returns, so getResources is already
     * usable here; the value comes back in pixels.
     */
    private float defImgWidth = getResources().getDimension(R.dimen.x34);

    private float defImgHeight = getResources().getDimension(R.dimen.x34);

    private float defTxtSize =  getResources().getDimension(R.dimen.y18);


    /**
     * This field and the two below are only stored and returned here; this class never reads them
     * itself.
     */
    private Class<?> mClass;

    private Fragment mFragment;
    private MainActivityViews mainInterface;


    public MainTabBtn(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MainTabBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        // Must follow init: initXml writes into mainTabImg and mainTabTxt, which stay null until
        // ButterKnife has bound them.
        initXml(attrs);
    }

    public MainTabBtn(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
        initXml(attrs);
    }

    private void init() {
        // Attaching the inflated layout as children of this view lets the ids bound next resolve
        // inside it.
        LayoutInflater.from(context).inflate(R.layout.customer_main_tab, this, true);
        ButterKnife.bind(this, this);      // Butterknife自定义view绑定.
    }

    private void initXml(AttributeSet attributeSet) {
        // The code reads indexes 0 to 5 of the Main_Tab_Btn styleable by position, so they must
        // match the order in which its attributes are declared.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.Main_Tab_Btn);

        // 图片
        if (typedArray.hasValue(0)) {
            mainTabImg.setImageResource(typedArray.getResourceId(0, 0));
        }

        // 文字描述
        if (typedArray.hasValue(1)) {
            mainTabTxt.setText(typedArray.getText(1));
        }

        // 文字大小
        if (typedArray.hasValue(2)) {
            double dis = typedArray.getDimension(2, defTxtSize);
            // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX
            // rather than being scaled again as sp.
            mainTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(2, defTxtSize));
        }

        // 文字颜色
        if (typedArray.hasValue(3)) {
            mainTabTxt.setTextColor(typedArray.getColor(3, Color.parseColor("#000000")));
        }

        // 图片宽度
        if (typedArray.hasValue(4)) {
            // The cast truncates, so 33.7 px becomes 33. Width and height are always set, falling
            // back to the x34 default when the attribute is absent.
            mainTabImg.getLayoutParams().width = (int) typedArray.getDimension(4, defImgWidth);
        } else {
            mainTabImg.getLayoutParams().width = (int) defImgWidth;
        }

        // 图片高度
        if (typedArray.hasValue(5)) {
            mainTabImg.getLayoutParams().height = (int) typedArray.getDimension(5, defImgHeight);
        } else {
            mainTabImg.getLayoutParams().height = (int) defImgHeight;
        }
        // Recycling returns the TypedArray to the system pool, so it must not be read after this
        // line.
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

}
