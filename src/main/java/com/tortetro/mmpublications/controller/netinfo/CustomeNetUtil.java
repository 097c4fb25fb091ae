/*
 * Shows a toast for a network failure: the extra text when non-empty, otherwise a fixed retry
 * message, with every error code taking the default branch.
 */
package com.tortetro.mmpublications.controller.netinfo;

import android.content.Context;

import app.ui.ToastUtil;
import text.StringUtils;

/**
 * 网络业务相关-- 抽象所有网络错误的相同动作
 */
public class CustomeNetUtil {

	/**
	 * 根据错误码(+附加信息)实现统一处理
	 */
	public static void doNetFailure(String errorCode, String extra,
			Context context) {

		switch (errorCode) {
		default:
			if (StringUtils.isNotEmpty(extra)) {
				ToastUtil.showToast(context, extra);
			} else {
				ToastUtil.showToast(context, "网络异常，请稍后再试");

			}
			break;
		}
	}

}
