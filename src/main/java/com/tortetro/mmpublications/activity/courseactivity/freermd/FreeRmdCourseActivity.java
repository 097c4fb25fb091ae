/*
 * Shows a paged, pull-to-refresh list of free recommended courses and opens a course when a row is
 * tapped. initView builds the view and a NetRefreshListView bound to "/course/courselist.json",
 * then starts the first load. That helper calls netList to fetch a page through CourseNetInfoDoer,
 * and onSuccessAfterNet hands the page's course list back to it through doUIAfternet. The other
 * listener methods supply the list view, bind rows, report the total, and switch between the list
 * and the empty layout. Tapping a row sets refreshOnResume, so the list reloads once when the user
 * returns.
 */
package com.tortetro.mmpublications.activity.courseactivity.freermd;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.tortetro.mmpublications.bean.home.Ans4HotCourseListBean;
import com.tortetro.mmpublications.bean.home.CourseBean;
import com.tortetro.mmpublications.controller.netinfo.CourseNetInfoDoer;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.util.NetRefreshListView;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

import java.util.List;

import adapter2.ConvertHolder;
import app.course.CourseEntryHandler;
import util.Logger;
import app.course2.ClickGuard;
import app.ui.ToastUtil;

public class FreeRmdCourseActivity extends BaseActivity implements INetinfoListener,NetRefreshListView.INetRefreshListListener {

    /**
     * Sent as the page size with every list request; it is static and not final, so changing it
     * affects every instance.
     */
    public static int PAGE_SIZE = 5;

    public static final String INTENT_TITLE_KEY = "INTENTYPE_TITILE";
    public static final String INTENT_CLASSTYPE_KEY = "INTENTYPE_CLASSTYPE";

    public String title;//标题
    /**
     * Set to "9" in initView and sent with every list request.
     */
    public String classType;

    @ViewInject(R.id.close)
    public ImageView closeButton;
    @ViewInject(R.id.list_view)
    public PullToRefreshListView listView;
    @ViewInject(R.id.nonelay)
    public LinearLayout emptyLayout;

    public CourseNetInfoDoer netInfoDoer;
    /**
     * Holds the latest successful list response; getDataTotalSize reads its total.
     */
    public Ans4HotCourseListBean courseListBean;
    public NetRefreshListView netRefreshListView=null;

    public CourseEntryHandler orderDoer;
    public ClickGuard networkChecker;

