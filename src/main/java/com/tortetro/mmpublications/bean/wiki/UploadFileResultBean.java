/*
 * Response subclass whose rlt_data is a plain String rather than a data object, and null until
 * set.
 */
package com.tortetro.mmpublications.bean.wiki;

import com.tortetro.mmpublications.bean.Response;

public class UploadFileResultBean extends Response {
    private String rlt_data;

    public String getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(String rlt_data) {
        this.rlt_data = rlt_data;
    }
}
