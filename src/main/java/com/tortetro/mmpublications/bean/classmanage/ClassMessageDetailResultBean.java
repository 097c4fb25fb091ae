/*
 * Response wrapper for the message detail request; rlt_data holds one
 * ClassMessageDetailResultInfo, null until setRlt_data runs.
 */
package com.tortetro.mmpublications.bean.classmanage;

import com.tortetro.mmpublications.bean.Response;

public class ClassMessageDetailResultBean extends Response {
    private ClassMessageDetailResultInfo rlt_data;

    public ClassMessageDetailResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ClassMessageDetailResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

}
