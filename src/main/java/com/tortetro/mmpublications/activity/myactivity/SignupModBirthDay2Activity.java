/*
 * Lets the user pick a birthday on three wheels for year, month and day, and hands the result back
 * through the static modifiedValues map. initView takes the starting date from the "type" extra,
 * accepting either a yyyy年MM月dd日 string or a shorter yyyyMMdd string, or uses today's date when
 * the extra is absent. It must set year, month and day before createDatePicker reads them. When
 * any wheel stops scrolling, the day wheel is resized for the chosen month; confirming writes the
 * date to the page and sends MSG_SAVE, whose handler stores it under "babybirth" and finishes.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.widget.WheelView;

import app.ui.OnWheelChangedListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import adapters.NumericWheelAdapter;

import app.common.AppCache;

/**
 * 修改我的宝贝生日界面
 * */

public class SignupModBirthDay2Activity extends BaseActivity {

    /** Handler-事件 */
    public final static int MSG_SAVE = 1;
    /** ---- 保存修改后的值给父页面---------  */
    public static Map<String, String> modifiedValues = new HashMap<String, String>();

    public LoginBackVo loginInfo;
    /**
     * Set in the confirm branch just before MSG_SAVE is sent, so handleMsg stores the date that
     * was last confirmed.
     */
    public String birthDate = "";
    public TextView birthView;

    public LayoutInflater inflater = null;
    public LinearLayout container;
    public TextView tvConfirm, tvCancel;
    public RelativeLayout dateLayout;
    public LinearLayout pickerLayout;

    public View pickerView;
    public WheelView yearWheel, monthWheel, dayWheel;


    /**
     * Starting date for the wheels, with month and day counted from 1; createDatePicker turns them
     * into wheel indexes.
     */
    public int year, month, day;
    public String yearText, monthText, dayText;
    public final int wheelTextSize = 25;

