/*
 * Adds view lookup by id to the context listener, for doers built on IWithFindViewBaseDoer.
 */
package com.tortetro.mmpublications.controller.util;

import android.view.View;

public interface IWithFindViewBaseListener extends IBaseListener{

	public View onFindViewById(int id);

}
