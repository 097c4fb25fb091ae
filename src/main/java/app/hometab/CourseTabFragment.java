/*
 * Shows one course sub-category as a paged list in which each course level gets a header row
 * before its first course. Rows come either from the course list already carried by the
 * sub-category bean passed through newInstance, or from paged server requests. Every reply arrives
 * in onAfterNet, which routes by tag: "loadmore" pages are appended, any other string tag
 * refreshes the single course with that id, and no tag replaces the whole list. items,
 * levelPositions, totalCount and pageIndex are shared by these paths, and onRefresh resets
 * pageIndex and levelPositions before rebuilding. Tapping a course row records its id and its
 * position among course rows, then hands the id to the navigation handler.
 */
package app.hometab;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import text.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.fmhomev5.CoursesubcategoryBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ask4Courselist;
import com.tortetro.mmpublications.bean.home.Ans4HotCourseListBean;
import com.tortetro.mmpublications.bean.home.CourseBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.fragment.fragmenthome.homev5details.fragment.HomeTabPaperAdapter;

import app.checks.AppUtils;
import app.course.CourseEntryHandler;
import app.course2.ClickGuard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * COURSE_SUB_CATEGORY  子科目   
 * 课程列表页
 */
public class CourseTabFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, INetinfo2Listener {
    public HomeTabPaperAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Expected row count with headers included: it starts from the server total and gains one per
     * header added, so it can be compared with items.size().
     */
    public int totalCount = 1;
    /**
     * 1-based page last requested; load-more advances it and a failed load-more rolls it back.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Maps each level name to the row index just after its header, which is the first course under
     * it; it also records which levels already have a header.
     */
    public Map<String, Integer> levelPositions = new HashMap<>();
    // 点击课程后记录 course 
    public String lastCourseId = "";
    //点击课程后记录位置
    public int clickedPosition = -1;
    public int pendingPosition = -1;
    /**
     * Rows shown by the adapter; the adapter is built on this list and setNewData is given it
     * again after each rebuild.
     */
    public List<CourseListItem> items = new ArrayList<>(5);
    public CoursesubcategoryBean subCategory;
    /** 课程导航处理器，负责处理课程跳转逻辑 */
    public CourseEntryHandler navigator;
    /** 点击防抖器 */
    public ClickGuard clickThrottle;

    @SuppressLint("ValidFragment")
    public CourseTabFragment() {

    }

