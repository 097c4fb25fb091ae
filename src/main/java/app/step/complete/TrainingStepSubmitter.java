/*
 * Reports a finished training step to the server and, on success, sets the activity's result.
 * Nothing is sent for a missing activity or step, a trial step, or an empty training id. A
 * successful response sets AppConfig.isCourseLoaded and result code 11. The result intent carries
 * the response data under "trainingcard" only when that data has a certificate picture.
 */
package app.step.complete;

import android.app.Activity;
import android.content.Intent;

import text.StringUtils;

import app.checks.AppUtils;
import app.AppConfig;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.stepcomplete.Ans4TrainingStepCompleteBean;
import com.tortetro.mmpublications.bean.activity.stepcomplete.Ask4TrainingStepCompleteBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

public class TrainingStepSubmitter {
    public Activity activity;
    public Stepinfo stepInfo;

    public TrainingStepSubmitter(Activity activity, Stepinfo info) {
        this.activity = activity;
        stepInfo = info;
    }

    public void submitTraining() {
        // Exceptions thrown while building or sending the request are logged rather than
        // propagated.
        try {
            if (null != activity && null != stepInfo) {
                if (stepInfo.istry()) {
                    return;
                }
                if (!AppUtils.isEmpty(stepInfo.training_id)) {
                    Ask4TrainingStepCompleteBean bean = new Ask4TrainingStepCompleteBean();
                    bean.setStep_id(stepInfo.getStep_id());
                    bean.setTraining_id(stepInfo.training_id);

                    AppUtils.sharedStore.request(bean, new INetinfo2Listener() {
                        @Override
                        public void onAfterNet(String url, Response response, NetErrorBean netError, Object callbackDate) {
                            // Success needs both no error and a non-null response. Any other
                            // outcome leaves the activity result untouched.
                            if (null == netError && null != response) {
                                AppConfig.isCourseLoaded = true;

                                // The cast assumes the response matches this request's answer
                                // type.
                                Ans4TrainingStepCompleteBean ans = (Ans4TrainingStepCompleteBean) response;
                                Intent intent = new Intent();
                                // The "test" extra is always set, so the result intent has at
                                // least one extra even without a card.
                                intent.putExtra("test", "test");
                                if (null != ans.getRlt_data() && StringUtils.isNotEmpty(ans.getRlt_data().getCertificate_pic())) {
                                    intent.putExtra("trainingcard", ans.getRlt_data());
                                }
                                // Sets code 11 without finishing the activity; Android delivers it
                                // to the caller when the activity finishes.
                                activity.setResult(11, intent);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
