/*
 * Result type for the seed request, whose rlt_data holds a Secret and stays null until setRlt_data
 * is called.
 */
package com.tortetro.mmpublications.bean.newlogin;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.entity.Secret;

//获取安全种子的回调类
public class CheckResultBean extends Response {
    private Secret rlt_data;

    public Secret getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Secret rlt_data) {
        this.rlt_data = rlt_data;
    }
}
