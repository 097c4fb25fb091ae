/*
 * Sends the message-update request for the cached login and reports the outcome to the listener
 * given at construction, passing the original Ask4TrueInfo back as the extra on every report so
 * the caller can match it to its message.
 */
package com.tortetro.mmpublications.controller.netinfo;

import com.tortetro.mmpublications.entity.LoginBackVo;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppConfig;
import app.common.AppCache;
import app.common.RequestHelper;
import app.http.FileUploadListener;

public class MessageNetInfoDoer {

	public INetinfoListener jjRLTListener;
	
	
	public MessageNetInfoDoer(INetinfoListener jjRLTListener) {
		this.jjRLTListener = jjRLTListener;
	}
	
	/**
	 * 修改消息动作
	 */
	public void net4messageupdate(final Ask4TrueInfo ask4TrueInfo) {

		try {
			LoginBackVo user= AppCache.getLoginInfo();
			// With no cached login nothing is sent and the listener is never called.
			if(user!=null){
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("customer_phone", user.getCustomer_phone());
				jsonObject.put("customer_id", user.getCustomer_id());
				jsonObject.put("message_id",ask4TrueInfo.messageid);
				jsonObject.put("version",
						AppConfig.getCachedAppId());

				jsonObject.put("os_type", AppConfig.platformCode);
				jsonObject.put("is_encrypt", "1");
				// Sent as serialized, without the quote and backslash stripping the course
				// requests apply.
				String pString = jsonObject.toString();

				RequestHelper.postRequest("message/updatemessage.json", pString,new FileUploadListener<Object>() {

					@Override
					public void postFileResult(Object result, String filePath,
											   String fileUrl) {
						String rltdata;
						try {
							// rlt_code is not checked: a reply with rlt_data counts as success,
							// and a missing rlt_data throws JSONException, reported as a failure.
							rltdata = ((JSONObject) result).getString("rlt_data");

							jjRLTListener.onSuccessAfterNet("message/updatemessage.json", rltdata, ask4TrueInfo);

						} catch (JSONException e) {
							jjRLTListener.onFailuerAfterNet("message/updatemessage.json", "-10", e.toString(), ask4TrueInfo);
						}
					}

					@Override
					public void onFailure(String desc) {
						jjRLTListener.onFailuerAfterNet("message/updatemessage.json", "-10", desc, ask4TrueInfo);
					}

				}, null, 10000);
			}

		} catch (Exception e) {
			// Errors while building or posting are reported with the exception text.
			jjRLTListener.onFailuerAfterNet("message/updatemessage.json", "-10", e.toString(),ask4TrueInfo);
		}
	}
	
}
