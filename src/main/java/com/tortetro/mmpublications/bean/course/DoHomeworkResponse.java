/*
 * Extends Response with a Gethomeworkinfo as extend_obj and rlt_data as a plain String, each read
 * and written without checks or conversion.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Response;

public class DoHomeworkResponse extends Response {
    private Gethomeworkinfo extend_obj;
    private String rlt_data;

    public Gethomeworkinfo getExtend_obj() {
        return extend_obj;
    }

    public String getRlt_data() {
        return rlt_data;
    }

    public void setExtend_obj(Gethomeworkinfo extend_obj) {
        this.extend_obj = extend_obj;
    }

    public void setRlt_data(String rlt_data) {
        this.rlt_data = rlt_data;
    }
}
