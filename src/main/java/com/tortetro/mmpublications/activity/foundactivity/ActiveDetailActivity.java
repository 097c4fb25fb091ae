/*
 * Shows one activity's details, lets the user collect or uncollect it, sign up for it and comment
 * on it, and lists its comments a page at a time. Each resume calls requestData(MSG_DETAIL).
 * handleMessage switches on the same MSG_ codes, and when the detail post succeeds it stores
 * detailData, fills the views in bindDetail, then calls loadComments. Click handlers, dialogs and
 * network callbacks share the fields detailData, loginUser, detailRequest, commentListRequest and
 * pageNumber. The collect, signup and comment actions all need detailData and send the ids of
 * loginUser. A missing user is sent to the login screen first.
 */
package com.tortetro.mmpublications.activity.foundactivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import app.checks.AppUtils;

import app.AppConfig;
import app.common.AppCache;
import app.login2.LoginGuard;
import app.common.ImageUtils;
import app.common.RequestHelper;
import app.ui.DialogHelper;
import app.http.FileUploadListener;
import app.network.HttpUploader;
import app.network.UploadCallback;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.WebViewActivity;
import com.tortetro.mmpublications.adapter.indexapt.ActivityCommentAdapter;
import com.tortetro.mmpublications.bean.ActivityComments;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.data.ActivitydetailRltData;
import com.tortetro.mmpublications.bean.request.ActivityCollectionCancelRequest;
import com.tortetro.mmpublications.bean.request.ActivityCommentlistRequest;
import com.tortetro.mmpublications.bean.request.ActivitydetailRequest;
import com.tortetro.mmpublications.bean.request.SignupaddRequest;
import com.tortetro.mmpublications.bean.response.ActivityCommentListResponse;
import com.tortetro.mmpublications.bean.response.ActivitydetailResponse;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.widget.NoScrollListView;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

/**
 * Views are bound once in initViews. Clicks on the views that register this activity as their
 * listener are routed by view id in onClick.
 */
public class ActiveDetailActivity extends BaseActivity {
	public ImageView photoView, collectIcon, peopleIcon, arrowIcon;
	public TextView titleView, timeView, ageView, phoneView, addressView, enrollTimeView;
	public TextView activityTitleView, peopleNumView, feeView, infoView, myCommentView, tipView, expandView;
	public Button enrollButton, shareButton;
	public LinearLayout phoneLayout, addressLayout;
	public NoScrollListView commentListView;
	public LinearLayout headerLeft,contentLayout;

	public ActivityCommentAdapter commentAdapter;

	/**
	 * The requests are kept as fields so that later posts reuse and change the same objects. For
	 * example, MSG_COLLECT writes the user ids into detailRequest, and the next MSG_DETAIL sends
	 * them too.
	 */
	public ActivitydetailRequest detailRequest;
	public ActivityCommentlistRequest commentListRequest;
	public ActivityCollectionCancelRequest collectionCancelRequest;
	public ActivitydetailResponse detailResponse;
	public ActivityCommentListResponse commentListResponse;

	public ActivitydetailRltData detailData;

	/**
	 * These codes are passed to requestData and matched in handleMessage. The four values must
	 * stay distinct.
	 */
	public final int MSG_DETAIL = 0;
	public final int MSG_COMMENTS = 1;
	public final int MSG_UNCOLLECT = 2;
	public final int MSG_COLLECT = 3;

	/**
	 * The default is replaced in initContent by the "activityId" extra. That value is null when
	 * the intent carries no such extra.
	 */
	public String activityId = "1";
	public String enrollColor = "#ec6941";
	public String disabledColor = "#b5b5b5";
	/**
	 * No method in this class assigns these, so the detail request sends them as "0.0".
	 */
	public double latitude = 0, longitude = 0;

	public LoginBackVo loginUser;

	/**
	 * Each tracked user action appends its tag followed by " : ". Opening the page and then
	 * sharing gives "pagein : shareit : ".
	 */
	public StringBuffer logBuffer = new StringBuffer(128);
	public String shareTitle = "Example Press";
	/**
	 * bindDetail replaces shareContent and shareUrl, so sharing before the detail loads sends the
	 * slogan and an empty URL.
	 */
	public String shareContent = AppConfig.getSlogan();
	public String shareUrl = "";

