/*
 * Lists courses that can be added, with pull-to-refresh, paging and multi-selection, and sends the
 * chosen ids to the server on confirm. onRefresh asks for page 1, and onLoadMoreRequested asks for
 * later pages tagged "loadmore". Every answer arrives in onAfterNet, which routes by path and tag
 * to the refresh, load-more or single-row handler. All three handlers share courseList with the
 * adapter. The adapter reports checked ids through onSelectionChanged, and the confirm button
 * sends them in one request. A success code of "00" closes the screen.
 */
package com.tortetro.mmpublications.activity.myactivity.mycourse;

import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.helpers.CountUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Ans4mycourselist2Bean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Ask4mycourselist2Bean;
import com.tortetro.mmpublications.bean.course.mycourselist2.HandleCourseRequestBean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Mycourselist2ItemBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

import app.course2.ClickGuard;

import app.course.CourseEntryHandler;

import app.checks.AppUtils;

public class AddCourseActivity extends BaseActivity implements INetinfo2Listener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, AddCourseAdapter.SelectionListener {

    /**
     * 列表选择位置
     */
    public int selectedPosition = 0;
    /**
     * Also used as the adapter's preload count, so load-more fires when the list is within ten
     * rows of its end.
     */
    public int pageSize = 10;
    /**
     * The same list is given to the adapter and to setNewData, and the refresh and row-update
     * handlers edit it in place.
     */
    public List<Mycourselist2ItemBean> courseList = new ArrayList<>(5);
    /**
     * Set to 1 by onRefresh and sent as page_id in every list request.
     */
    public int currentPage;
    public AddCourseAdapter adapter;
    public CourseEntryHandler presenter;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public Ans4mycourselist2Bean lastResponse;
    public ClickGuard clickGuard;
    /**
     * Stays -1 until a refresh returns a non-empty page. While it is negative, the end check in
     * onLoadMoreRequested never stops paging.
     */
    public Integer totalCount = -1;
    public String selectedCourseId = "";
    /**
     * Replaced whenever the adapter reports a new selection, and null until the first report.
     */
    public ArrayList<String> selectedCourseIds;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_course);
        ButterKnife.bind(this);

        initRecyclerView();
        initListeners();
    }

    /**
     * presenter and clickGuard are created before the click listener can use them, and onRefresh
     * comes last because its answer writes into the adapter.
     */
    public final void initRecyclerView(){
        presenter = new CourseEntryHandler(this);
        clickGuard = new ClickGuard();
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new AddCourseAdapter(this, courseList);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(pageSize);
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps for which clickGuard.tryClick() returns false are ignored before any state
                // changes.
                if(!clickGuard.tryClick())
                    return;
                Mycourselist2ItemBean bean = (Mycourselist2ItemBean) adapter.getItem(position);
                // The id and position are stored before openCourse is called.
                selectedCourseId=bean.getCourse_id();
                selectedPosition = position;
                presenter.openCourse(bean.getCourse_id());
            }
        });
        adapter.setListener(this);
        onRefresh();
    }

    public final void addSelectedCourses(){
        // Sends nothing and shows a toast when no course is selected.
        if(selectedCourseIds!=null&&!selectedCourseIds.isEmpty()){
            HandleCourseRequestBean bean = new HandleCourseRequestBean();
            // All selected ids go into a single course_id value through CountUtils.joinWithComma,
            // with study_status "1". List requests use "0".
            bean.setCourse_id(CountUtils.joinWithComma(selectedCourseIds));
            bean.setStudy_status("1");
            AppUtils.sharedStore.sendRequest(bean, this);
        }else
            AppUtils.showShortToast("您还没有选择要添加的课程");
    }

    public final void initListeners() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSelectedCourses();
            }
        });
    }

    @Override
    public void onAfterNet(String path, Response responseBean, NetErrorBean errorBean, Object tag) {
        try {
            switch (path) {
                case "/V3/course/myLessonRecommend.json":
                    // The refresh spinner is stopped for every answer on this path, including
                    // failures and load-more pages.
                    setRefreshingState(false);
                    // A null tag means a refresh and "loadmore" means an appended page. Any other
                    // string is read as a row index: tag "3" updates courseList position 3.
                    if (tag != null) {
                        if (((String) tag).equals("loadmore"))
                            onLoadMoreResponse(responseBean, errorBean, tag);
                        else
                            onItemUpdateResponse(responseBean, errorBean, tag);
                    } else {
                        onRefreshResponse(responseBean, errorBean, tag);
                    }
                    break;
                case "/course/updateOrderStudyStatus.json":
                    if (errorBean != null)
                        AppUtils.showShortToast(errorBean.msg);
                    else {
                        // Only rlt_code "00" counts as success. A null response or any other code
                        // shows the failure toast.
                        if (responseBean != null && "00".equals(responseBean.getRlt_code()))
                        {
                            AppUtils.showShortToast("添加成功");
                            finish();
                        }
                        else
                            AppUtils.showShortToast("添加失败");
                    }
                    break;
            }
        } catch (Exception ex) {
            // Errors such as a non-String tag, a non-numeric tag or total, or an out-of-range row
            // are logged here and the answer is dropped.
            AppUtils.logException(ex);
        }

    }

    /**
     * 刷新数据之后的回调
     *
     * @param responseBean
     * @param errorBean
     * @param tag
     */
    public final void onRefreshResponse(Response responseBean, NetErrorBean errorBean, Object tag) {
        // On an error the current list stays as it was, and only the message is shown.
        if (errorBean != null) {
            AppUtils.showShortToast(errorBean.msg);
        } else {
            lastResponse = (Ans4mycourselist2Bean) responseBean;
            if (lastResponse != null && lastResponse.getRlt_data() != null && lastResponse.getRlt_data().getList() != null && lastResponse.getRlt_data().getList().size() != 0) {
                // Integer.valueOf throws on a non-numeric total. That exception reaches the catch
                // in onAfterNet before the list is touched.
                totalCount = Integer.valueOf(lastResponse.getRlt_data().getTotal());
                // Only the first row of a fresh page is flagged as top.
                lastResponse.getRlt_data().getList().get(0).setTop(true);
                // Clearing and refilling keeps the same list object that the adapter holds.
                courseList.clear();
                courseList.addAll(lastResponse.getRlt_data().getList());
                adapter.setNewData(courseList);
            } else {
                // An empty or missing page clears the adapter, hides the refresh layout and shows
                // the empty view.
                adapter.setNewData(null);
                refreshLayout.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 某个item的单独刷新的回调
     *
     * @param responseBean
     * @param errorBean
     * @param tag
     */
    public final void onItemUpdateResponse(Response responseBean, NetErrorBean errorBean, Object tag) {
        if (errorBean != null)
            AppUtils.showShortToast(errorBean.msg);
        else {
            Ans4mycourselist2Bean ans = (Ans4mycourselist2Bean) responseBean;
            if (ans != null && ans.getRlt_data() != null && ans.getRlt_data().getList() != null && ans.getRlt_data().getList().size() != 0) {
                // The tag is the row index as a string, for example "2" becomes 2. It must still
                // be inside courseList.
                int position = Integer.valueOf((String) tag).intValue();
                Mycourselist2ItemBean src = courseList.get(position);
                Mycourselist2ItemBean des = ans.getRlt_data().getList().get(0);
                // The row is replaced only when the returned course has the same id as the one at
                // that position, so a list that shifted in the meantime is left alone.
                if (src.getCourse_id().equals(des.getCourse_id())) {
                    courseList.set(position, ans.getRlt_data().getList().get(0));
                    if(position==0)
                        courseList.get(0).setTop(true);
                    adapter.notifyItemChanged(position);
                } else {
                    AppUtils.showToast("两个不同");
                }
            }

        }
    }

    /**
     * 加载更多之后的回调
     *
     * @param responseBean
     * @param errorBean
     * @param tag
     */
    public final void onLoadMoreResponse(Response responseBean, NetErrorBean errorBean, Object tag) {
        if (errorBean != null) {
            currentPage--;
            // loadMoreFail puts the adapter's footer into its failed state.
            adapter.loadMoreFail();
        } else {
            Ans4mycourselist2Bean ans = (Ans4mycourselist2Bean) responseBean;
            if (ans == null || ans.getRlt_data() == null || ans.getRlt_data().getList() == null || ans.getRlt_data().getList().size() == 0) {
                // An empty page ends paging even when totalCount has not been reached.
                adapter.loadMoreEnd();
            } else {
                adapter.addData(ans.getRlt_data().getList());
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * 刷新数据
     */
    public void onRefresh() {
        setRefreshingState(true);
        currentPage = 1;
        Ask4mycourselist2Bean bean = new Ask4mycourselist2Bean();
        // The request leaves the current rows on screen until its answer arrives, and
        // onRefreshResponse replaces them then.
        bean.setStudy_status("0");
        bean.setPage_id(String.valueOf(currentPage));
        AppUtils.sharedStore.sendRequest(bean, this);
    }

    @Override
    public void onHandleMessage(Message messageEvent) {

    }

    public void setRefreshingState(final boolean state) {
        // Posting to refreshLayout runs the change on the UI thread through the view's message
        // queue.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(state);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The check and request run after a 5 ms delay instead of inside the adapter's callback.
        rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Paging stops once the shown rows reach the server total. For example, with
                // totalCount 23 and pages of ten, the third page brings 23 rows, and the next call
                // ends loading.
                if (courseList.size() >= totalCount && totalCount >= 0) {
                    adapter.loadMoreEnd();
                } else {
                    // The page number is raised before the request and is lowered again if it fails.
                    currentPage++;
                    Ask4mycourselist2Bean bean = new Ask4mycourselist2Bean();
                    bean.setStudy_status("0");
                    bean.setPage_id(String.valueOf(currentPage));
                    AppUtils.sharedStore.sendTaggedRequest(bean, AddCourseActivity.this, "loadmore");
                }
            }
        }, 5);
    }

    @Override
    public void onSelectionChanged(ArrayList selectedIds) {
        // The list is stored as passed, and addSelectedCourses reads it when confirm is tapped.
        this.selectedCourseIds = selectedIds;
    }
}
