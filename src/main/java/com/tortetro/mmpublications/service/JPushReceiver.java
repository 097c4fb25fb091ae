/*
 * Handles broadcasts from the push SDK, first logging each action together with a dump of its
 * extras. Only a notification-opened broadcast acts: it reads the KHuisharing field from the EXTRA
 * JSON and starts an activity chosen by that value. Registration, custom-message,
 * notification-received, rich-push and connection broadcasts are only logged. The private helpers
 * each scan the bundle keys for one SDK key and return null when it is absent or empty.
 */
package com.tortetro.mmpublications.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import text.StringUtils;

import util.Logger;

import com.tortetro.mmpublications.fragment.fragmentradio.radiolist.FmRadioListActivity;

import push.PushConstants;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver implements PushConstants {
	private static final String TAG = "GXT";

	/**
	 * Returns the KHuisharing value from the EXTRA JSON. For example, an EXTRA of
	 * {"KHuisharing":"041001"} yields "041001". It returns null when EXTRA is missing or empty,
	 * lacks that field, or fails to parse.
	 */
	private String getSharingValue(Bundle bundle) {

		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.EXTRA")) {
				// An empty EXTRA is skipped rather than parsed, since an empty string is not valid
				// JSON.
				if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
					Logger.debugWithTag(TAG, "This message has no Extra data");
					continue;
				}
				try {
					JSONObject json = new JSONObject(
							bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						if (myKey.equals("KHuisharing")) {
							return json.optString(myKey);
						}
					}
				} catch (JSONException e) {
					Logger.logException(e);

				}
			}
		}
		return null;	
	}
	
	/**
	 * Returns the ALERT text, or null when the key is absent or its value is empty.
	 */
	private String getAlertText(Bundle bundle) {

		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.ALERT")) {
				if (bundle.getString("cn.jpush.android.ALERT").isEmpty()) {
					Logger.debugWithTag(TAG, "This message has no Extra data");
					continue;
				}
				try {
					return bundle.getString("cn.jpush.android.ALERT");

				} catch (Exception e) {
					Logger.logException(e);

				}
			}
		}
		return null;
	}

	// 打印所有的 intent extra 数据
	private static String describeBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();

		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
					Logger.debugWithTag(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(
							bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" + myKey + " - "
								+ json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// Malformed EXTRA only adds a warning; the loop goes on with the remaining
					// keys, so the dump is still returned.
					Logger.warnWithTag("GXT", "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Logger.debugWithTag(TAG, "[MyReceiver] onReceive - " + intent.getAction()
				+ ", extras: " + describeBundle(bundle));

		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			Logger.debugWithTag(TAG, "[MyReceiver] 接收Registration Id : " + regId);

		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
				.getAction())) {		
			Logger.debugWithTag(
					TAG,
					"[MyReceiver] 接收到推送下来的自定义消息: "
							+ bundle.getString("cn.jpush.android.MESSAGE"));

		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent
				.getAction())) {
			Logger.debugWithTag(TAG, "[MyReceiver] 接收到推送下来的通知");
		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
				.getAction())) {
			Logger.debugWithTag(TAG, "[MyReceiver] 用户点击打开了通知");
			Logger.debugWithTag(TAG, "关键值：" + getSharingValue(bundle));
			String currentProgram = getSharingValue(bundle);
			// A missing or empty sharing value opens nothing, and the broadcast is only logged.
			if (StringUtils.isNotEmpty(currentProgram)) {
				switch (currentProgram) {
				// This code opens the radio list activity directly.
				case "041001":
					// 打开电台列表
					Intent recIntent = new Intent(context,
							FmRadioListActivity.class);
					// A receiver context has no task of its own, so the activity needs a new one.
					recIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(recIntent);
					break;
				default:
					// Any other value starts an implicit intent by action, passing the value on as
					// the TYPE_YOUMENG_PUSH extra for the receiving activity to interpret.
					Intent pushIntent = new Intent();
					pushIntent.setAction("huisharing.gxt.msgpush");
					pushIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (StringUtils.isNotEmpty(currentProgram)) {
						pushIntent.putExtra("TYPE_YOUMENG_PUSH",
								currentProgram);
					}
					context.startActivity(pushIntent);
					break;
				}
			}

		} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent
				.getAction())) {
			Logger.debugWithTag(
					TAG,
					"[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
							+ bundle.getString("cn.jpush.android.EXTRA"));

		} else if ("cn.jpush.android.intent.CONNECTION".equals(intent
				.getAction())) {
			// Defaults to false when the broadcast carries no connection extra.
			boolean connected = intent.getBooleanExtra(
					"cn.jpush.android.CONNECTION_CHANGE", false);
			Logger.debugWithTag(TAG, "[MyReceiver]" + intent.getAction()
					+ " connected state change to " + connected);
		} else {
			Logger.debugWithTag(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}

	}

}
