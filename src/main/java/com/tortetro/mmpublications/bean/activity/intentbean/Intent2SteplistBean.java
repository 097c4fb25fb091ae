/*
 * Bundles course, lesson, period and training ids and names as public String fields, all null
 * until assigned. Because the class is Serializable, the whole object can move between screens as
 * a single value.
 */
package com.tortetro.mmpublications.bean.activity.intentbean;

import java.io.Serializable;

/**
 * 跳转到步骤列表页面时 intent 传递的参数bean对象
 */
public class Intent2SteplistBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public String istry;
    public String courseid;
    public String coursename;
    public String period_pic;
    public String lessonid;
    public String periodlistshare;
    public String periodid;
    public String lessonpic;
    public String periodname;
    public String training_name;
    public String training_id;
    // 课时下载的类型
    public String downLoadType;
}
