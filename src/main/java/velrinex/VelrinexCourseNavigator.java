/*
 * Decides which course screen to open from the user's order state. openCourse skips the lookup for
 * users who are not logged in; otherwise it shows a loading dialog and asks for the course order,
 * and the reply comes back through onSuccessAfterNet or onFailuerAfterNet. handleOrderStatus maps
 * the order status to a details, waiting-payment or course tab screen, a toast, or a cancel
 * request for an expired unpaid order; a successful cancel then opens the details screen. A coupon
 * set through setYhqItem is attached to the details screen on the not-bought and failure paths.
 */
package velrinex;

import android.content.Context;
import android.content.Intent;

import app.common.AppCache;
import app.common.LoadingDialog;

import com.tortetro.mmpublications.activity.velrinex.SpecoldetaisActivity;
import com.tortetro.mmpublications.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.tortetro.mmpublications.activity.velrinex.waitpay.SpecolorderwaitActivity;
import com.tortetro.mmpublications.bean.activity.yhq.UseYhqItemBean;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.bean.home.Query4CourseCancleBean;
import com.tortetro.mmpublications.bean.home.Query4orderBean;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.VelrinexNetInfoDoer;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.ui.ToastUtil;

public class VelrinexCourseNavigator implements INetinfoListener, IGxtConstants {

    public Context context;
    public LoadingDialog loadingDialog;
    /**
     * Built with this navigator as its listener, so every reply to its requests arrives at the two
     * callbacks below.
     */
    public VelrinexNetInfoDoer netInfoDoer = new VelrinexNetInfoDoer(this);

    public UseYhqItemBean yhqItem ;

    public VelrinexCourseNavigator(Context context) {
        this.context = context;
        loadingDialog = new LoadingDialog(context, null);
    }

    public void openCourse(String courseid, String coursename){
        // Without a login the details screen opens at once, with no order lookup and no coupon.
        if (AppCache.getLoginInfo() == null){
            Intent intent = new Intent(context, SpecoldetaisActivity.class);
            intent.putExtra("courseid", courseid);
            intent.putExtra("coursename", coursename);
            context.startActivity(intent);
            return;
        }


        // Each reply path hides this dialog again.
        loadingDialog.show();
        netInfoDoer.handleQrycourseorder(courseid);
    }

    public final void handleOrderStatus(Query4orderBean query4orderBean){
        String order_status = query4orderBean.course_order_status;
        String courseid = query4orderBean.courseid;
        String coursename = query4orderBean.coursename;
        String order_id = query4orderBean.order_id;
        String left_second = query4orderBean.left_second;

        loadingDialog.hide();
        switch (order_status){
            case "-1": //未购买此课程
                Intent intent = new Intent(context, SpecoldetaisActivity.class);
                intent.putExtra("courseid", courseid);
                intent.putExtra("coursename", coursename);
                if (yhqItem != null){
                    IntentBean intentBean = new IntentBean();
                    intentBean.putOBJ("intent_myhq_name", yhqItem);
                    intent.putExtra("intentbean", intentBean);
                }
                context.startActivity(intent);
                break;
            case "0": //已下单未支付
                // left_second must be an integer string; a negative value such as -5 cancels the
                // order, while 0 or 120 opens the waiting-payment screen.
                if (Integer.valueOf(left_second) < 0){//已过期
                    // The dialog stays hidden during this cancel request; its success reopens the
                    // details screen.
                    netInfoDoer.handleCanclecourseorder(courseid, coursename, "", order_id);
                }else{
                    Intent in = new Intent(context, SpecolorderwaitActivity.class);
                    in.putExtra("courseid", courseid);
                    in.putExtra("coursename", coursename);
                    context.startActivity(in);
                }
                break;
            // Java matches case labels regardless of their order, so status 2 still reaches its
            // own case below. Only unlisted statuses, such as 1, open the tab screen with ISTRIAL
            // set to -1.
            default:
                Intent in = new Intent(context, VelrinexTabAcitivity.class);
                in.putExtra("VELRINEX_ID", courseid);
                in.putExtra("VELRINEX_NAME", coursename);
                in.putExtra("VELRINEX_ISTRIAL", "-1");
                context.startActivity(in);
                break;
            case "2":
                ToastUtil.showToast(context, "课程已过期");
                break;
        }
    }

    public UseYhqItemBean getYhqItem() {
        return yhqItem;
    }

    public void setYhqItem(UseYhqItemBean yhqItem) {
        this.yhqItem = yhqItem;
    }

    @Override
    public void onFailuerAfterNet(String paper_id, String rlt_code, String rlt_msg, Object userobj) {
        loadingDialog.hide();
        switch (paper_id){
            case "/velrinex/qryspecolorder.json":
                // Only a trimmed code of 01 opens the details screen; other failures just close
                // the dialog.
                if (rlt_code.trim().equals("01")){
                    Intent intent = new Intent(context, SpecoldetaisActivity.class);
                    // The request's user object is cast to the course id; no course name is passed
                    // on this path.
                    intent.putExtra("courseid", (String)userobj);
                    if (yhqItem != null){
                        IntentBean intentBean = new IntentBean();
                        intentBean.putOBJ("intent_myhq_name", yhqItem);
                        intent.putExtra("intentbean", intentBean);
                    }
                    context.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onSuccessAfterNet(String paper_id, Object data, Object userobj) {
        switch (paper_id){
            case "/velrinex/qryspecolorder.json":
                handleOrderStatus((Query4orderBean) data);
                break;
            case "/velrinex/cancleorder.json"://取消订单
                loadingDialog.hide();
                Query4CourseCancleBean query4CourseCancleBean = (Query4CourseCancleBean)data;
                Intent intent = null;
                intent = new Intent(context, SpecoldetaisActivity.class);
                intent.putExtra("courseid", query4CourseCancleBean.m_courseid);
                intent.putExtra("coursename", query4CourseCancleBean.m_coursename);
                intent.putExtra("courserage",  query4CourseCancleBean.m_courseage);
                context.startActivity(intent);
                break;
        }
    }
}
