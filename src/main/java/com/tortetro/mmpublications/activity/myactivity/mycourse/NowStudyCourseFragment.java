/*
 * Shows the user's in-progress courses in a paged list with pull-to-refresh. Every resume calls
 * loadCourses for page 1, a swipe goes through onRefresh, and the adapter's load-more callback
 * asks for the next page with the tag "loadmore". Replies come back to onAfterNet, which picks the
 * first-page, refresh or load-more handler by the token. Those handlers share page, total and
 * courses. Empty replies and the adapter's onEmpty hide the list and show an empty layout with an
 * add-course link, and tapping a row opens that course through CourseEntryHandler.
 */
package com.tortetro.mmpublications.activity.myactivity.mycourse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.myactivity.mycourse.custom.SlideRecyclerView;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Ans4mycourselist2Bean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Ask4mycourselist2Bean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Mycourselist2ItemBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

import app.checks.AppUtils;
import app.course.CourseEntryHandler;
import app.course2.ClickGuard;

/**
 * 我的课程在读课程fragment
 */

public class NowStudyCourseFragment extends Fragment implements INetinfo2Listener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, NowStudyCourselistAdapter.OnEmptyListener {
    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private Unbinder unbinder;
    private NowStudyCourselistAdapter adapter;
    private MyCourselistActivity activity;

    /**
     * Set when a row is tapped and sent as the tag of the next loadCourses request, which then
     * resets it to -1; it starts at 0.
     */
    private int selectedPosition=0;
    private CourseEntryHandler presenter;
    private ClickGuard clickGuard;
    /**
     * Stays -1 until a page reports its total, and onLoadMoreRequested treats a negative value as
     * unknown and keeps asking for pages.
     */
    private Integer total = -1;        //全部数量
    private int lastIndex;
    private Ans4mycourselist2Bean lastResponse = null;
    /**
     * The 1-based number of the last page requested; loadCourses and onRefresh reset it to 1.
     */
    private int page = 0;

