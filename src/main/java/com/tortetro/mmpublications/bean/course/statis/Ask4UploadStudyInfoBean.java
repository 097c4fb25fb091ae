/*
 * Request body for uploading study records: a customer id plus a list of StudyinfoBean entries,
 * each carrying a model id, trigger info and trigger time, with plain getters and setters for both
 * fields.
 */
package com.tortetro.mmpublications.bean.course.statis;

import com.tortetro.mmpublications.bean.Request;

import java.util.List;

public class Ask4UploadStudyInfoBean extends Request {
    /**
     * customer_id :
     * studyinfolist : [{"model_id":"","trigger_info":"","trigger_time":""}]
     */

    private String customer_id;
    private List<StudyinfoBean> studyinfolist;

    public String getCustomer_id() {
        return customer_id;
    }

    public List<StudyinfoBean> getStudyinfolist() {
        return studyinfolist;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setStudyinfolist(List<StudyinfoBean> studyinfolist) {
        this.studyinfolist = studyinfolist;
    }

}
