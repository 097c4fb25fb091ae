/*
 * Response subclass whose rlt_data payload is a LoginBackVo, exposed through a getter and setter
 * and null until set.
 */
package com.tortetro.mmpublications.bean.response;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.entity.LoginBackVo;

public class PhotoResponse extends Response {
    private LoginBackVo rlt_data;

    public LoginBackVo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LoginBackVo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
