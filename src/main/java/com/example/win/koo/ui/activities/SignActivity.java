/*
 * Builds the sign-in screen: a translucent title bar, a header image sized from the screen width,
 * and a calendar grid for the current month with today marked. initDate() reads today's date and
 * setDateInfo() derives the grid layout from it; only then is DateAdapter created with those
 * counts, so the order of these calls matters. Tapping the sign button opens DialogSign, and the
 * back button closes the screen with an exit animation.
 */
package com.example.win.koo.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.adapter.DateAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.DateUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.view.CustomerCalendarView;
import com.example.win.koo.view.dialog.DialogSign;

import java.util.Calendar;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class SignActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.com_back)
    ImageView comBack;
    @BindView(R.id.com_title)
    TextView comTitle;
    @BindView(R.id.s_gv)
    CustomerCalendarView sGv;
    @BindView(R.id.s_sign)
    TextView sSign;
    @BindView(R.id.s_date)
    TextView sDate;
    @BindView(R.id.com_title_rl)
    RelativeLayout comTitleRl;
    @BindView(R.id.s_bg)
    ImageView sBg;
    @BindView(R.id.s_pb)
    ZzHorizontalProgressBar sPb;
    @BindView(R.id.s_present)
    ImageView sPresent;
    @BindView(R.id.s_month_txt)
    TextView sMonthTxt;
    @BindView(R.id.s_des_txt)
    TextView sDesTxt;

    private int currentYear;   //年份
    private int currentMonth;   //月份
    private int dayOfMonth;        // 当月的几号
    private int firstDayOfWeek;      // 1号是星期几
    private int totalDaysOfMonth;  // 月总天数
    private int emptyTop;       // 1号上方空出的天数
    private int emptyBottom;  // 月底空出的天数
    private int totalCount;  // 总的空白天数+日期天数
    private int currentDay; // 当前日期
    /**
     * Grid index of today: emptyTop blanks plus a first row of seven cells come before day 1, e.g.
     * emptyTop 3 and day 10 give 3 + 7 + 10 - 1 = 19.
     */
    private int currentPositionChoosed; // 选中位置
    private DateAdapter dateAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // init() runs before setListener(), both after ButterKnife.bind has filled the view fields
        // they use.
        init();
        setListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.com_back:
                finish();
                setAnimationOut();
                break;
            case R.id.s_sign:
                DialogSign dialogSign=new DialogSign(this);
                dialogSign.show();
        }
    }

    private void setListener() {
        comBack.setOnClickListener(this);
        sPresent.setOnClickListener(this);
        sSign.setOnClickListener(this);
    }

    private void init() {
        comTitleRl.setBackgroundColor(Color.parseColor("#ccffffff"));
        comTitle.setText("签到");
        // The header image height is set to 55% of screen width, e.g. 1080 px wide gives 594 px.
        sBg.getLayoutParams().height = (int) (CommonUtil.getScreenWidth() * 0.55);
        initDate();
        load();
    }

    private void load() {
        // Clears any item click listener on the calendar, so tapping a day does nothing.
        sGv.setOnItemClickListener(null);
    }

    private void initDate() {
        final Calendar calendar = Calendar
                .getInstance();// 日历
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 wherever the month is shown.
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DATE);
        sDate.setText(currentYear + "年 | " + (currentMonth + 1) + "月");
        sMonthTxt.setText((currentMonth + 1) + "月");
        setDateInfo();
        sGv.setAdapter(dateAdapter = new DateAdapter(this, emptyTop, totalDaysOfMonth, totalCount));
        // Today is passed both as the month on display and, through the three calendar reads, as
        // the selected date, with the same grid index that currentPositionChoosed stores.
        dateAdapter.setChoosedDate(currentYear, currentMonth, currentDay + 7 + emptyTop - 1
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DATE));
        currentPositionChoosed = emptyTop + 7 + currentDay - 1;
    }

    private void setDateInfo() {
        sDate.setText(currentYear + "年" + (currentMonth + 1) + "月");
        final Calendar calendar = Calendar.getInstance();// 日历
        calendar.set(Calendar.YEAR, currentYear);
        calendar.set(Calendar.MONTH, currentMonth);
        // Read before the day is set to 1, so this still holds today's day of the month.
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);// 当月的几号
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        totalDaysOfMonth = DateUtil.getDaysOfMonth(currentYear, currentMonth);
        // DAY_OF_WEEK counts Sunday as 1, so a month starting on Sunday needs no leading blanks
        // and one starting on Wednesday (4) needs 3.
        emptyTop = firstDayOfWeek - 1;
        // Pads the grid to whole weeks: with 3 leading blanks and 31 days, 34 cells round up to
        // 35, leaving 1 trailing blank and a totalCount of 35.
        emptyBottom = (int) (Math.ceil(1.0 * (emptyTop + totalDaysOfMonth) / 7) * 7 - (emptyTop + totalDaysOfMonth));
        totalCount = emptyTop + totalDaysOfMonth + emptyBottom;
        Log.i("day", currentYear + "年" + (currentMonth + 1) + "月"
                + dayOfMonth + "日" + " 1号是星期" + (firstDayOfWeek - 1) + "， 共"
                + totalDaysOfMonth + "天");
    }
}
