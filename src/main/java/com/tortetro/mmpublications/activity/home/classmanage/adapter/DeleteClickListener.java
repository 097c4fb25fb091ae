/*
 * Handles a click on a row's delete icon by showing a confirmation dialog. Its confirm button
 * leads to ConfirmDeleteListener and the server delete, and its cancel button only closes the
 * dialog.
 */
package com.tortetro.mmpublications.activity.home.classmanage.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;

import app.ui.DialogHelper;

public class  DeleteClickListener implements View.OnClickListener{
        /**
         * The adapter and holder are kept here so that the dialog listeners chained from this
         * object can later find the row's data and update the list.
         */
        public final TeacherClassMessageListAdapter adapter;
        public final BaseViewHolder holder;

        public DeleteClickListener(TeacherClassMessageListAdapter adapter, BaseViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // 弹出确认删除对话框
            DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(TeacherClassMessageListAdapter.getContextOf(adapter));
            builder.setTitle(R.string.prompt);
            builder.setMessage("确定要删除吗？");

            // 确认删除监听器：调用接口删除通知
            ConfirmDeleteListener confirmListener = new ConfirmDeleteListener(this);
            builder.setPositiveButton(R.string.confirm, confirmListener);
            // 取消删除监听器：关闭对话框
            builder.setNegativeButton(R.string.cancel, new CancelDeleteListener(this));

            builder.create().show();
        }
    }
