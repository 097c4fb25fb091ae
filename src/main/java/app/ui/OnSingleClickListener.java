/*
 * Click listener base that forwards a click to onSingleClick only if more than 420 ms have passed
 * since the previous click seen by any instance.
 */
package app.ui;

import android.view.View;

import util.Logger;

public abstract class OnSingleClickListener implements View.OnClickListener {
	public static final int MIN_CLICK_INTERVAL_MS = 420;
	public static long lastClickTime;
	
	// 是否是快速点击
	public static synchronized boolean isFastClick() {
		long time = System.currentTimeMillis();
		Logger.info("当前时间 " + time + " 上一次时间 " + lastClickTime);
		boolean isFastCol = (time - lastClickTime) <= MIN_CLICK_INTERVAL_MS;
		// This is updated even for ignored clicks, so taps every 400 ms are all dropped after the
		// first.
		lastClickTime = time;
		return isFastCol;
	}

	@Override
	public void onClick(View v) {
		if(!isFastClick()){
			onSingleClick(v);
		}else{
			Logger.info("重复点击");
		}
	}

	public abstract void onSingleClick(View v);
}
