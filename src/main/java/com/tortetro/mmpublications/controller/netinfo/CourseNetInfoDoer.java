/*
 * Sends course-related requests (order cancel and query, banners, course categories, course lists,
 * hot courses, search, the user's courses and lesson recommendations) and reports each outcome to
 * one INetinfoListener, tagged with the endpoint path. The two order methods build an org.json
 * body and post it through RequestHelper, then check rlt_code "00" themselves. The other methods
 * fill request beans, serialize them with JsonManage, post them through
 * HttpUploader.postEncryptedJson and parse the reply with Gson. Several methods first return
 * PreloadManager data when isCacheFresh() holds. Every request sets os_type, version and
 * is_encrypt "1", and login data read from AppCache is kept in the shared loginmodel field.
 */
package com.tortetro.mmpublications.controller.netinfo;

import android.content.Context;

import app.AppConfig;
import util.Logger;
import app.http.FileUploadListener;
import app.common.AppCache;
import app.common.RequestHelper;
import app.network.HttpUploader;
import app.network.UploadCallback;
import app.preload.PreloadManager;
import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.course.Ans4CourseClassBean;
import com.tortetro.mmpublications.bean.course.Ans4Courselist;
import com.tortetro.mmpublications.bean.course.Ans4mylessoncommend;
import com.tortetro.mmpublications.bean.course.Ask4CourseClassBean;
import com.tortetro.mmpublications.bean.course.Ask4Courselist;
import com.tortetro.mmpublications.bean.course.Ask4mylessoncommend;
import com.tortetro.mmpublications.bean.home.Ans4HotCourseListBean;
import com.tortetro.mmpublications.bean.home.Ask4HotCourseListBean;
import com.tortetro.mmpublications.bean.home.Query4CourseCancleBean;
import com.tortetro.mmpublications.bean.home.Query4orderBean;
import com.tortetro.mmpublications.bean.request.BannerlistRequest;
import com.tortetro.mmpublications.bean.response.BannerlistResponse;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

import org.json.JSONObject;

/**
 * Results go to a single listener, and one instance keeps loginmodel and bannerlistRequest between
 * calls, so all requests made through the same instance share that state.
 */
public class CourseNetInfoDoer implements IGxtConstants{

	/**
	 * Created by the first net4Banner call that misses the preload cache, then reused, so setters
	 * applied on one call persist into the next.
	 */
	private BannerlistRequest bannerlistRequest;
	/**
	 * Each callback carries the endpoint path as its first argument, which lets one listener serve
	 * every request. Most success branches call it without a null check, so it must be non-null by
	 * the time a response arrives.
	 */
	public INetinfoListener jjRLTListener;
	/**
	 * Overwritten from AppCache by most methods. net4mylessoncommend reads it as-is when it is
	 * already non-null.
	 */
	private LoginBackVo loginmodel;

	/**
	 * A null listener is tolerated only by the branches that test it before calling.
	 */
	public CourseNetInfoDoer(INetinfoListener listener) {
		super();
		this.jjRLTListener = listener;
	}
	
