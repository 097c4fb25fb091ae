/*
 * Sends typed request beans to fixed server paths as encrypted JSON and turns the replies into
 * typed response beans. A static table is filled once in the static block. It is keyed by the
 * request class's full name and holds the endpoint path and the response class for each request.
 * netInfo looks up the request's class name, serializes the request, posts it to the base URL plus
 * that path, and reports success or failure to an INetinfo2Listener. successNetInfo follows the
 * same path, but its listener sees only non-null responses, and every error goes to the shared
 * prefStore error handler instead.
 */
package com.tortetro.mmpublications.controller.netinfo.netaskans2;

import app.checks.AppUtils;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetAskAnsConfigBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.paperdetails.Ans4PaperDetailBean;
import com.tortetro.mmpublications.bean.activity.paperdetails.Ask4PaperDeatilBean;
import com.tortetro.mmpublications.bean.course.Ask4Courselist;
import com.tortetro.mmpublications.bean.home.Ans4HotCourseListBean;
import com.tortetro.mmpublications.bean.home.paperecommend.Ans4PaperRecommendBean;
import com.tortetro.mmpublications.bean.home.paperecommend.Ask4PaperRecommendBean;
import com.tortetro.mmpublications.bean.request.PapercommentRequest;
import com.tortetro.mmpublications.bean.response.PapercommentResponse;

import util.Logger;

import java.util.HashMap;
import java.util.Map;

import app.ui.helpers.UrlBuilder;

import app.network.HttpUploader;
import app.network.UploadCallback;

public class NetAskAnsDoer2 {

	/**
	 * Keyed by Class.getName of the request class, so registering the same request class twice
	 * keeps only the later entry; 100 is only the initial capacity.
	 */
	public static Map<String, NetAskAnsConfigBean> map = new HashMap<String,NetAskAnsConfigBean>(100);
	
	static {
		
		addMap("/readingpaper/paperrecommend.json", Ask4PaperRecommendBean.class, Ans4PaperRecommendBean.class);
		addMap("/readingpaper/paperdetail.json", Ask4PaperDeatilBean.class, Ans4PaperDetailBean.class);
		addMap("/systemutil/readingpaper/commentlist.json", PapercommentRequest.class, PapercommentResponse.class);
		addMap("/course/courselist.json",Ask4Courselist.class,Ans4HotCourseListBean.class);
	}
	
	private static void addMap(String url, Class ask, Class ans) {
		
		NetAskAnsConfigBean bean = new NetAskAnsConfigBean();
		bean.url = url;
		bean.ask = ask;
		bean.ans = ans;
		
		// The lookup in netInfo uses Request.getRft_classname, which must return this same full
		// class name for the entry to be found.
		map.put(ask.getName(), bean);
	}
	
	/**
	 * Overload that passes a null extra object through to the listener.
	 */
	public static void netInfo(final Request request,final INetinfo2Listener listener) {
		
		netInfo(request, listener, null);
	}
	
	
	/**
	 * Overload that passes a null extra object through to the listener.
	 */
	public static void successNetInfo(final Request request,final INetinfoOnlySuccessListener listener) {
			
		successNetInfo(request, listener, null);
		}
	
	public static void netInfo(final Request request,final INetinfo2Listener in_listener,final Object in_extra) {
		
		// An unregistered request class gives a null config, and reading config.url then throws
		// before the try block, so the listener is not called.
		final NetAskAnsConfigBean config = map.get(request.getRft_classname());
		final String urlType = config.url;
		try {
			// Serializing inside the try routes JSON-building failures to the catch below.
			final String jsonTxt = JsonManage.getRequestJson(request);
			
			HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl(urlType), jsonTxt, new UploadCallback() {

				public void success(JsonObject json) {
					// Gson maps the reply onto the registered response class; the cast holds only
					// if that class extends Response.
					Response response = (Response) JsonManage.getGson().fromJson(json, config.ans);
					// No null check is made here, unlike successNetInfo, so the listener must cope
					// with a null response as well as a null error.
					in_listener.onAfterNet(urlType, response, null, in_extra);
				}
				
				public void failure(String errorMessage) {
				    NetErrorBean bean = new NetErrorBean();
				    bean.msg = errorMessage;
				    // Code -10 is used for every failure raised in this class: uploader failures,
				    // null parses and exceptions.
				    bean.code = "-10";
				    
					in_listener.onAfterNet(urlType, null, bean, in_extra);

				}
			},1000);
		} catch (Exception e) {
        	// Exceptions thrown while building the JSON or starting the post are logged and
        	// reported through the same listener with a fixed message.
        	Logger.logException(e);
            
        	NetErrorBean bean = new NetErrorBean();
            bean.msg = "网络异常";
            bean.code = "-10";
            
			in_listener.onAfterNet(urlType, null, bean, in_extra);
		}
		
	}
	
	
	/**
	 * Does the same lookup and post as netInfo, but failures go to
	 * AppUtils.prefStore.handleNetError with true instead of reaching the caller.
	 */
	public static void successNetInfo(final Request request,final INetinfoOnlySuccessListener iNetinfoOnlySuccessListener,final Object in_extra) 
		{
			
			final NetAskAnsConfigBean config = map.get(request.getRft_classname());
			final String urlType = config.url;
			try {
				final String jsonTxt = JsonManage.getRequestJson(request);
				
				HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl(urlType), jsonTxt, new UploadCallback() {

					public void success(JsonObject json) {
						Response response = (Response) JsonManage.getGson().fromJson(json, config.ans);
						// A null parse result counts as a failure and never reaches the listener,
						// which is why this listener interface has no error parameter.
						if(response == null){
						    NetErrorBean bean = new NetErrorBean();
						    bean.msg = "网络获取失败";
						    bean.code = "-10";
						    
						    AppUtils.prefStore.handleNetError(bean, true);
						}else{
							iNetinfoOnlySuccessListener.onAfterNet(response, in_extra);
						}
						
					}
					
					public void failure(String errorMessage) {
					    NetErrorBean bean = new NetErrorBean();
					    bean.msg = errorMessage;
					    bean.code = "-10";
					    
						AppUtils.prefStore.handleNetError(bean, true);
	
					}
				},1000);
			} catch (Exception e) {
	        	Logger.logException(e);
	            
	        	NetErrorBean bean = new NetErrorBean();
	            bean.msg = "网络异常";
	            bean.code = "-10";
	            
				// The caller's listener is not called here; it learns of the exception only
				// through the shared error handler.
				AppUtils.prefStore.handleNetError(bean, true);
			}
		
	}
	
}
