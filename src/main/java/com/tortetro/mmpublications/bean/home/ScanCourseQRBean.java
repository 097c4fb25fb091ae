/*
 * Public-field holder for a scanned course code; type starts at 0 until assigned.
 */
package com.tortetro.mmpublications.bean.home;

public class ScanCourseQRBean {
    public int type = 0;

    public String course_id;
    public String coupon_code_str;
}
