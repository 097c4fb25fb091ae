package com.tortetro.mmpublications.bean.course;

/**
 * Holds one row of the cache or download list; istitle tells a section header apart from a course
 * row.
 */
public class CourseCache4ListBean {
    public int deletestaus;//0表示不删改或删除失败，1表示删除成功，2表示修改名字成功，3表示修改名字失败
    public boolean istitle;
    public int type;//mychache:0 mydownload:1
    public String coursename;//小标题的内容
    public String lessonsize;//显示在小标题上的样式
    public String courseid;//完整的内容，作为文件夹名
    public String title;//大标题总名字
}
