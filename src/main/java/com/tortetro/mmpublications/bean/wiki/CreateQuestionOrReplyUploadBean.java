/*
 * Wraps a list of QuestionOrReplyUploadInfo items under data. Unlike the response classes it
 * extends nothing, and the list is null until setData is called.
 */
package com.tortetro.mmpublications.bean.wiki;

import java.util.List;

public class CreateQuestionOrReplyUploadBean {
    private List<QuestionOrReplyUploadInfo> data;

    public List<QuestionOrReplyUploadInfo> getData() {
        return data;
    }

    public void setData(List<QuestionOrReplyUploadInfo> data) {
        this.data = data;
    }
}
