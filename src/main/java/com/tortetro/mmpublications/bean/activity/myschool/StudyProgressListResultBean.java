/*
 * Holds the progress reply. It adds rlt_data, a list of StudyProgressListBean, to the fields
 * inherited from Response, and that list stays null until set.
 */
package com.tortetro.mmpublications.bean.activity.myschool;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

public class StudyProgressListResultBean extends Response {
    private List<StudyProgressListBean> rlt_data;

    public List<StudyProgressListBean> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<StudyProgressListBean> rlt_data) {
        this.rlt_data = rlt_data;
    }

}
