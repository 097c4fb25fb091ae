package com.tortetro.mmpublications.bean.course.otherchildrecord;

import com.tortetro.mmpublications.bean.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply whose rlt_data is a list of other children's records; the class is Serializable so it can
 * be passed whole.
 */
public class Ans4OtherchildrecordBean extends Response implements Serializable {

	/**
	 * The list element type is Serializable too, so a filled list serializes with the reply.
	 */
	private List<OtherChildRecordBean> rlt_data;

	public List<OtherChildRecordBean> getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(List<OtherChildRecordBean> rlt_data) {
		this.rlt_data = rlt_data;
	}
}
