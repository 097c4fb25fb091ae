/*
 * Response wrapper for the message list request; rlt_data holds one page as
 * ClassMessageListResultInfo, null until setRlt_data runs.
 */
package com.tortetro.mmpublications.bean.classmanage;

import com.tortetro.mmpublications.bean.Response;

public class ClassMessageListResultBean extends Response {
    private ClassMessageListResultInfo rlt_data;

    public ClassMessageListResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ClassMessageListResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

}
