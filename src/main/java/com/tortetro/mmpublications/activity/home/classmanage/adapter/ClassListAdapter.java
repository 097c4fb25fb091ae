/*
 * Lists classes by name and description and sends a tap to one of two detail screens, depending on
 * leaderId. A null or empty leaderId opens ClassDetailActivity with the class id, name,
 * description and source. Otherwise TeacherClassDetailActivity opens with leaderId, the class id
 * and the name. setLeaderId and setSource change fields that are read at tap time, so a change
 * also affects rows that are already bound.
 */
package com.tortetro.mmpublications.activity.home.classmanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.classmanage.ui.ClassDetailActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.TeacherClassDetailActivity;
import com.tortetro.mmpublications.bean.classmanage.ClassHomeResultInfo;

public class ClassListAdapter extends BaseQuickAdapter<ClassHomeResultInfo.ListBean, BaseViewHolder> {
    public Context context;
    public String leaderId;
    public String source;

    public ClassListAdapter(Context context) {
        // The adapter starts with a null data list until items are supplied through the base
        // adapter.
        super(R.layout.item_class_list, null);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, final ClassHomeResultInfo.ListBean item) {
        LinearLayout ll_base = helper.getView(R.id.ll_base);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_money = helper.getView(R.id.tv_money);
        // A null item leaves the recycled row's previous text and click listener in place.
        if (item != null) {
            tv_name.setText(item.getClass_name());
            tv_content.setText(item.getClass_desc());
            ll_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.isEmpty treats both null and "" as empty, so either value chooses
                    // the ClassDetailActivity route.
                    if (TextUtils.isEmpty(leaderId)) {
                        Intent intent = new Intent(context, ClassDetailActivity.class);
                        intent.putExtra("classId", item.getClass_id());
                        intent.putExtra("className", item.getClass_name());
                        intent.putExtra("classDesc", item.getClass_desc());
                        // If setSource was never called, this extra is null.
                        intent.putExtra("source", source);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, TeacherClassDetailActivity.class);
                        intent.putExtra("leaderId", leaderId);
                        intent.putExtra("classId", item.getClass_id());
                        intent.putExtra("className", item.getClass_name());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
