/*
 * Response holder for the my-scholarship request. The result payload lands in rlt_data as a
 * MyscholarshipDataBean and is null until set.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

import com.tortetro.mmpublications.bean.Response;

public class Ans4MyscholarshipBean extends Response{

    private MyscholarshipDataBean rlt_data;

    public MyscholarshipDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(MyscholarshipDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
