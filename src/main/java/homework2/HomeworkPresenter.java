/*
 * Drives homework checking and submission for a course step. It asks the server for the step's
 * homework, chooses a dialog, toast or navigation from the returned status and counts, and posts
 * the submission. Both gethomework requests end with a tag, HOMEWORK_CHECK or HOMEWORK_SUBMIT, and
 * dispatchHomework routes on the addParam matching that tag. A successful submit posts step
 * completion through StepCompletePresenter, whose onStepChanged callback shows the success dialog.
 * The last fetched homework stays in homeworkResult for the remaining-times dialog, and
 * firstSubmit decides whether that dialog comes before posting.
 */
package homework2;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4submithomework;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.util.BaseDoer;

import app.common.LoadingDialog;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.ui.DialogHelper;
import app.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeworkPresenter extends BaseDoer implements INetinfoListener, CourseStepSource, StepCompletePresenter.StepListener {
    public HomeworkHost host;
    public HomeworkCallback callback;
    /**
     * Tag that routes a gethomework result to handleCheckResult; onFailuerAfterNet compares
     * against the same literal to decide whether to go back.
     */
    public final String checkAction = "HOMEWORK_CHECK";
    /**
     * Tag that routes a gethomework result to handleSubmitResult.
     */
    public final String submitAction = "HOMEWORK_SUBMIT";
    public NetAskAnsDoer netDoer;
    /**
     * Posts step completion after a successful submit and reports back through onStepChanged.
     */
    public StepCompletePresenter stepSubmitter;
    /**
     * While true, submitNow shows the remaining-times dialog instead of posting, and the success
     * dialog appears after submitting; changed only through setFirstSubmit.
     */
    public boolean firstSubmit = true;//第一次提交共弹出2个框
    /**
     * Only the value "2" changes behaviour: both handlers then skip comparing the returned list
     * with the step models.
     */
    public String courseType = "";
    /**
     * The remaining-times dialog reads its counts from here, so a gethomework success must come
     * before that dialog.
     */
    public Ans4Gethomework homeworkResult;
    /**
     * Shown when the remaining-times dialog is confirmed; hidden by any network failure and by the
     * submit response.
     */
    public LoadingDialog loadingDialog;

    /**
     * Registers this object as both network listener and step listener; the host must already
     * return a context, since the loading dialog is built from it here.
     */
    public HomeworkPresenter(HomeworkHost host, HomeworkCallback callback) {
        super(host);
        this.host = host;
        this.callback = callback;
        this.netDoer = new NetAskAnsDoer(this);
        this.stepSubmitter = new StepCompletePresenter(this);
        stepSubmitter.setListener(this);
        loadingDialog = new LoadingDialog(host.onGetContext(), null);
    }

    /**
     * Trial steps are skipped silently; otherwise the request list is course id, step id, then the
     * check tag.
     */
    public void requestCheck() {
        if (host.getStepInfo().istry() == false) {
            List<Object> list = new ArrayList<>();
            list.add(host.getStepInfo().getCourse_id());//课程id
            list.add(host.getStepInfo().getStep_id());
            list.add(checkAction);
            netDoer.netInfo(list, "/course/gethomework.json");
        }
    }

    /**
     * Same request as requestCheck but with the submit tag; trial steps get a toast instead of a
     * request.
     */
    public void fetchHomeworkForSubmit() {
        if (host.getStepInfo().istry() == false) {
            List<Object> list = new ArrayList<>();
            list.add(host.getStepInfo().getCourse_id());//课程id
            list.add(host.getStepInfo().getStep_id());
            list.add(submitAction);
            netDoer.netInfo(list, "/course/gethomework.json");
        } else {
            ToastUtil.showToast(jjBaseContext, "\u5f53\u524d\u4e3a\u8bd5\u7528\u8bfe\u7a0b\uff0c\u6b64\u529f\u80fd\u6682\u672a\u5f00\u653e\uff0c\u8bf7\u60a8\u8d2d\u4e70\u6b63\u5f0f\u8bfe\u7a0b");
        }
    }

    /**
     * Posts the submission straight away, without fetching homework or showing dialogs. The
     * average score is appended only when non-empty, so the list holds two or three items.
     */
    public void submitHomework() {
        if (host.getStepInfo().istry() == false) {
            List<Object> list = new ArrayList<>();
            list.add(host.getStepInfo().getCourse_id());
            list.add(host.getStepInfo().getStep_id());
            if (StringUtils.isNotEmpty(host.getStepInfo().custom_avagescore)) {
                list.add(host.getStepInfo().custom_avagescore);
            }
            netDoer.netInfo(list, "/course/submithomework.json");
        } else {
            ToastUtil.showToast(jjBaseContext, "\u5f53\u524d\u4e3a\u8bd5\u7528\u8bfe\u7a0b\uff0c\u6b64\u529f\u80fd\u6682\u672a\u5f00\u653e\uff0c\u8bf7\u60a8\u8d2d\u4e70\u6b63\u5f0f\u8bfe\u7a0b");
        }
    }

    /**
     * Unknown tags do nothing; a null tag makes the String switch throw NullPointerException.
     */
    public final void dispatchHomework(Ans4Gethomework result, String addParam) {
        switch (addParam) {
            // The tags are final fields set from literals, which makes them constant expressions
            // usable as case labels.
            case checkAction:
                handleCheckResult(result);
                break;
            case submitAction:
                handleSubmitResult(result);
                break;
        }
    }

    @Override
    public void onSuccessAfterNet(String method, Object resultBean, Object addParam) {
        switch (method) {
            case "/course/gethomework.json":
                // Keeps every gethomework result before dispatch, so later dialogs read the same
                // counts.
                this.homeworkResult = (Ans4Gethomework) resultBean;
                dispatchHomework(homeworkResult, (String) addParam);
                break;
            case "/course/submithomework.json":
                onSubmitResult((Ans4submithomework) resultBean);
                break;
        }
    }

    @Override
    public void onFailuerAfterNet(String method, String errocode, String messageInfo, Object addParam) {
        switch (method) {
            case "/course/gethomework.json":
                break;
            case "/course/submithomework.json":
                break;
        }
        loadingDialog.hide();
        if (StringUtils.isNotEmpty(messageInfo)) {
            ToastUtil.showToast(jjBaseContext, messageInfo);
        } else {
            ToastUtil.showToast(jjBaseContext, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
        if (addParam != null && addParam.equals("HOMEWORK_CHECK")) {
            callback.goBack();
        }
    }

    /**
     * Decides what happens when the user leaves the step. No homework list means not done. Status
     * "0" goes back once submits are used up and otherwise suggests submitting. Statuses "1" to
     * "4" go back. Any other status compares list sizes.
     */
    public final void handleCheckResult(Ans4Gethomework result) {
        if (result == null || result.getRlt_data() == null || result.getRlt_data().getList() == null
                || result.getRlt_data().getList().size() == 0) {
            showNotDoneDialog();
        } else if (result.getRlt_data().getStatus() != null && result.getRlt_data().getStatus().equals("0")) {
            //状态为0时根据提交次数和最大提交次数判断是否弹出确认框
            if (Integer.valueOf(result.getRlt_data().getSubmit_times()) >= Integer.valueOf(result.getRlt_data().getMax_times())) {
                callback.goBack();
            } else {
                showSubmitFirstDialog();
            }
        } else if (result.getRlt_data().getStatus() != null && (result.getRlt_data().getStatus().equals("1") || result.getRlt_data().getStatus().equals("2") || result.getRlt_data().getStatus().equals("4") || result.getRlt_data().getStatus().equals("3"))) {
            callback.goBack();
        } else {//无作业状态
            // Course type "2" returns without comparing counts.
            if (StringUtils.isNotEmpty(courseType) && courseType.equals("2")) {
                callback.goBack();
            } else {
                //如果获取到的作业列表小于步骤里面的 提示还有作业没有完成
                if (result.getRlt_data().getList() != null && host.getStepModel().getRlt_data() != null && host.getStepModel().getRlt_data().size() > 0 && result.getRlt_data().getList().size() < host.getStepModel().getRlt_data().size()) {
                    showSubmitFirstDialog();
                } else {
                    for (Stepmodelinfo model : host.getStepModel().getRlt_data() != null ? host.getStepModel().getRlt_data() : new ArrayList<Stepmodelinfo>()) {
                        for (Gethomeworkinfo work : result.getRlt_data().getList()) {
                            if (work.getModel_id().equals(model.getModel_id())) {
                                break;
                            }
                        }
                    }
                    callback.goBack();
                }
            }
        }
    }

    /**
     * Checks run in order: empty list, status "4", status "3", submits used up, then course type
     * and list size. Only the last branches reach submitNow; every earlier one ends in a toast.
     */
    public final void handleSubmitResult(Ans4Gethomework result) {
        if (result == null || result.getRlt_data() == null || result.getRlt_data().getList() == null
                || result.getRlt_data().getList().size() == 0) {
            ToastUtil.showToast(jjBaseContext, "\u8fd8\u6709\u4f5c\u4e1a\u672a\u5b8c\u6210\uff0c\u60a8\u68c0\u67e5\u4e0b\u54e6\uff01");
        } else {
            if (StringUtils.isNotEmpty(result.getRlt_data().getStatus()) && result.getRlt_data().getStatus().equals("4")) {
                Toast.makeText(jjBaseContext, "\u518d\u6b21\u63d0\u4ea4\u91cd\u65b0\u5b8c\u6210\u4f5c\u4e1a\u54e6!", Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isNotEmpty(result.getRlt_data().getStatus()) && result.getRlt_data().getStatus().equals("3")) {
                Toast.makeText(jjBaseContext, "\u8be5\u4f5c\u4e1a\u5df2\u5728\u6279\u9605\u4e2d...", Toast.LENGTH_SHORT).show();
            } else if (Integer.valueOf(result.getRlt_data().getSubmit_times()) >= Integer.valueOf(result.getRlt_data().getMax_times())) {
                Toast.makeText(jjBaseContext, "\u4eb2,\u63d0\u4ea4\u6b21\u6570\u8d85\u8fc7\u6700\u5927\u6b21\u6570\uff0c\u4e0d\u518d\u5141\u8bb8\u63d0\u4ea4~", Toast.LENGTH_SHORT).show();
            } else {
                //如果获取到的作业列表小于步骤里面的 提示还有作业没有完成
                if (StringUtils.isNotEmpty(courseType) && courseType.equals("2")) {
                    // Course type "2" submits without comparing against the step models.
                    submitNow();
                } else {
                    if (result.getRlt_data().getList() != null && host.getStepModel().getRlt_data() != null && host.getStepModel().getRlt_data().size() > 0 && result.getRlt_data().getList().size() < host.getStepModel().getRlt_data().size()) {
                        ToastUtil.showToast(jjBaseContext, "\u8fd8\u6709\u4f5c\u4e1a\u672a\u5b8c\u6210\uff0c\u60a8\u68c0\u67e5\u4e0b\u54e6\uff01");
                        // The host receives the whole result along with the toast.
                        callback.showUnfinished(result);
                    } else {
                        for (Stepmodelinfo model : host.getStepModel().getRlt_data() != null ? host.getStepModel().getRlt_data() : new ArrayList<Stepmodelinfo>()) {
                            for (Gethomeworkinfo work : result.getRlt_data().getList()) {
                                if (work.getModel_id().equals(model.getModel_id())) {
                                    break;
                                }
                            }
                        }
                        submitNow();
                    }
                }

            }
        }
    }

    /**
     * On the first submit, the request goes out only after the user confirms the remaining-times
     * dialog. Later submits post at once with the same two- or three-item list.
     */
    public final void submitNow() {
        if (!firstSubmit) {
            List<Object> list = new ArrayList<>();
            list.add(host.getStepInfo().getCourse_id());
            list.add(host.getStepInfo().getStep_id());
            if (StringUtils.isNotEmpty(host.getStepInfo().custom_avagescore)) {
                list.add(host.getStepInfo().custom_avagescore);
            }
            netDoer.netInfo(list, "/course/submithomework.json");
        } else {
            showRemainingTimesDialog();
        }
    }

    /**
     * A null response only hides the loading dialog. Otherwise step completion is posted, and the
     * success dialog waits for onStepChanged.
     */
    public final void onSubmitResult(Ans4submithomework response) {
        loadingDialog.hide();
        if (response == null) {
            return;
        }
        stepSubmitter.init();
    }

    @Override
    public void onStepChanged() {
        showSubmitSuccessDialog();
    }

    /**
     * The host is notified every time; the confirmation dialog appears only while firstSubmit is
     * true, and both buttons just dismiss it.
     */
    public final void showSubmitSuccessDialog() {
        callback.onSubmitted();
        if (firstSubmit) {
            DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(jjBaseContext);
            builder.setTitle(R.string.prompt);
            builder.setMessage("\u60a8\u5df2\u6210\u529f\u63d0\u4ea4\u4f5c\u4e1a\uff0c\u8bf7\u7b49\u5f85\u8001\u5e08\u6279\u9605");
            builder.setPositiveButton(R.string.confirm,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.setNegativeButton(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    public final void showRemainingTimesDialog() {
        // Remaining chances are max_times minus submit_times from the cached result; e.g. max "3"
        // and submitted "1" shows 2.
        int preRemainingTimes = Integer.valueOf(homeworkResult.getRlt_data().getMax_times()) -
                Integer.valueOf(homeworkResult.getRlt_data().getSubmit_times());
        DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(jjBaseContext);
        builder.setTitle(R.string.prompt);
        String message = "\u5f53\u524d\u8fd8\u5269" + preRemainingTimes + "\u6b21\u63d0\u4ea4\u673a\u4f1a\n\u4f60\u53ef\u4ee5\u5728\u4e0b\u65b9\u7684\u5386\u53f2\u4f5c\u4e1a\u8bb0\u5f55\u4e2d\u67e5\u770b\u4f60\u6240\u6709\u7684\u4f5c\u4e1a\u8bb0\u5f55";
        builder.setMessage(message.replace("\\n", "\n"));
        builder.setPositiveButton(R.string.confirm,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Shown before posting and hidden by onSubmitResult or onFailuerAfterNet,
                        // whichever responds.
                        loadingDialog.show();
                        List<Object> list = new ArrayList<>();
                        list.add(host.getStepInfo().getCourse_id());//课程id
                        list.add(host.getStepInfo().getStep_id());
                        if (StringUtils.isNotEmpty(host.getStepInfo().custom_avagescore)) {
                            list.add(host.getStepInfo().custom_avagescore);
                        }
                        netDoer.netInfo(list, "/course/submithomework.json");
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * The positive button keeps the user on the step; only the negative button navigates back.
     */
    public final void showNotDoneDialog() {
        DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(jjBaseContext);
        builder.setTitle("");
        builder.setMessage("\u60a8\u8fd8\u6ca1\u6709\u5b8c\u6210\u4f5c\u4e1a\u54df\uff01");
        builder.setPositiveButton("\u53bb\u5b8c\u6210", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("\u8fd4\u56de", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.goBack();
            }
        });
        builder.create().show();
    }

    /**
     * Same two-button layout as showNotDoneDialog with a different message: confirming stays on
     * the step, declining goes back.
     */
    public final void showSubmitFirstDialog() {
        DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(jjBaseContext);
        builder.setTitle("");
        builder.setMessage("\u5efa\u8bae\u60a8\u5148\u63d0\u4ea4\u4f5c\u4e1a\uff01");
        builder.setPositiveButton("\u53bb\u63d0\u4ea4", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("\u8fd4\u56de", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.goBack();
            }
        });
        builder.create().show();
    }

    /**
     * Passing false makes submitNow post directly and stops the success dialog from showing.
     */
    public void setFirstSubmit(boolean firstSubmit) {
        this.firstSubmit = firstSubmit;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    @Override
    public Activity onGetContext() {
        return jjBaseContext;
    }

    @Override
    public void init() {
        //nothing;
    }

    @Override
    public Stepinfo getStepInfo2() {
        return host.getStepInfo();
    }

    /**
     * Actions the presenter asks of its host: leave the step, react to a finished submit, and show
     * an incomplete homework result.
     */
    public interface HomeworkCallback {
        void goBack();

        void onSubmitted();

        void showUnfinished(Ans4Gethomework msg);
    }
}
