/*
 * Top-level group row of an expandable multi-type list: its label is a TaskItem, and the sub items
 * come from AbstractExpandableItem.
 */
package model.task;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.activity.myactivity.musiclist.musiclist2.MyMusicListActivity;

/**
 * 可展开的一组：组头 label 加上它的各行（sub items）。
 */
public class TaskGroupItem extends AbstractExpandableItem<TaskItem> implements MultiItemEntity {

    public boolean expanded;
    private TaskItem label;

    public TaskItem getLabel() {
        return label;
    }

    public void setLabel(TaskItem label) {
        this.label = label;
    }

    @Override
    public int getItemType() {
        // Uses the same view type as a header TaskItem, so groups and headers share one row
        // layout.
        return MyMusicListActivity.TYPE_TITLE;
    }

    @Override
    public int getLevel() {
        // Level 0 marks it as the outermost level of expansion.
        return 0;
    }
}
