/*
 * Describes one page of the up-and-down drag exercise: a background image, seven public
 * SolraVanItemBean slots and a Stepinfo. There are no accessors. Any slot left unset stays null.
 */
package com.tortetro.mmpublications.bean.course.solravan;

import com.tortetro.mmpublications.bean.course.Stepinfo;

import java.io.Serializable;

/**
 * 每页的通用的上下拖动的数据实体
 * 
 *
 */
public class SolraVanBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public String bgimg;
	public SolraVanItemBean one_img;
	public SolraVanItemBean one_1;
	public SolraVanItemBean one_2;
	public SolraVanItemBean two_img;
	public SolraVanItemBean two_1;
	public SolraVanItemBean two_2;
	public SolraVanItemBean all_img;
	public Stepinfo stepinfo;
}
