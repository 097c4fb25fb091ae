/*
 * Request for changing the login password. The constructor pairs this class with CommonResultBean,
 * a shared result type from the classmanage package, and the password-change path through
 * initNetConfig, then sets the cached app ID as version, the platform code and the encryption
 * flag. Callers fill the check code, customer ID and phone, current and new password, check flag
 * and timestamp; all are plain strings and nothing here validates them.
 */
package com.tortetro.mmpublications.bean.information;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.classmanage.CommonResultBean;

import app.AppConfig;

/**修改登录密码, 请求bean*/
public class ModifyPasswordRequestBean extends Request {
	//校验码
	private String check_code;
	//当前登录客户ID
	private String customer_id;
	//客户密码
	private String customer_password;
	//客户电话号码
	private String customer_phone;
	//是否需要校验密码设置
	private String need_checkpwd;
	//新密码
	private String new_password;
	//当前时间戳，服务器使用
	private String timestamp;

	public ModifyPasswordRequestBean() {
		super();
		// Unlike the other request beans here, the path is written inline rather than held in a
		// NET_TYPE constant, and the answer type is the shared CommonResultBean.
		initNetConfig(ModifyPasswordRequestBean.class,CommonResultBean.class,"/user/initiativechangepwd.json");
		setVersion(AppConfig.getCachedAppId());
 		setOs_type(AppConfig.platformCode);
 		setIs_encrypt("1"); //加密设置
	}
	
	/** 校验码  */
	public String getCheck_code() {
		return check_code;
	}
	/** 校验码 任意 */
	public void setCheck_code(String check_code) {
		this.check_code = check_code;
	}
	
	/**  当前登录客户ID */
	public String getCustomer_id() {
		return customer_id;
	}
	/**  当前登录客户ID */
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	/**客户密码  */
	public String getCustomer_password() {
		return customer_password;
	}
	/** 客户密码 */
	public void setCustomer_password(String customer_password) {
		this.customer_password = customer_password;
	}
	/** 客户电话号码 */
	public String getCustomer_phone() {
		return customer_phone;
	}
	/** 客户电话号码 */
	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}
	/** 是否需要校验密码设置 */
	public String getNeed_checkpwd() {
		return need_checkpwd;
	}
	/**是否需要校验密码设置 */
	public void setNeed_checkpwd(String need_checkpwd) {
		this.need_checkpwd = need_checkpwd;
	}
	/** 新密码 */
	public String getNew_password() {
		return new_password;
	}
	/** 新密码 */
	public void setNew_password(String new_password) {
		this.new_password = new_password;
	}
	/** 当前时间戳，服务器使用 */
	public String getTimestamp() {
		return timestamp;
	}
	/** 当前时间戳，服务器使用 */
	public void setTimestamp(String timestamp) {
		// Stored as given; the bean never fills the timestamp itself, so the caller has to set it.
		this.timestamp = timestamp;
	}
	
}
