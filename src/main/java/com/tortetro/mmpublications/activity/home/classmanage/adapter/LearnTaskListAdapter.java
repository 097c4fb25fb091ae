/*
 * Binds each homework task to a numbered row with its name, description and a marker shown when it
 * has feedback, and handles taps on the row. Taps act only when mode is "0": a task of type "1"
 * opens the task detail screen, while type "2" reads a course id and period id from the task's
 * attribute string and starts two chained network requests. The first checks whether the course
 * was bought; only on success does openSteplist query the period and, with its first entry, notify
 * the listener with currentTaskId and open the step list screen.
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
import com.tortetro.mmpublications.activity.courseactivity.SteplistActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.TaskDetailActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.intentbean.Intent2SteplistBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskListResultInfo;
import com.tortetro.mmpublications.bean.classmanage.QueryCourseBuyRequestBean;
import com.tortetro.mmpublications.bean.classmanage.QueryCourseBuyResult;
import com.tortetro.mmpublications.bean.classmanage.QueryCourseBuyResultInfo;
import com.tortetro.mmpublications.bean.classmanage.QueryPeriodInfoRequestBean;
import com.tortetro.mmpublications.bean.classmanage.QueryPeriodInfoResultBean;
import com.tortetro.mmpublications.bean.classmanage.QueryPeriodInfoResultInfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import app.ui.ToastUtil;

import java.util.List;

/**
 * 作业列表Adapter
 */
public class LearnTaskListAdapter extends BaseQuickAdapter<LearnTaskListResultInfo.ListBean, BaseViewHolder> {

    public Context context;
    public String mode;

