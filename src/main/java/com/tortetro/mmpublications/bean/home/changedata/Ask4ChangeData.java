/*
 * Holds a customer's id, gender, birthday and phone as strings.
 */
package com.tortetro.mmpublications.bean.home.changedata;

public class Ask4ChangeData {
	private String customer_id;
	private String customer_gender;
	private String customer_birthday;
	private String customer_phone;

}
