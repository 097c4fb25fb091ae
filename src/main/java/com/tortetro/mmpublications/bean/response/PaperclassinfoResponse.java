/*
 * Here rlt_data is a list of Paperclassinfo rather than a wrapper object. The getter returns the
 * held list itself, so edits to it change this response.
 */
package com.tortetro.mmpublications.bean.response;

import com.tortetro.mmpublications.bean.Paperclassinfo;
import com.tortetro.mmpublications.bean.Response;

import java.util.List;

public class PaperclassinfoResponse extends Response {
	private List<Paperclassinfo> rlt_data;

	public List<Paperclassinfo> getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(List<Paperclassinfo> rlt_data) {
		this.rlt_data = rlt_data;
	}

}