    public static Fragment newInstance(int position, CoursesubcategoryBean coursesubcategoryBean) {
        CourseTabFragment fragment = new CourseTabFragment();
        Bundle b = new Bundle();
        // Stored under the key that initView reads back with getSerializable.
        b.putSerializable("INTENT_VELRINEX_TAB", coursesubcategoryBean);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * 课程详情变化后请求课程信息
     *
     * @param courseId 需要更新的课程 id
     */
    public void requestCourseUpdate(String courseId) {
        try {
            Ask4Courselist mAsk4Courselist = new Ask4Courselist();
            // Turns the row index into a position among course rows by subtracting each header
            // above it; for example, rows [L, C1, C2, L, C3] give C3 index 4 minus 2 headers = 2.
            // If the id is not found the index stays -1.
            int courseIndex = findCoursePosition(courseId);
            for (int j = findCoursePosition(courseId) - 1; j >= 0; j--) {
                if (items.get(j).course == null) {
                    courseIndex--;
                }
            }

            mAsk4Courselist.setCount(1);
            // With count 1, page_id is the 1-based list index, e.g. index 4 asks for page 5.
            // Header rows are not counted in that index.
            mAsk4Courselist.setPage_id(courseIndex + 1);
            mAsk4Courselist.setCourse_category(subCategory.getCourse_category());
            mAsk4Courselist.setCourse_sub_category(subCategory.getCourse_sub_category());
            // The course id is also the request tag, so onAfterNet sends this reply to
            // applyCourseUpdate.
            AppUtils.sharedStore.requestCourseListWithTag(mAsk4Courselist, this, String.valueOf(courseId));
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }


    /**
     * 添加课程分组的辅助方法（等级 + 课程项）
     *
     * @param courseList
     */
    public final void appendCourses(List<CourseBean> courseList) {
        // Courses with an empty level are added with no header. A level gets a header only the
        // first time it appears, so a level that returns after other levels gets no second header.
        for (int i = 0; i < courseList.size(); i++) {
            CourseBean course = courseList.get(i);
            String level = course.getCourse_level();
            // 如果课程等级不为空，且不包含等级数据，则添加等级项
            if (AppUtils.isNotEmpty(level) && !levelPositions.containsKey(level)) {
                CourseListItem levelItem = new CourseListItem();
                levelItem.levelName = courseList.get(i).getCourse_level();
                levelItem.levelPic = course.getCourse_level_pic();
                levelItem.itemType = CourseListItem.TYPE_LEVEL;
                items.add(levelItem);
                // Header rows count toward totalCount so it stays comparable with items.size() in
                // onLoadMoreRequested.
                totalCount++;
                // Stores the index after the header: with an empty list the header lands at 0 and
                // 1 is stored.
                levelPositions.put(level, items.size());
            }
            CourseListItem courseItem = new CourseListItem();
            courseItem.course = course;
            courseItem.itemType = CourseListItem.TYPE_COURSE;
            items.add(courseItem);
        }
    }

    /**
     * 过滤课程类型
     */
    public final List<CourseListItem> buildCourseItems(List<CourseBean> courseList) {
        // Builds rows for a loaded page without adding them to items. Unlike appendCourses,
        // courses with an empty level are dropped here.
        List<CourseListItem> subItems = new ArrayList<>();
        for (int i = 0; i < courseList.size(); i++) {
            CourseBean course = courseList.get(i);

            String level = course.getCourse_level();

            if (AppUtils.isNotEmpty(level)) {
                // 如果从网络加载数据的课程等级在原来数据中没有
                if (!levelPositions.containsKey(level)) {
                    CourseListItem levelItem = new CourseListItem();
                    levelItem.levelName = courseList.get(i).getCourse_level();
                    levelItem.itemType = CourseListItem.TYPE_LEVEL;
                    levelItem.levelPic = course.getCourse_level_pic();
                    subItems.add(levelItem);

                    totalCount++;
                    // The offset by items.size() places these rows after the current ones; for
                    // example, with 12 rows present and this header as the 3rd new row, 15 is
                    // stored.
                    levelPositions.put(level, items.size() + subItems.size());
                }
                CourseListItem courseItem = new CourseListItem();
                courseItem.course = course;
                courseItem.itemType = CourseListItem.TYPE_COURSE;
                subItems.add(courseItem);

            }
        }
        return subItems;
    }

    /**
     * 处理课程更新后的响应
     *
     * @param response     网络响应数据
     * @param netErrorBean 网络错误信息
     * @param tag          可选参数，可能是课程ID或null
     */
    public final void applyCourseUpdate(Response response, NetErrorBean netErrorBean, Object tag) {
        // 检查网络错误，如果有错误则显示错误信息并返回
        if (netErrorBean != null) {
            AppUtils.showShortToast(netErrorBean.msg);
            return;
        }

        // A reply of another type throws ClassCastException, which is caught and logged by the try
        // in onAfterNet.
        Ans4HotCourseListBean ans = (Ans4HotCourseListBean) response;

        // 检查数据是否有效，课程列表是否存在且不为空
        if (ans == null || ans.getRlt_data() == null || ans.getRlt_data().getCourseList() == null ||
                ans.getRlt_data().getCourseList().size() == 0) {
            return;
        }

        // 获取目标课程ID（由 tag 传递）
        String targetCourseId = (String) tag;

        // 查找需要更新的课程在列表中的位置
        int targetIndex = -1;
        // Only the first row with a matching id is updated.
        for (int i = 0; i < items.size(); i++) {
            // 检查当前项是否是课程项且ID匹配
            if (items.get(i).course != null && items.get(i).course.getCourse_id().equals(targetCourseId)) {
                targetIndex = i;
                break;
            }
        }

        // 如果找到了目标课程，更新其内容
        if (targetIndex != -1) {
            CourseBean oldCourse = items.get(targetIndex).course;
            // Only the first course of the reply is used, matching the count of 1 set in
            // requestCourseUpdate.
            CourseBean newCourse = ans.getRlt_data().getCourseList().get(0);
            // 检查新旧课程数据是否相同
            if (oldCourse.isSame(newCourse)) {
                // 如果课程内容没有变化，显示提示并返回
                AppUtils.showToast("两个相同");
                return;
            }

            // 如果课程内容有变化，更新列表数据和适配器
            CourseListItem update = items.get(targetIndex);
            update.course = newCourse;
            items.set(targetIndex, update);
            // Redraws only this row; initView turned off change animations, so there is no
            // cross-fade.
            adapter.notifyItemChanged(targetIndex);
        }
    }

    /**
     * Returns the row index of the first course with this id, headers included, or -1; header rows
     * are skipped because their course is null.
     */
    public final int findCoursePosition(String coursedId) {
        for (int j = 0; j < items.size(); j++) {
            if (items.get(j).course != null && items.get(j).course.getCourse_id().equals(coursedId))
                return j;
        }
        return -1;
    }

    @Override
    public void onAfterNet(String callFrom, Response response, NetErrorBean netErrorBean, Object tag) {
        try {
            // 检查页面状态，校验不通过则直接返回
            if (!AppUtils.networkHelper.isActivityAlive(getActivity())) {
                return;
            }

            // 检查网络错误，如果有错误则显示错误信息并返回
            if (netErrorBean != null) {
                AppUtils.showShortToast(netErrorBean.msg);
                if ("loadmore".equals(tag)) {
                    // A failed load-more still goes through handleLoadMoreResult so pageIndex is
                    // rolled back and the adapter shows the failure.
                    handleLoadMoreResult(netErrorBean, response);
                }
                return;
            }

            // 根据 tag 判断请求类型和处理方式
            if (tag != null) {
                // Because tag is cast to String, a non-string tag throws and is caught below.
                String tagText = (String) tag;

                // 检查是否为分页加载更多请求
                if (tagText.equals("loadmore")) {
                    // 调用分页结果处理方法
                    handleLoadMoreResult(netErrorBean, response);
                    return;
                }
                // 调用课程更新处理方法
                applyCourseUpdate(response, netErrorBean, tag);
                return;
            }

            // 处理默认的课程列表更新（从网络获取的数据）
            Ans4HotCourseListBean ans = (Ans4HotCourseListBean) response;
            // 检查数据是否有效
            if (ans == null || ans.getRlt_data() == null || ans.getRlt_data().getCourseList() == null) {
                return;
            }

            // 清空现有课程列表
            items.clear();

            // 更新总数计数
            totalCount = Integer.valueOf(ans.getRlt_data().getTotal());
            // 添加新的课程数据
            appendCourses(ans.getRlt_data().getCourseList());
            // 设置适配器新数据并通知更新
            adapter.setNewData(items);

        } catch (Exception e) {
            // 捕获并记录异常
            AppUtils.logException(e);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home5tablist;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initView(View rootView) {
        // These are the arguments set in newInstance, which supply the sub-category used by every
        // request.
        Bundle b = getArguments();
        subCategory = (CoursesubcategoryBean) b.getSerializable("INTENT_VELRINEX_TAB");
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        clickThrottle = new ClickGuard();
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        navigator = new CourseEntryHandler(getActivity());
        adapter = new HomeTabPaperAdapter(items);
        adapter.isFirstOnly(false);
        adapter.activity = getActivity();
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Load-more is triggered a number of rows before the end instead of at the last row.
        adapter.setPreLoadNumber(8);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 使用统一的防抖器进行点击检查
                if (!clickThrottle.tryClick()) {
                    return;
                }
                CourseListItem item = (CourseListItem) adapter.getItem(position);
                CourseBean mCoursesBean = item.course;
                // Header rows have no course, so tapping one does nothing.
                if (mCoursesBean != null) {
                    lastCourseId = mCoursesBean.getCourse_id();
                    // With headers present, the adapter position becomes a 0-based position among
                    // course rows only; for example, in rows [L, C1, C2, L, C3] a tap on C3 gives
                    // 2 rather than 4.
                    if (levelPositions != null && levelPositions.size() > 0) {
                        // 从itemdata中记录真实课程序号
                        int coursePos = -1;
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).course != null) {
                                coursePos++;
                                if (items.get(i).course.getCourse_id().equals(item.course.getCourse_id())) {
                                    // 如果找到相同ID的实例，立即退出循环
                                    break;
                                }
                            }
                        }
                        clickedPosition = coursePos;
                    } else {
                        // With no headers, the adapter position already is that course position.
                        clickedPosition = position;
                    }
                    // 委托给导航处理器
                    navigator.openCourse(mCoursesBean.getCourse_id());
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Loads only when there are no rows, so returning to a filled tab keeps its rows and page.
        if (items == null || items.size() <= 0) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is hidden at once, before any reply arrives.
        setRefreshing(false);
        pageIndex = 1;
        // A new map lets every level get its header again in the rebuilt list.
        levelPositions = new HashMap<>();
        // Courses already carried by the sub-category bean are shown without a request, and their
        // total comes from the bean.
        if (subCategory.getCourseList() != null && subCategory.getCourseList().size() > 0) {
            items.clear();
            totalCount = subCategory.getTotal();
            appendCourses(subCategory.getCourseList());
            adapter.setNewData(items);
        } else {
            Ask4Courselist mAsk4Courselist = new Ask4Courselist();
            mAsk4Courselist.setPage_id(pageIndex);
            mAsk4Courselist.setCount(pageSize);
            mAsk4Courselist.setCourse_category(subCategory.getCourse_category());
            mAsk4Courselist.setCourse_sub_category(subCategory.getCourse_sub_category());
            // This request has no tag, so onAfterNet treats its reply as a full replacement of the
            // list.
            AppUtils.sharedStore.requestCourseList(mAsk4Courselist, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 返回页面后清除点击记录
        if (AppUtils.isNotEmpty(lastCourseId)) {
            // Both values are reset each time the fragment resumes after a course tap.
            lastCourseId = "";
            clickedPosition = -1;
        }
    }

    public void setRefreshing(boolean status) {
        // Posting runs the change on the view's queue after any pending layout; the Runnable
        // captures status.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(status);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The check and the request run from a 5 ms post rather than inside the callback.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Paging ends once the rows, headers included, reach totalCount; for example, 28
                // rows against a totalCount of 28 ends it.
                if (items.size() >= totalCount && totalCount >= 0) {
                    adapter.loadMoreEnd();
                } else {
                    // The page is incremented before the request and is rolled back if the
                    // request fails.
                    pageIndex++;
                    Ask4Courselist mAsk4Courselist = new Ask4Courselist();
                    mAsk4Courselist.setPage_id(pageIndex);
                    mAsk4Courselist.setCount(pageSize);
                    mAsk4Courselist.setCourse_category(subCategory.getCourse_category());
                    mAsk4Courselist.setCourse_sub_category(subCategory.getCourse_sub_category());
                    AppUtils.sharedStore.requestCourseListWithTag(mAsk4Courselist, CourseTabFragment.this, "loadmore");
                }
            }
        }, 5);
    }

    /**
     * 处理加载更多数据的响应结果
     *
     * @param netErrorBean 网络错误信息对象，如果有错误则不为空
     * @param response 网络请求的响应数据对象
     */
    public final void handleLoadMoreResult(NetErrorBean netErrorBean, Response response) {
        try {
            // 如果有网络错误，通知适配器加载失败并返回
            if (netErrorBean != null) {
                // Undoes the increment made in onLoadMoreRequested, so a retry asks for the same
                // page.
                pageIndex--;
                adapter.loadMoreFail();
                return;
            }

            // 将响应转换为课程列表对象
            Ans4HotCourseListBean ans = (Ans4HotCourseListBean) response;

            // 检查数据完整性，如果数据无效或为空，通知适配器加载结束
            if (ans == null || ans.getRlt_data() == null ||
                    ans.getRlt_data().getCourseList() == null ||
                    ans.getRlt_data().getCourseList().size() == 0) {
                // An empty page ends paging even if totalCount has not been reached.
                adapter.loadMoreEnd();
                return;
            }
            // buildCourseItems updates levelPositions as it goes, so a level already shown gets no
            // new header.
            List<CourseListItem> subItems = buildCourseItems(ans.getRlt_data().getCourseList());
            adapter.addData(subItems);
            adapter.loadMoreComplete();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
