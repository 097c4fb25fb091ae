/*
 * Request body naming the customer by phone and id and listing activity ids. Both constructors
 * create the id list, so getActivity_ids returns a list unless setActivity_ids is given null.
 */
package com.tortetro.mmpublications.bean.request;

import com.tortetro.mmpublications.bean.Request;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollectionCancelRequest extends Request {
	private List<String> activity_ids;
	private String customer_id;
	private String customer_phone;
	
	

	/**
	 * Builds a one-element list from activity_id; a null activity_id is still added as an element.
	 */
	public ActivityCollectionCancelRequest(String customer_phone,String customer_id,String activity_id){
		activity_ids = new ArrayList<String>(1);
		this.customer_phone = customer_phone;
		this.customer_id = customer_id;
		activity_ids.add(activity_id);
	}
	public ActivityCollectionCancelRequest(){
		activity_ids = new ArrayList<String>(1);
	}
	public List<String> getActivity_ids() {
		return activity_ids;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	/**
	 * Replaces the list outright; the caller's list is stored as is, not copied.
	 */
	public void setActivity_ids(List<String> activity_ids) {
		this.activity_ids = activity_ids;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}
	
	
}
