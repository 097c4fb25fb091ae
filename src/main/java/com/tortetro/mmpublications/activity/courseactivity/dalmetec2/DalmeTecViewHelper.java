/*
 * Binds the bottom action bar of a recording homework step. All data is read from the host's
 * activity data map under the Daa_ keys. bindRecordViews finds views through the host, and refresh
 * calls it; bindItemView does the same through an adapter view holder, differing in a few texts.
 * Submit mode, where "Daa_SubmitHomework" equals "0", and generate mode, where the step type is
 * "14", choose which layout shows. isAllRecorded and canSubmit then set button colours and texts.
 * A click either submits through RecordHelper or opens GenSongWebViewActivity. The class also acts
 * as RecordHelper's callback and as the CourseStepSource that StepCompletePresenter reads,
 * refreshing homework after a submit.
 */
package com.tortetro.mmpublications.activity.courseactivity.dalmetec2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.checks.AppUtils;

import app.AppConstants;

import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.songrepeat.GenSongWebViewActivity;
import com.tortetro.mmpublications.bean.activity.dalmetec.IRRA;
import com.tortetro.mmpublications.bean.activity.dalmetec.DalmetecActivityDataBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.GenSongWebViewBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.util.IGxtConstants;

import record.RecordHelper;

public class DalmeTecViewHelper implements IGxtConstants, AppConstants, IRRA, RecordHelper.Callback, CourseStepSource {

    public RecordHelper recordHelper;
    /**
     * Initialised on every binding in submit mode, so init may run more than once for one helper.
     */
    public final StepCompletePresenter playerHelper;
    public ViewHost host;
    public final Activity activity;

    public DalmeTecViewHelper(ViewHost host) {
        this.host = host;
        activity = host.getActivity();
        recordHelper = new RecordHelper(this);
        playerHelper = new StepCompletePresenter(this);
    }


    /**
     * Supplies views, the shared data map and the activity; refreshHomework is called after a
     * submit.
     */
    public interface ViewHost {

        View onFindViewById(int idResId);

        DalmetecActivityDataBean getActivityData();

        void refreshHomework();

        Activity getActivity();
    }