    private int preloadCount=10;
    private  String selectedCourseId="";
    /**
     * The list object given to the adapter's constructor and filled in place by the first-page
     * handler; onLoadMoreRequested compares its size with total.
     */
    private List<Mycourselist2ItemBean> courses = new ArrayList<>(5);           //已请求的课程列表
    /**
     * One request object is reused for every list call, so each caller sets study_status and
     * page_id again before sending.
     */
    private Ask4mycourselist2Bean requestBean=new Ask4mycourselist2Bean();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_now_study, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Assumes the host is MyCourselistActivity, since loadCourses reads its courseFilter; any
        // other host throws ClassCastException here.
        activity=(MyCourselistActivity) getActivity();
        initViews();
        setupAddClick();
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, for example on returning from
        // AddCourseActivity or from a course.
        loadCourses();
    }

    /*初始化控件.*/
    private void initViews() {
        presenter=new CourseEntryHandler(getActivity());
        clickGuard=new ClickGuard();
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new NowStudyCourselistAdapter(getActivity(), courses);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(preloadCount);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap the guard rejects is dropped and leaves the stored selection unchanged.
                if(!clickGuard.tryClick()){
                    return;
                }
                Mycourselist2ItemBean courseItemBean=(Mycourselist2ItemBean)adapter.getItem(position);//当前点击的item信息
                selectedCourseId=courseItemBean.getCourse_id();
                selectedPosition=position;
                presenter.openCourse(courseItemBean.getCourse_id());
            }
        });
        adapter.setEmptyListener(this);
    }
    /*加载课程列表，从第一页开始.*/
    public void loadCourses() {
        page=1;
        requestBean.setStudy_status("1");
        requestBean.setPage_id("1");
        // Unlike onRefresh this reads activity without a null check, so it relies on onCreateView
        // having set it before the first resume.
        requestBean.setAccount_type(activity.courseFilter);
        // The tag is built from selectedPosition before it is reset to -1 below, so it carries the
        // last tapped position or -1 after an earlier load.
        AppUtils.sharedStore.requestWithTag(requestBean,this,String.valueOf(selectedPosition));
        //更新活动记录值
        selectedCourseId="";
        selectedPosition=-1;
    }
    @Override
    public void onAfterNet(String mtag, Response response, NetErrorBean error, Object token) {
        try{
            // Only the course-list path is handled and other tags are ignored; a null mtag throws
            // here and is logged by the catch below.
            switch (mtag) {
                case "/V3/course/myLessonRecommend.json"://我的课程列表
                    // The spinner is stopped for every list reply, whether it succeeded or failed.
                    setRefreshing(false);
                    // A token of "loadmore" means a next-page reply, any other non-null token a
                    // refresh, and a null token the first page.
                    if(token!=null){
                        if(((String)token).equals("loadmore")){
                            handleLoadMoreResult(response,error,token);
                        } else {
                            handleRefreshResult(response,error,token);
                        }
                    } else {
                        handleFirstPageResult(response,error,token);
                    }
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
    private void handleFirstPageResult(Response response, NetErrorBean error, Object token){
         if(error!=null){
             AppUtils.showShortToast(error.msg);
             return;
         }
         lastResponse = (Ans4mycourselist2Bean) response;
         // A null reply, a missing data block or an empty list all lead to the empty layout.
         if (lastResponse==null||lastResponse.getRlt_data()==null || lastResponse.getRlt_data().getList()==null || lastResponse.getRlt_data().getList().size()==0) {
             adapter.setNewData(null);
             refreshLayout.setVisibility(View.GONE);
             llEmpty.setVisibility(View.VISIBLE);
             return;
         }
         // Integer.valueOf throws on a non-numeric total; onAfterNet catches and logs it, and the
         // old list stays on screen.
         total = Integer.valueOf(lastResponse.getRlt_data().getTotal());
         Mycourselist2ItemBean data0 = lastResponse.getRlt_data().getList().get(0);
         // Marking row 0 as top makes the adapter show its pin flag instead of the pin button.
         data0.setTop(true);
         // Clearing and refilling in place keeps courses as the same list object the adapter
         // already holds.
         courses.clear();
         courses.addAll(lastResponse.getRlt_data().getList());
         adapter.setNewData(courses);
    }
    private void handleRefreshResult(Response response, NetErrorBean error, Object token){
        if(error!=null){
            AppUtils.showShortToast(error.msg);
            return;
        }
        Ans4mycourselist2Bean inBean = (Ans4mycourselist2Bean) response;
        if (inBean==null||inBean.getRlt_data()==null||
                inBean.getRlt_data().getList()==null||inBean.getRlt_data().getList().size()==0) {
            adapter.setNewData(null);
            refreshLayout.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {          //刷新
            // Shows the list again, because an earlier empty reply may have hidden it.
            refreshLayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            total = Integer.valueOf(inBean.getRlt_data().getTotal());
            Mycourselist2ItemBean data0 = inBean.getRlt_data().getList().get(0);
            data0.setTop(true);
            courses.clear();
            adapter.setNewData(inBean.getRlt_data().getList());
        }
    }
    /**
     * 处理加载更多后的回调.
     */
    private void handleLoadMoreResult(Response response, NetErrorBean error, Object token){
         // A failed page rolls page back, so the retry asks for the failed page number again.
         if(error!=null){
             page=page-1;
             adapter.loadMoreFail();
             return;
         }
         Ans4mycourselist2Bean inBean = (Ans4mycourselist2Bean) response;
         if (inBean==null||inBean.getRlt_data()==null || inBean.getRlt_data().getList()==null
                 || inBean.getRlt_data().getList().size()==0) {
             // An empty page tells the adapter there is nothing more, so it stops asking for
             // further pages.
             adapter.loadMoreEnd();
         } else {
             adapter.addData(inBean.getRlt_data().getList());
             adapter.loadMoreComplete();
         }
    }
    /*跳转到添加课程界面.*/
    private void setupAddClick() {
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddCourseActivity.class);
                startActivity(intent);
            }
        });
    }
    public void setRefreshing(final boolean refreshing) {
        final SwipeRefreshLayout layout = refreshLayout; // the field is cleared if the view goes before the post runs
        // Setting the refreshing state inside a posted task means it happens after the layout's
        // pending work, whether called from a reply or from onRefresh.
        layout.post(new Runnable() {
            @Override
            public void run() {
                layout.setRefreshing(refreshing);
            }
        });
    }
    @Override
    public void onRefresh() {
        // Refresh sends page 1 without a tag, so its reply reaches onAfterNet with the token the
        // store gives an untagged request.
        setRefreshing(true);
        page = 1;
        requestBean.setStudy_status("1");
        requestBean.setAccount_type(activity==null?"":activity.courseFilter);
        requestBean.setPage_id(String.valueOf(page));
        AppUtils.sharedStore.request(requestBean,this);
    }
    @Override
    public void onEmpty() {
        // Called through the adapter by DeleteResponseListener when the last row is deleted.
        adapter.setNewData(null);
        refreshLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs in a task posted 5 ms later rather than inside the adapter's callback.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //判断是否全部加载完成
                if( (courses.size()>=total)&& total>=0 ){
                    adapter.loadMoreEnd();
                } else{
                    // The page is advanced before sending; handleLoadMoreResult moves it back if
                    // the request fails.
                    page=page+1;
                    requestBean.setStudy_status("1");
                    requestBean.setPage_id(String.valueOf(page));
                    AppUtils.sharedStore.requestWithTag(requestBean,NowStudyCourseFragment.this,"loadmore");
                }
            }
        }, 5);
    }

}
