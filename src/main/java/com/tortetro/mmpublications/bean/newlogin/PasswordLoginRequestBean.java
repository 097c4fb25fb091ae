/*
 * Request for the login endpoint whose answer is typed as LoginResultBean. The constructor fills
 * only the shared version, platform and encrypt fields, so login name, password and timestamp must
 * be set by the caller.
 */
package com.tortetro.mmpublications.bean.newlogin;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

//密码登录的请求
public class PasswordLoginRequestBean extends Request {

    public static final String NET_TYPE = "user/login.json";

    private String login_name;

    private String password;

    /**
     * Kept as a String, so the caller chooses its format; nothing here produces or checks it.
     */
    private String timestamp;

    public PasswordLoginRequestBean() {

        this.initNetConfig(PasswordLoginRequestBean.class, LoginResultBean.class, NET_TYPE);
        this.setVersion( AppConfig.getCachedAppId());
        this.setOs_type(AppConfig.platformCode);
        this.setIs_encrypt("1");
    }

    public String getLogin_name() {
        return login_name;
    }

    public String getPassword() {
        return password;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