	/**
	 * Content longer than this many characters is cut to this length in bindDetail and in
	 * toggleSummary.
	 */
	public final int summaryLength = 216;

	/**
	 * dateParser reads the first ten characters in yyyy-MM-dd form, and dateFormatter writes the
	 * same day as yyyy年MM月dd日.
	 */
	public SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");
	public SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy年MM月dd日");

	/**
	 * Reformats the date part of a timestamp. For input such as "yyyy-MM-dd HH:mm:ss", only the
	 * first ten characters are parsed. If parsing fails, that ten-character prefix is returned
	 * unchanged. A string shorter than ten characters throws StringIndexOutOfBoundsException, and
	 * null throws NullPointerException.
	 */
	public final String formatDate(String dateTime) {
		String day = dateTime.substring(0, 10);

		try {
			Date date = dateParser.parse(day);

			day = dateFormatter.format(date);
		} catch (ParseException e) {
		}

		return day;
	}

	/**
	 * 活动详情页布局
	 */
	public final void initViews() {

		// Must run after setContentView, as it is in initContent, because every findViewById here
		// looks in that layout.
		setTitleText("活动详情");
		headerLeft = (LinearLayout) findViewById(R.id.header_left);
		contentLayout=(LinearLayout) findViewById(R.id.layout_content_show);

		headerLeft.setVisibility(View.VISIBLE);

		addressLayout = (LinearLayout) findViewById(R.id.lin_address);
		phoneLayout = (LinearLayout) findViewById(R.id.lin_phone);

		// These views use the activity itself as listener, so their clicks reach onClick.
		addressLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		headerLeft.setOnClickListener(this);

		photoView = (ImageView) findViewById(R.id.img_activity_item_photo);
		// The collect toggle uses the id app_set, which is the key onClick switches on.
		collectIcon = (ImageView) findViewById(R.id.app_set);
		peopleIcon = (ImageView) findViewById(R.id.img_peo_nums);
		arrowIcon = (ImageView) findViewById(R.id.all_content_img);

		collectIcon.setVisibility(View.VISIBLE);
		collectIcon.setOnClickListener(this);

		titleView = (TextView) findViewById(R.id.text_activity_photo_title);
		timeView = (TextView) findViewById(R.id.text_activity_time);
		ageView = (TextView) findViewById(R.id.text_activity_age);
		phoneView = (TextView) findViewById(R.id.text_activity_phone);

		enrollTimeView = (TextView) findViewById(R.id.enroll_activity_time);

		addressView = (TextView) findViewById(R.id.text_activity_address);

		activityTitleView = (TextView) findViewById(R.id.text_activity_title);
		peopleNumView = (TextView) findViewById(R.id.info_peo_nums);
		feeView = (TextView) findViewById(R.id.info_fee);
		infoView = (TextView) findViewById(R.id.text_activity_info);

		myCommentView = (TextView) findViewById(R.id.text_activity_mycomment);

		myCommentView.setOnClickListener(this);

		tipView = (TextView) findViewById(R.id.hui_life_tip);
		expandView = (TextView) findViewById(R.id.text_activity_all_content);

		enrollButton = (Button) findViewById(R.id.button_activity_enroll);
		shareButton = (Button) findViewById(R.id.activityshareit);

		shareButton.setOnClickListener(this);
		enrollButton.setOnClickListener(this);

		commentListView = (NoScrollListView) findViewById(R.id.list_activity_comment);

		// The adapter starts empty. The MSG_COMMENTS callback appends each page to this list
		// through addAll.
		ArrayList<ActivityComments> comments = new ArrayList<ActivityComments>(pageSize);

		commentAdapter = new ActivityCommentAdapter(getThis(), R.layout.borrow_diss_list, comments);

		commentListView.setAdapter(commentAdapter);
	}

	/**
	 * pageNumber is the next page to request. It starts at 1, goes up after each page that loads,
	 * and is reset to 1 after a comment is posted.
	 */
	public final int pageSize = 5;
	public int pageNumber = 1;

