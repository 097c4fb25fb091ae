/*
 * Result type registered by DictionaryHomeRequestBean; its rlt_data holds a single
 * DictionaryHomeInfo and is null until the setter is called.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

import com.tortetro.mmpublications.bean.Response;

public class DictionaryHomeResultBean extends Response{

    private DictionaryHomeInfo rlt_data;

    public DictionaryHomeInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(DictionaryHomeInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