    @Override
    public void initView() {
        setContentView(R.layout.freecmd_courselist_layout);

        ViewUtils.inject(this);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from finish is logged instead of crashing the click handler.
                try{
                    finish();
                }catch (Exception e){
                    Logger.logException(e);
                }
            }
        });

        networkChecker=new ClickGuard();
        netInfoDoer=new CourseNetInfoDoer(this);
        orderDoer=new CourseEntryHandler(this);

        classType="9";//免费推荐课程

        // The URL must match the case in onSuccessAfterNet, and the item layout must contain the
        // ids bound in setAdapterConvert.
        netRefreshListView=new NetRefreshListView<CourseBean>("/course/courselist.json", R.layout.homev4_listitem_hotcourse_layout,this);
        // Only this initial load and the onResume path reload the list.
        netRefreshListView.refresh();//刷新列表

    }


    @Override
    public void drawUIWithEmptyList(String url) {
        // Hides the list and shows the empty layout; drawUIWithList does the reverse.
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void drawUIWithList(String url) {
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleMessage(Message info) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setAdapterConvert(ConvertHolder convert, Object object, String url) {
        // Any exception, such as a null status field failing on equals, is logged and the row
        // stays partly bound.
        try {
            CourseBean courseBean=(CourseBean)object;
            convert.setImageUrl(R.id.img, courseBean.getCourse_list_pic());

            convert.setTextValue(R.id.title, courseBean.getCourse_name());
            // Joins price text and age range with a comma, e.g. "Free" and "3-6" give "Free,3-6".
            convert.setTextValue(R.id.age, courseBean.getCourse_price_desc()+","+courseBean.getCourse_age_range());
            convert.setTextValue(R.id.desc,courseBean.getCourse_desc());

            convert.setTextValue(R.id.buynum,courseBean.getCourse_order_count()+" 人购买");
            convert.setTextValue(R.id.cmtnum, courseBean.getCourse_comment_count()+" 条评论");

            TextView adcourseButton=(TextView)convert.getView(R.id.studystatus);
            // Order status "1" or "3" shows a study badge, whose text depends on whether course
            // status is "1". Status "0" shows the pending-payment style. Any other value hides the
            // badge.
            if(courseBean.getCourse_order_status().equals("1") || courseBean.getCourse_order_status().equals("3")){
                adcourseButton.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_style_shape);
                convert.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                if(courseBean.getCourse_status().equals("1")){
                    convert.setTextValue(R.id.studystatus, "完成学习");
                }else{
                    convert.setTextValue(R.id.studystatus, "正在学习");
                }
            }else if(courseBean.getCourse_order_status().equals("0")){
                adcourseButton.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_waitpay_style_shape);
                convert.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                convert.setTextValue(R.id.studystatus,"待支付");
            }else {
                convert.getView(R.id.studystatus).setVisibility(View.GONE);
            }

        }catch (Exception e){
            Logger.logException(e);
        }
    }


    @Override
    public int getDataTotalSize(String url) {
        // Returns 0 until the first response arrives. Otherwise the total string is parsed, e.g.
        // "12" gives 12, and a non-numeric total throws NumberFormatException.
        if(courseListBean!=null && courseListBean.getRlt_data()!=null) {
            return Integer.valueOf(courseListBean.getRlt_data().getTotal());
        }else {
            return 0;
        }
    }

    @Override
    public void isEnd(String url) {
        ToastUtil.showToast(this,"没有更多课程了");
    }

    @Override
    public void netList(int pageIndex, String url) {
        // The page index comes from the helper; size and class type are fixed by this activity.
        netInfoDoer.net4CourseList(pageIndex,PAGE_SIZE,classType);
    }

    @Override
    public PullToRefreshListView onGetPullToRefreshListView(String url) {
        return this.listView;
    }

    @Override
    public void onItemClickListener(int position, String url) {
        orderCourse(position);
    }

    /**
     * Set when a row is tapped, so returning from the opened course reloads the list.
     */
    public boolean refreshOnResume=false;

    @Override
    public void onResume() {
        super.onResume();

        if(refreshOnResume==true){//防止重复刷新页面
            // Cleared before refreshing, so a later onResume without a new tap does not reload
            // again.
            refreshOnResume=false;
            netRefreshListView.refresh();
        }
    }

    public final void orderCourse(int position) {
        if(!networkChecker.tryClick()) return;//防止快速点击

        refreshOnResume=true;//返回本页时刷新列表
        // The position indexes the helper's adapter list, so it must refer to a row currently in
        // that list.
        List<CourseBean>  vlist=netRefreshListView.getAdapterList();
        // A failure reply for "/course/qrycourseorder.json" with code "01" is handled in
        // onFailuerAfterNet.
        orderDoer.openCourse(vlist.get(position).getCourse_id());
    }

    @Override
    public void onSuccessAfterNet(String url, Object answer,Object data) {
        switch (url) {
            case "/course/courselist.json":
                // A null answer or missing rlt_data passes null to doUIAfternet.
                courseListBean=(Ans4HotCourseListBean)answer;
                netRefreshListView.doUIAfternet(courseListBean!=null&&courseListBean.getRlt_data()!=null?
                        courseListBean.getRlt_data().getCourseList():null);
                break;
        }
    }

    @Override
    public void onFailuerAfterNet(String url, String rlt_code,String errdesc,Object data) {
        switch (url) {
            case "/course/qrycourseorder.json"://打开课程详情页
                // The code is trimmed so padded values still match. data is cast to String and
                // passed as the course id, and any other code does nothing.
                if(rlt_code.trim().equals("01")){
                    Intent detailsIntent=new Intent(FreeRmdCourseActivity.this, CoursedetaisActivity.class);
                    detailsIntent.putExtra("courseid",(String)data);
                    startActivity(detailsIntent);
                }
                break;
            // Failures for banners and order cancellation are deliberately ignored, and URLs not
            // listed also fall through without action.
            case "banner/bannerlist.json":
            case "/course/cancleorder.json"://取消订单
                break;
        }
    }
}
