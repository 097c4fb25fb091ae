/*
 * Abstract message header on top of AbsNetConfigBean that adds the encryption flag, OS type,
 * secret and version as String fields with plain accessors. None of them has a default, so each
 * stays null until its setter runs.
 */
package com.tortetro.mmpublications.bean;

import com.tortetro.mmpublications.bean.activity.netaskans.AbsNetConfigBean;

/**
 * 公用的报文头
 * 
 */
public abstract class Request extends AbsNetConfigBean{

	
	private String is_encrypt;
	
	private String os_type;

	private String secret;
	
	private String version;

	public String getIs_encrypt() {
		return is_encrypt;
	}

	public String getOs_type() {
		return os_type;
	}

	public String getSecret() {
		return secret;
	}

	public String getVersion() {
		return version;
	}

	public void setIs_encrypt(String is_encrypt) {
		this.is_encrypt = is_encrypt;
	}

	public void setOs_type(String os_type) {
		this.os_type = os_type;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
}
