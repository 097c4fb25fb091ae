/*
 * Handles the confirm button of the delete dialog. It dismisses the dialog, builds a
 * TeacherDeleteMessageRequestBean from the row the dialog was opened for, and sends it through
 * AppUtils.sharedStore with a DeleteResponseListener that edits the list once the call returns.
 */
package com.tortetro.mmpublications.activity.home.classmanage.adapter;

import android.content.DialogInterface;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.classmanage.ClassMessageListResultInfo;
import com.tortetro.mmpublications.bean.classmanage.TeacherDeleteMessageRequestBean;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
        public final DeleteClickListener deleteClickListener;

        public ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
            this.deleteClickListener = deleteClickListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();

            // 构建请求体：删除指定通知
            TeacherDeleteMessageRequestBean request = new TeacherDeleteMessageRequestBean();
            // The row is looked up by the holder's adapter position at the moment of confirming,
            // not at bind time; both accessors return the same data list, so the message id and
            // the leader id come from one ListBean.
            request.setMessage_id(((ClassMessageListResultInfo.ListBean) TeacherClassMessageListAdapter.dataForDelete(deleteClickListener.adapter)
                    .get(deleteClickListener.holder.getAdapterPosition())).getMessage_id()); // 通知ID
            request.setLeader_id(((ClassMessageListResultInfo.ListBean) TeacherClassMessageListAdapter.dataForDeleteMessage(deleteClickListener.adapter)
                    .get(deleteClickListener.holder.getAdapterPosition())).getLeader_id()); // 教师/领导ID

            // 调用接口执行删除
            AppUtils.sharedStore.request(request, new DeleteResponseListener(this));
        }
    }
