/*
 * Base for controller helpers built around a listener: the constructor stores the listener and
 * caches its Activity, and subclasses implement init.
 */
package com.tortetro.mmpublications.controller.util;

import android.app.Activity;

import com.tortetro.mmpublications.util.IGxtConstants;

import app.AppConstants;

abstract public class BaseDoer implements IGxtConstants, AppConstants {

	public abstract void init();
	
	public BaseDoer(IBaseListener jjBaseListener) {
		this.jjBaseListener = jjBaseListener;
		// onGetContext is called once, here, so the listener must already return its Activity when
		// the doer is built.
		jjBaseContext = jjBaseListener.onGetContext();
	}
	
	public IBaseListener jjBaseListener;
	public Activity jjBaseContext;
	
}
