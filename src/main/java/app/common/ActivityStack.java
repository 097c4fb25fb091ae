/*
 * Keeps one static stack of activities so the app can close the newest one, a number of the newest
 * ones, or all of them. pushActivity has to run first because it creates the shared stack, and
 * every method except finishActivity reads that stack without a null check.
 */
package app.common;

import android.app.Activity;

import app.checks.AppUtils;

import java.util.Stack;

public class ActivityStack {
	public static ActivityStack instance;
	public static Stack<Activity> activityStack;

	public static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}

	/**
	 * 结束栈中所有Activity并清空
	 */
	public void finishAll() {
		// The loop ends because finishActivity removes each top activity after finishing it, so
		// the stack shrinks until getTopActivity returns null.
		while (true) {
			Activity ac = getTopActivity();
			if (ac != null) {
				finishActivity(ac);
			} else
				break;
		}
		activityStack.clear();
	}

	/**
	 * 获取栈顶Activity（堆栈中最后一个压入的）
	 */
	public Activity getTopActivity() {
		return activityStack.empty() ? null : activityStack.lastElement();
	}

	public void finishTopActivities(final int size) {
		// Acts only when more than size activities are held: with five held and size 3 the top
		// three are finished and two remain, while with exactly three held nothing happens.
		if (activityStack.size() > size) {
			for (int i = 0; i < size; i++) {
				if (!activityStack.empty()) {
					Activity activity = activityStack.lastElement();
					activityStack.remove(activity);
					activity.finish();
				}
			}
		}
	}

	public void finishActivity(Activity activity) {
		try {
			if (activity != null && activityStack != null) {
				activity.finish();
				activityStack.remove(activity);
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}

	}

	/**
	 * 弹出栈顶Activity（堆栈中最后一个压入的）
	 */
	public void finishTopActivity() {
		if (!activityStack.empty()) {
			Activity activity = activityStack.lastElement();
			activity.finish();
			activityStack.remove(activity);
		}
	}

	public void pushActivity(Activity ac) {
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
		}
		activityStack.add(ac);
	}

	public Stack<Activity> getActivityStack() {
		return activityStack;
	}

	public void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

}
