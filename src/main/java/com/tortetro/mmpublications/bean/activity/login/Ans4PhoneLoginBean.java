/*
 * Holds the phone-login reply. It adds rlt_data, a LoginBackVo, to the fields inherited from
 * Response, and rlt_data stays null until set.
 */
package com.tortetro.mmpublications.bean.activity.login;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.entity.LoginBackVo;

public class Ans4PhoneLoginBean extends Response {
    private LoginBackVo rlt_data;

    public LoginBackVo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LoginBackVo rlt_data) {
        this.rlt_data = rlt_data;
    }

}
