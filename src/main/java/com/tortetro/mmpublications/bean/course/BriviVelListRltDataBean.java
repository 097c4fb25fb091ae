/*
 * Holds one page of music course results (a course list, a page id and a total) behind plain
 * getters and setters with no checks.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;
import java.util.List;

public class BriviVelListRltDataBean implements Serializable {
    private List<MusicCourseListBean> musicCourseList;
    /**
     * page_id and total are Strings here, unlike the int fields of CourselistRltData, so any
     * arithmetic on them needs parsing first.
     */
    private String page_id;

    public List<MusicCourseListBean> getMusicCourseList() {
        return musicCourseList;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getTotal() {
        return total;
    }

    private String total;

    public void setMusicCourseList(List<MusicCourseListBean> courseList) {
        this.musicCourseList = courseList;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
