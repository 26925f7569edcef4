/*
 * An EditText that shows a clear icon as its right compound drawable only while it has focus and
 * holds text, and empties the field when a touch is released over that icon. init registers the
 * view as both its own focus listener and its own text watcher, and both callbacks recompute
 * whether the icon shows. onTouchEvent treats the icon as tappable only while it is attached.
 * hasFocus caches the last focus state so that onTextChanged can respect it.
 */
package com.example.win.koo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：有焦点且有文字时右侧显示清除图标，点一下清空内容。
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    /** 右侧的清除图标 */
    private Drawable mClearDrawable;
    /**
     * Last value received in onFocusChange; onTextChanged only toggles the icon while this is
     * true.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        // Delegates to the two-argument constructor so that every path reaches init.
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // 保持EditText本来的样式
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 布局里设了右侧图标就用它，否则用系统的清除图标
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables needs bounds on the drawable; 1.2 times the text size, truncated,
        // so 14px text gives a 16px icon (16.8 to 16).
        int size = (int) (getTextSize() * 1.2f);
        mClearDrawable.setBounds(0, 0, size, size);
        // Starts hidden; it appears only after the field gains focus with text in it.
        setClearIconVisible(false);
        // Calls the superclass setter directly so this view is registered as its own focus
        // listener.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 手指在清除图标上抬起时清空文字
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right drawable means the icon is showing, so a release while it is hidden
        // clears nothing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area is the band between the start of the right drawable (width minus total
            // right padding, which includes the drawable) and the inner right padding.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                // Clearing fires onTextChanged, which hides the icon because the text is now
                // empty.
                setText("");
            }
        }
        // The event still goes to super, so normal cursor and focus handling continue.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText().length() > 0);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
