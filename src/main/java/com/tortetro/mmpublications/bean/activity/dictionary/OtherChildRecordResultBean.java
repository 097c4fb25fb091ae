package com.tortetro.mmpublications.bean.activity.dictionary;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

/**
 * A list payload; it may be empty when no other user has a recording.
 */
public class OtherChildRecordResultBean extends Response {

    private List<OtherChildRecordInfo> rlt_data;

    public List<OtherChildRecordInfo> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<OtherChildRecordInfo> rlt_data) {
        this.rlt_data = rlt_data;
    }
}
