/*
 * Turns the text of a scanned code into one of three flows: joining a class, enrolling in a
 * course, or routing to a scanned book's content. parseScanContent must run first, because it
 * fills scanQrBean, and init, requestCourseDetail and requestCourseOrder read that field. Course
 * requests go out through netDoer with an endpoint path. Each reply comes back to
 * onSuccessAfterNet, where that same path picks the handler, or to onFailuerAfterNet. The class
 * flow goes to a ClassJoinDoer, which answers through onDataReady or onError. Every flow ends by
 * opening another activity or closing the page and finishing jjBaseContext.
 */
package app.jaltedex;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.SteplistActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursestep.BralaBexStepActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.ClassDetailActivity;
import com.tortetro.mmpublications.bean.activity.intentbean.Intent2SteplistBean;
import com.tortetro.mmpublications.bean.activity.scancoursebook.Ans4scancoursebookBean;
import com.tortetro.mmpublications.bean.activity.scancoursebook.Ans4scancoursebookRltData;
import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.jaltedex.Ans4ScanOrderBean;
import com.tortetro.mmpublications.bean.home.ScanCourseQRBean;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.Logger;

import app.common.LoadingDialog;

import app.callback2.ResultCallback;

import app.ui.DialogHelper;

import app.ui.ToastUtil;

/**
 * 扫码控制器
 */
public class ScanCourseDoer extends BaseDoer implements INetinfoListener, ResultCallback {
    /**
     * 二维码无效
     */
    public static final int INVALID_QR_CODE = 2;
    /**
     * Receives closePage whenever a flow fails or the user cancels.
     */
    public ScanCourseListener listener;

    /**
     * Built with this as its listener, so every reply from the three endpoints arrives in
     * onSuccessAfterNet or onFailuerAfterNet.
     */
    public NetAskAnsDoer netDoer;
    public LoadingDialog loadingDialog;

    /**
     * Filled by parseScanContent. Its type decides whether init shows the enroll dialog at once or
     * fetches course detail first.
     */
    public ScanCourseQRBean scanQrBean;
    /**
     * Kept from the detail reply because the type-0 order reply reads show_lesson from it.
     */
    public Ans4Coursedetails courseDetail;
    /**
     * Set from the book-scan reply before routeScannedBook reads it.
     */
    public Ans4scancoursebookBean scanCourseBook;
    public Ans4ScanOrderBean orderBean;
    /**
     * Starts empty. Only the course-detail reply sets it, and both the order navigation and the
     * book's period route reuse it.
     */
    public String courseName = "";

    /**
     * The loading dialog is bound to the inherited jjBaseContext, and both network callbacks hide
     * it.
     */
    public ScanCourseDoer(ScanCourseListener listener) {
        super(listener);
        this.listener = listener;
        netDoer = new NetAskAnsDoer(this);
        loadingDialog = new LoadingDialog(jjBaseContext, null);
    }

    /**
     * 请求扫描书的二维码的数据
     *
     * @param uuid 二维码的uuid
     */
    public void requestScanCourseBook(String uuid) {
        loadingDialog.show();
        List<Object> params = new ArrayList<>();
        params.add(uuid);
        // The reply arrives in onSuccessAfterNet under this same path, which routes it to
        // routeScannedBook.
        netDoer.netInfo(params, "/course/getcoursebookforscan.json");
    }

