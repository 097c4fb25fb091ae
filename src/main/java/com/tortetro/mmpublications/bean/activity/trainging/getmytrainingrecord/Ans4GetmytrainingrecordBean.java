/*
 * Response for the my-training-record request; rlt_data carries the paged records held in
 * Ans4GetMyTrainingRecordRltData.
 */
package com.tortetro.mmpublications.bean.activity.trainging.getmytrainingrecord;

import com.tortetro.mmpublications.bean.Response;

public class Ans4GetmytrainingrecordBean extends Response{

    private Ans4GetMyTrainingRecordRltData rlt_data;

    public Ans4GetMyTrainingRecordRltData getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Ans4GetMyTrainingRecordRltData rlt_data) {
        this.rlt_data = rlt_data;
    }


}
