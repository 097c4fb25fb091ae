package com.tortetro.mmpublications.activity.myactivity.mycourse;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

public class DeleteResponseListener implements INetinfo2Listener{

    private final DeleteCourseTask courseTask;

    public DeleteResponseListener(DeleteCourseTask courseTask) {
        this.courseTask = courseTask;
    }

    /**
     * The row is removed even when error is set, so a failed delete still drops the row on screen.
     */
    @Override
    public void onAfterNet(String mtag, Response response, NetErrorBean error, Object token) {
        if(courseTask.adapter.getData().size()>1){
            // Removes by the holder's position at callback time. Later notify calls read it again
            // after removal, and the position may then differ.
            courseTask.adapter.getData().remove(courseTask.holder.getAdapterPosition());
            courseTask.adapter.notifyItemRemoved(courseTask.holder.getAdapterPosition());
            courseTask.adapter.notifyItemRangeChanged(courseTask.holder.getAdapterPosition(),
                    courseTask.adapter.getData().size());
        } else {
            // For the last row, the list is cleared and the fragment is told to show its empty
            // view.
            courseTask.adapter.getData().clear();
            courseTask.adapter.notifyDataSetChanged();
            if(courseTask.adapter.emptyListener!=null){
                courseTask.adapter.emptyListener.onEmpty();
            }
        }
    }
}
