/*
 * Request for third-party login. The constructor ties this class to Ans4ThirdPartyLoginBean and
 * the login path through initNetConfig and fills the shared platform, version and encryption
 * fields. The caller then supplies the nickname, avatar, platform name, third-party ID and token
 * through the underscore-prefixed setters.
 */
package com.tortetro.mmpublications.bean.home.thirdparty;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 第三方登录
*/
public class Ask4ThirdPartyLoginBean extends Request{
	
	/**
	 * Relative endpoint path, handed to initNetConfig in the constructor.
	 */
	public static final String NET_TYPE = "/user/thirdpartylogin.json";
	
	//用户昵称
	private String _userName;
	//用户头像
	private String _iconURL;
	//第三方平台名字
	private String _platformName;
	//第三方ID
	private String _openId;
	//第三方Token
    private String _access_Token;

	public Ask4ThirdPartyLoginBean() {
		super();
		// Passes Ans4ThirdPartyLoginBean as the answer class, so the reply to this path is paired
		// with the LoginBackVo-carrying bean.
		initNetConfig(Ask4ThirdPartyLoginBean.class,Ans4ThirdPartyLoginBean.class,NET_TYPE);
		setOs_type(AppConfig.platformCode);
 		setVersion(AppConfig.getCachedAppId());
 		setIs_encrypt("1"); //加密设置
	}

	
	public String get_userName() {
		return _userName;
	}
	public String get_iconURL() {
		return _iconURL;
	}
	public String get_platformName() {
		return _platformName;
	}
	public String get_openId() {
		return _openId;
	}
	public String get_access_Token() {
		return _access_Token;
	}
	public void set_userName(String _userName) {
		this._userName = _userName;
	}
	public void set_iconURL(String _iconURL) {
		this._iconURL = _iconURL;
	}
	public void set_platformName(String _platformName) {
		this._platformName = _platformName;
	}
	public void set_openId(String _openId) {
		this._openId = _openId;
	}
	public void set_access_Token(String _access_Token) {
		this._access_Token = _access_Token;
	}

}
