/*
 * Plain holder of four public String fields. They are read and written directly, with no accessors
 * and no defaults.
 */
package com.tortetro.mmpublications.bean.course.listenmusiclist;

public class BralaBexListItemBean {
    public String stepid;
    public String title;
    public String pic;
    public String url;
}
