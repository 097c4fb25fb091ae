/*
 * Result wrapper whose rlt_data holds one UploadResultInfo record, not a list; the field stays
 * null until the setter is called.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

import com.tortetro.mmpublications.bean.Response;

public class DictionaryUploadResultBean extends Response {

    private UploadResultInfo rlt_data;

    public UploadResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(UploadResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
