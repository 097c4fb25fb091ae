/*
 * Lets the user edit one sign-up field, chosen by the "type" extra, and keeps the result in a
 * static map instead of sending it anywhere. initView picks a layout from the type.
 * "customer_address" gets the multi-line address and zip code fields; every other type gets the
 * single-line name field. Both are pre-filled from the "txt" and "zipcode" extras. Confirming with
 * any text queues MSG_SAVE. Its handler copies the edited text into changedValues under a key
 * derived from the type and then closes the screen.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.widget.WithClearEditText;

import java.util.HashMap;
import java.util.Map;

import app.common.AppCache;

public class ChangeSignupActivity extends BaseActivity {
	public TextView confirmText;
	public TextView descriptionText;
	public TextView headerText;
	public WithClearEditText contentEdit;
	@ViewInject(R.id.edit_changes)
	public WithClearEditText editChanges;
	public WithClearEditText zipEdit;
	public Button changeButton;

	@ViewInject(R.id.name_lin)
	public LinearLayout nameLayout;
	@ViewInject(R.id.address_lin)
	public LinearLayout addressLayout;
	public LoginBackVo userVo ;
	public String changeType;
	public String initialText = "";
	public String zipCode = "";
	public static final int MSG_SAVE = 1;
	// Values edited on this screen, keyed by field name
	public static Map<String, String> changedValues = new HashMap<>();

	@Override
	public void initView() {
		setContentView(R.layout.change_layout);

		changeType = getIntent().getStringExtra("type");
		initialText = getIntent().getStringExtra("txt");
		initDialog();
		contentEdit = (WithClearEditText) findViewById(R.id.edit_change);
		contentEdit.editText.setSingleLine(false);
		editChanges.editText.setSingleLine(true);
		// "customer_address" is the only type that fills zipEdit; for every other type it stays
		// null, and handleMessage reads it only in the address case.
		if (changeType.equals("customer_address")) {
			zipCode = getIntent().getStringExtra("zipcode");
			zipEdit = (WithClearEditText) findViewById(R.id.edit_zip);
			zipEdit.editText.setText(zipCode);
			zipEdit.setCodeInput();
			contentEdit.editText.setText(initialText);

			addressLayout.setVisibility(View.VISIBLE);
		} else {
			editChanges.editText.setText(initialText);
			// Only "babyphone" switches the single-line field to phone input; "child_name" and any
			// other type keep the default input.
			if (changeType.equals("babyphone")) {
				editChanges.setPhoneInput();
			}
			nameLayout.setVisibility(View.VISIBLE);
		}

		headerText = (TextView) findViewById(R.id.header_text);
		descriptionText = (TextView) findViewById(R.id.shuoming);
		confirmText = (TextView) findViewById(R.id.txt_confirm);

		confirmText.setText("确定");
		headerText.setText("报名信息修改");
		userVo = AppCache.getLoginInfo();

		changeButton = (Button) findViewById(R.id.btn_change);
		changeButton.setOnClickListener(this);
		confirmText.setOnClickListener(this);
		descriptionText.setOnClickListener(this);
	}

	@Override
	public void onClick(int id) {
		super.onClick(id);
		if (id == R.id.shuoming) {
			ChangeSignupActivity.this.finish();
		} else if (id == R.id.txt_confirm) {
			// Passes when either field holds text, checked against "", so whitespace-only input
			// still counts as content and queues the save.
			if ((contentEdit.editText.getText().toString() != null
					&& !"".equals(contentEdit.editText.getText().toString()))
					|| (editChanges.editText.getText().toString() != null && !""
							.equals(editChanges.editText.getText().toString()))) {
				sendMessage(MSG_SAVE);
			} else {
				Toast.makeText(ChangeSignupActivity.this, "请输入内容", Toast.LENGTH_SHORT)
						.show();
			}
		}

	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_SAVE:
			// Stores the edited value(s) for the current type before closing the screen.
			if (changeType.equals("child_name"))
				changedValues.put("babyname", editChanges.editText.getText().toString());
			if (changeType.equals("babyphone"))
				changedValues.put("babyphone", editChanges.editText.getText().toString());
			// Address saves two entries, "customer_address" and "zipcode". A type matching none of
			// the three branches stores nothing but still closes with the success toast.
			if (changeType.equals("customer_address")) {
				changedValues.put("customer_address", contentEdit.editText.getText().toString());
				changedValues.put("zipcode", zipEdit.editText.getText().toString());
			}
			finish();
			Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();

			break;
		default:
			break;
		}

	}
}
