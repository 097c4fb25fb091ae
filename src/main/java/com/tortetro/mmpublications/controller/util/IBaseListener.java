/*
 * Supplies a doer with its Activity; BaseDoer reads it once, at construction.
 */
package com.tortetro.mmpublications.controller.util;

import android.app.Activity;

public interface IBaseListener {

	public Activity onGetContext();

}
