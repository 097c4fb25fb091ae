/*
 * Callback for NetAskAnsDoer2.netInfo that receives the endpoint path, a parsed response or an
 * error, and the caller's extra object.
 */
package com.tortetro.mmpublications.controller.netinfo.netaskans2;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;

public interface INetinfo2Listener {
	public void onAfterNet(String netype, Response response, NetErrorBean error,Object in_extra);
	
}
