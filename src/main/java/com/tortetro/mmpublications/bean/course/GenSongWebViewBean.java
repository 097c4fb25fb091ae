/*
 * Serializable bundle of a customer id, step info and two answer objects; serialization needs each
 * non-null field object to be serializable too.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;

public class GenSongWebViewBean implements Serializable {
    private static final long	serialVersionUID = 1L;
    public String customer_id;
    /**
     * 作业批改
     */
    public Ans4Gethomework ans4Gethomework;
    public Stepinfo stepinfo;
    /**
     * 按歌训练回复
     */
    public Ans4Stepmodel ans4Stepmodel;
}
