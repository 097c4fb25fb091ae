/*
 * Holds one row of the grouped music list. Depending on header, it is either a group header
 * (title, song count) or one song step under a course (course, period, lesson and step ids, plus
 * step name, picture and status). The adapter asks getItemType to pick the row layout, so the
 * header flag alone decides which fields are meaningful. Rows can point to another row through
 * parent, and collapsed and last are plain flags that callers set.
 */
package model.task;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.activity.myactivity.musiclist.musiclist2.MyMusicListActivity;

/**
 * 分组列表的一行：组头（header，课程名与歌曲数）或一首歌（课程下的一个步骤）。
 */
public class TaskItem implements MultiItemEntity {

    /**
     * Switches the row between header and song. A row flipped after it has been laid out needs the
     * adapter to refresh it to change layout.
     */
    private boolean header;
    private boolean collapsed;
    private boolean last;
    private int groupPosition;
    /**
     * Holds whatever row the caller sets. This class never sets it itself, so it stays null until
     * set.
     */
    private TaskItem parent;
    private String title;
    private String songCount;
    private String courseId;
    private String courseName;
    private String periodId;
    private String lessonId;
    private String stepId;
    private String stepName;
    private String stepPic;
    private String stepStatus;

    /**
     * A header row maps to TYPE_TITLE and any other row to TYPE_SONG, so a new row defaults to a
     * song.
     */
    @Override
    public int getItemType() {
        return header ? MyMusicListActivity.TYPE_TITLE : MyMusicListActivity.TYPE_SONG;
    }

    public boolean isHeader() { return header; }
    public void setHeader(boolean header) { this.header = header; }
    public boolean isCollapsed() { return collapsed; }
    public void setCollapsed(boolean collapsed) { this.collapsed = collapsed; }
    public boolean isLast() { return last; }
    public void setLast(boolean last) { this.last = last; }
    public void setGroupPosition(int groupPosition) { this.groupPosition = groupPosition; }
    public TaskItem getParent() { return parent; }
    public void setParent(TaskItem parent) { this.parent = parent; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSongCount() { return songCount; }
    public void setSongCount(String songCount) { this.songCount = songCount; }
    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getCourseName() { return courseName; }
    public void setCourseName(String courseName) { this.courseName = courseName; }
    public String getPeriodId() { return periodId; }
    public void setPeriodId(String periodId) { this.periodId = periodId; }
    public String getLessonId() { return lessonId; }
    public void setLessonId(String lessonId) { this.lessonId = lessonId; }
    public String getStepId() { return stepId; }
    public void setStepId(String stepId) { this.stepId = stepId; }
    public String getStepName() { return stepName; }
    public void setStepName(String stepName) { this.stepName = stepName; }
    public String getStepPic() { return stepPic; }
    public void setStepPic(String stepPic) { this.stepPic = stepPic; }
    public String getStepStatus() { return stepStatus; }
    public void setStepStatus(String stepStatus) { this.stepStatus = stepStatus; }
}