    public LearnTaskListAdapter(Context context, String mode) {
        super(R.layout.item_assignment_list, null);
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final LearnTaskListResultInfo.ListBean item) {
        View llBase = (LinearLayout) baseViewHolder.getView(R.id.ll_base);
        TextView tvHeader = (TextView) baseViewHolder.getView(R.id.tv_header);
        TextView tvName = (TextView) baseViewHolder.getView(R.id.tv_name);
        TextView tvContent = (TextView) baseViewHolder.getView(R.id.tv_content);
        View tvWatermark = (TextView) baseViewHolder.getView(R.id.tv_watermark);

        if (item != null) {
            tvName.setText(item.getTask_name());
            tvContent.setText(item.getTask_desc());
            // The header is the 1-based row number, so the row at layout position 0 shows "1".
            tvHeader.setText(Integer.toString(baseViewHolder.getLayoutPosition() + 1));
            // A feedback id of "0" hides the marker but keeps its space (INVISIBLE, not GONE), so
            // the row layout does not shift.
            if ("0".equals(item.getFeedback_id())) {
                tvWatermark.setVisibility(View.INVISIBLE);
            } else {
                tvWatermark.setVisibility(View.VISIBLE);
            }

            llBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In any other mode, and for task types other than "1" and "2", the tap does
                    // nothing.
                    if ("0".equals(mode)) {
                        if ("1".equals(item.getTask_type())) {
                            Intent it = new Intent(context, TaskDetailActivity.class);
                            it.putExtra("classId", item.getClass_id());
                            it.putExtra("taskId", item.getTask_id());
                            it.putExtra("taskName", item.getTask_name());
                            it.putExtra("source", "1");
                            context.startActivity(it);
                        } else if ("2".equals(item.getTask_type())) {
                            // Stored before the purchase check so the period query callback can
                            // report which task was tapped; it is set even when the attribute
                            // string turns out to be empty.
                            currentTaskId = item.getTask_id();
                            String task_attrobj = item.getTask_attrobj();
                            if (TextUtils.isEmpty(task_attrobj)) {
                                return;
                            }
                            checkCoursePurchased(task_attrobj);
                        }

                    }
                }
            });
        }

    }

    /**
     * Expects "courseId,periodId": for "12,34" the course id is "12" and the period id "34"; for
     * "12" or "12," (String.split drops trailing empty parts) the period id stays empty, and any
     * parts after the second are ignored. Only the course id goes into the purchase query, while
     * both ids reach openSteplist through the final copies the callback needs.
     */
    public final void checkCoursePurchased(final String courseids) {
        String[] split = courseids.split(",");
        String courseId = "", periodId = "";
        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                courseId = split[i];
            } else if (i == 1) {
                periodId = split[i];
            }
        }

        final QueryCourseBuyRequestBean bean = new QueryCourseBuyRequestBean();
        bean.setCourse_id(courseId);
        final String finalCourseId = courseId;
        final String finalPeriodId = periodId;
        AppUtils.sharedStore.request(bean, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String s, Response response, NetErrorBean errorBean, Object obj) {
                // The course counts as bought only when the response is a QueryCourseBuyResult
                // with data, code "00" and order status "1" or "3"; every other outcome, including
                // a null response, shows the same not-purchased toast.
                if (response != null && response instanceof QueryCourseBuyResult) {
                    QueryCourseBuyResult courseBuyResult = (QueryCourseBuyResult) response;
                    QueryCourseBuyResultInfo rlt_data = courseBuyResult.getRlt_data();
                    if (rlt_data != null) {
                        if ("00".equals(courseBuyResult.getRlt_code())) {
                            if ("1".equals(rlt_data.getOrder_status()) || "3".equals(rlt_data.getOrder_status())) {
                                //已购买该课程
                                openSteplist(finalCourseId, finalPeriodId, rlt_data.getCourse_name());
                            } else {//未购买该课程
                                ToastUtil.showToast(context, "您未购买该课程");
                            }
                        } else {
                            ToastUtil.showToast(context, "您未购买该课程");
                        }
                    } else {
                        ToastUtil.showToast(context, "您未购买该课程");
                    }
                } else {
                    ToastUtil.showToast(context, "您未购买该课程");
                }

            }
        });
    }

    /**
     * Holds the id from the most recent type-2 tap; it is read later, when the period query
     * answers, not at the time of the tap.
     */
    public String currentTaskId;//当前任务id

    /**
     * Queries the period for the given course and period id and uses only the first entry of the
     * returned list; a null response, another response type, empty data or an empty list ends
     * silently with no toast and no screen.
     */
    public final void openSteplist(final String courseid, String periodid, final String coursename) {
        final QueryPeriodInfoRequestBean bean = new QueryPeriodInfoRequestBean();
        bean.setCourse_id(courseid);
        bean.setPeriod_id(periodid);
        AppUtils.sharedStore.request(bean, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String s, Response response, NetErrorBean errorBean, Object obj) {
                if (response != null && response instanceof QueryPeriodInfoResultBean) {
                    QueryPeriodInfoResultBean periodinfo = (QueryPeriodInfoResultBean) response;
                    QueryPeriodInfoResultInfo rlt_data = periodinfo.getRlt_data();
                    if (rlt_data != null) {
                        List<QueryPeriodInfoResultInfo.ListBean> list = rlt_data.getList();
                        if (list != null && list.size() > 0) {
                            QueryPeriodInfoResultInfo.ListBean listBean = list.get(0);
                            if (listBean != null) {
                                // The listener is told before the step list screen starts, and
                                // only on this success path.
                                if (listener != null) {//传递当前点击的作业id
                                    listener.onTaskSelected(currentTaskId);
                                }
                                Intent intent = new Intent(context, SteplistActivity.class);
                                Intent2SteplistBean b = new Intent2SteplistBean();
                                // The course id and name come from the caller, while the period
                                // fields come from the query result, so the period id sent is the
                                // one the server returned rather than the one parsed from the
                                // task.
                                b.courseid = courseid;
                                b.periodname = listBean.getPeriod_name();
                                b.coursename = coursename;
                                // No lesson is chosen, so the lesson id is passed empty.
                                b.lessonid = "";
                                b.periodid = listBean.getPeriod_id();
                                b.period_pic = listBean.getPeriod_pic();
                                b.training_id = listBean.getTraining_id();
                                b.training_name = listBean.getTraining_name();
                                intent.putExtra("GEC_INTENT_KEY", b);
                                context.startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Optional; when null the step list still opens but nobody is told which task was picked.
     */
    public OnTaskSelectListener listener;

    public void setListener(OnTaskSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 选择作业接口
     */
    public interface OnTaskSelectListener {

        /**
         * Receives currentTaskId as it stands when the period query succeeds.
         */
        void onTaskSelected(String currentTaskId);
    }
}
