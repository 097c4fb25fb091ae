/*
 * Holds one cached video entry for a list that shows several kinds of row. It carries course,
 * lesson, period and step identifiers, a picture and a URL, a library name and number, an
 * open/closed flag and a download status. The class only stores values through plain getters and
 * setters. It reports a fixed item type so a multi-item adapter can pick its row layout.
 */
package com.tortetro.mmpublications.bean.home.myvideocachelist;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.util.IGxtConstants;

public class MVCacheContextBean implements MultiItemEntity
{
    private String courseId;
    private String courseName;
    private String lessonid;
    private String periodid;
    private String stepId;
    private String stepPic;
    private String url;
    private String videoName;
    private boolean isClose;
    private String libName;
    private String libNum;

    /**
     * Download state uses the VideoCacheStatus type from IGxtConstants, not a raw int, so only
     * that type's values fit here; it is null until a setter runs.
     */
    private IGxtConstants.VideoCacheStatus download_status;

    public String getLibName() {
        return libName;
    }

    public String getLibNum() {
        return libNum;
    }

    public void setLibName(String libName) {
        this.libName = libName;
    }

    public void setLibNum(String libNum) {
        this.libNum = libNum;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public IGxtConstants.VideoCacheStatus getDownload_status() {
        return download_status;
    }

    public String getLessonid() {
        return lessonid;
    }

    public String getPeriodid() {
        return periodid;
    }

    public String getStepId() {
        return stepId;
    }

    public String getStepPic() {
        return stepPic;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoName() {
        return videoName;
    }

    /**
     * The getter is named isClose and the setter setClose over the field isClose, so any bean
     * tooling sees the property as "close".
     */
    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDownload_status(IGxtConstants.VideoCacheStatus download_status) {
        this.download_status = download_status;
    }

    public void setLessonid(String lessonid) {
        this.lessonid = lessonid;
    }

    public void setPeriodid(String periodid) {
        this.periodid = periodid;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public void setStepPic(String stepPic) {
        this.stepPic = stepPic;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * A multi-item adapter reads this value to choose a layout. Every instance returns 2, so all
     * entries of this class share whatever layout is registered for type 2.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
