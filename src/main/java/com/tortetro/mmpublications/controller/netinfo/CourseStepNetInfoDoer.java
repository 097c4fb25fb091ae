/*
 * Sends course-step and homework requests to the server and hands each outcome to the
 * INetinfoListener given at construction, tagging every callback with the endpoint path so one
 * listener can tell the replies apart. Two request styles appear. The single-step and
 * step-complete calls build an org.json object by hand, post it through RequestHelper and check
 * rlt_code themselves. The others fill a request bean, serialize it with JsonManage and post it
 * through HttpUploader, whose Gson JsonObject reply is mapped onto an answer bean. Every request
 * carries os_type, version, is_encrypt "1" and a customer_id from the cached login, and every
 * failure is reported with code "-10".
 */
package com.tortetro.mmpublications.controller.netinfo;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ans4submithomework;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4gethomework;
import com.tortetro.mmpublications.bean.course.Ask4submithomework;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.homework.Ans4homeworkcourselistBean;
import com.tortetro.mmpublications.bean.course.homework.Ask4homeworkcourselistBean;
import com.tortetro.mmpublications.bean.course.homeworkperiodlist.Ans4hperiodlistBean;
import com.tortetro.mmpublications.bean.course.homeworkperiodlist.Ask4hperiodlistBean;
import com.tortetro.mmpublications.bean.course.homeworkrecord.Ans4HomeworkRecordBean;
import com.tortetro.mmpublications.bean.course.homeworkrecord.Ask4HomeworkRecordBean;
import com.tortetro.mmpublications.bean.course.otherchildrecord.Ans4OtherchildrecordBean;
import com.tortetro.mmpublications.bean.course.otherchildrecord.Ask4OtherchildrecordBean;
import com.tortetro.mmpublications.entity.LoginBackVo;

import org.json.JSONObject;

import app.AppConfig;
import app.common.AppCache;
import app.common.RequestHelper;
import app.http.FileUploadListener;
import app.network.HttpUploader;
import app.network.UploadCallback;

public class CourseStepNetInfoDoer {

	/**
	 * Receives every result and failure of this class; callbacks read this public field when they
	 * run, so replacing it redirects replies still in flight.
	 */
	public INetinfoListener jjRLTListener;

	/**
	 * The listener is stored as given with no null check, so a null listener only fails at the
	 * first report.
	 */
	public CourseStepNetInfoDoer(INetinfoListener jjRLTListener){

		this.jjRLTListener= jjRLTListener;

	}
	
	//获取单课详情
	