    public OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {

        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // The year index is an offset from 2005 because the year adapter starts at 2005, and
            // the month index is offset by 1; both conversions must match createDatePicker.
            int selYear = yearWheel.getCurrentItem() + 2005;
            int selMonth = monthWheel.getCurrentItem() + 1;
            updateDayWheel(selYear, selMonth);
            int maxDay = getDaysInMonth(selYear, selMonth);
            // Keeps the selected day inside the new month: if the 31st (index 30) is selected and
            // the month becomes April, maxDay is 30 and the index drops to 29, the 30th.
            if (dayWheel.getCurrentItem() >= maxDay) {
                dayWheel.setCurrentItem(maxDay - 1);
            }
        }
    };

    @Override
    public void onViewClick(int id) {
        super.onViewClick(id);
        switch (id) {
            case R.id.riqi_xianshi:
                // 弹出pickerview，点击确定选择日期，点击取消，消失页面
                pickerLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_confirm:
                // 取得日期，将日期显示到页面，回退到刷新页面
                yearText = "" + (yearWheel.getCurrentItem() + 2005);
                // Month and day are padded to two digits, so index 2 on the month wheel gives "03"
                // and index 10 on the day wheel gives "11".
                monthText = (monthWheel.getCurrentItem() + 1) < 10 ? "0" + (monthWheel.getCurrentItem() + 1) : "" + (monthWheel.getCurrentItem() + 1);
                dayText = (dayWheel.getCurrentItem() + 1) < 10 ? "0" + (dayWheel.getCurrentItem() + 1) : "" + (dayWheel.getCurrentItem() + 1);
                birthDate = yearText + "年" + monthText + "月" + dayText + "日";
                birthView.setText(yearText+"年"+monthText+"月"+ dayText+"日");
                // The value is not stored here; handleMsg puts it into modifiedValues and then
                // closes the page.
                sendMsg(MSG_SAVE);
                break;
            case R.id.tv_cancle:
                // 取消--隐藏日期选择框
                pickerLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == MSG_SAVE) {
            // The map is static, so the entry stays readable after finish; "babybirth" is the key
            // under which the new date is saved.
            modifiedValues.put("babybirth", birthDate);
            Toast.makeText(getThis(),"修改成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_mod_birthday2);
        setTitleText("宝贝生日");
        initTitleBar();

        loginInfo = AppCache.getLoginInfo();

        Intent it = getIntent();
        String OldContent = it.getStringExtra("type");
        Calendar calendar = Calendar.getInstance();

        birthView = (TextView) findViewById(R.id.birth_name);
        if (null != OldContent) {
            // Longer strings are read as yyyy年MM月dd日: year from characters 0-3, month from 5-6,
            // and the day from 8 up to the last character, leaving out 日. Shorter ones are read as
            // yyyyMMdd, so an eight-character value splits into 4, 2 and 2 digits. Either way,
            // non-digits in those spans throw NumberFormatException.
            if(OldContent.length()>8){
                year = Integer.parseInt(OldContent.substring(0,4));
                month = Integer.parseInt(OldContent.substring(5,7));
                day = Integer.parseInt(OldContent.substring(8,OldContent.length()-1));// * 去掉“日”字
                birthView.setText(OldContent);
            }
            else {
                year = Integer.parseInt(OldContent.substring(0,4));
                month = Integer.parseInt(OldContent.substring(4,6));
                day = Integer.parseInt(OldContent.substring(6,OldContent.length()));
                birthView.setText(OldContent);
            }
        } else {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // The window is stretched to full width and pinned to the bottom of the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT; // 设置宽度
        lp.gravity = Gravity.BOTTOM;// 显示在底部
        getWindow().setAttributes(lp);

        // The wheels are built and added to this container only after year, month and day are set,
        // since createDatePicker positions them from those fields.
        container = (LinearLayout) findViewById(R.id.ll);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        // 初始化日期滚轮选择框
        container.addView(createDatePicker());

        tvCancel = (TextView) findViewById(R.id.tv_cancle);
        tvCancel.setOnClickListener(this);
        // pickerLayout is shown by tapping riqi_xianshi and hidden by tv_cancle; the confirm
        // button does not hide it but finishes the page through MSG_SAVE.
        pickerLayout = (LinearLayout) findViewById(R.id.riqill);
        dateLayout = (RelativeLayout) findViewById(R.id.riqi_xianshi);
        dateLayout.setOnClickListener(this);
    }

    /**
     * 日期滚轮选择器
     * */
    public final View createDatePicker() {

        // The year wheel covers 2005 through the current year, so the starting year must fall in
        // that range for the index cur_year - 2005 to point at a real item.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        int cur_year = year;
        int cur_month = month;
        int cur_day = day;
        // 初始化日期选择框
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        pickerView = inflater.inflate(R.layout.wheel_date_picker, null);


        // year
        yearWheel = (WheelView) pickerView.findViewById(R.id.year);
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(this, 2005, currentYear);
        yearAdapter.setTextSize(wheelTextSize);
        yearAdapter.setSuffix("年");
        yearWheel.setViewAdapter(yearAdapter);
        // All three wheels are cyclic, so scrolling past the last item wraps around to the first.
        yearWheel.setCyclic(true);
        yearWheel.addChangingListener(wheelChangedListener);

        // month
        monthWheel = (WheelView) pickerView.findViewById(R.id.month);
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(this, 1, 12, "%02d");
        monthAdapter.setTextSize(wheelTextSize);
        monthAdapter.setSuffix("月");
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCyclic(true);
        monthWheel.addChangingListener(wheelChangedListener);

        // day
        // 根据年月自动调整日！
        dayWheel = (WheelView) pickerView.findViewById(R.id.day);
        // The day range starts from the initial year and month; wheelChangedListener resizes it
        // when a wheel stops scrolling, so February does not offer a 31st.
        updateDayWheel(cur_year, cur_month);

        dayWheel.setCyclic(true);
        dayWheel.addChangingListener(wheelChangedListener);

        yearWheel.setVisibleItems(7);
        monthWheel.setVisibleItems(7);
        dayWheel.setVisibleItems(7);

        // Positions are indexes: a starting date with month 3 and day 15 puts the month wheel on
        // index 2 and the day wheel on index 14.
        yearWheel.setCurrentItem(cur_year - 2005);
        monthWheel.setCurrentItem(cur_month - 1);
        dayWheel.setCurrentItem(cur_day - 1);
        return pickerView;
    }


    public final void updateDayWheel(int selYear, int selMonth) {
        // Each call replaces the adapter with a new one instead of changing the range in place;
        // the day wheel's current index is not adjusted here, and the scroll listener clamps it
        // after calling this.
        NumericWheelAdapter dayAdapter = new NumericWheelAdapter(this, 1, getDaysInMonth(selYear, selMonth), "%02d");

        dayAdapter.setTextSize(wheelTextSize);
        dayAdapter.setSuffix("日");
        dayWheel.setViewAdapter(dayAdapter);
    }

    /***
     * 根据year和month确定当月有多少天
     * */
    public final int getDaysInMonth(int year, int month) {
        boolean is29Feb = false;
        // Any year divisible by 4 gets a 29-day February: 2012 % 4 == 0 gives 29, while 2013 gives
        // 28.
        if (year % 4 == 0)
            is29Feb = true;

        // January, March, May, July, August, October, December have 31 days,
        // April, June, September and November have 30
        // February has 28 or 29 days
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                if (is29Feb)
                    return 29;
                else
                    return 28;
            // Month values outside 1 to 12 fall back to 30 days.
            default:
                return 30;
        }
    }
}
