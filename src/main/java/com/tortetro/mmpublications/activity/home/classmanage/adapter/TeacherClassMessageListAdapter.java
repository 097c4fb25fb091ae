/*
 * Shows a teacher's class messages in a BaseQuickAdapter list. convert fills one row from a
 * ListBean and wires three actions: opening the message detail, opening the publish screen in edit
 * mode, and starting the delete chain through DeleteClickListener. The adapter is created without
 * a data list, which is filled elsewhere. The static accessors at the end hand its context and
 * mData list to the delete listeners in this package.
 */
package com.tortetro.mmpublications.activity.home.classmanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.classmanage.ui.ClassMessageDetailActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.MessagePublishEditActivity;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageListResultInfo;
import com.tortetro.mmpublications.customer.RoundImageView;

import java.util.List;

public class TeacherClassMessageListAdapter extends BaseQuickAdapter<ClassMessageListResultInfo.ListBean, BaseViewHolder> {
    public Context context;
    public Gson gson;

    public TeacherClassMessageListAdapter(Context context) {
        super(R.layout.item_teacher_message_list, null);
        this.context = context;
        this.gson = new Gson();
    }

    /**
     * Runs on every bind. The delete listener is given the holder rather than the item, so on
     * confirm the row is found by the holder's position at that time, while the detail and edit
     * listeners capture the item of this bind.
     */
    @Override
    public void convert(BaseViewHolder helper, ClassMessageListResultInfo.ListBean item) {
        // 1. 布局绑定
        LinearLayout llBase = helper.getView(R.id.ll_base);
        RoundImageView userIcon = helper.getView(R.id.iv);
        TextView tvMessageUser = helper.getView(R.id.tv_name);
        TextView tvMessageDate = helper.getView(R.id.tv_time);
        TextView tvMessageTitle = helper.getView(R.id.tv_content);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        ImageView ivEdit = helper.getView(R.id.iv_modify);

        // A null item returns here, leaving the row's views and listeners as any earlier binding
        // set them.
        if (item == null) return;

        //  2. 基础数据绑定
        tvMessageUser.setText(item.getLeader_name());
        tvMessageDate.setText(item.getSend_date());
        // An empty or missing photo URL shows the bundled default avatar; otherwise the image is
        // loaded through AppUtils.
        if (!TextUtils.isEmpty(item.getLeader_photo())) {
            AppUtils.loadImageWithDefaults(this.context, userIcon, item.getLeader_photo(), -1);
        } else {
            userIcon.setImageResource(R.drawable.default_glide_load3);
        }
        tvMessageTitle.setText(item.getMessage_name());


        //  3. 删除按钮点击事件
        ivDelete.setOnClickListener(new DeleteClickListener(this, helper));

        //  4. 整个item点击事件绑定：打开ClassMessageDetailActivity查看详情
        llBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentListDetail = new Intent(context, ClassMessageDetailActivity.class);
                intentListDetail.putExtra("classId", item.getClass_id()); // 班级ID
                intentListDetail.putExtra("messageId", item.getMessage_id()); // 通知ID
                context.startActivity(intentListDetail);
            }
        });

        //  5. 编辑按钮点击事件
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent editIntent = new Intent(context, MessagePublishEditActivity.class); // 通知发布页
                editIntent.putExtra("classId", item.getClass_id()); // 班级ID
                editIntent.putExtra("leaderId", item.getLeader_id()); // 教师/领导ID
                editIntent.putExtra("messageId", item.getMessage_id()); // 通知ID
                // isModify is stored as the String "1", so the receiving screen has to read it as
                // a String extra.
                editIntent.putExtra("isModify", "1"); // 标识为「编辑通知」
                context.startActivity(editIntent);
            }
        });
    }

    // 供删除相关监听器访问上下文与数据源
    public static Context getContextOf(TeacherClassMessageListAdapter adapter) {
        return adapter.context;
    }

    /**
     * Each of these five data accessors returns the adapter's own mData list object, so removing
     * or clearing through them changes exactly what the adapter shows.
     */
    public static List dataForDelete(TeacherClassMessageListAdapter adapter) {
        return adapter.mData;
    }

    public static List dataForDeleteMessage(TeacherClassMessageListAdapter adapter) {
        return adapter.mData;
    }

    public static List dataForCount(TeacherClassMessageListAdapter adapter) {
        return adapter.mData;
    }

    public static List dataForRemove(TeacherClassMessageListAdapter adapter) {
        return adapter.mData;
    }

    public static List dataForClear(TeacherClassMessageListAdapter adapter) {
        return adapter.mData;
    }

}
