/*
 * Maps a row of the UserCourseProcessBean table that holds a customer's progress record for a
 * course, lesson, step and period. Alongside a model id and a type, it has ten generic string
 * slots, value1 to value10, whose meaning is set by the code that writes them.
 */
package com.tortetro.mmpublications.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;
import com.tortetro.mmpublications.bean.home.homeadvert.EntityBase;

@Table(name = "UserCourseProcessBean")
public class UserCourseProcessBean extends EntityBase {

    /**
     * 自动累计计数log判断进度
     */
    /**
     * 多group的情况下2 Step3 Step1:4/3:5/4:0
     */
    public String courseid;
    //userid
    //bind_code参数
    public String customerid;

    /**
     * 一课一练或者课程-针对于Course 课程表或 LearnLesson一课一练
     */
    public String lessonid;
    /**
     * 每个环节id
     */
    public String stepid;
    /**
     * 单，课程等周期
     */
    public String periodid;
    /**
     * 课程、一课一练
     */
    public String steptype;
    /**
     * 模式化类型  10000 title标题，
     */
    public String modelid;
    /**
     * 过程字段
     */
    public String value1;

    /**
     * value2 through value10 have no comments, column annotations or defaults here.
     */
    public String value2;

    public String value3;

    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
    /**
     * H自定义  ，T统计
     */
    public String type;

    /**
     * 上次下载问题的时间更新
     */
    public long lastasktime;
    /**
     * 创建时间
     */
    public long createtime;
}