	/**
	 * 取消课程订单
	 */
	public void handleCanclecourseorder(final String m_courseid,final String m_coursename,final String m_courseage,String orderid) {
		// Any exception while building or posting is turned into a "-10" failure with a fixed
		// message and m_courseid. For example, a null loginmodel when nobody is logged in throws
		// at the first getter and ends up here.
		try {
			JSONObject jsonObject = new JSONObject();
			// loginmodel is reloaded from the cache here, so this works even if no other method
			// ran first.
			loginmodel = AppCache.getLoginInfo();
			jsonObject.put("customer_phone", loginmodel.getCustomer_phone());
			jsonObject.put("customer_id", loginmodel.getCustomer_id());
			jsonObject.put("version", AppConfig.getCachedAppId());
			jsonObject.put("os_type", AppConfig.platformCode);
			jsonObject.put("course_id", m_courseid);
			jsonObject.put("order_id", orderid);
			jsonObject.put("is_encrypt", "1");

			// The rewrite strips the quotes that wrap a nested object serialized as a string and
			// removes every backslash. A value written as "{\"a\":1}" therefore reaches the server
			// as {"a":1}.
			RequestHelper.postRequest("/course/cancleorder.json", jsonObject.toString().replace("\"{", "{")
					.replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new FileUploadListener<Object>() {

						@Override
						public void onFailure(String erroInfo) {
							// Transport failures use code "-10" with the transport's own message,
							// and m_courseid is passed as the extra argument.
							if (jjRLTListener != null) {
								jjRLTListener.onFailuerAfterNet("/course/cancleorder.json", "-10", erroInfo, m_courseid);
							}
						}

						@Override
						public void postFileResult(Object data, String request, String progress) {
							try {
								// getString throws when rlt_code is absent, and the catch below
								// only prints the stack trace, so no callback is made in that
								// case.
								String rlt_code = ((JSONObject) data).getString("rlt_code");
								// A non-"00" rlt_code with a non-null rlt_msg is treated as a
								// failure; otherwise success is reported.
								if (!rlt_code.trim().equals("00") && !((JSONObject) data).isNull("rlt_msg")) {
									String rlt_msg = ((JSONObject) data).getString("rlt_msg");
									if (jjRLTListener != null) {
										jjRLTListener.onFailuerAfterNet("/course/cancleorder.json", rlt_code, rlt_msg, m_courseid);
									}
									return;
								}
								// The success bean is filled only from the caller's own arguments,
								// not from the response, so the listener gets back exactly what
								// was sent.
								Query4CourseCancleBean mbean = new Query4CourseCancleBean();
								mbean.m_courseage = m_courseage;
								mbean.m_courseid = m_courseid;
								mbean.m_coursename = m_coursename;
								jjRLTListener.onSuccessAfterNet("/course/cancleorder.json", mbean, null);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}, null, 10000);
		} catch (Exception ex) {
			if (jjRLTListener != null) {
				jjRLTListener.onFailuerAfterNet("/course/cancleorder.json", "-10", "网络异常", m_courseid);
			}
		}
	}
    
	/**
	 * 查询课程订单
	 */
	public void handleQrycourseorder(final String m_courseid) {
		// The outer catch here is empty. A missing login or any other build error therefore ends
		// the call with no callback at all.
		try {
			JSONObject jsonObject = new JSONObject();
			// Refreshes the shared loginmodel field.
			loginmodel= AppCache.getLoginInfo();
			jsonObject.put("customer_phone", loginmodel.getCustomer_phone());
			jsonObject.put("customer_id", loginmodel.getCustomer_id());
			jsonObject.put("version", AppConfig.getCachedAppId());
			jsonObject.put("os_type", AppConfig.platformCode);
			jsonObject.put("course_id", m_courseid);
			jsonObject.put("is_encrypt", "1");

			RequestHelper.postRequest("/course/qrycourseorder.json", jsonObject.toString().replace("\"{", "{")
					.replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new FileUploadListener<Object>() {

						@Override
						public void onFailure(String erroInfo) {
							if (jjRLTListener != null) {
								jjRLTListener.onFailuerAfterNet("/course/qrycourseorder.json", "-10", erroInfo, m_courseid);
							}
						}

						@Override
						public void postFileResult(Object data, String request, String progress) {
							try {
								String rlt_code = ((JSONObject) data).getString("rlt_code");
								// A non-"00" code always stops processing here. The listener hears
								// about it only when rlt_msg is present; with rlt_msg absent or
								// JSON null, the call ends silently.
								if (!rlt_code.trim().equals("00")) {
									if (!((JSONObject) data).isNull("rlt_msg")) {
										String rlt_msg = ((JSONObject) data).getString("rlt_msg");
										if (jjRLTListener != null) {
											jjRLTListener.onFailuerAfterNet("/course/qrycourseorder.json", rlt_code, rlt_msg, m_courseid);
										}
									}
									return;
								}

								// rlt_data, order_status, course_id and course_name are required.
								// If any is missing, getJSONObject or getString throws, the
								// exception is logged and no callback fires.
								JSONObject rlt_data = ((JSONObject) data).getJSONObject("rlt_data");
								String order_status = rlt_data.getString("order_status");
								String course_id = rlt_data.getString("course_id");
								String course_name = rlt_data.getString("course_name");
								Query4orderBean mbean = new Query4orderBean();
								mbean.course_order_status = order_status;
								mbean.courseid = course_id;
								mbean.coursename = course_name;
								// isNull is true for both a missing key and a JSON null, so
								// order_id, left_second and show_lesson keep the bean's defaults
								// when the server omits them.
								if (!rlt_data.isNull("order_id")) {
									String order_id = rlt_data.getString("order_id");
									mbean.order_id = order_id;
								}
								// 余秒
								if (!rlt_data.isNull("left_second")) {
									String left_second = rlt_data.getString("left_second");
									mbean.left_second = left_second;
								}
								if (!rlt_data.isNull("show_lesson")) {
									String show_lesson = rlt_data.getString("show_lesson");

									mbean.show_lesson = show_lesson;
								}
								jjRLTListener.onSuccessAfterNet("/course/qrycourseorder.json", mbean, null);
							} catch (Exception e) {
								Logger.logException(e);
							}
						}
					}, null, 10000);
		} catch (Exception ex) {
		}
	}

	
	/**
	 * 轮播图
	 */
	public void net4Banner(final Context context){
		// Preloaded banners are used only when the cache is fresh and the list is non-empty.
		// Otherwise a network request follows.
		if (PreloadManager.isCacheFresh() && StringUtils.isNotEmptyList(PreloadManager.banners)) {
			Logger.debug("直接调取预加载的数据");
			if (jjRLTListener != null) {
				jjRLTListener.onSuccessAfterNet("banner/bannerlist.json", PreloadManager.banners, null);
			}
			return;
		}
		if (bannerlistRequest == null) {
			bannerlistRequest = new BannerlistRequest();
		}
		bannerlistRequest.setOs_type(AppConfig.platformCode);
		bannerlistRequest.setVersion(AppConfig.getCachedAppId());
		loginmodel = AppCache.getLoginInfo();
		bannerlistRequest.setIs_encrypt("1");
		// Customer fields are added only for a user with a non-empty customer_id. Because the
		// request object is kept, values set by an earlier call stay in place when this check
		// fails.
		if (loginmodel!=null&&StringUtils.isNotEmpty(loginmodel.getCustomer_id())) {
			bannerlistRequest.setCustomer_id(loginmodel.getCustomer_id());
			bannerlistRequest.setCustomer_phone(loginmodel.getCustomer_phone());
		}
		
		String json = JsonManage.getRequestJson(bannerlistRequest);
		HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("banner/bannerlist.json"), json, new UploadCallback() {
			
			@Override
			public void success(JsonObject response) {
				BannerlistResponse result = JsonManage.getGson().fromJson(response, BannerlistResponse.class);
				// A missing result, missing rlt_data or an empty banner list returns here, so the
				// caller receives neither success nor failure.
				if (result == null || result.getRlt_data() == null || result.getRlt_data().getBanners().size() == 0) {
					return;
				}
				if (jjRLTListener != null) {
					jjRLTListener.onSuccessAfterNet("banner/bannerlist.json", result.getRlt_data().getBanners(), null);
				}
			}
			
			@Override
			public void failure(String error) {
				if (jjRLTListener != null) {
					jjRLTListener.onFailuerAfterNet("banner/bannerlist.json", "-10", error, null);
				}
			}
		}, 1000L);
	}

	/**
	 * 课程分类接口
	 */
	public void net4CourseClassinfo(final Context context) {
		try {
			// 先读取预加载的数据
			if (PreloadManager.isCacheFresh() && PreloadManager.courseClassBean != null) {
				Logger.debug("直接调取预加载的数据");
				if (jjRLTListener != null) {
					jjRLTListener.onSuccessAfterNet("/course/courseclassinfo.json", PreloadManager.courseClassBean, null);
				}
				return;
			}
			Request mbean = new Ask4CourseClassBean();
			mbean.setOs_type(AppConfig.platformCode);
			mbean.setVersion(AppConfig.getCachedAppId());
			mbean.setIs_encrypt("1");
			String json = JsonManage.getRequestJson(mbean);
			HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/courseclassinfo.json"), json, new UploadCallback() {
				@Override
				public void success(JsonObject response) {
					// The parsed bean is forwarded without checking rlt_code, so server-side error
					// codes reach onSuccessAfterNet and the listener must inspect them.
					Ans4CourseClassBean rlt = JsonManage.getGson().fromJson(response, Ans4CourseClassBean.class);
					jjRLTListener.onSuccessAfterNet("/course/courseclassinfo.json", rlt, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/courseclassinfo.json", "-10", error, null);
				}
			}, 1000L);

		} catch (Exception e) {
			// Build or post errors are reported with code "-10", a fixed message and a null extra
			// argument, the same way the other bean-based requests do it.
			jjRLTListener.onFailuerAfterNet("/course/courseclassinfo.json", "-10", "网络异常", null);
		}
	}

