/*
 * One row of the course list: either a level header (TYPE_LEVEL) with a level name and picture, or
 * a course row (TYPE_COURSE) holding a CourseBean.
 */
package app.hometab;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.bean.home.CourseBean;

/**
 * COURSE_SUB_CATEGORY  子科目   
 * 课程列表页data bean
 */
public class CourseListItem implements MultiItemEntity {
    
    public static final int TYPE_LEVEL = 1;
    public static final int TYPE_COURSE = 2;
    
    public String levelPic;
    public String levelName;
    public CourseBean course;
    /**
     * Must be set to TYPE_LEVEL or TYPE_COURSE; getItemType returns it so the adapter can pick the
     * row layout.
     */
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
