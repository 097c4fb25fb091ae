package com.tortetro.mmpublications.bean.activity.cyrovik;

/***类型的描述
 *      txt  图片   relativeLayout
 */
public enum EType {
	/**
	 * Kinds of view ViewBuilder can create; none names no kind.
	 */
	txt,img,relativeLayout,none
}
