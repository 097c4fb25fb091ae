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
     * The row is removed only when the delete succeeded; when error is set the row stays.
     */
    @Override
    public void onAfterNet(String mtag, Response response, NetErrorBean error, Object token) {
        if(error != null){
            return;
        }
        if(courseTask.adapter.getData().size()>1){
            // Removes by the holder's position at callback time, read once and used for the
            // notify calls as well.
            int pos = courseTask.holder.getAdapterPosition();
            courseTask.adapter.getData().remove(pos);
            courseTask.adapter.notifyItemRemoved(pos);
            courseTask.adapter.notifyItemRangeChanged(pos,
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
