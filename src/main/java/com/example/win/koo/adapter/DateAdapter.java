/*
 * BaseAdapter for a month grid. Positions 0 to 6 hold the weekday names. From position 7 on, each
 * cell maps to a day number by subtracting the seven header cells and the leading blanks, and
 * out-of-range cells are blank. The caller supplies the blank count, month length and cell count
 * at construction, then calls setChoosedDate to set the displayed month and the chosen cell.
 * getView highlights a cell only when its position, the displayed year and month, and its day
 * number all match that choice.
 */
package com.example.win.koo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.win.koo.R;

/**
 * 签到日历的适配器：第一行是星期，之后是月初空白、当月日期和月末空白，选中的日期（今天）高亮
 */
public class DateAdapter extends BaseAdapter {

    /**
     * Its length of 7 is the size of the header row; every position calculation is offset by it.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private Context context;
    private int emptyTop;          // 1号上方空出的天数
    private int totalDaysOfMonth;  // 月总天数
    /**
     * getCount adds the 7 header cells to this value, so the caller's count decides how many cells
     * the grid has.
     */
    private int totalCount;        // 总的空白天数+日期天数

    private int showYear;
    private int showMonth;
    /**
     * Stays -1 until setChoosedDate runs, so no cell can be highlighted before then.
     */
    private int choosedPosition = -1;   // 选中日期在表格中的位置
    private int choosedYear;
    private int choosedMonth;
    private int choosedDay;

    public DateAdapter(Context context, int emptyTop, int totalDaysOfMonth, int totalCount) {
        this.context = context;
        this.emptyTop = emptyTop;
        this.totalDaysOfMonth = totalDaysOfMonth;
        this.totalCount = totalCount;
    }

    /**
     * 设置显示的年月和选中的日期
     *
     * @param year         显示的年份
     * @param month        显示的月份（从0开始）
     * @param position     选中日期在表格中的位置
     * @param choosedYear  选中日期的年
     * @param choosedMonth 选中日期的月（从0开始）
     * @param choosedDay   选中日期的日
     */
    public void setChoosedDate(int year, int month, int position, int choosedYear, int choosedMonth, int choosedDay) {
        this.showYear = year;
        this.showMonth = month;
        this.choosedPosition = position;
        this.choosedYear = choosedYear;
        this.choosedMonth = choosedMonth;
        this.choosedDay = choosedDay;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return WEEK.length + totalCount;
    }

    /**
     * 星期行返回星期名，日期格返回几号，空白格返回null
     */
    @Override
    public Object getItem(int position) {
        if (position < WEEK.length) {
            return WEEK[position];
        }
        // Example: with emptyTop 3, position 10 gives 10 - 7 - 3 + 1 = 1, the first day, while
        // positions 7 to 9 give -2 to 0 and are blank.
        int day = position - WEEK.length - emptyTop + 1;
        // Trailing cells past the last day also return null, which getView shows as empty text.
        if (day < 1 || day > totalDaysOfMonth) {
            return null;
        }
        return day;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvDay;
        // A recycled view is reused only if it is a TextView; otherwise a fresh one is built, 36
        // dp high and as wide as its column.
        if (convertView instanceof TextView) {
            tvDay = (TextView) convertView;
        } else {
            tvDay = new TextView(context);
            tvDay.setGravity(Gravity.CENTER);
            tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Converts 36 dp to pixels for the screen density, for example 108 px at density 3.0.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36,
                    context.getResources().getDisplayMetrics());
            tvDay.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        Object item = getItem(position);
        tvDay.setText(item == null ? "" : String.valueOf(item));
        // Each test is needed. Position alone would highlight the same cell in every month, and
        // the year and month test keeps the chosen day from showing elsewhere. item != null runs
        // first, so equals only compares a day Integer with the autoboxed choosedDay.
        boolean choosed = position == choosedPosition && showYear == choosedYear && showMonth == choosedMonth
                && item != null && item.equals(choosedDay);
        if (choosed) {
            tvDay.setTextColor(Color.WHITE);
            tvDay.setBackgroundColor(context.getResources().getColor(R.color.orange));
        } else {
            // Header cells get the gray text colour and day cells the black one; the background is
            // reset because a recycled view may still carry the highlight.
            tvDay.setTextColor(position < WEEK.length ? context.getResources().getColor(R.color.font_dark_gray)
                    : context.getResources().getColor(R.color.font_black));
            tvDay.setBackgroundColor(Color.TRANSPARENT);
        }
        return tvDay;
    }
}