	public void net4getsinglestep(final Ask4TrueInfo info) {
		
		
		// Requests one step's details and builds a Stepinfo from them. Required reply fields and
		// the ids from info are always copied, optional fields only when present, and the Stepinfo
		// goes to the listener with a null extra.
		try {
			JSONObject object = new JSONObject();
			LoginBackVo user = AppCache.getLoginInfo();
			object.put("course_id", info.courseid);
			object.put("step_id", info.stepid);
			object.put("is_encrypt", "1");
			// Here customer_id is added for any cached login, without the non-empty phone and id
			// checks the bean-based requests make.
			if (user != null) {
				object.put("customer_id", user.getCustomer_id());
			}
			object.put("version", AppConfig.getCachedAppId());
			object.put("os_type", AppConfig.platformCode);

			// Strips the quotes around any value that was put as a JSON string and drops every
			// backslash; for example a value {"a":1} put as a string serializes as "{\"a\":1}" and
			// leaves this chain as {"a":1}, sent as a nested object.
			String pString = object.toString().replace("\"{", "{")
					.replace("}\"", "}").replace("\\", "").replace("}\"", "}");
			// The code treats the reply as an org.json JSONObject in postFileResult; transport
			// errors arrive in onFailure.
			RequestHelper.postRequest("/course/getsinglestep.json", pString,
					new FileUploadListener<Object>() {

						@Override
						public void postFileResult(Object result,
								String filePath, String fileUrl) {
						
							try {
								// A result that is not a JSONObject, or has no rlt_code, throws
								// and is reported by the catch below with the exception text.
								String rlt_code = ((JSONObject) result)
										.getString("rlt_code");
								// Only "00", ignoring surrounding whitespace, counts as success;
								// for example " 00 " succeeds and "01" goes to the failure branch.
								if (rlt_code != null
										&& rlt_code.trim().equals("00")) {

									JSONObject rlt_data = ((JSONObject) result)
											.getJSONObject("rlt_data");
									// These four fields are required: getString throws if any is
									// missing, so the listener gets a failure instead of a partial
									// Stepinfo.
									String step_status = rlt_data
											.getString("step_status");
									String step_name = rlt_data
											.getString("step_name");
									String step_type = rlt_data
											.getString("step_type");
									String course_name = rlt_data
											.getString("course_name");

									Stepinfo stepinfo = new Stepinfo();

									stepinfo.setStep_status(step_status);
									// Step and course ids come from the request, not from the
									// reply.
									stepinfo.setStep_id(info.stepid);
									stepinfo.setCourse_id(info.courseid);
									stepinfo.setStep_name(step_name);
									stepinfo.setStep_type(step_type);

									// step_pic, lesson_id, period_id and step_theme are optional
									// and stay unset on the Stepinfo when absent.
									if (rlt_data.has("step_pic")) {
										String step_pic = rlt_data
												.getString("step_pic");

										stepinfo.setStep_pic(step_pic);
									}
									stepinfo.setCourse_name(course_name);
									if (rlt_data.has("lesson_id")) {
										String step_lesson_id = rlt_data
												.getString("lesson_id");

										stepinfo.setLesson_id(step_lesson_id);
									}
									if (rlt_data.has("period_id")) {
										String step_period_id = rlt_data
												.getString("period_id");
										stepinfo.setPeriod_id(step_period_id);
									}
									if (rlt_data.has("step_theme")) {
										String step_theme = rlt_data
												.getString("step_theme");
										stepinfo.setStep_theme(step_theme);

									}
									jjRLTListener.onSuccessAfterNet("/course/getsinglestep.json",
											 stepinfo,null);

								} else {

									// When the reply has no rlt_msg the failure is reported with a
									// null description.
									String rlt_desc = null;
									if (((JSONObject) result).has("rlt_msg")) {
										rlt_desc = ((JSONObject) result)
												.getString("rlt_msg");
									}
									jjRLTListener.onFailuerAfterNet("/course/getsinglestep.json", "-10", rlt_desc, null);

								}

							} catch (Exception e) {
								// Parse errors reach the listener as failures carrying the
								// exception text.
								jjRLTListener.onFailuerAfterNet("/course/getsinglestep.json", "-10", e.toString(), null);
							}

						}

						@Override
						public void onFailure(String desc) {
							// Transport-level failures pass the helper's own description through.
							jjRLTListener.onFailuerAfterNet("/course/getsinglestep.json", "-10", desc, null);
						}

					}, null, 10000);
		} catch (Exception e) {
			// Errors while building or posting the request are reported before this method
			// returns, with a fixed network-error text.
			jjRLTListener.onFailuerAfterNet("/course/getsinglestep.json", "-10", "网络异常", null);
		}
		

	

	}
	
	
	
	
	/**
	 * 获取作业详情
	 */
	
	public void net4gethomework(final Ask4TrueInfo info) {
		
		
		// Fetches one step's homework; unlike the other requests in this class it passes
		// info.extradotype back as the extra on success, failure and exception alike, so the
		// caller can tell which action a reply belongs to.
		try {
			
			Ask4gethomework bean = new Ask4gethomework();

			bean.setOs_type(AppConfig.platformCode);
			bean.setVersion(AppConfig.getCachedAppId());
			bean.setIs_encrypt("1");
			LoginBackVo user = AppCache.getLoginInfo();
			// customer_id is sent only when the cached login has both a non-empty phone and a
			// non-empty id; otherwise the field stays unset.
			if (user != null
					&& StringUtils.isNotEmpty(user.getCustomer_phone())
					&& StringUtils.isNotEmpty(user.getCustomer_id())) {
				bean.setCustomer_id(user.getCustomer_id());
			}

			bean.setCourse_id(info.courseid);
			bean.setStep_id(info.stepid);
			String jsonbean = JsonManage.getRequestJson(bean);
			// Posted through HttpUploader, whose success callback gets a Gson JsonObject rather
			// than an org.json object.
			HttpUploader.postEncryptedJson(
					UrlBuilder.withBaseUrl("/course/gethomework.json"),
					jsonbean, new UploadCallback() {

						@Override
						public void success(JsonObject jo) {

							// This method makes no rlt_code check; the reply is mapped onto the
							// answer bean and passed on as it is.
							Ans4Gethomework ans4Gethomework = JsonManage
									.getGson().fromJson(jo,
											Ans4Gethomework.class);
							
							jjRLTListener.onSuccessAfterNet("/course/gethomework.json", ans4Gethomework,info.extradotype);

						}

						@Override
						public void failure(final String desc) {

							jjRLTListener.onFailuerAfterNet("/course/gethomework.json", "-10", desc, info.extradotype);

						}

					}, 1000L);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/gethomework.json", "-10", "网络异常", info.extradotype);
		}
	
	}
	
	
	
