/*
 * Binds each course row: cover, name, training badge, a read-only progress bar with a start or
 * continue line, and an order-status badge. It also lets any row except the pinned one be moved to
 * the top. Pinning reorders the adapter's data list in place, moves the pin flag to the new first
 * row, and sends a stick-order request whose reply is ignored. Each bind runs inside a try block,
 * so a bad row is only logged.
 */
package com.tortetro.mmpublications.activity.myactivity.mycourse;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.course.mycourselist2.Ask4StickorderBean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Mycourselist2ItemBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.Collections;
import java.util.List;

public class OtherCourselistAdapter extends BaseQuickAdapter<Mycourselist2ItemBean, BaseViewHolder> implements IGxtConstants {
    public Context context;

    //第一次添加适配器数据。参数1：上下文。参数二：数据list
    public OtherCourselistAdapter(Context context, List<Mycourselist2ItemBean> data) {
        super(R.layout.item_other_course, data);
        this.context = context;
    }

    @Override
    public void convert(final BaseViewHolder holder, Mycourselist2ItemBean item) {
        try {
            ((RelativeLayout) holder.getView(R.id.unlearnlay)).setVisibility(View.GONE);
            ((RelativeLayout) holder.getView(R.id.learnlay)).setVisibility(View.VISIBLE);

            SeekBar seek = holder.getView(R.id.seek_progroess);
            // Disabled so the bar only displays progress and cannot be dragged.
            seek.setEnabled(false);
            TextView studystate = holder.getView(R.id.txt5);//最近一次操作
            TextView trage = holder.getView(R.id.txt7);//特训图标
            TextView name = holder.getView(R.id.txt);//课程名字
            ImageView img = holder.getView(R.id.img);//课程封面

            // Runs first so the pin controls are set even if a later step throws.
            bindTopState(holder, item);
            //显示课程封面
            if (AppUtils.isNotEmpty(item.getCourse_square_pic())) {
                AppUtils.loadImageWithDefaults(mContext, img, item.getCourse_square_pic());
            } else {
                img.setImageResource(R.drawable.default_glide_load_1);
            }
            //显示名字
            if (AppUtils.isNotEmpty(item.getCourse_name())) {
                name.setText(item.getCourse_name());
            } else {
                name.setText("");
            }

            //是否显示特训图标
            if (AppUtils.isNotEmpty(item.getTraining_order_status()) && item.getTraining_order_status().equals("1")) {
                trage.setVisibility(View.VISIBLE);
            } else {
                trage.setVisibility(View.GONE);
            }

            //对seek设置进度
            if (AppUtils.isNotEmpty(item.getPercent())) {
                seek.setVisibility(View.VISIBLE);
                seek.setPadding(0, 0, 0, 0);
                seek.setMax(100);
                // Percent arrives as text: "37.50%" becomes 37.5, then 37 on the 0–100 scale. Text
                // that isn't a number throws, and the catch logs it, leaving the row partly bound.
                seek.setProgress(Double.valueOf(item.getPercent().replace("%", "")).intValue());
                seek.setSecondaryProgress(100);

                // Only the exact text "0.00%" counts as not started; "0%" would get the continue
                // prefix.
                if (item.getPercent().equals("0.00%")) {
                    studystate.setText("开始学习:  " + item.getPeriod_name());
                } else {
                    studystate.setText("继续学习:  " + item.getPeriod_name());
                }
            } else {
                seek.setVisibility(View.GONE);
                studystate.setText("");
            }

            //学习中的四种状态
            TextView status_txt = holder.getView(R.id.studystatus);

            // Order status 1 or 3 shows a learning badge, 0 a pending-payment badge and 2 an
            // expired badge; any other value hides the badge. A null status throws at this first
            // equals and is caught below.
            if (item.getCourse_order_status().equals("1") || item.getCourse_order_status().equals("3")) {
                status_txt.setVisibility(View.VISIBLE);
                status_txt.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_style_shape);

                holder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                if (item.getCourse_status().equals("1")) {
                    status_txt.setText("完成学习");
                    // Overwrites the start or continue line set above once the course is complete.
                    studystate.setText("太棒啦，你已完成所有课程。");
                } else {
                    status_txt.setText("正在学习");
                }
            } else if (item.getCourse_order_status().equals("0")) {//待支付
                status_txt.setVisibility(View.VISIBLE);
                status_txt.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_waitpay_style_shape);

                holder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                status_txt.setText("待支付");
            } else if (item.getCourse_order_status().equals("2")) {//过期
                status_txt.setVisibility(View.VISIBLE);
                status_txt.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_overtime_style_shape);

                holder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                status_txt.setText("已过期");
            } else {
                holder.getView(R.id.studystatus).setVisibility(View.GONE);
                studystate.setText("");
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The row flagged as top shows the pin icon, and every other row shows the pin button instead.
     */
    public final void bindTopState(final BaseViewHolder holder, Mycourselist2ItemBean item) {
        try {
            ImageView iv_top=holder.getView(R.id.iv_top);
            RelativeLayout rl_top=holder.getView(R.id.rl_top);
            if (item.isTop()) {
                iv_top.setVisibility(View.VISIBLE);
                rl_top.setVisibility(View.GONE);
            } else {
                iv_top.setVisibility(View.GONE);
                rl_top.setVisibility(View.VISIBLE);
                // A new listener is set on each bind, and it reads the holder's position at click
                // time, so the position stays right after rows move.
                rl_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // getAdapterPosition returns -1 while the row is being removed;
                            // mData.get(-1) then throws, and the catch logs it.
                            final int curr = holder.getAdapterPosition();
                            AppUtils.logGxtInfo("当前位置 " + curr);
                            final String courseId = mData.get(curr).getCourse_id();
                            // Swapping curr with each earlier index in turn moves the tapped row
                            // to the front and shifts the others down by one in their old order:
                            // [A,B,C,D] with curr 3 becomes [D,B,C,A], then [D,A,C,B], then
                            // [D,A,B,C].
                            for (int i = 0; i < curr; i++) {

                                Collections.swap(mData, curr, i);
                                notifyItemMoved(curr, i);

                                // Rebinds the first curr rows so their contents match the
                                // reordered data.
                                notifyItemRangeChanged(0, curr);//告诉更新范围

                            }
                            //　回到初始位置
                            getRecyclerView().scrollToPosition(0);

                            // The row that was at index 0 is now at index 1, so these two flags
                            // move the pin. Index 1 exists because the tapped row was not row 0.
                            mData.get(0).setTop(true);
                            notifyItemChanged(0);
                            mData.get(1).setTop(false);
                            notifyItemChanged(1);

                            //　提交置顶一个课程的请求
                            Ask4StickorderBean ask = new Ask4StickorderBean();
                            ask.setCourse_id(courseId);
                            // The list is reordered before the request goes out, and the success
                            // callback does nothing, so the reply never changes what is shown.
                            AppUtils.sharedStore.askStickOrder(ask, new INetinfoOnlySuccessListener() {
                                @Override
                                public void onAfterNet(Response rlt, Object tag) {
                                }
                            });

                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }

                });
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
