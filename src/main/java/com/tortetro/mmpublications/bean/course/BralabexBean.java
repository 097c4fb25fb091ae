/*
 * Serializable holder pairing title, picture and url strings with a Radio4stepage object; its
 * fields are public and are set directly.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.radio.Radio4stepage;

import java.io.Serializable;

public class BralabexBean implements Serializable{

	private static final long serialVersionUID = 1L;
	public String title;
	public String pic;
	public String url;
	public Radio4stepage radio4stepage;
	
}
