/*
 * Sends JSON POST requests with xUtils HttpUtils, encrypting the body with CryptoUtil and a fixed
 * key, decrypting an encrypted reply, and handing the result to a FileUploadListener. postRequest
 * first asks checkRepeatClick whether an order request came too soon after the last accepted one
 * and returns -1 if so. Otherwise the request is sent asynchronously and the method returns 1
 * before any reply arrives. checkResponse and checkResponseWithSso judge a reply by its rlt_code,
 * show a toast on failure, and pass device information to SsoNotifier while an online check is
 * pending.
 */
package app.common;

import android.app.Activity;
import android.widget.Toast;

import text.StringUtils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.encode.Ask4AesBean;
import com.tortetro.mmpublications.util.reflect.ReflectException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import app.AppConfig;

import app.checks.AppUtils;

import app.http.FileUploadListener;

import app.sso.OnlineCheck;
import app.sso.SsoNotifier;

import util.Logger;

import jsonreflect.JsonReflector;

import util.crypto.CryptoUtil;

/**
 * 
 * @ClassName: RequestHelper
 * @Description: 数据请求工具，采用文本的post请求
 * 
 */

public class RequestHelper
{
	/**
	 * The same key encrypts request bodies and decrypts reply payloads.
	 */
	private static final String SecretKey = "YOUR_AES_KEY";

	/**
	 * Holds the last accepted request time per URL in milliseconds and is read and written only by
	 * checkRepeatClick.
	 */
	public static Map<String, Long> lastClickTimes = new HashMap<String, Long>();

