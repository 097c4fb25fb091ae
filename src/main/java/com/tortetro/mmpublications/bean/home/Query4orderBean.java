/*
 * Public-field holder for order state; left_second and every other field are plain strings.
 */
package com.tortetro.mmpublications.bean.home;

public class Query4orderBean {

    public String course_order_status;
    public String order_id;
    public String coursename;
    public String courseid;
    public String left_second;
    public String show_lesson;
}
