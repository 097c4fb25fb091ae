/*
 * Page of a customer's training records inside Ans4GetmytrainingrecordBean, reusing
 * TrainingRecordItemBean from the gettrainingrecord package for each entry.
 */
package com.tortetro.mmpublications.bean.activity.trainging.getmytrainingrecord;

import com.tortetro.mmpublications.bean.activity.trainging.gettrainingrecord.TrainingRecordItemBean;

import java.util.List;

public class Ans4GetMyTrainingRecordRltData {

    /**
     * total and page_id are Strings, unlike the Integer page_id of the request, so convert them
     * before any paging arithmetic.
     */
    private String total;
    private String page_id;
    /**
     * This list field is named trainingRecordList, not list as in GetCertificateAwardRltDataBean.
     */
    private List<TrainingRecordItemBean> trainingRecordList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public List<TrainingRecordItemBean> getTrainingRecordList() {
        return trainingRecordList;
    }

    public void setTrainingRecordList(List<TrainingRecordItemBean> trainingRecordList) {
        this.trainingRecordList = trainingRecordList;
    }


}
