/*
 * Result for word-list requests; rlt_data holds one IndividualWordListResultData page of words and
 * is null until set.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

import com.tortetro.mmpublications.bean.Response;

public class IndividualWordListResultBean extends Response {

    private IndividualWordListResultData rlt_data;

    public IndividualWordListResultData getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(IndividualWordListResultData rlt_data) {
        this.rlt_data = rlt_data;
    }
}
