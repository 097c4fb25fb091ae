/*
 * Opens a training's page from one of two sources: a list item's string map or a detail response
 * fetched by training id. Both paths fill a TrainingDescIntentBean and choose the screen by its
 * date status. A status of 1 or 2 opens TrainingDescActivity, and any other value opens
 * CardcalendarActivity. A status that cannot be parsed is logged through AppUtils.logException,
 * and no screen opens.
 */
package app.training;

import android.app.Activity;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.CardcalendarActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.trainging.traingingdetail.Ans4TraingingdetailBean;
import com.tortetro.mmpublications.bean.activity.trainging.traingingdetail.Ans4TraingingdetailRltDataBean;
import com.tortetro.mmpublications.bean.activity.trainging.traingingdetail.Ask4TraingingdetailBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;

/**
 * 训练营详情导航工具类。
 */
public class TrainingNavigator {

    /**
     * 从列表数据跳转到训练营介绍页或打卡日历页（本地数据，无需网络请求）。
     *
     * @param item     列表项数据
     * @param activity 当前Activity上下文
     */
    public static void openTrainingDetail(AdapterItem item, Activity activity) {
        // The catch also covers buildIntentBean, so a non-numeric status is logged and the method
        // returns without navigating.
        try {
            if (item == null) {
                return;
            }
            // Both statuses must be present because buildIntentBean parses them as integers; the
            // other keys are copied as item.get returns them.
            if (StringUtils.isEmpty(item.get("training_date_status")) || StringUtils
                    .isEmpty(item.get("order_status"))) {
                return;
            }

            TrainingDescIntentBean intentBean = buildIntentBean(item);

            // A date status of 1 or 2 opens the description page. Every other value, including 0
            // and negatives, opens the card calendar, and the order status plays no part in the
            // choice.
            if (intentBean.trainingDateStatus == 1 || intentBean.trainingDateStatus == 2) {
                TrainingDescActivity.start(activity, intentBean);
            } else {
                CardcalendarActivity.startCardcalendar(activity, intentBean);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 通过训练营ID跳转到训练营介绍页或打卡日历页（需要网络请求获取详情数据）。
     *
     * @param activity   当前Activity上下文
     * @param trainingId 训练营ID
     */
    public static void openTrainingById(final Activity activity, String trainingId) {
        try {
            Ask4TraingingdetailBean ask = new Ask4TraingingdetailBean();
            ask.setTraining_id(trainingId);

            // All navigation happens in this listener. Nothing opens unless the response passes
            // AppUtils.isResponseSuccess and carries rlt_data.
            AppUtils.sharedStore.request(activity, ask, new INetinfoOnlySuccessListener() {
                @Override
                public void onAfterNet(Response response, Object data) {
                    if (AppUtils.isResponseSuccess(response)) {
                        // The cast relies on the success response to this request being an
                        // Ans4TraingingdetailBean.
                        Ans4TraingingdetailBean ans = (Ans4TraingingdetailBean) response;
                        if (ans != null && ans.getRlt_data() != null) {
                            Ans4TraingingdetailRltDataBean rltDataBean = ans.getRlt_data();
                            // A null or non-numeric status string is logged here and nothing
                            // opens, since the try block that wraps request does not cover this.
                            Integer training_date_status;
                            Integer training_order_status;
                            try {
                                training_date_status = Integer.valueOf(rltDataBean
                                        .getTraining_date_status());
                                training_order_status = Integer.valueOf(rltDataBean
                                        .getOrder_status());
                            } catch (NumberFormatException e) {
                                AppUtils.logException(e);
                                return;
                            }

                            // Fields are copied the same way as in buildIntentBean, but from the
                            // response bean instead of the item map.
                            TrainingDescIntentBean intentBean = new TrainingDescIntentBean();
                            intentBean.trainingId = rltDataBean.getTraining_id();
                            intentBean.trainingDateStatus = training_date_status;
                            intentBean.orderStatus = training_order_status;
                            intentBean.trainingName = rltDataBean.getTraining_name();
                            intentBean.trainingSubName = rltDataBean.getTraining_sub_name();
                            intentBean.teacherWxAccount = rltDataBean.getTeacher_wxaccount();
                            intentBean.teacherWxQrcodePic = rltDataBean.getTeacher_wxqcodepic();

                            // Makes the same screen choice as openTrainingDetail.
                            if (intentBean.trainingDateStatus == 1 || intentBean.trainingDateStatus == 2) {
                                TrainingDescActivity.start(activity, intentBean);
                            } else {
                                CardcalendarActivity.startCardcalendar(activity, intentBean);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 从AdapterItem构建TrainingDescIntentBean
     */
    public static TrainingDescIntentBean buildIntentBean(AdapterItem item) {
        // Integer.valueOf throws NumberFormatException for null or non-numeric strings. This
        // method does not catch it; the try block in openTrainingDetail does.
        Integer training_date_status = Integer.valueOf(item.get("training_date_status"));
        Integer training_order_status = Integer.valueOf(item.get("order_status"));

        TrainingDescIntentBean intentBean = new TrainingDescIntentBean();
        // String fields are copied as item.get returns them, with no check for missing keys.
        intentBean.trainingId = item.get("training_id");
        intentBean.trainingDateStatus = training_date_status;
        intentBean.orderStatus = training_order_status;
        intentBean.trainingName = item.get("training_name");
        intentBean.trainingSubName = item.get("training_sub_name");
        intentBean.teacherWxAccount = item.get("teacher_wxaccount");
        intentBean.teacherWxQrcodePic = item.get("teacher_wxqcodepic");
        return intentBean;
    }
}
