/*
 * Callback for successNetInfo: it receives only a non-null parsed response and the caller's extra
 * object.
 */
package com.tortetro.mmpublications.controller.netinfo.netaskans2;

import com.tortetro.mmpublications.bean.Response;

public interface INetinfoOnlySuccessListener {

	public void onAfterNet(Response response, Object in_extra);
	
}
