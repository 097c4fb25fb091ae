/*
 * Binds course rows for a selectable list. Each row shows the course picture, name, progress bar
 * and study prompt. Tapping a row toggles its course id in selectedCourseIds and hands that list
 * to a SelectionListener. convert redraws each row's tick icon from that list, so selection
 * survives row recycling. bindStickClick is a separate binding for a pin-to-top control: it moves
 * a row to the front of mData, refreshes the affected rows and sends the new top course id to the
 * server.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 添加多个课程的适配器
 */
public class AddCourseAdapter extends BaseQuickAdapter<Mycourselist2ItemBean, BaseViewHolder> implements IGxtConstants {

    /**
     * Rows inflate from item_add_course, and data is the list the adapter both displays and
     * reorders. Image loading in convert uses the base adapter's mContext, not this field.
     */
    public AddCourseAdapter(Context context, List<Mycourselist2ItemBean> data) {
        super(R.layout.item_add_course, data);
        this.context = context;
    }

    /**
     * 填充数据
     */
    @Override
    public void convert(BaseViewHolder helper, Mycourselist2ItemBean bean) {
        try {
            // Every row shows the learning layout. The unlearned layout is hidden on each bind so
            // a recycled view never shows both.
            RelativeLayout layUnlearn = helper.getView(R.id.unlearnlay);
            // 隐藏未学习布局
            layUnlearn.setVisibility(View.GONE);
            RelativeLayout rlLayLearing = helper.getView(R.id.learnlay);
            // 设置可见
            rlLayLearing.setVisibility(android.view.View.VISIBLE);


            //中间 的进度
            SeekBar seekBar = helper.getView(R.id.seek_progroess);
            // 禁止拖动进度条
            seekBar.setEnabled(false);

            //继续学习
            TextView learning_bar = helper.getView(R.id.txt5);



            TextView finished_bar = helper.getView(R.id.txt7);

            //课程名称
            TextView course_name = helper.getView(R.id.txt);
            //课程图片
            ImageView course_pic = helper.getView(R.id.img);

            // The icon is worked out from selectedCourseIds on every bind rather than kept in the
            // view, so a recycled view gets the right state for its new course.
            ImageView selectIcon = helper.getView(R.id.iv_select);
            if (selectedCourseIds.contains(bean.getCourse_id())) {
                selectIcon.setImageResource(R.drawable.icon_selected); // 选中图标
            } else {
                selectIcon.setImageResource(R.drawable.icon_noselect); // 未选中图标
            }
            // Each bind replaces the row's click listener, and the position passed here is the one
            // at bind time.
            bindSelectClick( helper.itemView, helper.getAdapterPosition(), bean.getCourse_id());

            //课程图片
            if (AppUtils.isNotEmpty(bean.getCourse_square_pic())) {
                AppUtils.loadImageWithDefaults(mContext, course_pic, bean.getCourse_square_pic());
            } else {
                course_pic.setImageResource(R.drawable.default_glide_load_1);
            }
            //课程名称
            if (AppUtils.isNotEmpty(bean.getCourse_name())) {
                course_name.setText(bean.getCourse_name());
            } else {
                course_name.setText("");
            }
            //训练订单状态为1时显示
            if (AppUtils.isNotEmpty(bean.getTraining_order_status()) && bean.getTraining_order_status().equals("1")) {
                finished_bar.setVisibility(View.VISIBLE);
            } else {
                finished_bar.setVisibility(View.GONE);
            }
            //课程进度
            if (AppUtils.isNotEmpty(bean.getPercent())) {
                seekBar.setVisibility(View.VISIBLE);
                seekBar.setPadding(0, 0, 0, 0);
                seekBar.setMax(100);
                // Percent arrives as text such as "45.50%". The sign is stripped, 45.5 is parsed
                // and then truncated to 45. A non-numeric value throws, and the catch below logs
                // it, which leaves the rest of the row unbound.
                seekBar.setProgress(Double.valueOf(bean.getPercent().replace("%", "")).intValue());
                seekBar.setSecondaryProgress(100);

                // Only the exact text "0.00%" counts as not started, so "0%" would show the
                // continue prompt.
                if (bean.getPercent().equals("0.00%")) {
                    learning_bar.setText("开始学习:  " + bean.getPeriod_name());
                } else {
                    learning_bar.setText("继续学习:  " + bean.getPeriod_name());
                }
            } else {
                seekBar.setVisibility(View.GONE);
                learning_bar.setText("");
            }
            //课程结束时的提示
            if (bean.getCourse_status().equals("1")) {
                learning_bar.setText("太棒啦，你已完成所有课程。");
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    //置顶布局 -> 针对1，2个item绑定
    public final void bindStickClick(final BaseViewHolder holder, Mycourselist2ItemBean bean) {
        try {
            //执行置顶动作
            ImageView zd_flag = holder.getView(R.id.zd_flag);
            //置顶布局
            RelativeLayout lay_zd = holder.getView(R.id.lay_zd);
            // A pinned row shows only the flag and gets no pin button. Every other row gets the
            // button and a click listener.
            if (bean.isTop()) {//是否需要置顶
                zd_flag.setVisibility(View.VISIBLE);
                lay_zd.setVisibility(View.GONE);
            } else {
                zd_flag.setVisibility(View.GONE);
                lay_zd.setVisibility(View.VISIBLE);
                lay_zd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The position is read at click time, not bind time, because earlier
                            // pins may have moved this row.
                            final int position = holder.getAdapterPosition();//获取adapter中的当前位置
                            AppUtils.logGxtInfo("当前位置 " + position);
                            //获取需要置顶的bean对象
                            final String course_id = mData.get(position).getCourse_id();
                            // Each pass swaps the clicked item with slot i, which rotates it to
                            // the front and keeps the others in order. With [A,B,C,D] and D
                            // clicked at 3, the list goes [D,B,C,A], then [D,A,C,B], then
                            // [D,A,B,C].
                            for (int i = 0; i < position; i++) {
                                //交换位置
                                Collections.swap(mData, position, i);
                                //刷新交错位的项
                                notifyItemRangeChanged(0, position);
                            }
                            if (position > 0) {
                                //刷新列表项
                                notifyItemMoved(position, 0);
                            }
                            //对RecyclerView进行置顶动作
                            getRecyclerView().scrollToPosition(0);
                            //标记第一项为置顶
                            mData.get(0).setTop(true);
                            // Item 0 is now flagged, and the next lines clear the flag on item 1,
                            // the row that was first before the move. This needs at least two
                            // items: otherwise get(1) throws and the catch logs it, so the server
                            // call is skipped.
                            notifyItemChanged(0);
                            //取消第二项的置顶标识
                            mData.get(1).setTop(false);
                            notifyItemChanged(1);
                            //调用后台进行置顶接口调用
                            Ask4StickorderBean ask4Stickorder = new Ask4StickorderBean();
                            ask4Stickorder.setCourse_id(course_id);
                            // The response is ignored. The local order has already changed and is
                            // not rolled back, whatever the server returns.
                            AppUtils.sharedStore.sendStickOrder(ask4Stickorder, new INetinfoOnlySuccessListener() {
                                @Override
                                public void onAfterNet(Response response, Object first_stage_listLEntity) {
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

    /**
     * Holds the course ids of ticked rows. The listener receives this same list instance on each
     * change.
     */
    public ArrayList<String> selectedCourseIds = new ArrayList<>();
    public SelectionListener listener;
    public Context context;
    /**
     * Membership is toggled rather than added, so an id appears at most once in the list.
     */
    public final void bindSelectClick(View itemView, final int position, final String courseId) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换选中状态
                if (selectedCourseIds.contains(courseId)) {
                    selectedCourseIds.remove(courseId);
                } else {
                    selectedCourseIds.add(courseId);
                }
                // 通知监听器选中课程变化
                if (listener != null) {
                    // Without a listener the id is still toggled, but the row is not redrawn until
                    // its next bind.
                    notifyItemChanged(position); // 刷新当前项UI
                    listener.onSelectionChanged(selectedCourseIds);
                }
            }
        });
    }

    /**
     * 设置选中状态变化的监听器
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * 选择状态变化监听器接口
     */
    public interface SelectionListener {
        void onSelectionChanged(ArrayList<String> selectedIds);
    }
}
