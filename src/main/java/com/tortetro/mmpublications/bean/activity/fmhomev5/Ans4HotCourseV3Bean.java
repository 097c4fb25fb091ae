/*
 * Holds the reply to the hot-course list request. It adds rlt_data, a list of CourseBean, to the
 * fields inherited from Response, and that list stays null until set.
 */
package com.tortetro.mmpublications.bean.activity.fmhomev5;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.home.CourseBean;

import java.util.List;

public class Ans4HotCourseV3Bean extends Response {
    private List<CourseBean> rlt_data;

    public List<CourseBean> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<CourseBean> rlt_data) {
        this.rlt_data = rlt_data;
    }

}
