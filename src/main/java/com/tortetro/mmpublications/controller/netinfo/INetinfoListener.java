package com.tortetro.mmpublications.controller.netinfo;

/**
 * 网络请求结果监听器接口
 *
 */
public interface INetinfoListener {

	//拿到结果
	public void onSuccessAfterNet(String url,Object object,Object extra);
	
	//请求失败
	public void onFailuerAfterNet(String url,String rlt_code,String rlt_desc,Object extra);
	
	
	
}
