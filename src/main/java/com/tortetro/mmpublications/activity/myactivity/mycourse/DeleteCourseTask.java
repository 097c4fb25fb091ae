/*
 * Handles a tap on a row's delete button. It reads the course at the holder's current adapter
 * position and sends a request with that course id and study status "0". The reply goes to
 * DeleteResponseListener, which uses this task's adapter and holder fields to remove the row.
 */
package com.tortetro.mmpublications.activity.myactivity.mycourse;

import app.checks.AppUtils;

import app.ui.helpers.ClickAction;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.bean.course.mycourselist2.HandleCourseRequestBean;

/*
 * 删除课程的点击动作*/
public class DeleteCourseTask extends ClickAction{

    final NowStudyCourselistAdapter adapter;
    final BaseViewHolder holder;

    public DeleteCourseTask(NowStudyCourselistAdapter adapter, BaseViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAction() {
        // The position is read at tap time, so a recycled holder still maps to the course it now
        // shows.
        if(adapter.getData().get(holder.getAdapterPosition())!=null){
            HandleCourseRequestBean requestBean=new HandleCourseRequestBean();
            requestBean.setCourse_id(adapter.getData()
                    .get(holder.getAdapterPosition()).getCourse_id());
            requestBean.setStudy_status("0");
            AppUtils.sharedStore.request(requestBean,new DeleteResponseListener(DeleteCourseTask.this));
        }
    }
}
