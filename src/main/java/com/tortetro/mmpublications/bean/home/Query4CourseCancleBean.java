/*
 * Public-field holder for a course id, age and name, with no accessors or checks.
 */
package com.tortetro.mmpublications.bean.home;

public class Query4CourseCancleBean {
    public String m_courseid;
    public String m_courseage;
    public String m_coursename;
}
