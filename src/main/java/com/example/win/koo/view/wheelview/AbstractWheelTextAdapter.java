/*
 * Supplies wheel rows as centred single-line TextViews, each built and styled once and then reused
 * when it comes back as convertView. Subclasses give the item count and the text of each item
 * through getItemText. Out-of-range indexes return null, and blank filler rows come from
 * getEmptyItem. Observers are kept in a list that is created on the first registration.
 */
package com.example.win.koo.view.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * 文字轮适配器的基类：每一项是一个居中的TextView，文字由子类的getItemText给出。
 * Subclasses only say how many items there are and what text each one shows.
 */
public abstract class AbstractWheelTextAdapter implements MyWheelViewAdapter {

    /** 默认文字颜色 */
    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    /** 默认文字大小(sp) */
    public static final int DEFAULT_TEXT_SIZE = 16;

    protected Context context;

    /**
     * Stays null until the first registration, so an unregister call before any register does
     * nothing.
     */
    private List<DataSetObserver> datasetObservers;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * 返回指定项的文字
     * @param index 项目编号
     * @return 文字，null时该项空白
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // The wheel uses getEmptyItem for positions past either end, so these positions get no
        // view here.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A recycled view keeps the styling from createTextView and only its text is replaced; a
        // convertView that is not a TextView is ignored and a new one is built.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        CharSequence text = getItemText(index);
        textView.setText(text == null ? "" : text);
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        textView.setText("");
        return textView;
    }

    private TextView createTextView() {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(DEFAULT_TEXT_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE);
        // 不用setSingleLine：它让文字横向滚动，不挂窗口的项(滚轮自己画)居中会偏出去
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setBackgroundColor(Color.TRANSPARENT);
        // 8 dp of padding on every side, together with the text size, sets the measured row height
        // that the wheel probes and uses for every row.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<DataSetObserver>();
        }
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }
}
