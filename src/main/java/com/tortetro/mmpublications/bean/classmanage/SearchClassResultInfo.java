/*
 * Holds one class returned by the class search: its identity, description, binding link, publish
 * date and status, scheduling conditions and the courses in it. It and its CourseInfo entries only
 * store values given through their setters or by whatever fills them.
 */
package com.tortetro.mmpublications.bean.classmanage;

import java.util.List;

public class SearchClassResultInfo {

	private String class_bind_url; //班级绑定url	
	private String class_desc; //班级描述	
	private String class_id; //班级id	
	private String class_name; //班级名称	
	private String class_publish_date; //班级发布日期	
	private String class_publish_status; //班级发布状态	
	/**
	 * The getter hands back the stored list itself; it is null when unset, so iterate only after a
	 * null check.
	 */
	private List<CourseInfo> course_list; //课程信息列表	
	private String create_time; //创建时间	
	/**
	 * order_condition and original_order_condition are separate strings; nothing here keeps them
	 * in step, so updating one leaves the other as it was.
	 */
	private String order_condition; //排课条件	
	private String original_order_condition; //原始排课条件	
	
	public String getClass_bind_url() {
		return class_bind_url;
	}
	public String getClass_desc() {
		return class_desc;
	}
	public String getClass_id() {
		return class_id;
	}
	public String getClass_name() {
		return class_name;
	}
	public String getClass_publish_date() {
		return class_publish_date;
	}
	public String getClass_publish_status() {
		return class_publish_status;
	}
	public List<CourseInfo> getCourse_list() {
		return course_list;
	}
	public String getCreate_time() {
		return create_time;
	}
	public String getOrder_condition() {
		return order_condition;
	}
	public String getOriginal_order_condition() {
		return original_order_condition;
	}
	public void setClass_bind_url(String class_bind_url) {
		this.class_bind_url = class_bind_url;
	}
	public void setClass_desc(String class_desc) {
		this.class_desc = class_desc;
	}
	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}
	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
	public void setClass_publish_date(String class_publish_date) {
		this.class_publish_date = class_publish_date;
	}
	public void setClass_publish_status(String class_publish_status) {
		this.class_publish_status = class_publish_status;
	}
	public void setCourse_list(List<CourseInfo> course_list) {
		this.course_list = course_list;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setOrder_condition(String order_condition) {
		this.order_condition = order_condition;
	}
	public void setOriginal_order_condition(String original_order_condition) {
		this.original_order_condition = original_order_condition;
	}
	
	/**
	 * Inner, non-static class: every CourseInfo keeps a reference to an enclosing
	 * SearchClassResultInfo, so code outside this class must create one as outer.new CourseInfo(),
	 * and a library building entries needs that outer instance.
	 */
	public class CourseInfo{

		private String course_id; //课程id
		private String course_name; //课程名称
		private String course_square_pic; //课程方图
		private String order_status; //订单状态
		
		public String getCourse_id() {
			return course_id;
		}
		public String getCourse_name() {
			return course_name;
		}
		public String getCourse_square_pic() {
			return course_square_pic;
		}
		public String getOrder_status() {
			return order_status;
		}
		public void setCourse_id(String course_id) {
			this.course_id = course_id;
		}
		public void setCourse_name(String course_name) {
			this.course_name = course_name;
		}
		public void setCourse_square_pic(String course_square_pic) {
			this.course_square_pic = course_square_pic;
		}
		public void setOrder_status(String order_status) {
			this.order_status = order_status;
		}
		
		
	}
}