    /**
     * 根据扫书结果的step_id，period_id，lesson_id，course_id跳转页面
     */
    public final void routeScannedBook() {
        // Routes by the most specific id present: step first, then period, then lesson, then
        // course. For example, a result with both period_id and lesson_id opens the period's step
        // list. Any exception thrown while routing is logged and leaves the page open.
        try {
            final Ans4scancoursebookRltData rltData = scanCourseBook.getRlt_data();
            if (StringUtils.isNotEmpty(scanCourseBook.getRlt_data().getStep_id())) {
                // Only step type "12" is routed, through a two-choice dialog. Every other type
                // shows a toast and closes the page.
                if (rltData.getStep_type().equals("12")) {//只有是12音频的steptype的时候才有跳转，有step_id，然后传到音频页面
                    DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(jjBaseContext);
                    builder.setTitle("提示");
                    builder.setMessage("去学习，听音频");
                    // The positive choice converts the scan result into a Stepinfo and opens that
                    // step directly.
                    builder.setPositiveButton(R.string.gotolistensong, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Stepinfo stepinfo = Stepinfo.switch2Stepinfo(rltData);
                            Intent intent = new Intent(jjBaseContext, BralaBexStepActivity.class);
                            intent.putExtra("stepinfo", stepinfo);
                            jjBaseContext.startActivity(intent);
                            dialog.dismiss();
                            jjBaseContext.finish();
                        }
                    });
                    // The negative choice opens the course list instead. It passes lessonid only
                    // when show_lesson is exactly "1", so "0" or empty opens the list without a
                    // lesson.
                    builder.setNegativeButton(R.string.gotostudy, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(jjBaseContext, CourseDetaiListActivity.class);
                            intent.putExtra("courseid", rltData.getCourse_id());
                            intent.putExtra("coursename", rltData.getCourse_name());

                            if (StringUtils.isNotEmpty(rltData.getShow_lesson()) && rltData.getShow_lesson().equals("1")) {
                                intent.putExtra("lessonid", rltData.getLesson_id());
                            }
                            jjBaseContext.startActivity(intent);
                            dialog.dismiss();
                            jjBaseContext.finish();
                        }
                    });
                    builder.create().show();
                } else {
                    ToastUtil.showToast(jjBaseContext, "不支持的steptype，请稍后再试");
                    listener.closePage();
                }

            } else if (StringUtils.isNotEmpty(scanCourseBook.getRlt_data().getPeriod_id())) {//如果有period_id，去篇章里面
                Intent placardIntent = new Intent(jjBaseContext, SteplistActivity.class);
                Intent2SteplistBean intentbean = new Intent2SteplistBean();
                intentbean.courseid = rltData.getCourse_id();
                intentbean.lessonid = rltData.getLesson_id();
                intentbean.periodname = rltData.getPeriod_name();
                intentbean.coursename = courseName;
                intentbean.periodid = rltData.getPeriod_id();
                placardIntent.putExtra("GEC_INTENT_KEY", intentbean);
                jjBaseContext.startActivity(placardIntent);
                jjBaseContext.finish();
            } else if (StringUtils.isNotEmpty(scanCourseBook.getRlt_data().getLesson_id())) {//如果有lesson_id，到课里面
                Intent intent = new Intent(jjBaseContext, CourseDetaiListActivity.class);
                intent.putExtra("courseid", rltData.getCourse_id());
                intent.putExtra("coursename", rltData.getCourse_name());
                if (StringUtils.isNotEmpty(rltData.getShow_lesson()) && rltData.getShow_lesson().equals("1")) {
                    intent.putExtra("lessonid", rltData.getLesson_id());
                }
                jjBaseContext.startActivity(intent);
                jjBaseContext.finish();
            } else if (StringUtils.isNotEmpty(scanCourseBook.getRlt_data().getCourse_id())) {//如果有course_id，到课程详情里面
                // The static start helper gets a null lesson id and lets show_lesson be passed
                // through.
                CourseDetaiListActivity.start(jjBaseContext, rltData.getCourse_id(), rltData.getCourse_name(), null, rltData.getShow_lesson());
                jjBaseContext.finish();
            } else {
                ToastUtil.showToast(jjBaseContext, "业务异常，请稍后再试");
                listener.closePage();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 请求课程详情
     */
    public final void requestCourseDetail() {
        // Shows no loading dialog itself; init shows it before calling here. The course id comes
        // from scanQrBean, which must already be set.
        List<Object> params = new ArrayList<>();
        params.add(scanQrBean.course_id);
        netDoer.netInfo(params, "/course/coursedetail.json");
    }

    /**
     * 请求扫码生成订单
     */
    public final void requestCourseOrder() {
        loadingDialog.show();
        List<Object> params = new ArrayList<>();
        String course_id = scanQrBean.course_id;
        // The parameters are positional, so a missing course id becomes "" to keep the coupon in
        // second place.
        if (course_id != null) {
            params.add(course_id);
        } else {
            params.add("");
        }
        params.add(scanQrBean.coupon_code_str);
        netDoer.netInfo(params, "/course/courseorderforscan.json");
    }

    /**
     * 解析二维码
     */
    public boolean parseScanContent(String scanContent) {
        // Returns true only when a flow was recognised and started. Every false case leaves the
        // caller to handle the bad scan.
        if (StringUtils.isEmpty(scanContent)) return false;
        // Checked first, so any content containing "qrcode" takes this branch even if it also
        // holds course_id.
        if (scanContent.contains("qrcode")) {
            String[] split = scanContent.split("\\?");
            // Needs exactly one "?". For "p?qrcode=ABC" the coupon becomes "ABC". A second part
            // that does not start with "qrcode=" still returns true, with no coupon set.
            if (split != null && split.length == 2) {
                scanQrBean = new ScanCourseQRBean();
                scanQrBean.type = 1;//二维码入口
                String param = split[1];
                if (param.startsWith("qrcode=")) {
                    scanQrBean.coupon_code_str = param.replace("qrcode=", "");
                }
                return true;
            }
            return false;
        } else if (scanContent.contains("class_id") && scanContent.contains("class_code")) {
            // 扫码进入一对多班级流程
            Pattern pattern = Pattern.compile("^class_id=(.*?)&class_code=(.*?)$");
            // The regex is anchored at both ends, so the whole content must be exactly
            // class_id=…&class_code=…. For "class_id=7&class_code=AB" the groups are "7" and "AB",
            // and any leading text makes find fail.
            Matcher matcher = pattern.matcher(scanContent);
            if (matcher.find()) {
                String classId = matcher.group(1);
                String classCode = matcher.group(2);
                // 获取班级详情数据后跳转到班级详情页
                ClassJoinDoer classJoinDoer = new ClassJoinDoer(this);
                // The result comes back asynchronously through onDataReady or onError on this
                // object, not through scanQrBean.
                classJoinDoer.requestClassDetail(classCode, classId);
                return true;
            } else {
                return false;
            }
        } else {
            // Pairs are split on "&". For "course_id=12&coupon_code_str=X" the course is "12" and
            // the coupon "X". If a key repeats, its last value wins, and type keeps the bean's
            // default.
            String[] split = scanContent.split("\\&");
            if (split != null && split.length > 0) {
                scanQrBean = new ScanCourseQRBean();
                for (String param : split) {
                    if (param.startsWith("course_id=")) {
                        scanQrBean.course_id = param.replace("course_id=", "");
                    }
                    if (param.startsWith("coupon_code_str=")) {
                        scanQrBean.coupon_code_str = param.replace("coupon_code_str=", "");
                    }
                }
                // Succeeds only when a course id was found; a coupon alone is rejected.
                if (!StringUtils.isEmpty(scanQrBean.course_id)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Shown either right after a "qrcode" scan or after a course-detail reply. Confirm sends the
     * order request, and cancel closes the page.
     */
    public final void showEnrollDialog() {
        DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(jjBaseContext);
        builder.setTitle("提示");
        builder.setMessage("立即开通");
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(
                    DialogInterface dialog,
                    int which) {
                requestCourseOrder();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(
                    DialogInterface dialog,
                    int which) {
                listener.closePage();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 显示二维码（错误）显示的提示，点击确定，关闭当前页面
     */
    public void showQrError(int code) {
        DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(jjBaseContext);
        builder.setTitle("");
        // Only INVALID_QR_CODE sets a message. Any other code shows the dialog with an empty title
        // and no message.
        if (code == INVALID_QR_CODE) {
            builder.setMessage("此二维码无效");
        }
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(
                    DialogInterface dialog,
                    int which) {
                listener.closePage();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton((String) null, null);
        builder.create().show();
    }

    @Override
    public void onError(String msg) {
        // Falls back to the generic network-error string when ClassJoinDoer gives no message. In
        // both cases the page then closes.
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(jjBaseContext, jjBaseContext.getString(R.string.net_error));
        } else {
            ToastUtil.showToast(jjBaseContext, msg);
        }
        listener.closePage();
    }

    /**
     * Opens the class detail page with source "0", then finishes the scanning activity.
     */
    @Override
    public void onDataReady(String classId, String className, String classDesc) {
        // 跳转到班级详情页
        Intent intent = new Intent(jjBaseContext, ClassDetailActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("className", className);
        intent.putExtra("classDesc", classDesc);
        intent.putExtra("source", "0");
        jjBaseContext.startActivity(intent);
        jjBaseContext.finish();
    }

    /**
     * 初始处理数据，主要是开通订单的数据，如果是二维码进入的，调开通时候的信息，type==1
     * 如果不是二维码，type==0,先请求下详情的信息，在开通课程
     */
    @Override
    public void init() {
        // Does nothing until parseScanContent has created scanQrBean.
        if (scanQrBean == null) return;
        if (scanQrBean.type == 1) {// 如果是二维码进入
            showEnrollDialog();
        } else {
            // The detail reply later sets courseName and opens the enroll dialog, so enrolling by
            // course id always fetches detail first.
            loadingDialog.show();
            requestCourseDetail();
        }

    }

    @Override
    public void onFailuerAfterNet(String mark, String errorCode, String errorInfo, Object netTag) {
        // Every failure hides the loader, shows the server's errorInfo or a generic message, and
        // closes the page, whatever the endpoint.
        loadingDialog.hide();
        switch (mark) {
            default:
                break;
        }
        if (StringUtils.isNotEmpty(errorInfo)) {
            ToastUtil.showToast(jjBaseContext, errorInfo);
        } else {
            ToastUtil.showToast(jjBaseContext, "网络异常，请稍后再试");
        }
        listener.closePage();
    }

    /**
     * 网络请求成功后的处理（扫码之后）
     */
    @Override
    public void onSuccessAfterNet(String mark, Object result, Object netTag) {
        try {
            loadingDialog.hide();
            // The cases match the path strings passed to netDoer.netInfo, so a new request needs a
            // matching case here.
            switch (mark) {
                case "/course/getcoursebookforscan.json":     // 扫描书的二维码的请求
                    scanCourseBook = (Ans4scancoursebookBean) result;
                    if (scanCourseBook == null || scanCourseBook.getRlt_data() == null) {
                        listener.closePage();
                        ToastUtil.showToast(jjBaseContext, "网络异常，请稍后再试");
                    } else {
                        // A null reply or null rlt_data closes the page. Otherwise routing uses
                        // the stored scanCourseBook.
                        routeScannedBook();//根据book相关内容，请求跳转页面
                    }
                    break;
                case "/course/coursedetail.json": // 课程详情 回调
                    courseDetail = (Ans4Coursedetails) result;
                    if (courseDetail == null || courseDetail.getRlt_data() == null) {
                        listener.closePage();
                        ToastUtil.showToast(jjBaseContext, "网络异常，请稍后再试");
                    } else {
                        // Stores the name for the later order navigation, then asks the user to
                        // confirm enrolment.
                        courseName = courseDetail.getRlt_data().getCourse_name();
                        showEnrollDialog();
                    }
                    break;
                case "/course/courseorderforscan.json": // 开通课程 回调
                    loadingDialog.hide();
                    orderBean = (Ans4ScanOrderBean) result;
                    // Type 0 reaches here only after a detail reply, so it takes show_lesson from
                    // courseDetail and ignores the order reply's data.
                    if (scanQrBean.type == 0) {
                        CourseDetaiListActivity.start(jjBaseContext, scanQrBean.course_id, courseName, null, courseDetail.getRlt_data().getShow_lesson());
                        jjBaseContext.finish();
                    } else {// 扫描二维码进入
                        // A type-1 scan has no detail, so the course id, name and show_lesson come
                        // from the order reply. If it is empty, a toast appears and the page stays
                        // open.
                        if (orderBean == null || orderBean.getRlt_data() == null) {
                            AppUtils.showShortToast("数据获取失败，请稍后再试");
                        } else {
                            String course_id = orderBean.getRlt_data().getCourse_id();
                            String course_name = orderBean.getRlt_data().getCourse_name();
                            String lesson_id = null;
                            String show_lesson = orderBean.getRlt_data().getShow_lesson();

                            CourseDetaiListActivity.start(jjBaseContext, course_id, course_name, null, show_lesson);
                            jjBaseContext.finish();
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception in a handler, such as a failed cast of the result, hides the loader,
            // closes the page and is logged.
            loadingDialog.hide();
            listener.closePage();
            Logger.logException(e);
        }
    }

    /**
     * The host implements closePage to end the scanning screen. The class calls it on cancel, on
     * failures and on unsupported results.
     */
    public interface ScanCourseListener extends IBaseListener {
        void closePage();
    }
}
