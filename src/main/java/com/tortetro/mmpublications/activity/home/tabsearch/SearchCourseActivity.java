/*
 * Runs the course search screen: the presenter reads the keyword and history, then calls
 * onRefresh, which makes NetRefreshListView call netList to fetch pages of
 * "/course/courselist.json" for that keyword. The reply arrives in onSuccessAfterNet, is kept in
 * searchResult and passed to the list. The list then calls back drawUIWithList or
 * drawUIWithEmptyList and binds rows through setAdapterConvert. Tapping a row opens the course and
 * marks the list for a reload in onResume.
 */
package com.tortetro.mmpublications.activity.home.tabsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import text.StringUtils;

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
import com.tortetro.mmpublications.widget.WithClearEditTextwithnoborder;

import java.util.List;

import app.ui.ToastUtil;

import app.course.CourseEntryHandler;

import app.checks.AppUtils;

import adapter2.ConvertHolder;

import app.course2.ClickGuard;

public class SearchCourseActivity extends BaseActivity implements
        SearchCoursePresenter.SearchCourseListener, NetRefreshListView.INetRefreshListListener, INetinfoListener {

    @ViewInject(R.id.list_view)
    public PullToRefreshListView listView;

    public NetRefreshListView netRefreshListView;

    @ViewInject(R.id.image_layout)
    public TagsLayout tagsLayout;

    @ViewInject(R.id.edit_search)
    public WithClearEditTextwithnoborder searchEdit;

    public SearchCoursePresenter searchPresenter;

    public ClickGuard clickGuard;

    public CourseEntryHandler orderDoer;
    public CourseNetInfoDoer courseNetInfoDoer;
    /**
     * Set by a row tap and cleared in onResume, so the list is fetched once more after returning
     * from the opened course.
     */
    public boolean needsRefresh = false;

    /**
     * Number of courses asked for per page; it is static, so all instances share it.
     */
    public static int pageSize = 5;

    @ViewInject(R.id.nonelay)
    public LinearLayout noneLayout;

    /**
     * Holds the last page reply; drawUIWithList and getDataTotalSize read the total from it, so it
     * reflects only the most recent fetch.
     */
    public Ans4HotCourseListBean searchResult;

    @ViewInject(R.id.search_txt_lay)
    public LinearLayout searchTxtLayout;
    @ViewInject(R.id.txt_search)
    public TextView txtSearch;
    @ViewInject(R.id.txt_search_num)
    public TextView txtSearchNum;
    @ViewInject(R.id.close)
    public TextView closeButton;
    @ViewInject(R.id.search_txt)
    public TextView searchTxt;

    @Override
    public void initViews() {
        // The layout and injection must come first, because the presenter created below looks up
        // its views through onFindViewById, which needs this content view.
        setContentView(R.layout.activity_searchcourse);
        ViewUtils.inject(this);
        clickGuard = new ClickGuard();
        orderDoer = new CourseEntryHandler(this);
        courseNetInfoDoer = new CourseNetInfoDoer(this);
        // This url is the same string matched in onSuccessAfterNet, so the two must stay equal for
        // replies to reach the list.
        netRefreshListView = new NetRefreshListView("/course/courselist.json", R.layout.item_home5paper_context, this);

        searchPresenter = new SearchCoursePresenter(this);
        searchPresenter.init();

        searchEdit.editText.clearFocus();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        searchTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPresenter.search();
            }
        });
    }

    @Override
    public void onRefresh() {
        netRefreshListView.refresh();
    }

    @Override
    public PullToRefreshListView onGetPullToRefreshListView(String tag) {
        return listView;
    }

    @Override
    public void netList(int pageIndex, String tag) {
        // Uses the presenter's current keyword, so every page of one search uses the same keyword
        // until a search or a history tap changes it.
        courseNetInfoDoer.net4SearchCourseList(pageIndex, pageSize, searchPresenter.keyword);
    }

    @Override
    public void handleMessage(Message message) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void isEnd(String tag) {
        ToastUtil.showToast(this, "没有更多课程了");
    }

    @Override
    public void drawUIWithEmptyList(String tag) {
        // An empty result hides the list, the result header and the history, leaving only the none
        // layout.
        noneLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        searchTxtLayout.setVisibility(View.GONE);
        searchPresenter.hideHistory();
    }

    @Override
    public void drawUIWithList(String tag) {
        noneLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        // The header with keyword and total appears only when the last reply holds a non-empty
        // course list; otherwise it keeps its earlier visibility.
        if (searchResult != null && searchResult.getRlt_data() != null) {
            if (StringUtils.isNotEmptyList(searchResult.getRlt_data().getCourseList())) {
                searchTxtLayout.setVisibility(View.VISIBLE);
                txtSearch.setText(searchPresenter.keyword);
                if (searchResult != null) {
                    txtSearchNum.setText("搜索结果共" + searchResult.getRlt_data().getTotal() + "个");
                }
            }
        }
        searchPresenter.hideHistory();
    }

    @Override
    public int getDataTotalSize(String tag) {
        if (searchResult != null && searchResult.getRlt_data() != null) {
            // The total arrives as a string, so Integer.valueOf turns "12" into 12; a value that
            // is not a decimal integer throws NumberFormatException.
            return Integer.valueOf(searchResult.getRlt_data().getTotal());
        } else {
            return 0;
        }
    }

    @Override
    public void onSuccessAfterNet(String url, Object netMessage, Object tag) {
        switch (url) {
            case "/course/courselist.json":
                searchResult = (Ans4HotCourseListBean) netMessage;
                // When the reply or its data is null, null is passed on and the list helper
                // decides how to draw it.
                List<CourseBean> netResult = null;
                if (searchResult != null && searchResult.getRlt_data() != null) {
                    netResult = searchResult.getRlt_data().getCourseList();
                }
                netRefreshListView.doUIAfternet(netResult);
                break;
        }

    }

    @Override
    public void setAdapterConvert(ConvertHolder convertHolder, Object element, String tag) {
        CourseBean bean = (CourseBean) element;
        bindCourseItem(convertHolder, bean);

    }

    /**
     * Fills one course row; every branch of the status check sets the badge visibility itself,
     * because rows are reused and would otherwise keep the previous course's badge.
     */
    public final void bindCourseItem(ConvertHolder convertHolder, CourseBean bean) {
        TextView courseNameText = (TextView) convertHolder.getView(R.id.txt);
        TextView courseDesText = (TextView) convertHolder.getView(R.id.txt3);
        TextView coursePriceText = (TextView) convertHolder.getView(R.id.txt4);
        ImageView courseImageView = (ImageView) convertHolder.getView(R.id.img);
        courseNameText.setText(bean.getCourse_name());
        courseDesText.setText(bean.getCourse_desc());
        coursePriceText.setText(bean.getCourse_price_desc());
        AppUtils.loadImage(getThis(), courseImageView, bean.getCourse_square_pic());
        TextView textStudy = (TextView) convertHolder.getView(R.id.studystatus);
        // Order status "1" or "3" shows a learning badge whose text depends on course_status,
        // where "1" means finished. "0" shows waiting for payment, "2" shows expired, and any
        // other value hides the badge.
        if (bean.getCourse_order_status().equals("1") || bean.getCourse_order_status().equals("3")) {
            textStudy.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_style_shape);
            convertHolder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            if (bean.getCourse_status().equals("1")) {
                textStudy.setText("完成学习");
            } else textStudy.setText("正在学习");
        } else if (bean.getCourse_order_status().equals("0")) {
            textStudy.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_waitpay_style_shape);
            convertHolder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            textStudy.setText("待支付");
        } else if (bean.getCourse_order_status().equals("2")) {
            textStudy.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_overtime_style_shape);
            convertHolder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            textStudy.setText("已过期");
        } else {
            convertHolder.getView(R.id.studystatus).setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailuerAfterNet(String url, String rltCode, String rltMessage, Object tag) {
        switch (url) {
            case "/course/qrycourseorder.json":
                // Only result code "01" opens the course details, and the request tag carries the
                // course id as a String.
                if (rltCode.trim().equals("01")) {
                    Intent intent = new Intent(this, CoursedetaisActivity.class);
                    intent.putExtra("courseid", (String) tag);
                    startActivity(intent);
                }
                break;
            case "/course/cancleorder.json":
                break;

        }
    }

    @Override
    public void onItemClickListener(int position, String tag) {
        // When tryClick returns false the tap is dropped and nothing is marked for reload.
        if (!clickGuard.tryClick()) {
            return;
        }
        needsRefresh = true;
        CourseBean courseItem = (CourseBean) netRefreshListView.getAdapterList().get(position);
        orderDoer.openCourse(courseItem.getCourse_id());

    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh on resume happens only after a row was opened, not on every return to this
        // screen.
        if (needsRefresh) {
            needsRefresh = false;
            netRefreshListView.refresh();
        }
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public View onFindViewById(int resId) {
        return findViewById(resId);
    }
}