	/**
	 * 检查服务端是否正确响应
	 */
	public static boolean checkResponse(Activity activity, Object response)
	{
		String rltCode;

		try
		{
			// response must be a JSONObject; a missing rlt_code throws JSONException, which is
			// logged and leads to false.
			rltCode = ((JSONObject) response).getString("rlt_code");

			// Only while OnlineCheck.requestPending is set, a non-empty latest_device_info is
			// forwarded to SsoNotifier along with the request field; when request is absent the
			// URL argument is null.
			if (OnlineCheck.requestPending)
			{
				if (((JSONObject) response).has("latest_device_info")
						&& !((JSONObject) response).isNull("latest_device_info")
						&& StringUtils
								.isNotEmpty(((JSONObject) response)
										.getString("latest_device_info")))
				{
					Map<String, String> result = new HashMap<String, String>(5);
					result.put("INTENT_TYPE_SSOCHECKE_KEY",
							((JSONObject) response)
									.getString("latest_device_info"));

					if (((JSONObject) response).has("request")
							&& !((JSONObject) response).isNull("request")
							&& StringUtils.isNotEmpty(((JSONObject) response)
									.getString("request")))
						result.put("INTENT_TYPE_SSOCHECKE_KEY_URL",
								((JSONObject) response).getString("request"));
					SsoNotifier.getInstance().handlePush(result.get("INTENT_TYPE_SSOCHECKE_KEY"), result.get("INTENT_TYPE_SSOCHECKE_KEY_URL"));
				}
			}

			// Success means exactly "00" after trimming. Any other code shows rlt_msg as a toast,
			// or a generic message when the reply has none, and returns false.
			if (rltCode.trim().equals("00"))
				return true;
			else if (((JSONObject) response).has("rlt_msg"))
				Toast.makeText(activity,
						((JSONObject) response).getString("rlt_msg").trim(),
						Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(activity, "服务器响应失败，请稍后再试~",
						Toast.LENGTH_SHORT).show();
		} catch (JSONException e)
		{
			Logger.logException(e);
		}

		return false;
	}

	/**
	 * 检查服务端是否正确响应
	 */
	public static boolean checkResponseWithSso(Activity activity,
			Object response, boolean isSso)
	{
		String rltCode;

		try
		{
			rltCode = ((JSONObject) response).getString("rlt_code");

			// Behaves like checkResponse, except that forwarding device info also requires isSso
			// to be true.
			if (OnlineCheck.requestPending && isSso)
			{
				if (((JSONObject) response).has("latest_device_info")
						&& !((JSONObject) response).isNull("latest_device_info")
						&& StringUtils
								.isNotEmpty(((JSONObject) response)
										.getString("latest_device_info")))
				{
					Map<String, String> result = new HashMap<String, String>(5);
					result.put("INTENT_TYPE_SSOCHECKE_KEY",
							((JSONObject) response)
									.getString("latest_device_info"));

					if (((JSONObject) response).has("request")
							&& !((JSONObject) response).isNull("request")
							&& StringUtils.isNotEmpty(((JSONObject) response)
									.getString("request")))
						result.put("INTENT_TYPE_SSOCHECKE_KEY_URL",
								((JSONObject) response).getString("request"));
					SsoNotifier.getInstance().handlePush(result.get("INTENT_TYPE_SSOCHECKE_KEY"), result.get("INTENT_TYPE_SSOCHECKE_KEY_URL"));
				}
			}

			if (rltCode.trim().equals("00"))
				return true;
			else if (((JSONObject) response).has("rlt_msg"))
				Toast.makeText(activity,
						((JSONObject) response).getString("rlt_msg").trim(),
						Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(activity, "服务器响应失败，请稍后再试~",
						Toast.LENGTH_SHORT).show();
		} catch (JSONException e)
		{
			Logger.logException(e);
		}

		return false;
	}

	/**
	 * 发送Post请求
	 */
	public static int postRequest(final String url, final String params,
			final FileUploadListener<Object> callback, final Object valueType, final int expirySeconds)
	{

		// A refused order request returns -1 without sending; 1 only means the request was queued,
		// and the outcome arrives through callback.
		if (!checkRepeatClick(url))
		{
			return -1;
		}

		RequestParams reqParamaters = new RequestParams();
		reqParamaters.addHeader("Content-Type", "application/json;charset=utf-8");

		reqParamaters.addHeader("Accept-Charset", "UTF-8");

		final HttpUtils http = new HttpUtils();
		// Sets a 2500 ms timeout, and expirySeconds is passed unchanged to the HTTP cache expiry
		// setting.
		http.configTimeout(2500);// 请求超时时间
		http.configCurrentHttpCacheExpiry(expirySeconds);

		StringEntity stringEntity = null;
		
		try
		{
			// 请求参数加密后传输
			String paramStr = null;
			JSONObject jsonObject = new JSONObject(params);
			// is_encrypt is set to "1" right before the test, so the encrypting branch is taken.
			jsonObject.put("is_encrypt", "1");
			String isEncrypt = "";
			if(!jsonObject.has("is_encrypt")||!AppUtils.isNotEmpty(isEncrypt = jsonObject.getString("is_encrypt"))||!isEncrypt.equals("1"))
			{
				paramStr = params;
				AppUtils.logGxtInfo("noencode "+url);
			}else
			{
				Ask4AesBean askBean = new Ask4AesBean();
				// The original params text, not jsonObject, is encrypted and sent as the encrypt
				// field of an Ask4AesBean serialized with Gson.
				askBean.setEncrypt(CryptoUtil.encrypt(SecretKey, params));
				paramStr = JsonManage.getGson().toJson(askBean);
			}
			
			stringEntity = new StringEntity(paramStr, "UTF-8");

		} catch (Exception e1)
		{
			// If params is not valid JSON or encryption fails, the error is logged and the body
			// entity stays null.
			Logger.logException(e1);
		}
		reqParamaters.setBodyEntity(stringEntity);

		//发送POST请求
		final String getUrl =  AppConfig.getCachedPhone()+ url;
		// startTime and getUrl, which is url prefixed with the value of
		// AppConfig.getCachedPhone(), feed the timing log in onSuccess.
		final long startTime = System.currentTimeMillis();
		http.send(HttpRequest.HttpMethod.POST, getUrl, reqParamaters,
				new RequestCallBack<String>()
				{

					@Override
					public void onStart()
					{

					}

					@Override
					public void onLoading(final long total, final long current,
							final boolean isUploading)
					{

					}

					@Override
					public void onSuccess(final ResponseInfo<String> responseInfo)
					{
						try
						{
							final long finishReceiveTime = System.currentTimeMillis();
							boolean isEncrypt = false;
							
							String reqParam = responseInfo.result;
							JSONObject jsonObjectEncrypt = new JSONObject(responseInfo.result);
							// A reply carrying an encrypt field is decrypted with the same key;
							// any other reply text is parsed as it is.
							if(jsonObjectEncrypt.has("encrypt"))
							{
								reqParam = CryptoUtil.decrypt(SecretKey, jsonObjectEncrypt.getString("encrypt"));
								isEncrypt = true;
							}
							// With a valueType, only rlt_data is parsed into an object of
							// valueType's class, and that object is null on failure. Without one,
							// the whole reply object goes to the callback and the request is
							// logged with its round-trip time.
							if (valueType != null)
							{
								final JSONObject jsonObject = new JSONObject(reqParam);
								final Object o = parseResult(jsonObject.getJSONObject("rlt_data").toString(), valueType);
								String msg = jsonObject.getString("rlt_msg");
								String code = jsonObject.getString("rlt_code");
								if (callback != null)
									callback.postFileResult(o, msg, code);
							}else
							{
								JSONObject respObj = new JSONObject(reqParam);

								String rct = respObj.getString("rlt_code");
								//网络时间
								String networkTime = "time [" + (finishReceiveTime - startTime) + "]";
								AppUtils.logInfoTag("NETINFO", "encode ["+ isEncrypt + "],"+ networkTime + ",url [" + getUrl + "], ask ["+params+"], ans [" + respObj.toString()+"].");
								
								String msg = respObj.getString("rlt_msg");
								if (callback != null)
								{
									callback.postFileResult(respObj, msg, rct);
								}
							}

						} catch (JSONException e)
						{
							// A JSON parse error is logged and reported through the failure
							// callback.
							Logger.logException(e);
							if (callback != null)
								callback.onFailure(e.getMessage());
						}
					}

					@Override
					public void onFailure(HttpException error, String msg)
					{
						// On an HTTP failure only the message string reaches callback, and then
						// the error is logged.
						if (callback != null)
							callback.onFailure(msg);

						Logger.logException(error);
					}
				});

		return 1;
	}

	/**
	 * 订购接口的重复点击校验
	 */
	public synchronized static boolean checkRepeatClick(String url)
	{
		// The method is synchronized, so callers update lastClickTimes one at a time. Only URLs
		// containing "/course/courseorder.json" are throttled; every other URL passes at once.
		boolean passed = true;
		try
		{
			if (StringUtils.isNullOrEmpty(url)
					|| !url.contains("/course/courseorder.json"))
			{

				Logger.debug("重复点击校验结果: 非订购接口  " + url);
				// 非订购接口不校验
				return true;
			}
			if (lastClickTimes == null)
				lastClickTimes = new HashMap<String, Long>();

			long curClickTime = System.currentTimeMillis();

			if (!lastClickTimes.containsKey(url))
			{
				// 第一次请求 即通过
				lastClickTimes.put(url, curClickTime);

				Logger.debug("第一次MAP重复点击校验结果: true  " + url);
				return true;
			} else
			{
				// Refused calls do not update the stored time, so the gap is measured from the
				// last accepted call. For example, a call accepted at 0 ms, a call at 800 ms is
				// refused, and one at 1200 ms passes and becomes the new mark.
				long timespan = curClickTime - lastClickTimes.get(url);
				// 两次请求的间隔不超过1.1秒即判定为重复提交 拒绝请求
				if (timespan <= 1100)
				{
					// A refusal is reported as an analytics event named "test" carrying the
					// customer phone and the gap in milliseconds.
					MobclickAgent
							.onEvent(
									ApplicationController.getInstance()
											.getApplicationContext(),
									"test",
									AppCache.getLoginInfo().getCustomer_phone()
									+"__"+timespan);
					passed = false;
				} else
				{
					lastClickTimes.put(url, curClickTime);
				}
			}

		} catch (Exception e)
		{
			// Exceptions are logged and the current value of passed is returned.
			Logger.logException(e);
		}

		Logger.debug("重复点击校验结果: " + passed + "  " + url);
		return passed;
	}

	/**
	 * 解析Json
	 */
	public static Object parseResult(final String jsonStr, final Object valueType)
	{
		return parseJsonToObject(jsonStr, valueType);
	}

	public static Object parseJsonToObject(final String src,
			final Object type)
	{
		try
		{
			// type is a sample instance, not a Class: its getClass() decides the target, so
			// passing Foo.class would target Class itself. Reflection and JSON errors both return
			// null.
			return JsonReflector.toObject(type.getClass(),
					new JSONObject(src));
		} catch (ReflectException e)
		{
			return null;
		} catch (JSONException e)
		{
			return null;
		}
	}
	
}
