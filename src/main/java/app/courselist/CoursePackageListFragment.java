/*
 * Shows the customer's recommendable course packages with the same refresh and load-more flow as
 * the single-course tab, but stops paging by page count instead of item count. onRefresh requests
 * page 1 without a tag, and onLoadMoreRequested requests the next page tagged "loadmore";
 * onAfterNet uses the tag to replace or append items and to undo pageId on failure.
 */
package app.courselist;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CmdCourseListBinding;
import app.checks.AppUtils;
import text.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdcoursev2.CmdCoursePackageListAdapter;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.scholarship.Ans4RmdCoursePackagelistBean;
import com.tortetro.mmpublications.bean.course.scholarship.Ask4RmdCoursePackagelistBean;
import com.tortetro.mmpublications.bean.course.scholarship.RmdCoursePackageItemBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

/**
 * The package tab of RmdCourseListActivityV2: the course packages the customer can recommend
 * (/coursegroup/myrecommendcoursegrouplist.json), paged, pulled to refresh.
 */
public class CoursePackageListFragment extends BaseFragment implements INetinfo2Listener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public CmdCourseListBinding binding;
    public CmdCoursePackageListAdapter adapter;
    public List<RmdCoursePackageItemBean> courseItems = new ArrayList<>();
    public int pageId = 1;
    /**
     * Stays -1 until a reply arrives; a refresh keeps the previous value until its own reply
     * replaces it.
     */
    public int totalPages = -1;

    @Override
    public int getLayoutId() {
        return R.layout.cmdcourselist_fragment;
    }

    @Override
    public void initView(View view) {
        binding = CmdCourseListBinding.bind(view);
        binding.textTipInfo.setText("暂无可推荐套餐");
        binding.refreshLayout.setOnRefreshListener(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CmdCoursePackageListAdapter(getContext(), courseItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        binding.refreshLayout.setRefreshing(true);
        pageId = 1;
        Ask4RmdCoursePackagelistBean ask = new Ask4RmdCoursePackagelistBean();
        ask.setPage_id(pageId);
        AppUtils.sharedStore.request(ask, this, null);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with totalPages 3 and page 3 loaded, pageId is 3 and the list ends without a
        // request; totalPages 0 ends it at once, since pageId starts at 1.
        if (totalPages >= 0 && pageId >= totalPages) {
            adapter.loadMoreEnd();
            return;
        }
        Ask4RmdCoursePackagelistBean ask = new Ask4RmdCoursePackagelistBean();
        // Raised before the request so the reply belongs to the next page; a failed reply lowers
        // it again.
        ask.setPage_id(++pageId);
        AppUtils.sharedStore.request(ask, this, "loadmore");
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean error, Object tag) {
        if (binding == null) {
            return;
        }
        binding.refreshLayout.setRefreshing(false);
        boolean more = "loadmore".equals(tag);
        // A failed refresh leaves the items as they were; only a failed load-more rolls pageId
        // back.
        if (error != null || !(response instanceof Ans4RmdCoursePackagelistBean) || ((Ans4RmdCoursePackagelistBean) response).getRlt_data() == null) {
            if (more) {
                pageId--;
                adapter.loadMoreFail();
            }
            return;
        }
        Ans4RmdCoursePackagelistBean answer = (Ans4RmdCoursePackagelistBean) response;
        // Integer.parseInt throws NumberFormatException when the page count is missing or not a
        // number.
        totalPages = Integer.parseInt(answer.getRlt_data().getTotalPages());
        if (!more) {
            courseItems.clear();
        }
        // A null result list adds nothing; after a refresh that leaves the list empty, and the
        // empty message is shown.
        if (answer.getRlt_data().getResultList() != null) {
            courseItems.addAll(answer.getRlt_data().getResultList());
        }
        // setNewData receives the same list object the adapter was built with.
        adapter.setNewData(courseItems);
        if (more) {
            adapter.loadMoreComplete();
        }
        binding.noneLayout.setVisibility(courseItems.isEmpty() ? View.VISIBLE : View.GONE);
        binding.refreshLayout.setVisibility(courseItems.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
