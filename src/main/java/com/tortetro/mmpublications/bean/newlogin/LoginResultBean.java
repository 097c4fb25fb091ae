/*
 * Result type for the password login request, carrying a LoginBackVo in rlt_data that stays null
 * until setRlt_data is called.
 */
package com.tortetro.mmpublications.bean.newlogin;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.entity.LoginBackVo;

//登录的回调类
public class LoginResultBean extends Response {

    private LoginBackVo rlt_data;

    public LoginBackVo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LoginBackVo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
