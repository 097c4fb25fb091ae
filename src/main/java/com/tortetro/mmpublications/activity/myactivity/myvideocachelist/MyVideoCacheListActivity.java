/*
 * Shows the locally cached course videos as an expandable list, with one group row per course and
 * its cached steps as child rows. onRefresh reads the valid cache records and groups them by
 * course id into CourseGroupItem rows held in items, which is also the adapter's data list, then
 * expands the first group. Tapping a group opens it and collapses the one opened before; tapping a
 * child plays the cached video or, in edit mode, removes its cache and its row. Download progress
 * is polled through handler: each MSG_UPDATE_ITEM rebinds one row, and the adapter posts the next
 * message while that row is still downloading, so onPause cancels the loop and onResume starts it
 * again.
 */
package com.tortetro.mmpublications.activity.myactivity.myvideocachelist;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.SimplePlayActivity;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.dbbean.UserCourseProcessBean;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.bean.home.myvideocachelist.MVCacheContextBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import coursegroup.CourseGroupItem;

import util.Logger;

import java.util.ArrayList;
import java.util.List;

import videocache.VideoCacheManager;

/**
 * 离线视频缓存列表
 */
public class MyVideoCacheListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public ImmersionBar immersionBar;

    public UIBean ui;
    public MyVideoCacheListAdapter adapter;

    /**
     * Holds the flattened rows given to the adapter: group rows plus the child rows of groups that
     * are expanded. Every position used in this class indexes into this list.
     */
    public List<MultiItemEntity> items = new ArrayList<>(5) ;

    /**
     * Also read by the adapter, which queries each child's status and progress through it at bind
     * time.
     */
    public VideoCacheManager cacheManager = new VideoCacheManager();

    /**
     * Flipped by the edit button. The adapter reads it to show a child's delete marker, and
     * handleChildClick reads it to choose between deleting and playing.
     */
    public boolean deleteMode = false;

    /**
     * Its obj is an MVCacheContextBean, and handling it redraws that step's row so its progress
     * updates.
     */
    public static final int MSG_UPDATE_ITEM = 1;
    public static final int MSG_RESERVED = 2;

    /**
     * Together with bindCacheStatus this forms a polling loop. A downloading row posts a delayed
     * MSG_UPDATE_ITEM, handling it rebinds the row, and the rebind posts the next message until
     * the status leaves downloading.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == MSG_UPDATE_ITEM) {
                    MVCacheContextBean downLoadBean = (MVCacheContextBean) msg.obj;
                    // The row is looked up by step id when the message is handled, because
                    // deletions and expand or collapse shift positions. -1 means the step has no
                    // row in items, for example because its group is collapsed, and returning then
                    // ends the loop for that step.
                    int pos = findStepPosition(downLoadBean.getStepId());
                    AppUtils.logGxtInfo("下载pos " + pos);
                    if (pos == -1) {
                        return;
                    }
                    adapter.notifyItemChanged(pos);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }

        }
    };


    /**
     * Opens the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyVideoCacheListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_myvideocachelist_layout);
        ui = new UIBean(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(ui.get(401)).statusBarDarkFont(true, 0.2f).init();

        ui.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        // Pulling down rebuilds the whole list through onRefresh.
        ui.srlay(501).setOnRefreshListener(this);

        ui.list(601).init() ;
        // The activity reference is set before the adapter is attached, because binding a child
        // reads activity.deleteMode, activity.cacheManager and activity.handler.
        adapter = new MyVideoCacheListAdapter(items);

        adapter.activity =  this ;
        ui.list(601).getRecyclerView().setAdapter(adapter);

        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(5);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // position indexes items directly, and the row's runtime type decides between
                    // a group tap and a child tap.
                    MultiItemEntity item = items.get(position) ;
                    if(item instanceof CourseGroupItem){
                        dispatchGroupClick(MyVideoCacheListActivity.this,(CourseGroupItem) item,position);
                    }else {
                        dispatchChildClick(MyVideoCacheListActivity.this,(MVCacheContextBean) items.get(position),position);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });

        // The edit button flips deleteMode and its label between 编辑 and 删除. notifyDataSetChanged
        // rebinds every row so each child shows or hides its delete marker.
        ui.get(102).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteMode) {//删除模式
                    deleteMode = false;
                    ui.txt(102).setText("编辑");
                } else {
                    deleteMode = true;
                    ui.txt(102).setText("删除");
                }
                adapter.notifyDataSetChanged();
            }


        });
        adapter.addFooterView(createFooterView()) ;
        // The first load runs only after the adapter, the listeners and the footer are in place.
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops pending progress messages so the polling loop stops while the screen is paused;
        // onResume restarts it.
        handler.removeMessages(MSG_UPDATE_ITEM);
    }


    @Override
    public void onRefresh() {
        try {

            items.clear();

            ui.srlay(501).setRefreshing(true);

            // Each record is one cached step. Records of the same course need not be adjacent,
            // because groups are matched by course id.
            List<UserCourseProcessBean> records = cacheManager.getValidCacheRecords();

            if (records != null) {
                List<CourseGroupItem> newGroups = new ArrayList<>();
                for (int i = 0; i < records.size(); i++) {

                    UserCourseProcessBean courseProcessBean = records.get(i);
                    // courseid is the grouping key and value8 gives the group title, so the first
                    // record of a course decides that title.
                    String courseId = courseProcessBean.courseid ;
                    String courseName = courseProcessBean.value8 ;


                    // For a course already seen, the step is appended to its group and the count
                    // is rewritten from the group's size. A third record for a course therefore
                    // sets libNum to "3".
                    if (containsCourse(courseId,newGroups)) {
                        MVCacheContextBean mvCacheContextBean = courseProcessBean.value5 == null ? new MVCacheContextBean() :  new MVCacheContextBean() ;
                        // A child copies the step, course and period ids, and takes its url from
                        // value1, its picture from value9 and its name from value7. Both branches
                        // on value5 set the same fields.
                        mvCacheContextBean.setStepId(courseProcessBean.stepid);
                        mvCacheContextBean.setCourseId(courseProcessBean.courseid);
                        mvCacheContextBean.setPeriodid(courseProcessBean.periodid);
                        if (courseProcessBean.value5 == null) {
                            mvCacheContextBean.setUrl(courseProcessBean.value1);
                            mvCacheContextBean.setStepPic(courseProcessBean.value9);
                            mvCacheContextBean.setVideoName(courseProcessBean.value7);
                        } else {
                            mvCacheContextBean.setUrl(courseProcessBean.value1);
                            mvCacheContextBean.setStepPic(courseProcessBean.value9);
                            mvCacheContextBean.setVideoName(courseProcessBean.value7);
                        }

                        // Not null here, since containsCourse just matched the same id in
                        // newGroups.
                        CourseGroupItem existGroup = findGroupByCourseId(newGroups,courseId) ;
                        existGroup.addSubItem(mvCacheContextBean);

                        List<MVCacheContextBean> childs = existGroup.getSubItems() ;
                        int childCount = (childs == null ? 0 : childs.size());
                        existGroup.getHeader().setLibNum(String.valueOf(childCount));

                    } else {
                        // A new course gets a closed header that carries the course id and name.
                        // The step becomes its first sub item, so libNum starts at "1".
                        CourseGroupItem courseGroupItem = new CourseGroupItem() ;
                        courseGroupItem.setHeader(new MVCacheContextBean());
                        courseGroupItem.getHeader().setCourseId(courseId);
                        courseGroupItem.getHeader().setClose(true);
                        courseGroupItem.getHeader().setCourseName(courseName);

                        MVCacheContextBean mvCacheContextBean = new MVCacheContextBean() ;

                        mvCacheContextBean.setStepId(courseProcessBean.stepid);
                        mvCacheContextBean.setCourseId(courseProcessBean.courseid);
                        mvCacheContextBean.setPeriodid(courseProcessBean.periodid);
                        if (courseProcessBean.value5 == null) {
                            mvCacheContextBean.setUrl(courseProcessBean.value1);
                            mvCacheContextBean.setStepPic(courseProcessBean.value9);
                            mvCacheContextBean.setVideoName(courseProcessBean.value7);
                        } else {
                            mvCacheContextBean.setUrl(courseProcessBean.value1);
                            mvCacheContextBean.setStepPic(courseProcessBean.value9);
                            mvCacheContextBean.setVideoName(courseProcessBean.value7);
                        }

                        courseGroupItem.addSubItem(mvCacheContextBean);

                        List<MVCacheContextBean> childs = courseGroupItem.getSubItems() ;
                        int childCount = (childs == null ? 0 : childs.size());

                        courseGroupItem.getHeader().setLibNum(String.valueOf(childCount));
                        // Groups keep the order in which their courses first appear in records.
                        newGroups.add(courseGroupItem);

                    }
                }

                // Only group rows go into items; children become rows only when their group is
                // expanded.
                items.clear();

                items.addAll(newGroups);

                // The first group is opened and flagged first, which hides its fj_lay section in
                // convertGroup. Its course id is recorded so that opening another group collapses
                // it.
                if (items.size() > 0) {//默认第一个展开
                    ((CourseGroupItem) items.get(0)).getHeader().setClose(false);
                    ((CourseGroupItem) items.get(0)).first = true;
                    adapter.currentCourseId = ((CourseGroupItem) items.get(0)).getHeader().getCourseId();
                    adapter.setNewData(items);

                    // expand inserts this group's children right after it, at positions 1, 2 and
                    // onward.
                    adapter.expand(0);
                }else{
                    showEmptyView();
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // This runs after the catch as well, so the refresh indicator is turned off even when the
        // rebuild throws.
        ui.srlay(501).setRefreshing(false);
    }

    @Override
    public void handleUiMessage(Message msg) {

    }


    @Override
    public void onLoadMoreRequested() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts the progress loop for rows that are still downloading, since onPause cancelled
        // it.
        resumeDownloadProgress();
    }

    /**
     * 恢复下载页面的进度
     */
    public final void resumeDownloadProgress() {
        try {
            AppUtils.logGxtInfo("onresume 开始");
            new ArrayList<>();
            // Only child rows present in items are checked. Steps in collapsed groups are
            // therefore not polled until their group is expanded and bound.
            for (int i = 0 ; i < items.size() ; i++) {
                MultiItemEntity item = items.get(i) ;
                if(item instanceof  MVCacheContextBean){
                    MVCacheContextBean contextBean = (MVCacheContextBean) items.get(i);
                    IGxtConstants.VideoCacheStatus status = this.cacheManager.queryStatus(contextBean.getUrl(), contextBean.getStepId());
                    if (status == IGxtConstants.VideoCacheStatus.downloading) {
                        Message msg = new Message();
                        msg.what = MSG_UPDATE_ITEM;
                        msg.obj = contextBean;
                        // Handling this message rebinds the row, and the rebind keeps the loop
                        // going while the row is still downloading.
                        handler.sendMessageDelayed(msg, 300);
                    }
                }
            }

            AppUtils.logGxtInfo("onresume 结束");
        } catch (Exception e) {
        }
    }

    /**
     * Returns the first position in items whose child row has this step id, or -1 if there is
     * none. Group rows are skipped, and a null stepId never matches.
     */
    public final int findStepPosition(String stepId) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                MultiItemEntity multiItemEntity = items.get(i) ;
                if(!(multiItemEntity instanceof MVCacheContextBean)){
                    continue;
                }
                MVCacheContextBean downLoadBean = (MVCacheContextBean) multiItemEntity;
                if (downLoadBean.getStepId() != null && downLoadBean.getStepId().equals(stepId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Opening a closed group also collapses the group named by adapter.currentCourseId when that
     * is another course, and makes the tapped group current. The other group's index is searched
     * after the expand, so it is right on either side of the tapped group. Collapsing a group
     * leaves currentCourseId as it was.
     */
    public final void toggleGroup(CourseGroupItem item, int position) {
        if (item.getItemType() == MyVideoCacheListAdapter.ITEM_TYPE_PARENT) {
            String currentCourseId = adapter.currentCourseId;
            if (item.getHeader().isClose()) {//关闭

                item.getHeader().setClose(false);
                adapter.expand(position);

                if (AppUtils.isNotEmpty(currentCourseId) && item.getHeader() != null
                        && !(currentCourseId).equals(item.getHeader().getCourseId())) {//收起之前展开的课程

                    int groupIndex = findGroupPosition(currentCourseId);
                    if (groupIndex != -1) {
                        ((CourseGroupItem) items.get(groupIndex)).getHeader().setClose(true);
                        adapter.collapse(groupIndex);
                    }
                    adapter.currentCourseId = item.getHeader().getCourseId();
                }
            } else {
                item.getHeader().setClose(true);
                adapter.collapse(position);
            }
        }
    }

    /**
     * 查询 规定courseid的位置，列表为空时返回0
     */
    public final int findGroupPosition(String courseId) {
        // Returns -1 when no group has the id but 0 when items is empty, as the comment above
        // states.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                MultiItemEntity multiItemEntity = items.get(i) ;
                if(!(multiItemEntity instanceof CourseGroupItem)){
                    continue;
                }
                CourseGroupItem groupItem = (CourseGroupItem) multiItemEntity;
                if (groupItem.getHeader() != null && (groupItem.getHeader().getCourseId()).equals(courseId)) {
                    return i;
                }
            }
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Linear scan of the groups built so far. onRefresh calls it once per record, so grouping
     * takes work that grows with records times groups.
     */
    public final boolean containsCourse(String courseId, List<CourseGroupItem> items) {
        for (CourseGroupItem item : items) {
            if (item.getHeader() != null && (item.getHeader().getCourseId()).equals(courseId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first group whose header has this course id, or null when none does.
     */
    public final CourseGroupItem findGroupByCourseId( List<CourseGroupItem> groups,String courseId) {
        for (CourseGroupItem item: groups) {
            if (item.getHeader() != null &&
                    item.getHeader().getCourseId().equals(courseId)) {
                return item ;
            }
        }
        return null ;
    }

    public final void handleChildClick(MVCacheContextBean bean, int position){
        if (deleteMode) {
            MVCacheContextBean library = bean ;
            // A parent sits before its children in items, so removing the child at position below
            // leaves parentIndex valid for the later removal of the parent.
            int parentIndex = findGroupPosition(bean.getCourseId());
            CourseGroupItem parent = (CourseGroupItem) items.get(parentIndex);

            cacheManager.removeCache(library.getStepId() , library.getUrl()) ;

            // This is the index inside the group's own sub list, not a position in items.
            int playItemIndex = findSubItemIndex(parent,library.getStepId()) ;
            if(playItemIndex != -1){
                parent.removeSubItem(playItemIndex);
            }

            //从列表删除
            items.remove(position);

            //发消息通知adapter删除子项
            adapter.notifyItemRemoved(position);

            //父项仍有子项则更新数量，否则删除父项
            if (parent.getSubItems() != null
                    && parent.getSubItems().size() > 0) {

                // libNum holds the count as a decimal string, so a group showing "3" drops to "2".
                int libNum = Integer.valueOf(parent.getHeader().getLibNum());
                parent.getHeader().setLibNum(String.valueOf(libNum - 1));

                adapter.notifyItemChanged(parentIndex);
            } else {
                //从列表删除
                items.remove(parentIndex);

                //发消息通知adapter
                adapter.notifyItemRemoved(parentIndex);

                //如果删除的是首个分组，则展开新的首个分组
                if (parent.first) {
                    // After the removal the next group is at index 0. It is opened, flagged first
                    // and made current, as onRefresh does for the first group.
                    if (items.size() > 0 && items.get(0) instanceof CourseGroupItem) {//非空
                        ((CourseGroupItem) items.get(0)).getHeader().setClose(false);
                        ((CourseGroupItem) items.get(0)).first = true;
                        adapter.currentCourseId = ((CourseGroupItem) items.get(0)).getHeader().getCourseId();
                        adapter.expand(0);
                    }
                }
            }

            // Shows the empty view only when items has no rows left.
            showEmptyView();

        }else{
            // Playback gets a Stepinfo built from the child with istry false and isDownloadVideo
            // true, plus the cached url, the video name and the source tag "cachelist".
            final Stepinfo playMeta = new Stepinfo();
            playMeta.setIstry(false);
            playMeta.setStep_pic(bean.getStepPic());
            playMeta.setCourse_id(bean.getCourseId());
            playMeta.setCourse_name(bean.getCourseName());
            playMeta.setPeriod_id(bean.getPeriodid());
            playMeta.setStep_id(bean.getStepId());
            playMeta.isDownloadVideo = true ;

            SimplePlayActivity.startWithCacheList(MyVideoCacheListActivity.this, playMeta, bean.getUrl(), bean.getVideoName(), "cachelist");
        }
    }

    public final void showEmptyView(){
        try {
            if(items.size() > 0){
                return ;
            }
            // Clearing the data first lets the 暂无离线视频 empty view show in place of the rows.
            adapter.setNewData(null);
            View emptyView = ui.list(601).createEmptyView(getThis(), "暂无离线视频");
            adapter.setEmptyView(emptyView);

        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Static forwarders used by the item click listener; they add no logic of their own.
     */
    public static void dispatchGroupClick(MyVideoCacheListActivity activity, CourseGroupItem item, int position) {
        activity.toggleGroup(item,position);
    }

    public static void dispatchChildClick(MyVideoCacheListActivity activity, MVCacheContextBean bean, int position) {
        activity.handleChildClick(bean, position);
    }

    public static int findStepPositionStatic(MyVideoCacheListActivity activity, String stepId) {
        return activity.findStepPosition(stepId) ;
    }

    /**
     * Returns -1 when the group has no children or stepId is empty. Children whose own step id is
     * empty are skipped.
     */
    public final int findSubItemIndex(CourseGroupItem parent, String stepId) {

        List<MVCacheContextBean> childs = parent.getSubItems() ;
        if(childs  == null || childs.size() <= 0){
            return -1 ;
        }
        if(AppUtils.isEmpty(stepId)){
            return -1 ;
        }
        for (int i = 0; i < childs.size() ; i++) {
            MVCacheContextBean child = childs.get(i) ;
            if(!AppUtils.isNotEmpty(child.getStepId())){
                continue;
            }
            if(child.getStepId().equals(stepId)){
                return i ;
            }
        }
        return -1;
    }

    public final View createFooterView() {
        // Inflated against the list's parent to get its layout params. attachToRoot is false
        // because the adapter places the footer itself.
        return this.getLayoutInflater().inflate(R.layout.mvcachelist_footer_view, (ViewGroup) ui.list(601).getRecyclerView().getParent(),false);
    }
}
