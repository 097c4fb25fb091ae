/*
 * Pairs a type code string with a content string; both are plain fields with getters and setters
 * and start null.
 */
package com.tortetro.mmpublications.bean.wiki;

/**
 * One entry of a question or reply while it is being edited: type "0" text, "1" image, else audio;
 * content is the text or the file's address.
 */
public class QuestionOrReplyHandleInfo {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