    public void bindRecordViews() {
        // The map entry must hold a Stepinfo; its step type is read below, so a missing entry
        // throws. Here that is caught only when called through refresh.
        final Stepinfo stepInfo = (Stepinfo) host.getActivityData().get("Daa_Stepinfo");

        TextView btn_recinfo = (TextView) host.onFindViewById(R.id.btn_recinfo);
        RelativeLayout lay_nogenlay = (RelativeLayout) host.onFindViewById(R.id.lay_nogenlay);
        RelativeLayout lay_genlay = (RelativeLayout) host.onFindViewById(R.id.lay_genlay);
        RelativeLayout lay_bottom = (RelativeLayout) host.onFindViewById(R.id.lay_bottom);

        String submit_homework = (String) host.getActivityData().get("Daa_SubmitHomework");
        // 是否为提交改造模式
        final boolean submitMode = (AppUtils.isNotEmpty(submit_homework) && submit_homework.equals("0")) ? true : false;

        if (submitMode) {
            playerHelper.init();
        }
        // 是否为可生成改造模式
        final boolean genMode = stepInfo.getStep_type().equals("14");
        if (genMode) {
            lay_genlay.setVisibility(View.VISIBLE);
            lay_nogenlay.setVisibility(View.GONE);
        } else {
            lay_genlay.setVisibility(View.GONE);
            // In submit mode without generation the whole bottom bar is hidden and the method
            // returns before any listener is set.
            if (submitMode) {
                lay_bottom.setVisibility(View.GONE);
                return;
            }
            lay_nogenlay.setVisibility(View.VISIBLE);
        }

        // Computed once per binding for colours and texts; the generate click checks isAllRecorded
        // again at click time.
        final boolean allRecorded = isAllRecorded();
        final boolean canSubmit = canSubmit();


        // The generate layout is visible here exactly when genMode is true, since both branches
        // above set its visibility.
        if (lay_genlay.getVisibility() == View.VISIBLE) {
            TextView recinfoTv = (TextView) host.onFindViewById(R.id.btn_recinfo);
            if (allRecorded) {
                recinfoTv.setBackgroundResource(R.drawable.shape_fread_recinfo_green);
                recinfoTv.setText("提交作业");
            } else {
                recinfoTv.setText("未完成全部录音");
                recinfoTv.setBackgroundResource(R.drawable.shape_fread_recinfo);
            }
            final TextView submitV = (TextView) host.onFindViewById(R.id.btn_submit);
            if (submitMode) {
                // In submit mode only the generate button remains, with no separate submit button.
                submitV.setVisibility(View.GONE);
            } else {
                submitV.setVisibility(View.VISIBLE);
                submitV.setBackgroundResource(canSubmit ? R.drawable.shape_fread_recinfo_green : R.drawable.shape_fread_recinfo);
                submitV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recordHelper.submitHomework();
                    }
                });
            }

            //生成改造按钮
            btn_recinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Rechecked because the homework data may have changed since the views were
                    // bound.
                    if (isAllRecorded()) {
                        Intent intent = new Intent(activity, GenSongWebViewActivity.class);

                        GenSongWebViewBean genSongWebViewBean = new GenSongWebViewBean();
                        genSongWebViewBean.customer_id = AppUtils.networkHelper.getCustomerId();
                        genSongWebViewBean.stepinfo = stepInfo;
                        // The step, homework and step model are bundled into one bean and passed
                        // under the "INTENT_VALUE" extra.
                        Ans4Gethomework ans4Gethomework = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
                        genSongWebViewBean.ans4Gethomework = ans4Gethomework;
                        Ans4Stepmodel stepmodel = (Ans4Stepmodel) host.getActivityData().get("Daa_Stepmodel");
                        genSongWebViewBean.ans4Stepmodel = stepmodel;
                        intent.putExtra("INTENT_VALUE", genSongWebViewBean);
                        host.getActivity().startActivity(intent);
                    } else {
                        AppUtils.showShortToast("不可以生成音频");
                    }
                }
            });
        } else {
            // 提交按钮
            final TextView btn_submit = (TextView) host.onFindViewById(R.id.btn_nogen_submit);
            // Grey or green background and text both follow canSubmit; the click always calls
            // submitHomework regardless of state.
            btn_submit.setBackgroundResource(canSubmit ? R.drawable.shape_fread_recinfo_green : R.drawable.shape_fread_recinfo);
            btn_submit.setText(canSubmit ? "提交作业" : "未完成全部录音");
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordHelper.submitHomework();
                }
            });
        }
    }

    /**
     * Same flow as bindRecordViews, using views from an adapter holder. The generate button reads
     * "连起来听" when all parts are recorded. A status of "3" or "4" forces the submit text while the
     * background stays grey. Exceptions are logged rather than thrown.
     */
    public void bindItemView(BaseViewHolder holder) {
        try {
            final Stepinfo stepInfo = (Stepinfo) host.getActivityData().get("Daa_Stepinfo");

            TextView btn_recinfo = (TextView) holder.getView(R.id.btn_recinfo);
            RelativeLayout lay_nogenlay = (RelativeLayout) holder.getView(R.id.lay_nogenlay);
            RelativeLayout lay_genlay = (RelativeLayout) holder.getView(R.id.lay_genlay);
            RelativeLayout lay_bottom = (RelativeLayout) holder.getView(R.id.lay_bottom);

            String submit_homework = (String) host.getActivityData().get("Daa_SubmitHomework");
            // 是否为提交改造模式
            final boolean submitMode = (AppUtils.isNotEmpty(submit_homework) && submit_homework.equals("0")) ? true : false;

            // As in bindRecordViews, this runs each time the item is bound in submit mode.
            if (submitMode) {
                playerHelper.init();
            }
            // 是否为可生成改造模式
            final boolean genMode = stepInfo.getStep_type().equals("14");
            if (genMode) {
                lay_genlay.setVisibility(View.VISIBLE);
                lay_nogenlay.setVisibility(View.GONE);
            } else {
                lay_genlay.setVisibility(View.GONE);
                if (submitMode) {
                    lay_bottom.setVisibility(View.GONE);
                    // Returning from inside the try skips all listener setup for this item.
                    return;
                }
                lay_nogenlay.setVisibility(View.VISIBLE);
            }

            final boolean allRecorded = isAllRecorded();
            final boolean canSubmit = canSubmit();


            if (lay_genlay.getVisibility() == View.VISIBLE) {
                TextView recinfoTv = (TextView) holder.getView(R.id.btn_recinfo);
                if (allRecorded) {
                    recinfoTv.setBackgroundResource(R.drawable.shape_fread_recinfo_green);
                    recinfoTv.setText("连起来听");

                } else {
                    recinfoTv.setText("未完成全部录音");
                    recinfoTv.setBackgroundResource(R.drawable.shape_fread_recinfo);
                }
                final TextView submitV = (TextView) holder.getView(R.id.btn_submit);
                if (submitMode) {
                    submitV.setVisibility(View.GONE);
                } else {
                    submitV.setVisibility(View.VISIBLE);
                    submitV.setBackgroundResource(canSubmit ? R.drawable.shape_fread_recinfo_green : R.drawable.shape_fread_recinfo);
                    submitV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            recordHelper.submitHomework();
                        }
                    });
                }

                //生成改造按钮
                btn_recinfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (isAllRecorded()) {
                            Intent intent = new Intent(activity, GenSongWebViewActivity.class);

                            GenSongWebViewBean genSongWebViewBean = new GenSongWebViewBean();
                            genSongWebViewBean.customer_id = AppUtils.networkHelper.getCustomerId();
                            genSongWebViewBean.stepinfo = stepInfo;
                            Ans4Gethomework ans4Gethomework = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
                            genSongWebViewBean.ans4Gethomework = ans4Gethomework;
                            Ans4Stepmodel ans4Stepmodel = (Ans4Stepmodel) host.getActivityData().get("Daa_Stepmodel");
                            genSongWebViewBean.ans4Stepmodel = ans4Stepmodel;
                            intent.putExtra("INTENT_VALUE", genSongWebViewBean);
                            host.getActivity().startActivity(intent);
                        } else {
                            AppUtils.showShortToast("不可以生成音频");
                        }
                    }
                });
            } else {
                // 提交按钮
                final TextView btn_submit = (TextView) holder.getView(R.id.btn_nogen_submit);
                btn_submit.setBackgroundResource(canSubmit ? R.drawable.shape_fread_recinfo_green : R.drawable.shape_fread_recinfo);
                btn_submit.setText(canSubmit ? "提交作业" : "未完成全部录音");
                // canSubmit is false for these statuses, so only the text changes here, not the
                // background.
                String homeworkStatus = (String) host.getActivityData().get("Daa_HomeworkStatus");
                if (AppUtils.isNotEmpty(homeworkStatus) && (homeworkStatus.equals("3") || homeworkStatus.equals("4"))) {
                    btn_submit.setText("提交作业");
                }
                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recordHelper.submitHomework();
                    }
                });
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Wraps bindRecordViews so any exception during rebinding, such as a missing map entry, is
     * logged instead of propagated.
     */
    public void refresh() {
        try {
            bindRecordViews();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 是否录制完成
     */
    public boolean isAllRecorded() {
        // Complete when the homework list has at least as many entries as the step model has
        // parts. For example, 3 entries against 4 parts gives false, and 5 against 4 gives true. A
        // missing model, homework, result data or list also gives false.
        Ans4Gethomework ans4Gethomework = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
        Ans4Stepmodel stepmodel = (Ans4Stepmodel) host.getActivityData().get("Daa_Stepmodel");
        boolean allRecorded = true;
        if (stepmodel == null || stepmodel.getRlt_data() == null) {
            allRecorded = false;
        } else if (ans4Gethomework == null || ans4Gethomework.getRlt_data() == null
                || ans4Gethomework.getRlt_data().getList() == null
                || ans4Gethomework.getRlt_data().getList().size() < stepmodel.getRlt_data().size()) {
            allRecorded = false;
        }
        return allRecorded;
    }

    /**
     * Requires homework data, fewer submissions than the maximum, every part recorded, and a
     * status other than "3" or "4". For example, 2 of 3 submissions, all recorded, with status "1"
     * gives true; 3 of 3 gives false. The counts are parsed with Integer.valueOf, which throws
     * NumberFormatException on non-numeric text.
     */
    public boolean canSubmit() {
        Ans4Gethomework ans4Gethomework = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
        if (ans4Gethomework == null) return false;
        String homeworkStatus = (String) host.getActivityData().get("Daa_HomeworkStatus");
        int submit_times = Integer.valueOf(ans4Gethomework.getRlt_data().getSubmit_times());
        int max_times = Integer.valueOf(ans4Gethomework.getRlt_data().getMax_times());
        if (submit_times < max_times) {
            return isAllRecorded() && !"4".equals(homeworkStatus) && !"3".equals(homeworkStatus) ? true : false;
        } else {
            return false;
        }
    }

    /**
     * Returns the same Stepinfo entry as getStepInfo.
     */
    @Override
    public Stepinfo getStepInfo2() {
        return (Stepinfo) host.getActivityData().get("Daa_Stepinfo");
    }

    @Override
    public Stepinfo getStepInfo() {
        return (Stepinfo) host.getActivityData().get("Daa_Stepinfo");
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return (Ans4Stepmodel) host.getActivityData().get("Daa_Stepmodel");
    }

    /**
     * After RecordHelper reports a submit, the host reloads the homework data.
     */
    @Override
    public void onSubmitted() {
        host.refreshHomework();
    }

    /**
     * Index changes need no handling here.
     */
    @Override
    public void onIndexChanged(int index) {

    }

    @Override
    public Activity onGetContext() {
        return activity;
    }

}
