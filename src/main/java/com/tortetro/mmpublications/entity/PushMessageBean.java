/*
 * Carries one message record: return code, ids, type, title and body, status and send time, reply
 * and origin details, a nested product object and a link. Every field has a plain getter and
 * setter with no checks or derived values. The only non-string fields are the int delete flag and
 * the nested EpoMsgBean.
 */
package com.tortetro.mmpublications.entity;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so Java derives one from the class shape; adding
 * or removing a field or method changes it and makes earlier streams fail to load. A non-null
 * EpoMsgBean must also be serializable, or writing fails.
 */
public class PushMessageBean implements Serializable{

	
	/**
	 * Return code is kept as text; nothing here interprets it.
	 */
	private String ret;	//返回码
	private String message_id;
	private String message_type;	//消息类型
	/**
	 * Spelled deletestaus, with accessors to match; as an int it reads 0 when never set, where the
	 * string fields read null.
	 */
	private int deletestaus;
	private String extend_origin_photo;	//扩展来源人头像
	private String status;	//状态
	private String replay_customer_name;	//回复客户名称
	private String customer_phone;	//客户电话
	private String title;	//标题
	/**
	 * Held by reference, so changes made through the getter's result show in this record.
	 */
	private EpoMsgBean extend_product_obj;	//扩展商品实体
	private String extend_origin_id;	//扩展来源ID
	private String send_date;	//发送时间
	private String extend_product_type;	//扩展商品类型
	private String message;	//消息主体
	private String extend_message;	//扩展消息实体
	private String extend_origin_message;	//扩展来源消息
	/**
	 * A ready-made string, not computed here from send_date.
	 */
	private String elapsed_time;	//流逝时间
	private String extend_product_detail_id;	//扩展商品详情ID
	private String replay_customer_photo;	//回复客户头像
	private String activity;//活动跳转链接
	/**
	 * String flag with no default; it stays null unless set.
	 */
	private String isFromPush;
	public String getIsFromPush() {
		return isFromPush;
	}
	public void setIsFromPush(String isFromPush) {
		this.isFromPush = isFromPush;
	}
	public String getRet() {
		return ret;
	}
	public void setRet(String ret) {
		this.ret = ret;
	}
	public String getMessage_id() {
		return message_id;
	}
	public void setMessage_id(String message_id) {
		this.message_id = message_id;
	}
	public String getMessage_type() {
		return message_type;
	}
	public void setMessage_type(String message_type) {
		this.message_type = message_type;
	}
	public int getDeletestaus() {
		return deletestaus;
	}
	public void setDeletestaus(int deletestaus) {
		this.deletestaus = deletestaus;
	}
	public String getExtend_origin_photo() {
		return extend_origin_photo;
	}
	public void setExtend_origin_photo(String extend_origin_photo) {
		this.extend_origin_photo = extend_origin_photo;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getReplay_customer_name() {
		return replay_customer_name;
	}
	public void setReplay_customer_name(String replay_customer_name) {
		this.replay_customer_name = replay_customer_name;
	}
	public String getCustomer_phone() {
		return customer_phone;
	}
	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public EpoMsgBean getExtend_product_obj() {
		return extend_product_obj;
	}
	public void setExtend_product_obj(EpoMsgBean extend_product_obj) {
		this.extend_product_obj = extend_product_obj;
	}
	public String getExtend_origin_id() {
		return extend_origin_id;
	}
	public void setExtend_origin_id(String extend_origin_id) {
		this.extend_origin_id = extend_origin_id;
	}
	public String getSend_date() {
		return send_date;
	}
	public void setSend_date(String send_date) {
		this.send_date = send_date;
	}
	public String getExtend_product_type() {
		return extend_product_type;
	}
	public void setExtend_product_type(String extend_product_type) {
		this.extend_product_type = extend_product_type;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getExtend_message() {
		return extend_message;
	}
	public void setExtend_message(String extend_message) {
		this.extend_message = extend_message;
	}
	public String getExtend_origin_message() {
		return extend_origin_message;
	}
	public void setExtend_origin_message(String extend_origin_message) {
		this.extend_origin_message = extend_origin_message;
	}
	public String getElapsed_time() {
		return elapsed_time;
	}
	public void setElapsed_time(String elapsed_time) {
		this.elapsed_time = elapsed_time;
	}
	public String getExtend_product_detail_id() {
		return extend_product_detail_id;
	}
	public void setExtend_product_detail_id(String extend_product_detail_id) {
		this.extend_product_detail_id = extend_product_detail_id;
	}
	public String getReplay_customer_photo() {
		return replay_customer_photo;
	}
	public void setReplay_customer_photo(String replay_customer_photo) {
		this.replay_customer_photo = replay_customer_photo;
	}
	public String getActivity() {
		return activity;
	}
	public void setActivity(String activity) {
		this.activity = activity;
	}
}
