/*
 * Holds a comment type string with a comment id and a parent comment id, all Strings that start
 * null and are returned exactly as set.
 */
package com.tortetro.mmpublications.bean.newspaper;

public class Papercmt {

    private String cmtType;
    private String comment_id;
    private String parent_comment_id;

    public String getCmtType() {
        return cmtType;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getParent_comment_id() {
        return parent_comment_id;
    }

    public void setCmtType(String cmtType) {
        this.cmtType = cmtType;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setParent_comment_id(String parent_comment_id) {
        this.parent_comment_id = parent_comment_id;
    }
}
