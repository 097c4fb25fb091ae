/*
 * Response for the WeChat unbinding endpoint; adds no fields beyond Response.
 */
package com.tortetro.mmpublications.bean.home.wxregister;

import com.tortetro.mmpublications.bean.Response;

public class Ans4WxUnbund extends Response{
		
}
