/*
 * Response wrapper for the class list request; rlt_data holds one page as ClassHomeResultInfo.
 */
package com.tortetro.mmpublications.bean.classmanage;

import com.tortetro.mmpublications.bean.Response;

public class ClassHomeResultBean extends Response {
    private ClassHomeResultInfo rlt_data;

    public ClassHomeResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ClassHomeResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

}