	/**
	 * 上传作业
	 */
	
	public void net4submitwork(final Ask4TrueInfo info) {
		
		// Submits homework for a step and reports the parsed reply bean with a null extra.
		try {
			LoginBackVo user = AppCache.getLoginInfo();
			Ask4submithomework bean = new Ask4submithomework();
			bean.setStep_id(info.stepid);
			bean.setOs_type(AppConfig.platformCode);
			bean.setVersion(AppConfig.getCachedAppId());
			bean.setCourse_id(info.courseid);
			bean.setIs_encrypt("1");
			
			// For this request extradotype carries the step properties scores and is sent only
			// when non-empty; otherwise that field stays unset.
			if (StringUtils.isNotEmpty(info.extradotype)) {
				bean.setStep_properties_scores(info.extradotype);
				
			}

			if ( user != null
					&& StringUtils.isNotEmpty(user.getCustomer_phone())
					&& StringUtils.isNotEmpty(user.getCustomer_id())) {
				bean.setCustomer_id(user.getCustomer_id());

			}

			String jsonbean = JsonManage.getRequestJson(bean);

			HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/submithomework.json"),
					jsonbean, new UploadCallback() {

						@Override
						public void success(JsonObject jo) {

							Ans4submithomework ans4submithomework = JsonManage
									.getGson().fromJson(jo,
											Ans4submithomework.class);
							// As in the other bean-based calls, the parsed bean is forwarded
							// without a result-code check here.
							jjRLTListener.onSuccessAfterNet("/course/submithomework.json",
									ans4submithomework, null);

						}

						@Override
						public void failure(final String desc) {
							jjRLTListener.onFailuerAfterNet("/course/submithomework.json", "-10", desc, null);
						}

					}, 1000L);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/submithomework.json", "-10", "网络异常", null);
		}
	
		
	}
	
	/**
	 * 查看作业范文
	 */
	
	public void net4stepmodel(final Ask4TrueInfo info) {
		
		// Fetches the model answer for a step; only step_id is taken from info, no course_id is
		// sent.
		try {
			Ask4Stepmodel bean = new Ask4Stepmodel();
			bean.setStep_id(info.stepid);
			bean.setOs_type(AppConfig.platformCode);
			bean.setVersion(AppConfig.getCachedAppId());
			bean.setIs_encrypt("1");
			LoginBackVo user = AppCache.getLoginInfo();
			if (user != null
					&& StringUtils.isNotEmpty(user.getCustomer_phone())
					&& StringUtils.isNotEmpty(user.getCustomer_id())) {
				bean.setCustomer_id(user.getCustomer_id());
			}

			String jsonbean = JsonManage.getRequestJson(bean);
			HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/stepmodel.json"),
					jsonbean, new UploadCallback() {

						@Override
						public void success(JsonObject jo) {
							Ans4Stepmodel ans4Stepmodel = JsonManage.getGson()
									.fromJson(jo, Ans4Stepmodel.class);
							jjRLTListener.onSuccessAfterNet("/course/stepmodel.json", ans4Stepmodel, null);

						}

						@Override
						public void failure(final String desc) {
							jjRLTListener.onFailuerAfterNet("/course/stepmodel.json", "-10", desc, null);

						}

					}, 1000L);

		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/stepmodel.json", "-10", "网络异常", null);

		}
		
		
	}
	
	
	/**
	 * 完成一节课后接口
	 */
	
	public void net4stepcomplete(final Ask4TrueInfo info) {
		
		// Reports a finished step using the hand-built JSON style; success carries an empty string
		// as the result, since nothing in the reply beyond rlt_code is read.
		try {
			JSONObject object = new JSONObject();
			
			object.put("course_id", info.courseid);
			object.put("step_id", info.stepid);
			LoginBackVo user = AppCache.getLoginInfo();
			if (user != null) {
				object.put("customer_id", user.getCustomer_id());
			}

			object.put("version", AppConfig.getCachedAppId());

			object.put("os_type", AppConfig.platformCode);

			object.put("is_encrypt", "1");

			// Same quote and backslash stripping as the single-step request.
			String pString = object.toString().replace("\"{", "{")
					.replace("}\"", "}").replace("\\", "").replace("}\"", "}");
			RequestHelper.postRequest("/course/stepcomplete.json", pString,
					new FileUploadListener<Object>() {

						@Override
						public void postFileResult(Object result,
								String filePath, String fileUrl) {

							try {
								String rlt_code = ((JSONObject) result)
										.getString("rlt_code");
								if (rlt_code != null
										&& rlt_code.trim().equals("00")) {
									jjRLTListener.onSuccessAfterNet("/course/stepcomplete.json", "", null);
								} else {

									// This failure branch uses rlt_msg when present and the fixed
									// network-error text otherwise, so it never reports a null
									// description.
									if (((JSONObject) result).has("rlt_msg")) {
										String rlt_desc2 = ((JSONObject) result)
												.getString("rlt_msg");

										jjRLTListener.onFailuerAfterNet("/course/stepcomplete.json", "-10", rlt_desc2, null);

									} else {
										jjRLTListener.onFailuerAfterNet("/course/stepcomplete.json", "-10", "网络异常", null);

									}

									return;
								}

							} catch (Exception e) {

								// Unlike the single-step request, parse errors here, including a
								// result that is not a JSONObject, are reported with the fixed
								// text instead of the exception message.
								jjRLTListener.onFailuerAfterNet("/course/stepcomplete.json", "-10", "网络异常", null);

							}

						}

						@Override
						public void onFailure(String desc) {
							jjRLTListener.onFailuerAfterNet("/course/stepcomplete.json", "-10", desc, null);

						}

					}, null, 10000);

		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/stepcomplete.json", "-10", "网络异常", null);

		}
		
	}
	
	
	
	/**
	 * 获取作业档期列表
	 */
	
	public void net4homeworkperiodlist(final Ask4TrueInfo info) {
		
		// Lists the homework periods of a course; only course_id is taken from info.
		try {
			Ask4hperiodlistBean bean = new Ask4hperiodlistBean();

			bean.setOs_type(AppConfig.platformCode);
			bean.setVersion(AppConfig.getCachedAppId());
			bean.setIs_encrypt("1");
			LoginBackVo user = AppCache.getLoginInfo();
			if (user != null
					&& StringUtils.isNotEmpty(user.getCustomer_phone())
					&& StringUtils.isNotEmpty(user.getCustomer_id())) {
				bean.setCustomer_id(user.getCustomer_id());
			}
			bean.setCourse_id(info.courseid);
			String jsonbean = JsonManage.getRequestJson(bean);

			HttpUploader.postEncryptedJson(
					UrlBuilder.withBaseUrl("/course/gethomeworkperiodlist.json"),
					jsonbean, new UploadCallback() {

						@Override
						public void success(JsonObject jo) {

							Ans4hperiodlistBean ans4hperiodlistBean = JsonManage
									.getGson().fromJson(jo,
											Ans4hperiodlistBean.class);
							jjRLTListener.onSuccessAfterNet("/course/gethomeworkperiodlist.json",
									ans4hperiodlistBean, null);

						}

						@Override
						public void failure(final String desc) {

							jjRLTListener.onFailuerAfterNet("/course/gethomeworkperiodlist.json", "-10", desc, null);

						}

					}, 1000L);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/gethomeworkperiodlist.json", "-10", "网络异常", null);

		}
		
		
	}
	
	/**
	 * 获取作业课程列表
	 */
	
	public void net4homeworkcourselist(final Ask4TrueInfo info) {
		
		// Lists the courses with homework; the request carries only the shared fields and
		// customer_id, nothing from info.
		try {
			Ask4homeworkcourselistBean bean = new Ask4homeworkcourselistBean();
			bean.setOs_type(AppConfig.platformCode);
			bean.setVersion(AppConfig.getCachedAppId());
			LoginBackVo user = AppCache.getLoginInfo();
			bean.setIs_encrypt("1");
			if (user != null
					&& StringUtils.isNotEmpty(user.getCustomer_phone())
					&& StringUtils.isNotEmpty(user.getCustomer_id())) {
				bean.setCustomer_id(user.getCustomer_id());
			}

			String jsonbean = JsonManage.getRequestJson(bean);

			HttpUploader.postEncryptedJson(
					UrlBuilder.withBaseUrl("/course/homeworkcourselist.json"),
					jsonbean, new UploadCallback() {

						@Override
						public void success(JsonObject jo) {

							Ans4homeworkcourselistBean ans4homeworkcourselistBean = JsonManage
									.getGson().fromJson(jo,
											Ans4homeworkcourselistBean.class);
							jjRLTListener.onSuccessAfterNet("/course/homeworkcourselist.json",
									ans4homeworkcourselistBean, null);

						}

						@Override
						public void failure(final String desc) {

							jjRLTListener.onFailuerAfterNet("/course/homeworkcourselist.json", "-10", desc, null);

						}

					}, 1000L);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/homeworkcourselist.json", "-10", "网络异常", null);

		}
		
	}
	
	
	
	/**
	 * 获取其它小朋友作业
	 */
	
	public void net4otherchildrecord(final Ask4TrueInfo info) {
		
		// Posts course_id and step_id to getotherhomework.json and forwards the parsed
		// Ans4OtherchildrecordBean with a null extra.
		try {
			Ask4OtherchildrecordBean bean = new Ask4OtherchildrecordBean();

			bean.setOs_type(AppConfig.platformCode);
			bean.setVersion(AppConfig.getCachedAppId());
			bean.setIs_encrypt("1");
			LoginBackVo user = AppCache.getLoginInfo();
			if (user != null
					&& StringUtils.isNotEmpty(user.getCustomer_phone())
					&& StringUtils.isNotEmpty(user.getCustomer_id())) {
				bean.setCustomer_id(user.getCustomer_id());
			}
			bean.setCourse_id(info.courseid);
			bean.setStep_id(info.stepid);

			String jsonbean = JsonManage.getRequestJson(bean);
			HttpUploader.postEncryptedJson(
					UrlBuilder.withBaseUrl("/course/getotherhomework.json"), jsonbean,
					new UploadCallback() {

						@Override
						public void success(JsonObject jo) {

							Ans4OtherchildrecordBean ans4OtherchildrecordBean = JsonManage
									.getGson().fromJson(jo,
											Ans4OtherchildrecordBean.class);
							jjRLTListener.onSuccessAfterNet("/course/getotherhomework.json", ans4OtherchildrecordBean, null);

						}

						@Override
						public void failure(final String desc) {

							jjRLTListener.onFailuerAfterNet("/course/getotherhomework.json", "-10", desc, null);

						}

					}, 1000L);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/getotherhomework.json", "-10", "网络异常", null);

		}
		
	}
	
	
	
	/**
	 * 获取历史作业
	 */
	
	public void net4homeworkrecord(final Ask4TrueInfo info) {
		
		// Posts course_id and step_id to gethistoryhomework.json; the listener receives the parsed
		// Ans4HomeworkRecordBean, or a "-10" failure with the uploader's description or the fixed
		// network-error text.
		try {
			Ask4HomeworkRecordBean bean = new Ask4HomeworkRecordBean();
			bean.setOs_type(AppConfig.platformCode);
			bean.setIs_encrypt("1");
			bean.setVersion(AppConfig.getCachedAppId());
			LoginBackVo user = AppCache.getLoginInfo();
			if (user != null
					&& StringUtils.isNotEmpty(user.getCustomer_phone())
					&& StringUtils.isNotEmpty(user.getCustomer_id())) {
				bean.setCustomer_id(user.getCustomer_id());
			}

			bean.setCourse_id(info.courseid);
			bean.setStep_id(info.stepid);
			String jsonbean = JsonManage.getRequestJson(bean);

			HttpUploader.postEncryptedJson(
					UrlBuilder.withBaseUrl("/course/gethistoryhomework.json"),
					jsonbean, new UploadCallback() {

						@Override
						public void success(JsonObject jo) {

							Ans4HomeworkRecordBean ans4HomeworkRecordBean = JsonManage
									.getGson().fromJson(jo,
											Ans4HomeworkRecordBean.class);
							jjRLTListener.onSuccessAfterNet("/course/gethistoryhomework.json", ans4HomeworkRecordBean, null);

						}

						@Override
						public void failure(final String desc) {

							jjRLTListener.onFailuerAfterNet("/course/gethistoryhomework.json", "-10", desc, null);

						}

					}, 1000L);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/gethistoryhomework.json", "-10", "网络异常", null);

		}
		
	}
	
}
