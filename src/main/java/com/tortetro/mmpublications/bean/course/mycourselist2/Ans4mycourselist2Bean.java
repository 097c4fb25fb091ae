/*
 * Reply type paired with Ask4mycourselist2Bean in that class's initNetConfig call. rlt_data holds
 * the page of course items and stays null until it is set.
 */
package com.tortetro.mmpublications.bean.course.mycourselist2;

import com.tortetro.mmpublications.bean.Response;

public class Ans4mycourselist2Bean extends Response {
    private Mycourselist2RltDataBean rlt_data;

    public Mycourselist2RltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Mycourselist2RltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
