/*
 * Response to Ask4gethomework holding a GethomeworkRltData payload, with a helper that reports
 * whether that payload carries a non-empty list.
 */
package com.tortetro.mmpublications.bean.course;

import text.StringUtils;

import com.tortetro.mmpublications.bean.Response;

import java.io.Serializable;

public class Ans4Gethomework extends Response implements Serializable {
	private static final long serialVersionUID = 1L;
	private GethomeworkRltData rlt_data;

	public GethomeworkRltData getRlt_data() {
		return rlt_data;
	}

	/**
	 * Checks rlt_data for null first, so getList is never called on a missing payload; the list
	 * test itself is left to StringUtils.isEmptyList.
	 */
	public boolean isEmptyData() {
		return rlt_data == null || StringUtils.isEmptyList(rlt_data.getList());
	}
	public void setRlt_data(GethomeworkRltData rlt_data) {
		this.rlt_data = rlt_data;
	}

}
