/*
 * Sets the user's gender by tapping one of two rows and saves it to the server right away. Tapping
 * a row marks its checkbox image and stores "1" for layout_man or "2" for layout_women in gender.
 * It then shows the loading indicator and queues MSG_SAVE. handleMessage posts gender with the
 * cached login data to user/changedata.json. A returned LoginBackVo replaces the cached login and
 * closes the screen; otherwise a message chosen by status is shown.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.entity.LoginBackVo;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppConfig;
import app.http.FileUploadListener;
import app.common.AppCache;
import app.common.JsonUtils;
import app.common.RequestHelper;

public class ModSexActivity extends BaseActivity {

	public LinearLayout manLayout;
	public LinearLayout womanLayout;
	public ImageView manRadio;
	public ImageView womanRadio;
	public String gender="";
	public LoginBackVo userVo;

	public static final int MSG_SAVE = 1;

	public ImmersionBar statusBar;

	@Override
	public void initView() {
		setContentView(R.layout.activity_sex_mod);
		setHeaderTitle("性别");

		 initTitleBar();
		View view = findViewById(R.id.view);
		statusBar = ImmersionBar.with(this);
		statusBar.titleBar(view).statusBarDarkFont(true, 0.2f).init();
		
		manLayout = (LinearLayout) findViewById(R.id.layout_man);
		womanLayout = (LinearLayout) findViewById(R.id.layout_women);

		manRadio = (ImageView) findViewById(R.id.radio_man);
		womanRadio = (ImageView) findViewById(R.id.radio_woman);
		// userVo is read once here and used for the request; the checkboxes start unmarked because
		// nothing in initView sets them from it.
		userVo = AppCache.getLoginInfo();

		manLayout.setOnClickListener(this);
		womanLayout.setOnClickListener(this);

	}

	@Override
	public void onClick(int id) {
		super.onClick(id);
		// Both branches swap the two checkbox images so one appears pressed, then save at once
		// with no separate confirm step.
		if (id == R.id.layout_man) {
			manRadio
					.setBackgroundResource(R.drawable.ic_checkbox_pressed);
			womanRadio
					.setBackgroundResource(R.drawable.ic_checkbox_normal);
			gender = "1";
			showLoading();
			sendMessage(MSG_SAVE);
		} else if (id == R.id.layout_women) {
			womanRadio
					.setBackgroundResource(R.drawable.ic_checkbox_pressed);
			manRadio
					.setBackgroundResource(R.drawable.ic_checkbox_normal);
			gender = "2";
			showLoading();
			sendMessage(MSG_SAVE);
		}
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case MSG_SAVE:
			JSONObject object = new JSONObject();

			try {
				// Fallback phone and id values go out when no login is cached; customer_gender
				// carries the "1" or "2" set in onClick.
				object.put("customer_phone", userVo!=null?userVo.getCustomer_phone():"15300000000");
				object.put("customer_id", userVo!=null?userVo.getCustomer_id():"2");
				object.put("customer_gender", gender);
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
									instructionVo = ((JSONObject) result)
											.getString("rlt_data");
									LoginBackVo backVo = (LoginBackVo) JsonUtils.fromJson(instructionVo,
											new TypeToken<LoginBackVo>() {
											}.getType());
									// Only on success does the screen finish; after a status reply
									// the user stays here and can tap again, which sends a new
									// request.
									if (backVo != null) {
										userVo = backVo;
										AppCache.saveLogin(userVo);
										Toast.makeText(ModSexActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
										ModSexActivity.this.finish();
									} else {
										// status is parsed as an integer; codes 1 to 4 each show a
										// message, and any other code shows none.
										switch (Integer.parseInt(status)) {
											case 1:
												Toast.makeText(ModSexActivity.this,
														"请先登录", Toast.LENGTH_SHORT).show();

												break;
											case 2:
												Toast.makeText(ModSexActivity.this,
														"手机号码与登录帐号不一致，请先登录", Toast.LENGTH_SHORT).show();
												break;
											case 3:
												Toast.makeText(ModSexActivity.this,
														"该帐号已存在，修改失败", Toast.LENGTH_SHORT).show();
												break;
											case 4:
												Toast.makeText(ModSexActivity.this,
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
				// Runs as soon as the request is issued, so the indicator started in onClick is
				// hidden before the result arrives; onFailure also hides it.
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
