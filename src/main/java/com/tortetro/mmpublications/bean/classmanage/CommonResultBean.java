/*
 * Generic reply for calls with no typed payload: rlt_data stays an untyped Object, so callers must
 * cast or inspect it.
 */
package com.tortetro.mmpublications.bean.classmanage;

import com.tortetro.mmpublications.bean.Response;

public class CommonResultBean extends Response {
    private Object rlt_data;

    public Object getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Object rlt_data) {
        this.rlt_data = rlt_data;
    }
}
