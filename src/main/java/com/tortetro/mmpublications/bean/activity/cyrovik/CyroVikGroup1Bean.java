package com.tortetro.mmpublications.bean.activity.cyrovik;

import java.io.Serializable;
import java.util.List;

/***记单词环节 小item 的封装
 */
public class CyroVikGroup1Bean implements Serializable{
	private static final long serialVersionUID = 1L;
	//单词
	public String txt;
	/**
	 * Candidate pictures for this word; randomimg holds the one chosen for this page.
	 */
	public List<String> piclist;
	//音频
	public String url;
	//当前随机图片
	public String randomimg;
	//此次页面 随机产生的单词位置
	public List<Integer> radomPosList;
}
