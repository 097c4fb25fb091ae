/*
 * Collects a new phone number and an SMS verification code, then submits the change. The
 * check-code button validates the number, shows loading and posts MSG_SEED_FIRST, which handleStep
 * turns into MSG_SEND_CODE so sendCode posts to user/sendcode.json. The same click starts a
 * 60-second countdown on that button. The next button stamps a minute-precision timestamp and
 * posts MSG_RESET_ACCOUNT so resetAccount posts to /user/resetaccount.json. sendSecret and
 * resetSecret are filled through the static setters that SeedCallback calls. A successful reset
 * saves the new number in the cached login and opens SuccessPhoneBinder.
 */
package com.tortetro.mmpublications.activity.myactivity.phonechange;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.AppConfig;
import app.common.AppCache;
import app.common.Encryptor;
import app.common.RequestHelper;
import app.http.FileUploadListener;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.entity.Secret;
import com.tortetro.mmpublications.widget.WithClearEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneBindSms extends BaseActivity {
	/**
	 * handleMessage sends codes 0 and 3 through handleStep, and codes 1 and 2 straight to sendCode
	 * and resetAccount. SeedCallback uses 0 and 3 as its type values.
	 */
	public static final int MSG_SEED_FIRST = 0;
	public static final int MSG_SEND_CODE = 1;
	public static final int MSG_RESET_ACCOUNT = 2;
	public static final int MSG_NEXT_STEP = 3;
	/**
	 * Set only on the next-button path, in seconds truncated to the minute. Both sendCode and
	 * resetAccount mix it into the secret key.
	 */
	public long timestamp;
    public WithClearEditText phoneInput;
    public WithClearEditText codeInput;

    /**
     * Assigned only through setSendSecret and setResetSecret. While one is null, its request goes
     * out with no secret entry.
     */
    public Secret sendSecret;
    public Secret resetSecret;

	/**
	 * Static so the countdown TimerTask and initViews work on the same button across instances;
	 * initViews replaces it with the current layout's button.
	 */
	public static Button checkCodeButton;
	public Button nextButton;
	public TextView phoneText;
	/**
	 * Seconds left on the resend countdown, shared by every instance. 60 means idle; the value
	 * drops once per tick and goes back to 60 when a new countdown starts at 0 or below.
	 */
	public static int countdown = 60;
	public TimerTask timerTask;
	public static boolean isSendingCode;

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
    /**
     * Both checks trim first, so surrounding spaces don't count. Empty input gets one toast, any
     * other length than 11 gets another, and only exactly 11 characters return true. The
     * characters themselves are not checked.
     */
    public boolean checkPhoneInput() {
        if (phoneInput.editText.getText() == null || phoneInput.editText.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (phoneInput.editText.getText().toString().trim().length() != 11) {
            Toast.makeText(this, "手机号必须为11位", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
        //判断手机输入完整性（长度）
    }

    /**
     * @param step
     * 通过结果数字而进行跳转
     */
    public final void handleStep(int step) {
        try {
            // Any step other than MSG_SEED_FIRST and MSG_NEXT_STEP does nothing.
            switch (step) {
                // The step numbers are the message codes that handleMessage passes in.
                case MSG_SEED_FIRST:
                    //发送验证码
                    sendMessage(MSG_SEND_CODE);
                    break;
                case MSG_NEXT_STEP:
                    //重置账号（提交验证码）
                    sendMessage(MSG_RESET_ACCOUNT);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     *界面初始化，设置各个控件
     */
    public final void initViews() {

		// The overridden header methods look up their views in the inflated layout, so initLayout
		// must call setContentView before this runs.
		setHeaderTitle("更换手机号");
        showHeaderBack();
        // button
		checkCodeButton = (Button) findViewById(R.id.btn_check);
		checkCodeButton.setOnClickListener(this);

		// input
		phoneInput = ((WithClearEditText) findViewById(R.id.edit_login_phone));
		phoneInput.setHintResId(R.string.forget_phone_tip);
		phoneInput.setPhoneInput();

		codeInput = ((WithClearEditText) findViewById(R.id.edit_login_check));
		codeInput.setHintResId(R.string.forget_password_tip);
		codeInput.setCodeInput();

		nextButton = (Button) findViewById(R.id.btn_next);
		nextButton.setOnClickListener(this);

		phoneText = (TextView) findViewById(R.id.text_phone);
		// Shows the currently bound number from the cached login while a new one is typed.
		phoneText.setText(AppCache.getLoginInfo().getCustomer_phone());

		// A countdown still running from an earlier instance (1 to 59 seconds left) keeps the
		// countdown background on the fresh button.
		if (countdown < 60 && countdown > 0) {
			checkCodeButton.setBackgroundResource(R.drawable.daojishi);
		}
	}

    /**
     * 重置手机号
     */
    public final void resetAccount(){
        try {
            JSONObject resetJson = new JSONObject();
            if (resetSecret != null) {
            	// Same key scheme as sendCode: the encrypted seed with the timestamp appended,
            	// encrypted again.
            	String resetSecretKey = Encryptor.encrypt(Encryptor.encrypt(resetSecret.getSeed()) + timestamp);
            	JSONObject resetSecretJson = new JSONObject();
            	resetSecretJson.put("seed", resetSecret.getSeed());
            	resetSecretJson.put("timestamp", timestamp+"");
            	resetSecretJson.put("secretkey", resetSecretKey);
            	resetJson.put("secret", resetSecretJson.toString().replace("\"\":", ""));
            }
            resetJson.put("is_encrypt", "1");
            // The current phone and customer id come from the cached login; new_account and
            // check_code are the raw contents of the two fields.
            resetJson.put("customer_phone", AppCache.getLoginInfo().getCustomer_phone());
            resetJson.put("customer_id", AppCache.getLoginInfo().getCustomer_id());
            resetJson.put("new_account", phoneInput.editText.getText());
            resetJson.put("check_code", codeInput.editText.getText());
            resetJson.put("version", AppConfig.getCachedAppId());
            resetJson.put("os_type", AppConfig.platformCode);

            // Unquotes the nested secret string and removes every backslash, so secret is sent as
            // a JSON object rather than as an escaped string.
            String jsonstr = resetJson.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            FileUploadListener<Object> listener = new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object obj, String url,
                                           String filePath) {
                    try {
                        // Loading is hidden as soon as any response arrives, before the response
                        // is checked.
                        dismissLoading();
                        if(!RequestHelper.checkResponse(PhoneBindSms.this, obj)){
                            dismissLoading();
                            return;
                        }
                        String message = ((JSONObject)obj).getString("rlt_msg");
                        showMessage(message);
                        LoginBackVo vo = AppCache.getLoginInfo();
                        // The cached login gets the new number before SuccessPhoneBinder opens,
                        // because that screen reads it back for display.
                        vo.setCustomer_phone(phoneInput.editText.getText().toString().trim());
                        AppCache.saveLogin(vo);
                        openActivity(PhoneBindSms.this, SuccessPhoneBinder.class);
                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(String error) {
                    dismissLoading();
                    showMessage(error);
                }

            };
            RequestHelper.postRequest("/user/resetaccount.json", jsonstr, listener, null, 10000);


        } catch (Exception e) {
        }
    }

    /**
     * 发送验证码
     */
    public final void sendCode() {
        try {
            JSONObject sendCodeJson = new JSONObject();
            if (sendSecret != null) {
	            String sendSecretKey = Encryptor.encrypt(Encryptor.encrypt(sendSecret.getSeed()) + timestamp);
	            JSONObject sendSecretJson = new JSONObject();
	            sendSecretJson.put("seed", sendSecret.getSeed());
	            sendSecretJson.put("timestamp", timestamp+"");
	            sendSecretJson.put("secretkey", sendSecretKey);
	            sendCodeJson.put("secret", sendSecretJson.toString().replace("\"\":", ""));
            }
            sendCodeJson.put("is_encrypt", "1");
            // The code is requested for the number typed on this screen, not for the cached one.
            sendCodeJson.put("customer_phone", phoneInput.editText.getText());
            sendCodeJson.put("send_type", "3");
            sendCodeJson.put("version", AppConfig.getCachedAppId());

            sendCodeJson.put("os_type", AppConfig.platformCode);
            String jsonstr = sendCodeJson.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            FileUploadListener<Object> listener = new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object obj, String url,
                                           String filePath) {
                    try {
                        dismissLoading();
                        String rlt_code = ((JSONObject)obj).getString("rlt_code");
                        // checkResponse decides the outcome: a rejected response only hides
                        // loading, and an accepted one shows a toast saying the SMS was sent.
                        if(!RequestHelper.checkResponse(PhoneBindSms.this, obj)){
                            dismissLoading();
                            return;
                        }
                        Toast.makeText(getApplicationContext(), "我们已发送一条验证短信到您的手机,请注意查收", Toast.LENGTH_SHORT).show();

                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    dismissLoading();
                    showMessage(error);
                }

            };

            RequestHelper.postRequest("user/sendcode.json", jsonstr, listener, null, 10000);

        } catch (Exception ex) {
        }
    }

    @Override
    public void onViewClick(final int v) {
        switch (v) {
            case R.id.btn_check:
                // The number is validated first, so an invalid one neither sends a request nor
                // starts the countdown.
                if (checkPhoneInput()) {
    				showLoading();
    				// The countdown starts right away, whatever the code request later returns.
    				sendMessage(MSG_SEED_FIRST);
    				// an AsyncTask runs only once, so each countdown gets a new one
    				countdownTask = new CountdownTask();
    				countdownTask.execute();
    			}
                break;
            case R.id.btn_next:
                if (checkPhoneInput()) {
                showLoading();
                // The timestamp is taken here so the secret key and the body in resetAccount share
                // one value.
                timestamp = parseTimeToSeconds(getCurrentTime());
                sendMessage(MSG_RESET_ACCOUNT);
                }
                break;
        }
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
        case MSG_SEED_FIRST:
            handleStep(MSG_SEED_FIRST);
            break;
        case MSG_NEXT_STEP:
            handleStep(MSG_NEXT_STEP);
            break;
        case MSG_SEND_CODE:
            sendCode();
            break;
        case MSG_RESET_ACCOUNT:
            resetAccount();
            break;
        }

    }

    @Override
    public void initLayout() {
    	// The layout is set before initViews so the findViewById lookups there, and in the header
    	// overrides, find their views.
    	setContentView(R.layout.phone_bind_sms);
        initViews();
    }

	@Override
	public void setHeaderTitle(String cont) {
		TextView headerText = (TextView) findViewById(R.id.header_text);
		headerText.setText(cont);
		headerText.setClickable(true);
	}

	@Override
	public void showHeaderBack() {
        LinearLayout headerLeft = (LinearLayout) findViewById(R.id.header_left);
        headerLeft.setVisibility(View.VISIBLE);
    }

	@Override
	public void onResume() {
		super.onResume();
        // Closes this screen on return from a completed change; PhoneBindShower clears the flag
        // later.
        if (SuccessPhoneBinder.shouldFinish)

            finish();
	}

    /**
     * Static setters that SeedCallback uses to hand a fetched seed to a given screen instance.
     * Each one returns the secret it stored.
     */
    public static Secret setSendSecret(PhoneBindSms sms, Secret secret) {
        sms.sendSecret = secret;
        return secret;
    }

    public static Secret setResetSecret(PhoneBindSms sms, Secret secret) {
        sms.resetSecret = secret;
        return secret;
    }

	/**
	 * doInBackground returns at once, so the real work runs in onPostExecute on the UI thread. It
	 * disables the button and schedules a TimerTask on this screen's timer, every 1000 ms starting
	 * immediately.
	 */
	public class CountdownTask extends AsyncTask<Integer, Integer, Integer> {
		public String value;

		@Override
		public Integer doInBackground(Integer... params) {
			return 1;
		}

		@Override
		public void onPostExecute(Integer i) {
			checkCodeButton.setEnabled(false);
			checkCodeButton.setBackgroundResource(R.drawable.daojishi);
			timerTask = new TimerTask() {
				@Override
				public void run() {
					// Timer callbacks run on the timer's own thread, so the button updates are
					// posted to the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Trace from 60: the first tick shows "60秒后重试" and leaves 59. The tick
							// that sees 0 re-enables the button, restores its label and cancels
							// the task, and the decrement after it leaves -1.
							if (countdown <= 0) {
								checkCodeButton.setEnabled(true);
								checkCodeButton.setBackgroundResource(R.drawable.btn_yangzhengma_selector);
								checkCodeButton.setTextColor(Color.parseColor("#454545"));
								checkCodeButton.setText("获取验证码");
								timerTask.cancel();
							} else {
								checkCodeButton.setEnabled(false);
								checkCodeButton.setText(countdown + "秒后重试");
								checkCodeButton.setTextColor(Color.rgb(125,125,125));
							}
							countdown--;
						}
					});
				}
			};
			// A finished countdown (0 or -1) goes back to 60; a value still in 1–59 carries on
			// from where it was.
			if (countdown <= 0) {
				countdown = 60;
			}
			timer.schedule(timerTask, 0, 1000);
		}
	}

    public CountdownTask countdownTask = new CountdownTask();
    public Timer timer = new Timer();

    // Seconds since the epoch, truncated to the minute
    @Override
    public long parseTimeToSeconds(String time) {
        // Same truncation as in PhoneBindPwd: the minute pattern drops the seconds, and an
        // unparseable string yields 0.
        DateFormat simpleMinuteFormat;
        simpleMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long AorDSystemTime = 0;
        try {
            Date mydate = simpleMinuteFormat.parse(time);
            Calendar myCald = Calendar.getInstance();
            myCald.setTime(mydate);
            AorDSystemTime = myCald.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return AorDSystemTime;
    }

}
