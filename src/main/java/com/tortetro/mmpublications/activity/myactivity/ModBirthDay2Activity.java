/*
 * Lets the user pick a child's birthday on year, month and day wheels and posts it to
 * user/changedata.json. initView parses the current birthday from the "type" extra, or uses today,
 * and docks the window at the bottom. It then builds the picker with createDatePicker. The month
 * wheel's scrollListener calls updateDayWheel, which uses daysInMonth to keep the day wheel sized
 * to the chosen month. Tapping confirm formats the wheels as yyyyMMdd and queues MSG_SUBMIT.
 * handleMessage sends that value with the cached login data and saves the returned LoginBackVo on
 * success.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.content.Context;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.widget.WheelView;

import app.ui.OnWheelChangedListener;

import java.util.Calendar;

import adapters.NumericWheelAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppConfig;
import app.http.FileUploadListener;
import app.common.AppCache;
import app.common.JsonUtils;
import app.common.RequestHelper;

public class ModBirthDay2Activity extends BaseActivity {
	public final int itemTextSize = 25;
	public TextView birthNameText;
	public WheelView yearWheel;
	public WheelView monthWheel;
	public WheelView dayWheel;
	public LayoutInflater inflater = null;

	public View pickerView;
	public RelativeLayout dateDisplayLayout;

	public int birthYear;
	public int birthMonth;
	public int birthDay;

	public TextView confirmText;
	public TextView cancelText;
	public LinearLayout container;
	public LinearLayout datePickerLayout;
	public String birthday = "";
	public LoginBackVo userVo;

	public static final int MSG_SUBMIT = 1;
	public ImmersionBar immersionBar;

	@Override
	public void initView() {
		setContentView(R.layout.activity_mod_birthday2);
		setHeaderTitle("宝贝生日");

		initTitleBar();
		View v = findViewById(R.id.view);
		immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(v).statusBarDarkFont(true, 0.2f).init();
		userVo = AppCache.getLoginInfo();
		String type = getIntent().getStringExtra("type");
		Calendar cal = Calendar.getInstance();
		birthNameText = (TextView) findViewById(R.id.birth_name);
		// "type" carries the current birthday, either formatted with separators or as yyyyMMdd
		if (type != null) {
			// With separators, e.g. "2018年03月15日", characters 0–3, 5–6 and 8 up to the
			// last-but-one give 2018, 3 and 15, and the trailing suffix is dropped. A plain
			// "20180315" takes the else branch with fixed offsets 0–3, 4–5 and 6 onward.
			if (type.length() > 8) {
				birthYear = Integer.parseInt(type.substring(0, 4));
				birthMonth = Integer.parseInt(type.substring(5, 7));
				birthDay = Integer.parseInt(type.substring(8, type.length() - 1));
				birthNameText.setText(type);
			} else {
				birthYear = Integer.parseInt(type.substring(0, 4));
				birthMonth = Integer.parseInt(type.substring(4, 6));
				birthDay = Integer.parseInt(type.substring(6, type.length()));
				birthNameText.setText(type);
			}

		} else {
			// Without the extra the wheels start on today; Calendar.MONTH is zero-based, hence the
			// +1.
			birthYear = cal.get(Calendar.YEAR);
			birthMonth = cal.get(Calendar.MONTH) + 1;
			birthDay = cal.get(Calendar.DAY_OF_MONTH);

		}
		// Stretches the window to full width and anchors it to the bottom edge of the screen.
		android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
		layoutParams.gravity = Gravity.BOTTOM;
		getWindow().setAttributes(layoutParams);
		container = (LinearLayout) findViewById(R.id.ll);
		confirmText = (TextView) findViewById(R.id.tv_confirm);
		confirmText.setOnClickListener(this);
		// createDatePicker reads birthYear, birthMonth and birthDay, so it must run after they are
		// set above.
		container.addView(createDatePicker());
		cancelText = (TextView) findViewById(R.id.tv_cancle);
		cancelText.setOnClickListener(this);
		datePickerLayout = (LinearLayout) findViewById(R.id.riqill);
		dateDisplayLayout = (RelativeLayout) findViewById(R.id.riqi_xianshi);
		dateDisplayLayout.setOnClickListener(this);

	}

	public final View createDatePicker() {
		int currentYear = Calendar.getInstance().get(Calendar.YEAR);
		// Year wheel item i stands for year 2005 + i, so 2018 sits at index 13. The range covers
		// only 2005 through the current year. The 2005 offset is repeated in setCurrentItem,
		// scrollListener and onClick and must change together with this value.
		int firstYear = 2005;
		final int by = birthYear;
		final int bm = birthMonth;
		final int bd = birthDay;
		inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		pickerView = inflater.inflate(R.layout.wheel_date_picker, null);
		yearWheel = (WheelView) pickerView.findViewById(R.id.year);
		NumericWheelAdapter yearAdapter = new NumericWheelAdapter(this, firstYear, currentYear);
		yearAdapter.setTextSize(itemTextSize);
		yearAdapter.setSuffix("年");
		yearWheel.setViewAdapter(yearAdapter);
		yearWheel.setCyclic(true);

		monthWheel = (WheelView) pickerView.findViewById(R.id.month);
		NumericWheelAdapter monthAdapter = new NumericWheelAdapter(this, 1, 12, "%02d");
		monthAdapter.setTextSize(itemTextSize);
		monthAdapter.setSuffix("月");
		monthWheel.setViewAdapter(monthAdapter);
		monthWheel.setCyclic(true);
		// Only the month wheel has a listener; the day wheel is rebuilt when the month wheel stops
		// scrolling.
		monthWheel.addScrollingListener(scrollListener);

		dayWheel = (WheelView) pickerView.findViewById(R.id.day);
		// Builds the day adapter for the initial month before setCurrentItem below, so the day
		// index is set against the right month length.
		updateDayWheel(by, bm);
		dayWheel.setCyclic(true);

		yearWheel.setVisibleItems(7);// 设置可见条目数
		monthWheel.setVisibleItems(7);
		dayWheel.setVisibleItems(7);

		// Converts values back to indices: year minus 2005, month minus 1, day minus 1. For
		// example, 2018-03-15 gives 13, 2 and 14.
		yearWheel.setCurrentItem(by - 2005);
		monthWheel.setCurrentItem(bm - 1);
		dayWheel.setCurrentItem(bd - 1);
		return pickerView;
	}

	// Rebuilds the day wheel when the month wheel settles
	public OnWheelChangedListener scrollListener = new OnWheelChangedListener() {
		@Override
		public void onScrollingFinished(WheelView wheel) {
			// Rebuilds year and month from the wheel indices. The month is zero-padded to a string
			// and parsed back, so index 1 becomes "02" and then 2.
			String wheelY = yearWheel.getCurrentItem() + 2005 + "";
			int sel = monthWheel.getCurrentItem();
			String wheelM = sel + 1 < 10 ? "0" + (monthWheel.getCurrentItem() + 1) : "" + (monthWheel.getCurrentItem() + 1);
			updateDayWheel(Integer.valueOf(wheelY), Integer.valueOf(wheelM));
		}

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}
	};

	/**
	 * Replaces the day adapter with 1..daysInMonth(year, month) and clamps the selection. If the
	 * 31st (index 30) was selected and the month becomes April, maxDays is 30 and the selection
	 * moves to index 29, the 30th.
	 */
	public final void updateDayWheel(int year, int month) {
		NumericWheelAdapter dayAdapter = new NumericWheelAdapter(this, 1, daysInMonth(year, month), "%02d");
		dayAdapter.setTextSize(itemTextSize);
		dayAdapter.setSuffix("日");
		dayWheel.setViewAdapter(dayAdapter);
		int maxDays = daysInMonth(year, month);
		if (dayWheel.getCurrentItem() >= maxDays) {
			dayWheel.setCurrentItem(maxDays - 1);
		}
	}

	public String yearStr, monthStr, dayStr;

	@Override
	public void onClick(int id) {
		super.onClick(id);
		// riqi_xianshi shows the wheel container and tv_cancle hides it again; nothing is sent
		// until tv_confirm.
		if (id == R.id.riqi_xianshi) {
			datePickerLayout.setVisibility(View.VISIBLE);
		} else if (id == R.id.tv_cancle) {
			datePickerLayout.setVisibility(View.GONE);
		} else if (id == R.id.tv_confirm) {
			// Each part is zero-padded to two digits, so birthday is always eight characters;
			// indices 13, 2 and 14 give "20180315". The label gets the 年/月/日 form, which the
			// parser in initView also accepts.
			yearStr = yearWheel.getCurrentItem() + 2005 + "";
			monthStr = monthWheel.getCurrentItem() + 1 < 10 ? "0" + (monthWheel.getCurrentItem() + 1) : "" + (monthWheel.getCurrentItem() + 1);
			dayStr = dayWheel.getCurrentItem() + 1 < 10 ? "0" + (dayWheel.getCurrentItem() + 1) : "" + (dayWheel.getCurrentItem() + 1);
			birthday = yearStr + monthStr + dayStr;
			birthNameText.setText(yearStr + "年" + monthStr + "月" + dayStr + "日");
			sendMessage(MSG_SUBMIT);

		}
	}

	/**
	 * Treats every year divisible by 4 as a leap year, so February has 29 days in 2020 and 28 in
	 * 2019; a month outside 1–12 yields 30.
	 */
	public final int daysInMonth(int year, int month) {
		boolean flag = false;
		if (year % 4 == 0) {
			flag = true;
		} else {
			flag = false;
		}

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
			if (flag) {
				return 29;
			} else {
				return 28;
			}
		default:
			return 30;
		}
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case MSG_SUBMIT:
			JSONObject object = new JSONObject();

			try {
				// Fallback phone and id values are sent when no login info is cached; is_encrypt
				// is always "1".
				object.put("customer_phone", userVo != null ? userVo.getCustomer_phone() : "15300000000");
				object.put("customer_id", userVo != null ? userVo.getCustomer_id() : "2");

				object.put("customer_birthday", birthday);
				object.put("version", AppConfig.getCachedAppId());
				object.put("os_type", AppConfig.platformCode);
				object.put("is_encrypt", "1");
				RequestHelper.postRequest("user/changedata.json", object.toString(),
						new FileUploadListener<Object>() {
							@Override
							public void postFileResult(Object result, String desc,
													   String status) {
								String instructionVo = "";
								try {
									dismissLoading();
									// Reads rlt_data from the response and parses it as a
									// LoginBackVo; a non-null result replaces userVo and the
									// cached login.
									instructionVo = ((JSONObject) result)
											.getString("rlt_data");
									LoginBackVo backVo = (LoginBackVo) JsonUtils.fromJson(instructionVo,
											new TypeToken<LoginBackVo>() {
											}.getType());
									if (backVo != null) {
										userVo = backVo;
										AppCache.saveLogin(userVo);
										Toast.makeText(getThis(), "修改成功", Toast.LENGTH_SHORT).show();
									} else {
										// When no user comes back, status is parsed as an integer
										// and mapped to a message; codes other than 1 to 4 show
										// nothing.
										switch (Integer.parseInt(status)) {
											case 1:
												Toast.makeText(ModBirthDay2Activity.this,
														"请先登录", Toast.LENGTH_SHORT).show();

												break;
											case 2:
												Toast.makeText(ModBirthDay2Activity.this,
														"手机号码与登录帐号不一致，请先登录", Toast.LENGTH_SHORT).show();
												break;
											case 3:
												Toast.makeText(ModBirthDay2Activity.this,
														"该帐号已存在，修改失败", Toast.LENGTH_SHORT).show();
												break;
											case 4:
												Toast.makeText(ModBirthDay2Activity.this,
														"请正确输入参数", Toast.LENGTH_SHORT).show();
												break;

										}

									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}

							@Override
							public void onFailure(String errorMsg) {
								dismissLoading();
							}
						}, null, 10000);
				// Runs right after the request is issued, not after its result; both callbacks
				// call dismissLoading again.
				dismissLoading();
			} catch (JSONException e) {
				e.printStackTrace();
			}

			break;

		default:
			break;
		}
	}

}
