package com.tortetro.mmpublications.bean.classmanage;

import java.util.List;

public class QueryPeriodInfoResultInfo {

	private String course_detail_pic; //课程封面
	private String guider_url; //学习引导页
	/**
	 * "0" means downloadable here, so a check must test for "0" rather than treat any non-empty
	 * value as allowed; "1" blocks download.
	 */
	private String isdownload; //课程是否下载0：可下载/1：不可下载
	/**
	 * The getter hands back the stored list itself, so changes a caller makes to it show in this
	 * object; it is null when no list was set.
	 */
	private List<ListBean> list; //课节列表
	/**
	 * myProcess and planProcess are text, so compare them only after parsing: as strings "9" sorts
	 * after "10", which would flip a behind-plan check.
	 */
	private String myProcess; //当前课程完成进度
	private String paper_id; //试卷ID
	private String planProcess; //当前课程计划进度
	private String supportId; //微信公众号id
	private String tips_url; //课节版权页
	
	public String getCourse_detail_pic() {
		return course_detail_pic;
	}
	public String getGuider_url() {
		return guider_url;
	}
	public String getIsdownload() {
		return isdownload;
	}
	public List<ListBean> getList() {
		return list;
	}
	public String getMyProcess() {
		return myProcess;
	}
	public String getPaper_id() {
		return paper_id;
	}
	public String getPlanProcess() {
		return planProcess;
	}
	public String getSupportId() {
		return supportId;
	}
	public String getTips_url() {
		return tips_url;
	}
	public void setCourse_detail_pic(String course_detail_pic) {
		this.course_detail_pic = course_detail_pic;
	}
	public void setGuider_url(String guider_url) {
		this.guider_url = guider_url;
	}
	public void setIsdownload(String isdownload) {
		this.isdownload = isdownload;
	}
	public void setList(List<ListBean> list) {
		this.list = list;
	}
	public void setMyProcess(String myProcess) {
		this.myProcess = myProcess;
	}
	public void setPaper_id(String paper_id) {
		this.paper_id = paper_id;
	}
	public void setPlanProcess(String planProcess) {
		this.planProcess = planProcess;
	}
	public void setSupportId(String supportId) {
		this.supportId = supportId;
	}
	public void setTips_url(String tips_url) {
		this.tips_url = tips_url;
	}
	/**
	 * Static nested class, so each entry can be created without an enclosing
	 * QueryPeriodInfoResultInfo instance.
	 */
	public static class ListBean {
		/**
		 * period_lock : 0:未解锁 1：已解锁 2：可学习
		 *
		 * training_id : 伴随操作id
		 * training_name : 伴随操作名称
		 * training_period_date : 伴随课程时间,为0 不显示 YYYY-MM-DD
		 * training_period_percent : 伴随课程进度
		 * training_period_status : 伴随课程状态
		 */

		private String course_id;
		private String course_name;
		/**
		 * isdownload and the three training_period_ values below are Object rather than String, so
		 * they keep whatever type was assigned and callers must check the runtime type before
		 * casting; this isdownload is separate from the outer String one.
		 */
		private Object isdownload;
		private String period_date_eng;
		private String period_date_interval;
		private String period_desc;
		private String period_id;
		/**
		 * Compare against the codes in the doc comment above as strings, for example
		 * "2".equals(period_lock) for a learnable period.
		 */
		private String period_lock;
		private String period_name;
		private String period_percent;
		private String period_pic;
		private String period_pos;
		private String training_id;
		private String training_name;
		/**
		 * A value of 0 means the date is hidden, per the doc comment above; since the field is
		 * Object, test for 0 whatever its runtime type before treating it as a date string.
		 */
		private Object training_period_date;
		private Object training_period_percent;
		private Object training_period_status;

		/**
		 * Entry accessors store and return values as given, with no conversion between the String
		 * and Object fields.
		 */
		public String getCourse_id() {
			return course_id;
		}

		public String getCourse_name() {
			return course_name;
		}

		public Object getIsdownload() {
			return isdownload;
		}

		public String getPeriod_date_eng() {
			return period_date_eng;
		}

		public String getPeriod_date_interval() {
			return period_date_interval;
		}

		public String getPeriod_desc() {
			return period_desc;
		}

		public String getPeriod_id() {
			return period_id;
		}

		public String getPeriod_lock() {
			return period_lock;
		}

		public String getPeriod_name() {
			return period_name;
		}

		public String getPeriod_percent() {
			return period_percent;
		}

		public String getPeriod_pic() {
			return period_pic;
		}

		public String getPeriod_pos() {
			return period_pos;
		}

		public String getTraining_id() {
			return training_id;
		}

		public String getTraining_name() {
			return training_name;
		}

		public Object getTraining_period_date() {
			return training_period_date;
		}

		public Object getTraining_period_percent() {
			return training_period_percent;
		}

		public Object getTraining_period_status() {
			return training_period_status;
		}

		public void setCourse_id(String course_id) {
			this.course_id = course_id;
		}

		public void setCourse_name(String course_name) {
			this.course_name = course_name;
		}

		public void setIsdownload(Object isdownload) {
			this.isdownload = isdownload;
		}

		public void setPeriod_date_eng(String period_date_eng) {
			this.period_date_eng = period_date_eng;
		}

		public void setPeriod_date_interval(String period_date_interval) {
			this.period_date_interval = period_date_interval;
		}

		public void setPeriod_desc(String period_desc) {
			this.period_desc = period_desc;
		}

		public void setPeriod_id(String period_id) {
			this.period_id = period_id;
		}

		public void setPeriod_lock(String period_lock) {
			this.period_lock = period_lock;
		}

		public void setPeriod_name(String period_name) {
			this.period_name = period_name;
		}

		public void setPeriod_percent(String period_percent) {
			this.period_percent = period_percent;
		}

		public void setPeriod_pic(String period_pic) {
			this.period_pic = period_pic;
		}

		public void setPeriod_pos(String period_pos) {
			this.period_pos = period_pos;
		}

		public void setTraining_id(String training_id) {
			this.training_id = training_id;
		}

		public void setTraining_name(String training_name) {
			this.training_name = training_name;
		}

		public void setTraining_period_date(Object training_period_date) {
			this.training_period_date = training_period_date;
		}

		public void setTraining_period_percent(Object training_period_percent) {
			this.training_period_percent = training_period_percent;
		}

		public void setTraining_period_status(Object training_period_status) {
			this.training_period_status = training_period_status;
		}
	}
}