	/**
	 * 课程列表接口
	 */
	public void net4CourseList(int pageid, int pagesize, String course_category) {
		try {
			// Paged query by category. customer_id is attached only when both phone and id are
			// non-empty, and the phone itself is never sent.
			final Ask4Courselist mask = new Ask4Courselist();
			mask.setOs_type(AppConfig.platformCode);
			mask.setVersion(AppConfig.getCachedAppId());
			mask.setCount(pagesize);
			mask.setPage_id(pageid);
			mask.setIs_encrypt("1");
			mask.setCourse_category(course_category);

			loginmodel = AppCache.getLoginInfo();
			if (loginmodel != null && StringUtils.isNotEmpty(loginmodel.getCustomer_phone()) && StringUtils.isNotEmpty(loginmodel.getCustomer_id())) {
				mask.setCustomer_id(loginmodel.getCustomer_id());
			

			}
			
			String json = JsonManage.getRequestJson(mask);
			// Uses the same "/course/courselist.json" tag and Ans4HotCourseListBean type as
			// net4SearchCourseList and net4courselist, so a listener receiving that tag cannot
			// tell which of the three methods made the call.
			HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/courselist.json"), json, new UploadCallback() {
				@Override
				public void success(JsonObject response) {
					Ans4HotCourseListBean rlt = JsonManage.getGson().fromJson(response, Ans4HotCourseListBean.class);
					jjRLTListener.onSuccessAfterNet("/course/courselist.json", rlt, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/courselist.json", "-10", error, null);
				}
			}, 1000L);

		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/courselist.json", "-10", "网络异常", null);
		}

	}

	/**
	 * 热门推荐课程列表接口
	 */
	public void net4HotCourseList(int pageid, int pagesize, final Context context) {
		try {
			// A fresh cache short-circuits for any pageid and pagesize, and hotCourseBean is not
			// checked for null. A null context always skips the cache and goes to the network.
			if (context != null && PreloadManager.isCacheFresh()) {
				Logger.debug("直接调取预加载的数据");
				if (jjRLTListener != null) {
					jjRLTListener.onSuccessAfterNet("/course/hotcourselist.json", PreloadManager.hotCourseBean, null);
				}
				return;
			}
			// On a cache miss the paging values are sent as given. Only customer_id is added for a
			// logged-in user.
			Ask4HotCourseListBean mbean = new Ask4HotCourseListBean();
			mbean.setOs_type(AppConfig.platformCode);
			mbean.setVersion(AppConfig.getCachedAppId());
			mbean.setCount(pagesize);
			mbean.setIs_encrypt("1");
			mbean.setPage_id(pageid);
			loginmodel = AppCache.getLoginInfo();
			if (loginmodel != null && StringUtils.isNotEmpty(loginmodel.getCustomer_phone()) && StringUtils.isNotEmpty(loginmodel.getCustomer_id())) {
				mbean.setCustomer_id(loginmodel.getCustomer_id());
			}
	
			String json = JsonManage.getRequestJson(mbean);

			HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/hotcourselist.json"), json, new UploadCallback() {
				@Override
				public void success(JsonObject response) {
					Ans4HotCourseListBean rlt = JsonManage.getGson().fromJson(response, Ans4HotCourseListBean.class);
					jjRLTListener.onSuccessAfterNet("/course/hotcourselist.json", rlt, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/hotcourselist.json", "-10", error, null);
				}
			}, 1000L);

		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/hotcourselist.json", "-10", "网络异常", null);
		}

	}

	/**
	 * 搜索课程
	 */
	public void net4SearchCourseList(int pageid, int pagesize, String course_name) {
		try {
			// Built like the category list, but filtered by course_name. course_category is left
			// unset.
			final Ask4Courselist mask = new Ask4Courselist();
			mask.setOs_type(AppConfig.platformCode);
			mask.setVersion(AppConfig.getCachedAppId());
			mask.setCount(pagesize);
			mask.setIs_encrypt("1");
			mask.setPage_id(pageid);
			mask.setCourse_name(course_name);
			loginmodel = AppCache.getLoginInfo();
			if (loginmodel != null && StringUtils.isNotEmpty(loginmodel.getCustomer_phone()) && StringUtils.isNotEmpty(loginmodel.getCustomer_id())) {
				mask.setCustomer_id(loginmodel.getCustomer_id());
			}
			String json = JsonManage.getRequestJson(mask);
			HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/courselist.json"), json, new UploadCallback() {
				@Override
				public void success(JsonObject response) {
					Ans4HotCourseListBean rlt = JsonManage.getGson().fromJson(response, Ans4HotCourseListBean.class);
					jjRLTListener.onSuccessAfterNet("/course/courselist.json", rlt, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/courselist.json", "-10", error, null);
				}
			}, 1000L);

		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/courselist.json", "-10", "网络异常", null);
		}

	}

	/**
	 * Takes the page size, page number and category from the caller's bean. A null bean throws
	 * inside the try and is reported as a "-10" failure with the fixed message.
	 */
	public void net4courselist(Ask4TrueInfo bean) {
		try {
			final Ask4Courselist mask = new Ask4Courselist();
			mask.setOs_type(AppConfig.platformCode);
			mask.setVersion(AppConfig.getCachedAppId());
			mask.setCount(bean.count);
			mask.setPage_id(bean.page);
			mask.setIs_encrypt("1");
			mask.setCourse_category(bean.course_category);

			loginmodel = AppCache.getLoginInfo();
			if (loginmodel != null && StringUtils.isNotEmpty(loginmodel.getCustomer_phone()) && StringUtils.isNotEmpty(loginmodel.getCustomer_id())) {
				mask.setCustomer_id(loginmodel.getCustomer_id());
			}
			
			String json = JsonManage.getRequestJson(mask);
			HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/courselist.json"), json, new UploadCallback() {
				@Override
				public void success(JsonObject response) {
					Ans4HotCourseListBean rlt = JsonManage.getGson().fromJson(response, Ans4HotCourseListBean.class);
					jjRLTListener.onSuccessAfterNet("/course/courselist.json", rlt, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/courselist.json", "-10", error, null);
				}
			}, 1000L);

		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/courselist.json", "-10", "网络异常", null);
		}
	}

	/**
	 * 我的课程
	 */
	public void net4mycourselist(Ask4TrueInfo bean) {
		try {
			// No category or name is set, so the server receives only the paging values and, when
			// logged in, the customer id.
			final Ask4Courselist mask = new Ask4Courselist();
			mask.setOs_type(AppConfig.platformCode);
			mask.setVersion(AppConfig.getCachedAppId());
			mask.setIs_encrypt("1");
			loginmodel = AppCache.getLoginInfo();
			if (loginmodel != null && StringUtils.isNotEmpty(loginmodel.getCustomer_phone()) && StringUtils.isNotEmpty(loginmodel.getCustomer_id())) {
				mask.setCustomer_id(loginmodel.getCustomer_id());
			}
			mask.setCount(bean.count);
			mask.setPage_id(bean.page);

			String json = JsonManage.getRequestJson(mask);
			HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/mycourselist.json"), json, new UploadCallback() {
				@Override
				public void success(JsonObject response) {
					// Parsed as Ans4Courselist, unlike the other list calls in this class, which
					// use Ans4HotCourseListBean.
					Ans4Courselist rlt = JsonManage.getGson().fromJson(response, Ans4Courselist.class);
					jjRLTListener.onSuccessAfterNet("/course/mycourselist.json", rlt, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/mycourselist.json", "-10", error, null);
				}
			}, 1000L);

		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/mycourselist.json", "-10", "网络异常", null);
		}

	}
	
	
	/**
	 * Unlike the other methods, this one may reuse the loginmodel left by an earlier call, and it
	 * returns with no callback when no login info is available.
	 */
	public void net4mylessoncommend(final Context context) {
		try {
			// AppCache is consulted only when the field is still null. A stale value from an
			// earlier call on this instance is kept.
			if (loginmodel==null) {
				loginmodel =AppCache.getLoginInfo();
			}
			if (loginmodel==null) {
				return;
			}
			// 先读取预加载的数据
			if (PreloadManager.isCacheFresh()) {
				if (jjRLTListener != null) {
					jjRLTListener.onSuccessAfterNet("/course/myLessonCommend.json",PreloadManager.myLessonCommend, null);
				}
				return;
			}
			Ask4mylessoncommend mbean = new Ask4mylessoncommend();
			mbean.setOs_type(AppConfig.platformCode);
			mbean.setVersion(AppConfig.getCachedAppId());
			mbean.setIs_encrypt("1");
			// loginmodel is known to be non-null at this point, so customer_id depends only on the
			// phone and id being non-empty.
			if (loginmodel != null && StringUtils.isNotEmpty(loginmodel.getCustomer_phone()) && StringUtils.isNotEmpty(loginmodel.getCustomer_id())) {
				mbean.setCustomer_id(loginmodel.getCustomer_id());
			}
			String json = JsonManage.getRequestJson(mbean);
			HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/myLessonCommend.json"), json, new UploadCallback() {
				@Override
				public void success(JsonObject response) {
					Ans4mylessoncommend rlt = JsonManage.getGson().fromJson(response, Ans4mylessoncommend.class);
					jjRLTListener.onSuccessAfterNet("/course/myLessonCommend.json", rlt, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/myLessonCommend.json", "-10", error, null);
				}
			}, 1000L);

		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/myLessonCommend.json", "-10", "网络异常", null);
		}
	}
}
