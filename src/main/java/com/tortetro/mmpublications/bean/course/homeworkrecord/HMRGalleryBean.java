/*
 * Carries a list of HCBean entries together with loc, an Integer position in that list that may be
 * null.
 */
package com.tortetro.mmpublications.bean.course.homeworkrecord;

import java.io.Serializable;
import java.util.List;

/**
 * 跳转 图库相关信息
 */
public class HMRGalleryBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public Integer loc; // 定位
	public List<HCBean> list;
}
