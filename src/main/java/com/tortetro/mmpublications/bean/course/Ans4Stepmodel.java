/*
 * Response to Ask4Stepmodel; rlt_data holds the list of Stepmodelinfo entries returned by the
 * stepmodel endpoint, alongside the common Response fields.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Response;

import java.io.Serializable;
import java.util.List;

public class Ans4Stepmodel extends Response implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<Stepmodelinfo> rlt_data;

	public List<Stepmodelinfo> getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(List<Stepmodelinfo> rlt_data) {
		this.rlt_data = rlt_data;
	}

}
