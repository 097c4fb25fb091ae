/*
 * Binds each course row in the in-progress list. It fills in the cover, the name, the training
 * badge, a progress bar and resume prompt parsed from the percent string, and an order-status
 * label. Each holder gets one DeleteCourseTask on its delete view. Rows not marked top get a pin
 * button that moves the row to the front of the list and then sends a stick request for that
 * course. The item's top flag, first set by the fragment on row 0, decides whether a row shows the
 * pin flag or the pin button. OnEmptyListener lets the fragment switch to its empty layout when
 * the last row is deleted.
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

/*
 * 课程集合适配器类
 */
public class NowStudyCourselistAdapter extends BaseQuickAdapter<Mycourselist2ItemBean, BaseViewHolder>
        implements IGxtConstants {
    private Context context;

    public void setEmptyListener(OnEmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    /**
     * Package-private because DeleteResponseListener reads it directly; it may be null, and that
     * caller checks before use.
     */
    OnEmptyListener emptyListener;

    public interface OnEmptyListener{
        void onEmpty();
    }

    public NowStudyCourselistAdapter(Context context, List<Mycourselist2ItemBean> data) {
        super(R.layout.item_nowstudy_course, data);
        this.context=context;
    }
    @Override
    protected void convert(final BaseViewHolder holder, final Mycourselist2ItemBean item) {
        // Any exception while binding, such as a null course_order_status reaching equals, is
        // logged and leaves the row partly filled.
        try{
            ((RelativeLayout)holder.getView(R.id.unlearnlay)).setVisibility(View.GONE);
            ((RelativeLayout)holder.getView(R.id.learnlay)).setVisibility(View.VISIBLE);
            SeekBar course_progress=holder.getView(R.id.seek_progroess);
            course_progress.setEnabled(false);
            final TextView course_study_position=holder.getView(R.id.txt5);

            TextView course_isdreamtrain=holder.getView(R.id.txt7);
            TextView course_name=holder.getView(R.id.txt);//course_name
            final ImageView course_img=holder.getView(R.id.img);

            final View tv_delete=holder.getView(R.id.tv_delete);
            // Holders are recycled, so the delete listener is attached only once per view;
            // DeleteCourseTask reads the position at tap time, so reuse keeps the right row.
            if(!tv_delete.hasOnClickListeners()){
                tv_delete.setOnClickListener(new DeleteCourseTask(NowStudyCourselistAdapter.this,holder));
            }
            bindStickButton(holder,item);

            //课程封面
            if(AppUtils.isNotEmpty(item.getCourse_square_pic())){
                AppUtils.loadImageWithDefaults(mContext,course_img,item.getCourse_square_pic());
            }else{
                course_img.setImageResource(R.drawable.default_glide_load_1);
            }
            //课程名称
            if(AppUtils.isNotEmpty(item.getCourse_name())){
                course_name.setText(item.getCourse_name());
            }else{
                course_name.setText("");
            }//课程梦想训练营
            if(AppUtils.isNotEmpty(item.getTraining_order_status())&&item.getTraining_order_status().equals("1")){
                course_isdreamtrain.setVisibility(View.VISIBLE);
            }else{
                course_isdreamtrain.setVisibility(View.GONE);
            }//学习进度
            if(AppUtils.isNotEmpty(item.getPercent())){
                course_progress.setVisibility(View.VISIBLE);
                course_progress.setPadding(0, 0, 0, 0);
                course_progress.setMax(100);
                // The percent is stripped of "%" and truncated, so "37.50%" becomes 37.5 and then
                // 37; a non-numeric value throws and is logged by the catch.
                course_progress.setProgress(Double.valueOf(item.getPercent().replace("%","")).intValue());
                course_progress.setSecondaryProgress(100);
                // This is an exact string match, so "0.00%" shows the start prompt while "0%"
                // shows the continue prompt.
                if (item.getPercent().equals("0.00%")) {
                    course_study_position.setText("开始学习:  "+item.getPeriod_name());
                } else {
                    course_study_position.setText("继续学习:  "+item.getPeriod_name());
                }
            }else{
                course_progress.setVisibility(View.GONE);
                course_study_position.setText("");
            }
            final TextView course_study_status=holder.getView(R.id.studystatus);

            // Order status "1" or "3" shows an active label, and when course_status is "1" it also
            // replaces the prompt with a completion message. "0" shows awaiting payment, "2" shows
            // expired, and any other value hides the label and clears the prompt.
            if(item.getCourse_order_status().equals("1")||item.getCourse_order_status().equals("3")){//课程状态逻辑
                course_study_status.setVisibility(View.VISIBLE);
                course_study_status.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_style_shape);
                holder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                if(item.getCourse_status().equals("1")){
                    course_study_status.setText("完成学习");
                    course_study_position.setText("太棒啦，你已完成所有课程。");
                }else{
                    course_study_status.setText("正在学习");
                }
            }else if(item.getCourse_order_status().equals("0")){
                course_study_status.setVisibility(View.VISIBLE);
                course_study_status.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_waitpay_style_shape);
                holder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                course_study_status.setText("待支付");
            }else if(item.getCourse_order_status().equals("2")){
                course_study_status.setVisibility(View.VISIBLE);
                course_study_status.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_overtime_style_shape);
                holder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                course_study_status.setText("已过期");
            }else {
                holder.getView(R.id.studystatus).setVisibility(View.GONE);
                course_study_position.setText("");
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
    /*绑定“置顶”功能行为.*/
    private void bindStickButton(final BaseViewHolder holder, Mycourselist2ItemBean item) {
            try{
                ImageView course_iszd=holder.getView(R.id.zd_flag);
                RelativeLayout course_lay_zd=holder.getView(R.id.lay_zd);
                // The top row shows only the pin flag and has no pin button, so only rows not
                // marked top can be moved.
                if(item.isTop()) {
                    course_iszd.setVisibility(View.VISIBLE);
                    course_lay_zd.setVisibility(View.GONE);
                } else {
                    course_iszd.setVisibility(View.GONE);
                    course_lay_zd.setVisibility(View.VISIBLE);
                    // The click listener is set again on every bind of a row that is not top, so
                    // it always holds the current holder.
                    course_lay_zd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                // 操作前先拿到当前的position值
                                int pos = holder.getAdapterPosition();
                                AppUtils.logGxtInfo("当前位置 " + pos);
                                // swap 交换位置
                                Mycourselist2ItemBean itemBean=mData.get(pos);//当前点击的item信息
                                String course_id=itemBean.getCourse_id();
                                // Each pass swaps the clicked row one step forward, so the rows
                                // before it shift down by one and keep their order. For example,
                                // with pos 3: A B C D becomes D B C A, then D A C B, then D A B C.
                                for (int i = 0 ; i < pos; i ++) {
                                    Collections.swap(mData, pos, i);
                                    notifyItemMoved(pos,i);
                                    notifyItemRangeChanged(0, pos);
                                }
                                // Scrolls back to the start so the moved row is in view.
                                getRecyclerView().scrollToPosition(0);

                                //将列表第一position值的item数据更改
                                Mycourselist2ItemBean data0 = mData.get(0);
                                data0.setTop(true);
                                notifyItemChanged(0);
                                //将之前选中的item此selected设为false
                                Mycourselist2ItemBean data1 = mData.get(1);
                                data1.setTop(false);
                                notifyItemChanged(1);
                                //向后台发送置顶课程Course_id
                                Ask4StickorderBean requestBean = new Ask4StickorderBean();
                                requestBean.setCourse_id(course_id);
                                // The screen order comes only from the local moves above, because
                                // the success callback's body is empty.
                                AppUtils.sharedStore.requestForSuccess(requestBean, new INetinfoOnlySuccessListener() {
                                    @Override
                                    public void onAfterNet(Response response, Object token) {
                                    }
                                } );
                            }catch (Exception e){
                                AppUtils.logException(e);
                            }
                        }
                    });
                }
            }catch (Exception e){
                AppUtils.logException(e);
            }
    }
}