	/**
	 * Returns false before any page has loaded or when the last page was empty. Otherwise it tests
	 * pageNumber*pageSize - total <= 5, where pageNumber already points past the loaded page. With
	 * pageNumber 3 and total 12 it gives 15-12=3, so true. With total 8 it gives 7, so false.
	 */
	public final boolean hasMoreComments() {
		if (commentListResponse == null || commentListResponse.getRlt_data().getComments().size() == 0)
			return false;

		return pageNumber * pageSize - commentListResponse.getRlt_data().getTotal() <= 5;
	}


	/**
	 * true shows collection_selector and false shows collection. The caller passes the
	 * store_status "1" test.
	 */
	public final void setCollectIcon(boolean collected) {
		collectIcon.setImageResource(collected ? R.drawable.collection_selector : R.drawable.collection);
	}

	/**
	 * The first call builds the request with activityId, pageNumber and pageSize. Later calls only
	 * move its page. Each detail load calls this, and neither pageNumber nor the adapter is reset
	 * here, so a reload asks for the page after the last one loaded.
	 */
	public final void loadComments() {
		if (commentListRequest == null)
			commentListRequest = new ActivityCommentlistRequest(activityId, pageNumber, pageSize);
		else
			commentListRequest.setPage_id(pageNumber);

		requestData(MSG_COMMENTS);
	}

