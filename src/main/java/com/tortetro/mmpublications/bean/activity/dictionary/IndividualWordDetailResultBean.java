/*
 * Result for word-detail requests. rlt_data is a list of IndividualWordDetailInfo rather than one
 * object, so a single-word lookup still reads an element and must allow for a null or empty list.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

public class IndividualWordDetailResultBean extends Response {

    private List<IndividualWordDetailInfo> rlt_data;

    public List<IndividualWordDetailInfo> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<IndividualWordDetailInfo> rlt_data) {
        this.rlt_data = rlt_data;
    }
}
