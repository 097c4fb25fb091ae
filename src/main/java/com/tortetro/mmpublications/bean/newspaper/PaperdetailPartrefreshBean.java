/*
 * Public-field carrier for a comment id, a sub-comment id, content text and a comment type.
 */
package com.tortetro.mmpublications.bean.newspaper;

public class PaperdetailPartrefreshBean {
    public String cmtid; // 主评论id

    public String subcmtid; // 子评论id
    public String context; // 内容信息
    public String type; // 评论类型
}