	/**
	 * Runs only from the MSG_DETAIL success path, after detailData is set. activity_content and
	 * activity_type must be non-null, or length() and equals() throw.
	 */
	public final void bindDetail() {
		shareButton.setVisibility(View.VISIBLE);
		shareContent = "绘成长," + detailData.getActivity_title();
		shareUrl = detailData.getActivity_url();

		ImageUtils.displayEncoded(photoView, detailData.getActivity_photo());
		// A store_status of "1" means collected, the same test onClick uses to choose between
		// uncollect and collect.
		setCollectIcon("1".equals(detailData.getStore_status()));

		titleView.setText(detailData.getActivity_title());

		// The signup window is shown as the two formatted days joined by "-". Each end must have
		// at least ten characters (see formatDate).
		String date = formatDate(detailData.getSignup_rangefrom()) + "-"
				+ formatDate(detailData.getSignup_rangeto());

		timeView.setText(detailData.getTime_range());
		enrollTimeView.setText(date);
		ageView.setText(detailData.getAge_range());
		phoneView.setText(detailData.getActivity_phone());
		addressView.setText(detailData.getActivity_address());

		activityTitleView.setText(detailData.getActivity_title());

		String content = detailData.getActivity_content();
		// Long content is cut to summaryLength, gets the up arrow, and makes the whole content
		// block open activity_basic_url in WebViewActivity. A listener set by an earlier bind
		// stays in place even if the content is now short.
		if (content.length() > summaryLength) {
			content = content.substring(0, summaryLength);

			arrowIcon.setImageResource(R.drawable.arrowup);
			contentLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ActiveDetailActivity.this, WebViewActivity.class);
				intent.putExtra("url", detailData.getActivity_basic_url());
				startActivity(intent);
			}
		});

		}
		// The expand label is shown for any content length, and its click opens the same web page
		// rather than expanding the text in place.
		expandView.setVisibility(View.VISIBLE);
		expandView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ActiveDetailActivity.this, WebViewActivity.class);
				intent.putExtra("url", detailData.getActivity_basic_url());
				startActivity(intent);
			}
		});

		infoView.setText(content);

		tipView.setText(detailData.getActivity_tip());

		// Activity type "1" hides the enroll button. Any other value shows it enabled, with the
		// enrollColor background.
		if (detailData.getActivity_type().equals("1")) {
			enrollButton.setClickable(false);
			enrollButton.setVisibility(View.GONE);
		} else {
			enrollButton.setVisibility(View.VISIBLE);
			enrollButton.setText("立即报名");
			enrollButton.setClickable(true);
			enrollButton.setBackgroundColor(Color.parseColor(enrollColor));
		}
		// A limit of "0" reads as unlimited, and other values read as the count plus 位. The
		// full-house icon shows only when signup_num equals limit_num as text. Limit "20" with
		// signups "20" shows it, "20" with "19" hides it, and limit "0" never shows it. This test
		// compares the untrimmed strings.
		if (StringUtils.isNotEmpty(detailData.getLimit_num())) {
			if (detailData.getLimit_num().trim().equals("0")) {
				peopleNumView.setText("无限制");
			} else {
				peopleNumView.setText(detailData.getLimit_num().trim() + "位");
			}

			if (StringUtils.isNotEmpty(detailData.getSignup_num())
					&& !(detailData.getLimit_num().equals("0"))
					&& detailData.getLimit_num().equals(detailData.getSignup_num())) {
				peopleIcon.setVisibility(View.VISIBLE);
			} else {
				peopleIcon.setVisibility(View.GONE);
			}
		}
		// A fee of "0" reads as free. Other values go through formatPriceYuan with a per-unit
		// suffix. An empty fee leaves the view's text as it was.
		if (StringUtils.isNotEmpty(detailData.getActivity_fee())) {

			if (detailData.getActivity_fee().trim().equals("0")) {
				feeView.setText("免费");
			} else {
				feeView.setText(AppConfig.formatPriceYuan(detailData.getActivity_fee().trim()) + "元/每份");
			}
		}
	}
	/**
	 * 显示立即报名窗口
	 *
	 */

	public void showSignupDialog() {
		// Without a logged-in user this only opens the login screen. Otherwise the dialog shows
		// the user's name and phone before the signup is sent.
		if (loginUser == null) {
			LoginGuard.redirectToLogin(getThis());
			return;
		}
		LayoutInflater factory = LayoutInflater.from(this);
		final View DialogView = factory.inflate(R.layout.acititysubmit_dialog_sure, null);
		((TextView) DialogView.findViewById(R.id.username)).setText(loginUser.getCustomer_name());
		((TextView) DialogView.findViewById(R.id.phone)).setText(loginUser.getCustomer_phone());
		Display windows = getWindowManager().getDefaultDisplay();
		final Dialog dialog = new Dialog(this, R.style.ppraDialogTheme);
		dialog.setContentView(DialogView);

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		// Both sides are 90% of the screen width, so the dialog is square. A 1080-pixel-wide
		// screen gives 972 by 972.
		lp.width = (int) (windows.getWidth() * 0.90);
		lp.height = (int) (windows.getWidth() * 0.90);
		dialog.getWindow().setAttributes(lp);
		dialog.show();

		Button button_submit = (Button) dialog.findViewById(R.id.btn_sure);
		button_submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The signup is built from detailData and loginUser. The user's phone is sent both
				// as customer_phone and as signup_phone.
				SignupaddRequest signupaddRequest = new SignupaddRequest(detailData.getActivity_id());
				signupaddRequest.setOs_type(AppConfig.platformCode);
				signupaddRequest.setVersion(AppConfig.getCachedAppId());
				signupaddRequest.setCustomer_phone(loginUser.getCustomer_phone());
				signupaddRequest.setCustomer_id(loginUser.getCustomer_id());
				signupaddRequest.setSignup_name(loginUser.getCustomer_name());
				signupaddRequest.setSignup_phone(loginUser.getCustomer_phone());

				String json = JsonManage.getRequestJson(signupaddRequest);

				HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("activity/signupadd.json"), json, new UploadCallback() {

					@Override
					public void success(JsonObject rlt_data) {
						showToast("提交成功");
						logBuffer.append("signupadd").append(" : ");
						// After a successful signup, this raises the static flag on
						// HuiLifeActivity and reloads the detail, so the signup count and the
						// full-house icon update.
						HuiLifeActivity.refreshOnResume = true;
						requestData(MSG_DETAIL);
					}

					@Override
					public void failure(String msg) {
						showToast(msg);
					}
				}, 1000L);

				// The dialog closes as soon as the post is started. The result shows later only as
				// a toast.
				dialog.dismiss();
			}
		});

	}

	/**
	 * 活动立即报名提交的提示对话框
	 */
	public void showSignupConfirm() {

		// Sends the same signup request as showSignupDialog, but asks through a yes/no alert
		// instead of a custom dialog.
		if (loginUser == null) {
			LoginGuard.redirectToLogin(getThis());
			return;
		}

		DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(this);
		builder.setTitle(R.string.prompt);
		builder.setMessage(R.string.activity_submit_hint);
		builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				SignupaddRequest signupaddRequest = new SignupaddRequest(detailData.getActivity_id());
				signupaddRequest.setOs_type(AppConfig.platformCode);
				signupaddRequest.setVersion(AppConfig.getCachedAppId());
				signupaddRequest.setCustomer_phone(loginUser.getCustomer_phone());
				signupaddRequest.setCustomer_id(loginUser.getCustomer_id());
				signupaddRequest.setSignup_name(loginUser.getCustomer_name());
				signupaddRequest.setSignup_phone(loginUser.getCustomer_phone());

				String json = JsonManage.getRequestJson(signupaddRequest);

				HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("activity/signupadd.json"), json, new UploadCallback() {

					@Override
					public void success(JsonObject rlt_data) {
						showToast("提交成功");
						logBuffer.append("signupadd").append(" : ");
						HuiLifeActivity.refreshOnResume = true;
						requestData(MSG_DETAIL);
					}

					@Override
					public void failure(String msg) {
						showToast(msg);
					}
				}, 1000L);

				// The alert is dismissed right after the post starts, so it does not wait for the
				// server.
				dialog.dismiss();
			}
		});

		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.create().show();
	}

	/**
	 * 显示评论窗口
	 *
	 */

	public void showCommentDialog() {

		// Login is required. The dialog spans the full width and 24.5% of the screen height, so a
		// 1920-pixel-high screen gives 470.
		if (loginUser == null) {
			LoginGuard.redirectToLogin(getThis());
			return;
		}
		LayoutInflater factory = LayoutInflater.from(this);
		final View DialogView = factory.inflate(R.layout.active_dialog_comment, null);

		Display windows = getWindowManager().getDefaultDisplay();
		final Dialog dialog = new Dialog(this, R.style.ppraDialogTheme);
		dialog.setContentView(DialogView);

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		lp.width = windows.getWidth();
		lp.height = (int) (windows.getHeight() * 0.245);
		dialog.getWindow().setAttributes(lp);

		final EditText commentInput = (EditText) dialog.findViewById(R.id.edit_comment);

		// Focus is requested before show so the input field is the focused view when the dialog
		// opens.
		commentInput.requestFocus();

		dialog.show();

		// Each action has two views, a layout and a button, wired to the same handler. Both close
		// views dismiss, and both submit views call submitComment.
		LinearLayout closeButton = (LinearLayout) dialog.findViewById(R.id.btn_close);

		closeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		Button closeTextButton = (Button) dialog.findViewById(R.id.btn_close_btn);

		closeTextButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		LinearLayout submitButton = (LinearLayout) dialog.findViewById(R.id.btn_submit);

		submitButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				submitComment(dialog, commentInput);
			}

		});

		Button submitTextButton = (Button) dialog.findViewById(R.id.btn_submit_btn);

		submitTextButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				submitComment(dialog, commentInput);
			}

		});

	}

	/**
	 * Logs the attempt before checking input. An empty field shows a toast and leaves the dialog
	 * open. The test uses the untrimmed text, so whitespace alone passes and is sent as an empty
	 * comment.
	 */
	public final void submitComment(final Dialog dialog, EditText commentInput) {
		try {
			logBuffer.append("writecomment").append(" : ");
			if (StringUtils.isEmpty(commentInput.getText().toString())) {
				showToast("还没有输入评价内容奥");
				return;
			}

			// From here on, every exit hides this loading dialog: onFailure, postFileResult and
			// the outer catch.
			showLoadingDialog();

			JSONObject map = new JSONObject();
			map.put("customer_phone", loginUser.getCustomer_phone());
			map.put("customer_id", loginUser.getCustomer_id());
			// The score is always sent as "1". There is no rating input in this dialog.
			map.put("comment_score", "1");
			map.put("activity_id", detailData.getActivity_id());
			map.put("version", AppConfig.getCachedAppId());
			map.put("os_type", AppConfig.platformCode);
			String comment = "";
			try {
				// This encodes with the platform default charset and decodes as UTF-8. On Android
				// the default is UTF-8, so the text comes back unchanged.
				comment = new String(commentInput.getText().toString().trim().getBytes(), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			map.put("comment", comment);
			String json = map.toString();

			// The body is sent as serialized by JSONObject, so quotes, backslashes and line
			// breaks in the comment stay escaped.

			RequestHelper.postRequest("/activity/commentadd.json", json,
					new FileUploadListener<Object>() {

						@Override
						public void onFailure(String msg) {
							hideLoadingDialog();
							dialog.dismiss();
							showToast(msg);
						}

						@Override
						public void postFileResult(Object t, String res, String xrealIp) {
							hideLoadingDialog();
							// When checkResponse rejects the result, the dialog closes without a
							// success toast or a list refresh.
							if (!RequestHelper.checkResponse(ActiveDetailActivity.this, t)) {
								dialog.dismiss();
								return;
							}

							logBuffer.append("addcommentsuccess").append(" : ");
							showToast("评论成功");
							dialog.dismiss();
							// After a successful comment, the list is emptied and page 1 is
							// requested again so the new comment appears. commentListRequest
							// already exists here because loadComments ran after the detail load
							// that provided detailData.
							commentAdapter.clear();
							commentAdapter.notifyDataSetChanged(); // 通知内容有变化，更新ui
							//加载评论列表
							pageNumber = 1;
							commentListRequest.setPage_id(pageNumber);
							requestData(MSG_COMMENTS);
						}
					}, null, 10000);
		} catch (Exception e) {
			// Any exception while building or posting, such as a JSONException or a null loginUser
			// or detailData, ends here with a toast and a log entry.
			hideLoadingDialog();
			showToast("评论失败，请稍后再试");
			dialog.dismiss();
			AppUtils.logException(e);
		}
	}

	/**
	 * 提交活动报名
	 */
	public final void submitSignup() {
		// Posts the signup once the prompt of checkSignup is confirmed. The success path matches
		// the dialog variants: toast, list refresh flag, detail reload.
		SignupaddRequest signupaddRequest = new SignupaddRequest(detailData.getActivity_id());
		signupaddRequest.setOs_type(AppConfig.platformCode);
		signupaddRequest.setVersion(AppConfig.getCachedAppId());
		// loginUser is non-null here because checkSignup returns early without it, and
		// submitSignup is only called from its confirm button.
		signupaddRequest.setCustomer_phone(loginUser.getCustomer_phone());
		signupaddRequest.setCustomer_id(loginUser.getCustomer_id());
		signupaddRequest.setSignup_name(loginUser.getCustomer_name());
		signupaddRequest.setSignup_phone(loginUser.getCustomer_phone());

		String json = JsonManage.getRequestJson(signupaddRequest);

		HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("activity/signupadd.json"), json, new UploadCallback() {

			@Override
			public void success(JsonObject rlt_data) {
				showToast("提交成功");
				logBuffer.append("signupadd").append(" : ");
				HuiLifeActivity.refreshOnResume = true;
				requestData(MSG_DETAIL);
			}

			@Override
			public void failure(String msg) {
				showToast(msg);
			}
		}, 1000L);
	}

	/**
	 * 活动是否可以进行报名的接口
	 */
	public final void checkSignup() {

		// Requires detailData. A missing user opens the login screen instead. Any other
		// exception here is swallowed.
		if (loginUser == null) {
			LoginGuard.redirectToLogin(getThis());
			return;
		}
		try {
			JSONObject map = new JSONObject();
			map.put("customer_phone", loginUser.getCustomer_phone());
			map.put("customer_id", loginUser.getCustomer_id());
			map.put("version", AppConfig.getCachedAppId());
			map.put("os_type", AppConfig.platformCode);
			map.put("activity_id", detailData.getActivity_id());
			String json = map.toString();

			// Unwraps a nested object that was serialized as a quoted string and then strips every
			// backslash. A value rendered as "{\"a\":1}" becomes {"a":1}. Backslashes inside
			// ordinary values are removed as well.
			json = json.replace("\"{", "{").replace("}\"", "}");
			json = json.replace("\\", "");
			json = json.replace("}\"", "}");

			// Both callbacks hide this loading dialog before doing anything else.
			showLoadingDialog();
			RequestHelper.postRequest("/activity/signupcheck.json", json,
					new FileUploadListener<Object>() {

						@Override
						public void onFailure(String msg) {
							hideLoadingDialog();
							showToast("服务器响应失败");
						}

						@Override
						public void postFileResult(Object t, String res, String xrealIp) {
							try {
								hideLoadingDialog();
								// The prompt appears only after the server accepts the check.
								// Confirming calls submitSignup and closes the alert, and
								// cancelling only closes it.
								if (!RequestHelper.checkResponse(ActiveDetailActivity.this, t)) {
									return;
								}
								DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(
										ActiveDetailActivity.this);
								builder.setTitle(R.string.prompt);
								builder.setMessage(R.string.activity_submit_hint);
								builder.setPositiveButton(R.string.confirm,
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												submitSignup();
												dialog.dismiss();
											}
										});
								builder.setNegativeButton(R.string.cancel,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
								builder.create().show();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					}, null, 10000);
		} catch (Exception e) {

		}
	}

	/**
	 * The state is read from the label text. The collapse branch cuts the content to
	 * summaryLength, so the content must be at least that long, or substring throws.
	 */
	public final void toggleSummary() {
		if (expandView.getText().equals("查看全部简介")) {
			infoView.setText(detailData.getActivity_content());
			arrowIcon.setImageResource(R.drawable.arrowicon1);
			expandView.setText("收起");
		} else {
			infoView.setText(detailData.getActivity_content().substring(0, summaryLength));
			arrowIcon.setImageResource(R.drawable.arrowup);
			expandView.setText("查看全部简介");
		}
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case MSG_DETAIL:
				// Coordinates, version and platform are written into the request before every
				// detail post.
				detailRequest.setUser_latitude(String.valueOf(latitude));
				detailRequest.setUser_longitude(String.valueOf(longitude));

				detailRequest.setVersion(AppConfig.getCachedAppId());
				detailRequest.setOs_type(AppConfig.platformCode);

				String json = JsonManage.getRequestJson(detailRequest);

				// A failed detail load, or a response without rlt_data, toasts and closes the
				// activity. Nothing on this page works without detailData.
				HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("activity/activitydetail.json"), json, new UploadCallback() {
					@Override
					public void failure(String msg) {
						showToast(msg);
						finish();
					}

					@Override
					public void success(JsonObject rlt_data) {
						detailResponse = JsonManage.getGson().fromJson(rlt_data, ActivitydetailResponse.class);

						if (detailResponse == null || detailResponse.getRlt_data() == null) {
							showToast("活动不存在");
							finish();
							return;
						}
						/* 活动详情响应对象 */
						detailData = detailResponse.getRlt_data();
						// The view binding runs first, then the next comment page is requested.
						// The comments are therefore only loaded after a detail load succeeds.
						bindDetail();
						loadComments();
					}
				}, 1000L);

				break;
			case MSG_COMMENTS:
				// This expects commentListRequest to exist already. loadComments creates it on the
				// first detail load.
				commentListRequest.setVersion(AppConfig.getCachedAppId());
				commentListRequest.setOs_type(AppConfig.platformCode);
				json = JsonManage.getRequestJson(commentListRequest);

				HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("activity/commentlist.json"), json, new UploadCallback() {
					@Override
					public void failure(String msg) {
						showToast(msg);
					}

					@Override
					public void success(JsonObject rlt_data) {
						commentListResponse= JsonManage.getGson().fromJson(rlt_data, ActivityCommentListResponse.class);

						// With no data, a toast says there are no comments yet and pageNumber
						// stays as it is. Otherwise the page is appended and pageNumber moves on,
						// for example from 1 to 2.
						if (commentListResponse == null || commentListResponse.getRlt_data() == null) {
							showToast("暂未评论");
							return;
						}
						commentAdapter.addAll(commentListResponse.getRlt_data().getComments());
						pageNumber++;
						commentListRequest.setPage_id(pageNumber);


					}
				}, 1000L);
				break;
			case MSG_UNCOLLECT:
				// onClick builds collectionCancelRequest just before sending this code. On success
				// the local store_status becomes "0" and the icon switches to not collected.
				String requestJson = JsonManage.getRequestJson(collectionCancelRequest);
				HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("activity/storebatchdel.json"), requestJson, new UploadCallback() {
					@Override
					public void failure(String msg) {
						showToast(msg);
					}

					@Override
					public void success(JsonObject rlt_data) {
						logBuffer.append("collectcancel").append(" : ");
						detailData.setStore_status("0");
						setCollectIcon(false);
					}
				}, 1000L);

				break;
			case MSG_COLLECT:
				// The login state is reloaded if it was missing, and the user ids are written into
				// the shared detailRequest. The collect post sends that request, and later detail
				// loads keep these ids.
				if (loginUser == null) {
					loginUser = AppCache.getLoginInfo();
				}
				if (loginUser != null) {
					detailRequest.setCustomer_id(loginUser.getCustomer_id());
					detailRequest.setCustomer_phone(loginUser.getCustomer_phone());

				}

				requestJson = JsonManage.getRequestJson(detailRequest);
				HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("activity/storeadd.json"), requestJson, new UploadCallback() {

					@Override
					public void success(JsonObject rlt_data) {
						logBuffer.append("collect").append(" : ");
						detailData.setStore_status("1");
						setCollectIcon(true);
					}

					@Override
					public void failure(String msg) {
						showToast(msg);
					}
				}, 1000L);
				break;
		}
	}

	@Override
	public void initContent() {
		// The layout must be set before initViews binds its views. The detail request carries the
		// user's phone and id when logged in, and nulls otherwise.
		setContentView(R.layout.activity_detail);

		loginUser = AppCache.getLoginInfo();

		Intent intent = getIntent();

		logBuffer.append("pagein").append(" : ");

		// This overwrites the default "1". It is null when the launching intent has no
		// "activityId" extra.
		activityId = intent.getStringExtra("activityId");
		if (loginUser != null) {
			detailRequest = new ActivitydetailRequest(loginUser.getCustomer_phone(),
					loginUser.getCustomer_id(), activityId);
		} else {
			detailRequest = new ActivitydetailRequest(null, null, activityId);
		}
		detailRequest.setOs_type(AppConfig.platformCode);
		detailRequest.setVersion(AppConfig.getCachedAppId());
		initViews();
	}

	@Override
	public void onClick(View v) {
		// Each clickable view that registers this activity as listener is routed here by its id.
		int id = v.getId();
		switch (id) {
			case R.id.activityshareit:
				logBuffer.append("shareit").append(" : ");
				// Shares the title, content and URL held in the fields, which bindDetail updates
				// after each detail load.
				AppUtils.networkHelper.shareToWeChat(getThis(), shareTitle, shareContent, shareUrl, null);
				break;
			case R.id.app_set:
				// Collecting needs a logged-in user and loaded detail. store_status "1" sends an
				// uncollect, and any other value sends a collect.
				if (loginUser == null) {
					LoginGuard.redirectToLogin(getThis());
					return;
				}
				if (detailData == null) {
					break;
				}
				if ("1".equals(detailData.getStore_status())) {
					collectionCancelRequest = new ActivityCollectionCancelRequest(loginUser.getCustomer_phone(),
							loginUser.getCustomer_id(), activityId);
					requestData(MSG_UNCOLLECT);
				} else {
					requestData(MSG_COLLECT);
				}
				break;
			case R.id.header_left:
				finish();
				break;
			case R.id.lin_phone:
				// An empty phone number shows a toast instead of opening the dialer. This case
				// is ignored until detailData has loaded.
				if (detailData == null) {
					break;
				}
				String phone = detailData.getActivity_phone();
				if (phone == null || phone.isEmpty()) {
					showToast("暂无联系电话");
					return;
				}
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:" + phone.trim()));
				startActivity(intent);
				break;
			case R.id.button_activity_enroll:
				// This is the same full-house rule as the icon in bindDetail: a given, non-zero limit
				// whose text equals the signup count. This case is ignored until detailData has
				// loaded.
				if (detailData == null) {
					break;
				}
				if (StringUtils.isNotEmpty(detailData.getLimit_num()) && !detailData.getLimit_num().equals("0")
						&& detailData.getLimit_num().equals(detailData.getSignup_num())) {
					showToast("当前报名名额已满");
					return;
				}
				checkSignup();
				break;
			case R.id.text_activity_mycomment:
				showCommentDialog();
				break;
			// Requests the next page only while hasMoreComments allows it. Otherwise a toast
			// reports that there are no more comments.
			case R.id.text_activity_more:
				if (hasMoreComments()) {
					requestData(MSG_COMMENTS);
				} else {
					showToast("没有评论啦");
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Picks up a login made on the login screen, then reloads the detail. That reload also
		// runs on first start and after each return from a dialer or web page.
		if (loginUser == null) {
			loginUser = AppCache.getLoginInfo();
		}
		requestData(MSG_DETAIL);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only delegates to the base class. No request code is handled here.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
