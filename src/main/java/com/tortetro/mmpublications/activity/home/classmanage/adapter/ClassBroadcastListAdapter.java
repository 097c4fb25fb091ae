/*
 * Binds class broadcast rows showing the sender's name, the message title, the send date and an
 * avatar, with a default image when no photo URL is given. Tapping a row opens
 * ClassMessageDetailActivity with the class and message ids, but only when userType is "0"; for
 * any other value the tap does nothing.
 */
package com.tortetro.mmpublications.activity.home.classmanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.classmanage.ui.ClassMessageDetailActivity;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageListResultInfo;
import com.tortetro.mmpublications.customer.RoundImageView;

public class ClassBroadcastListAdapter extends BaseQuickAdapter<ClassMessageListResultInfo.ListBean, BaseViewHolder> {
    public Context context;
    public String userType;

    public ClassBroadcastListAdapter(Context context, String userType) {
        // The adapter starts with a null data list, and rows appear once items are supplied
        // through the base adapter.
        super(R.layout.item_class_broadcast_list, null);
        this.context = context;
        this.userType = userType;
    }

    @Override
    public void convert(BaseViewHolder helper, final ClassMessageListResultInfo.ListBean item) {
        LinearLayout ll_base = helper.getView(R.id.ll_base);
        RoundImageView iv = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_content = helper.getView(R.id.tv_content);
        // A null item leaves the recycled row's previous text, image and listener in place.
        if (item != null) {
            tv_name.setText(item.getLeader_name());
            tv_content.setText(item.getMessage_name());
            tv_time.setText(item.getSend_date());
            if (!TextUtils.isEmpty(item.getLeader_photo())) {
                AppUtils.loadImageWithDefaults(context, iv, item.getLeader_photo(), -1);
            } else {
                iv.setImageResource(R.drawable.default_glide_load3);
            }
            // The listener is replaced on every bind, so a tap always uses the item currently
            // shown.
            ll_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Comparing from the literal means a null userType falls through without
                    // throwing.
                    if ("0".equals(userType)) {
                        Intent intent = new Intent(context, ClassMessageDetailActivity.class);
                        intent.putExtra("classId", item.getClass_id());
                        intent.putExtra("messageId", item.getMessage_id());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
