/*
 * Shows every course as an expandable group of songs, either the whole catalogue or only songs
 * whose audio is already cached, and opens the step list for a tapped song. With a network,
 * onRefresh sends a page-1 request, and onAfterNet saves the reply to preferences and calls
 * showMusicList; offline, the saved reply is shown instead. showMusicList rebuilds normalEntities
 * and starts a thread that fills cachedKeys. Once that thread finishes, RefreshHandler hands the
 * list to the adapter and derives cachedEntities from it. A song's cache key is its course id,
 * period id and step id joined as strings, the same rule the adapter uses to mark cached rows.
 */
package com.tortetro.mmpublications.activity.myactivity.musiclist.musiclist2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import text.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.checks.AppUtils;

import app.common.PreferenceStore;

import app.dao.NurseryRhymesCacheDao;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursestep2.coursesteplist.BralaBexStepListActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4BriviVelList;
import com.tortetro.mmpublications.bean.course.Ask4BriviVelList;
import com.tortetro.mmpublications.bean.course.BriviVelListRltDataBean;
import com.tortetro.mmpublications.bean.course.MusicCourseListBean;
import com.tortetro.mmpublications.bean.course.MusicStepListBean;
import com.tortetro.mmpublications.bean.course.StepLessBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import model.task.TaskGroupItem;
import model.task.TaskItem;

import app.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有儿歌的列表
 */
public class MyMusicListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, INetinfo2Listener, BaseQuickAdapter.RequestLoadMoreListener {
   /**
    * Serves as both the preference store name and the key inside it, so loadCachedList and
    * saveListToCache read and write the same entry.
    */
   public static final String SONG_LIST_CACHE_KEY = "SONG_LIST_DATA_CACHE";
    /**
     * View type ids the adapter maps to the title and song layouts; expandOrCollapseGroup acts
     * only on items whose type is TYPE_TITLE.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_SONG = 2;

    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.header_left)
    public LinearLayout headerLeft;
    @BindView(R.id.header_text)
    public TextView headerText;
    @BindView(R.id.tv_show_cache)
    public TextView tvShowCache;
    @BindView(R.id.desktop_taskbar)
    public RelativeLayout desktopTaskbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    public MyMusicListAdapter adapter;
    public RefreshHandler handler;


    /**
     * Last course list received, from the network or from the preference cache;
     * filterCachedCourses reads it to build the cached view.
     */
    public Ans4BriviVelList musicListResponse;

    /**
     * Full list for the normal view. The adapter is built on this same list object, so expanding a
     * group inserts its songs here and a tapped position indexes this list directly.
     */
    public List<MultiItemEntity> normalEntities = new ArrayList<>(5);
    /**
     * Keys of songs whose audio the DAO reports as stored; appended by the background thread in
     * buildCacheKeysAsync and passed to the adapter by updateData.
     */
    public List<String> cachedKeys = new ArrayList<>();
    /**
     * Groups holding only cached songs, rebuilt by RefreshHandler and shown while showingCache is
     * true.
     */
    public List<MultiItemEntity> cachedEntities = new ArrayList<>(5);
    /**
     * 当前是否显示的是已缓存课程列表
     */
    public boolean showingCache = false;


    @Override
    public void initView() {
        setContentView(R.layout.activity_mymusiclist_v2_layout);
        ButterKnife.bind(this);
        // Created here on the UI thread, so messages posted from the cache-key thread are handled
        // on the UI thread.
        handler = new RefreshHandler();
        //初始化当前页面
        initTopView(findViewById(R.id.avv));
        initRecyclerView();

    }


    public final void initRecyclerView() {
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MyMusicListAdapter(normalEntities);
        // Plays the alpha-in animation each time a row appears, not only the first time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);


        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
        //设置为提前加载（倒数第5个数据开始加载）
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onItemClick(baseQuickAdapter, view, position);
        });
        tvShowCache.setOnClickListener((view) -> {
            toggleCacheView(view);
        });
        // Online, the list comes from a fresh request; offline, the last saved reply is shown if
        // it has rlt_data, and nothing is shown otherwise.
        if (StringUtils.isNetworkAvailable(this)) {//有网
            //此处刷新加载网络数据
            onRefresh();
        } else {//无网
            Ans4BriviVelList list = loadCachedList();
            // Stored even when null, so filterCachedCourses works from the same data as the
            // screen.
            musicListResponse = list;
            if (list != null && list.getRlt_data() != null) {
                showMusicList(list);
            }
        }

    }


    /**
     * Resolves the tapped position against whichever list is on screen; a song opens its step list
     * and anything else is handled as a group header. Offline, a song opens only if its key is in
     * cachedKeys; otherwise a network-error toast is shown. Exceptions, such as a failed cast or
     * an index out of range, are only logged.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        try {
            MultiItemEntity entity;
            if (showingCache) {
                entity = cachedEntities.get(position);
            } else {
                entity = normalEntities.get(position);
            }

            if (entity instanceof TaskItem) {
                if (StringUtils.isNetworkAvailable(this)) {
                    openStepList((TaskItem) entity);
                } else {//无网
                    TaskItem clicked = (TaskItem) entity;
                    // Same key format as buildCacheKeysAsync: course "c1", period "p2" and step
                    // "s3" give "c1p2s3".
                    String key = clicked.getCourseId() + clicked.getPeriodId() + clicked.getStepId();
                    if (cachedKeys.contains(key)) {
                        openStepList((TaskItem) entity);
                    } else {
                        ToastUtil.showToast(MyMusicListActivity.this, "网络问题，请检查你的网络");
                    }
                }
                return;
            }
            expandOrCollapseGroup((TaskGroupItem) entity, position);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * 展开和折叠列表
     */
    public final void expandOrCollapseGroup(TaskGroupItem group, int position) {
        // Opening a group also collapses the one recorded in adapter.expandedTitle. For example,
        // with course A open, tapping B expands B, finds A's current index, collapses A and
        // records B. Collapsing a group leaves expandedTitle unchanged. While expandedTitle is
        // empty, no other group is closed and expandedTitle is not updated.
        if (group.getItemType() == TYPE_TITLE) {
            String pre = adapter.expandedTitle;
            if (group.getLabel().isCollapsed()) {
                group.getLabel().setCollapsed(false);//展开
                // Expanding first inserts this group's songs, so the previous group's index is
                // searched afterwards in the updated list and stays correct even when that group
                // lies below this one.
                adapter.expand(position);
                if (AppUtils.isNotEmpty(pre)) {
                    if (group.getLabel() != null) {
                        if (!pre.equals(group.getLabel().getCourseId())) {
                            // The group is looked up in the list that is currently on screen.
                            List<MultiItemEntity> shown = showingCache ? cachedEntities : normalEntities;
                            int index = findGroupIndexIn(shown, pre);
                            if (index != -1) {
                                ((TaskGroupItem) shown.get(index)).getLabel().setCollapsed(true);
                                adapter.collapse(index);
                            }
                            adapter.expandedTitle = group.getLabel().getCourseId();
                        }
                    }
                }
            } else {
                group.getLabel().setCollapsed(true);//折叠
                adapter.collapse(position);
            }
        }
    }

    /**
     * Flattens every non-header song of every group in the shown list, expanded or not, into
     * Stepinfo objects in list order. It passes them, with the tapped song's index, to
     * BralaBexStepListActivity. For example, with groups of 3 and 2 songs, tapping the second song
     * of the second group sets pos 4.
     */
    public final void openStepList(TaskItem entity) {
        MusicStepListBean musicStepListBean = new MusicStepListBean();
        List<MultiItemEntity> data;
        if (showingCache) {
            data = cachedEntities;
        } else {
            data = normalEntities;
        }
        List<Stepinfo> stepinfos = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity1 = data.get(i);
            // Only group items are read; song rows inserted by an expansion are skipped here
            // because their groups already supply them.
            if (entity1 instanceof TaskGroupItem) {
                TaskGroupItem taskGroupItem = (TaskGroupItem) entity1;
                if (taskGroupItem.hasSubItem()) {
                    for (TaskItem taskItem : taskGroupItem.getSubItems()) {
                        if (taskItem.isHeader()) {
                            continue;
                        }
                        Stepinfo stepinfo = new Stepinfo();
                        stepinfo.setStep_id(taskItem.getStepId());
                        stepinfo.setStep_name(taskItem.getStepName());
                        stepinfo.setPeriod_id(taskItem.getPeriodId());
                        stepinfo.setCourse_name(taskItem.getCourseName());
                        stepinfo.setCourse_id(taskItem.getCourseId());
                        stepinfo.setStep_status(taskItem.getStepStatus());
                        stepinfo.setLesson_id(taskItem.getLessonId());
                        stepinfos.add(stepinfo);
                    }
                }
            }
        }
        // Matches by step id alone and keeps the first hit; if nothing matches, setPos is never
        // called.
        for (int i = 0; i < stepinfos.size(); i++) {
            if (stepinfos.get(i).getStep_id().equals(entity.getStepId())) {
                musicStepListBean.setPos(i);
                break;
            }
        }
        musicStepListBean.setStepinfoList(stepinfos);
        Intent intent = new Intent(this, BralaBexStepListActivity.class);
        intent.putExtra("stepinfolist", musicStepListBean);
        startActivity(intent);
    }

    /**
     * Rebuilds normalEntities with the first group opened but does not notify the adapter. The new
     * rows appear only when buildCacheKeysAsync's thread finishes and RefreshHandler calls
     * updateData.
     */
    public final void showMusicList(Ans4BriviVelList rsp) {
        normalEntities.clear();
        List<TaskGroupItem> groupItems = buildGroupItems(rsp.getRlt_data().getMusicCourseList(), true);
        for (int i = 0; i < groupItems.size(); i++) {
            normalEntities.add(groupItems.get(i));
        }


        /**
         * 构建所有的缓存key
         *
         */
        buildCacheKeysAsync(rsp.getRlt_data());
    }


    /**
     * 缓存列表
     */
    public final Ans4BriviVelList loadCachedList() {
        // initRecyclerView treats a null result, or one without rlt_data, as no cached list.
        PreferenceStore preferenceStore = new PreferenceStore(ApplicationController.getInstance().getApplicationContext(), SONG_LIST_CACHE_KEY);
        return preferenceStore.getObject(SONG_LIST_CACHE_KEY,Ans4BriviVelList.class);
    }

    /**
     * Searches only normalEntities for the group whose label course id equals pre; returns -1 when
     * none matches and 0 when the list is empty.
     */
    public final int findGroupIndex(String pre) {
        if (normalEntities != null && normalEntities.size() > 0) {
            for (int i = 0; i < normalEntities.size(); i++) {
                MultiItemEntity entity = normalEntities.get(i);
                if (entity instanceof TaskGroupItem) {
                    TaskGroupItem groupItem = (TaskGroupItem) entity;
                    if (groupItem.getLabel() != null) {
                        if (groupItem.getLabel().getCourseId().equals(pre))
                            return i;
                    }
                }
            }

            return -1;
        }
        return 0;
    }

    /**
     * Works like findGroupIndex but over the given list, returning -1 for an empty list too and
     * skipping groups without a label; calling equals on pre keeps a label with a null course id
     * from throwing.
     */
    private int findGroupIndexIn(List<MultiItemEntity> list, String pre) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity entity = list.get(i);
            if (entity instanceof TaskGroupItem && ((TaskGroupItem) entity).getLabel() != null
                    && pre.equals(((TaskGroupItem) entity).getLabel().getCourseId())) {
                return i;
            }
        }
        return -1;
    }



    /**
     * Copies each course of musicListResponse, keeping only the steps whose key is in cachedKeys,
     * and drops courses left with no steps. step_count is copied unchanged, so a course with
     * step_count 10 and 2 cached songs keeps step_count 10 with 2 songs.
     */
    public final List<MusicCourseListBean> filterCachedCourses() {
        List<MusicCourseListBean> musicCourseListBeanList = new ArrayList<>();
        if (musicListResponse != null && musicListResponse.getRlt_data() != null) {
            List<MusicCourseListBean> musicCourseList = musicListResponse.getRlt_data().getMusicCourseList();
            if (musicCourseList != null)
                for (int i = 0; i < musicCourseList.size(); i++) {
                    MusicCourseListBean musicCourseListBean = musicCourseList.get(i);
                    if (musicCourseListBean != null) {
                        String course_id = musicCourseListBean.getCourse_id();
                        List<StepLessBean> stepLessBeans = new ArrayList<>(5);
                        List<StepLessBean> musicStepBean = musicCourseListBean.getMusicStepBean();
                        if (musicStepBean != null)
                            for (int j = 0; j < musicStepBean.size(); j++) {
                                StepLessBean stepLessBean = musicStepBean.get(j);
                                if (stepLessBean != null) {
                                    String key = course_id + stepLessBean.getPeriod_id() + stepLessBean.getStep_id();
                                    if (cachedKeys.contains(key)) {
                                        stepLessBeans.add(stepLessBean);
                                    }
                                }
                            }
                        if (stepLessBeans.size() > 0) {
                            MusicCourseListBean courseListBean = new MusicCourseListBean();
                            courseListBean.setMusicStepBean(stepLessBeans);
                            courseListBean.setCourse_id(musicCourseListBean.getCourse_id());
                            courseListBean.setCourse_name(musicCourseListBean.getCourse_name());
                            courseListBean.setStep_count(musicCourseListBean.getStep_count());
                            musicCourseListBeanList.add(courseListBean);
                        }
                    }
                }
        }

        return musicCourseListBeanList;

    }

    /**
     * 构建所有的缓存key
     */
    public final void buildCacheKeysAsync(BriviVelListRltDataBean data) {
        // Runs on a new thread so the DAO lookup for each song stays off the UI thread; the result
        // reaches the UI only through handler.
        new Thread() {
            @Override
            public void run() {
                super.run();
                NurseryRhymesCacheDao nurseryRhymesCacheDao = new NurseryRhymesCacheDao();
                List<MusicCourseListBean> musicCourseList = data.getMusicCourseList();
                if (musicCourseList != null)
                    for (int i = 0; i < musicCourseList.size(); i++) {
                        MusicCourseListBean musicCourseListBean = musicCourseList.get(i);
                        if (musicCourseListBean != null) {
                            String course_id = musicCourseListBean.getCourse_id();
                            List<StepLessBean> musicStepBean = musicCourseListBean.getMusicStepBean();
                            if (musicStepBean != null)
                                for (int j = 0; j < musicStepBean.size(); j++) {
                                    StepLessBean stepLessBean = musicStepBean.get(j);
                                    if (stepLessBean != null) {
                                        String key = course_id + stepLessBean.getPeriod_id() + stepLessBean.getStep_id();
                                        if (nurseryRhymesCacheDao.isAudioCachedById(key)) {
                                            cachedKeys.add(key);
                                        }
                                    }
                                }
                        }

                    }
                // The message's what value is never inspected; any message makes RefreshHandler
                // refresh both lists.
                handler.sendEmptyMessage(100);

            }
        }.start();
    }


    /**
     * 将当前列表保存到本地
     */
    public final void saveListToCache(Ans4BriviVelList rsp) {
        PreferenceStore preferenceStore = new PreferenceStore(ApplicationController.getInstance().getApplicationContext(), SONG_LIST_CACHE_KEY);
        preferenceStore.putObject(SONG_LIST_CACHE_KEY,rsp);
    }

    /**
     * Turns each course into a header TaskGroupItem with one TaskItem child per song. With
     * openFirstFirst, only group 0 starts open and marked expanded; otherwise every group starts
     * collapsed.
     */
    public final List<TaskGroupItem> buildGroupItems(List<MusicCourseListBean> content, boolean openFirstFirst) {
        List<TaskGroupItem> groupItems = new ArrayList<>();
        for (int i = 0; i < content.size(); i++) {
            MusicCourseListBean item1 = content.get(i);
            TaskGroupItem group = new TaskGroupItem();
            TaskItem labelItem = new TaskItem();
            group.setLabel(labelItem);
            group.getLabel().setHeader(true);
            group.expanded = false;
            if (openFirstFirst) {
                if (i == 0) {
                    group.getLabel().setCollapsed(false);
                    group.expanded = true;
                } else {
                    group.getLabel().setCollapsed(true);
                }
            } else {
                group.getLabel().setCollapsed(true);
            }

            group.getLabel().setTitle(item1.getCourse_name());
            // Song count label: 3 songs give "(共3首)", and a null song list gives "(共0首)".
            group.getLabel().setSongCount(item1.getMusicStepBean() == null ? "(共0首)" : "(共" + item1.getMusicStepBean().size() + "首)");
            // Computed before the add below, so the first group gets -1, the second 0, and so on.
            group.getLabel().setGroupPosition(groupItems.size() - 1);
            groupItems.add(group);
            // A course with no songs has no child rows, so its header is marked last.
            if (item1.getMusicStepBean() != null && item1.getMusicStepBean().size() > 0) {
                group.getLabel().setLast(false);
            } else {
                group.getLabel().setLast(true);
            }
            if (item1.getMusicStepBean() != null)
            for (int j = 0; j < item1.getMusicStepBean().size(); j++) {

                TaskItem taskItem = new TaskItem();

                taskItem.setParent(group.getLabel());
                taskItem.setLast(j == item1.getMusicStepBean().size() - 1);
                taskItem.setHeader(false);
                taskItem.setStepPic(item1.getMusicStepBean().get(j).getStep_pic());
                taskItem.setStepId(item1.getMusicStepBean().get(j).getStep_id());
                taskItem.setStepName(item1.getMusicStepBean().get(j).getStep_name());
                //课程id
                taskItem.setCourseId(item1.getCourse_id());
                //单元id
                taskItem.setPeriodId(item1.getMusicStepBean().get(j).getPeriod_id());
                //课程名称
                taskItem.setCourseName(item1.getCourse_name());
                taskItem.setLessonId(item1.getMusicStepBean().get(j).getLesson_id());
                //课程状态
                taskItem.setStepStatus(item1.getMusicStepBean().get(j).getStep_status());

                // The label's course id is set only inside this loop, so a course without songs
                // leaves it unset; expandedTitle and the group lookups compare against this value.
                group.getLabel().setCourseId(item1.getCourse_id());
                group.addSubItem(taskItem);
            }


        }


        return groupItems;
    }


    @Override
    public void onMessage(Message msg) {

    }

    public void setRefreshing(final boolean refreshing) {

        // Posting to the layout runs the change from its UI message queue, so this works from any
        // thread and before the view is laid out.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public void onAfterNet(String netCode, Response baseResponse, NetErrorBean netErrorBean, Object reqObj) {
        try {

            // Stops the spinner before the path check, so it stops for every reply, including
            // errors.
            setRefreshing(false);
            switch (netCode) {
                // Only this request path is handled; a reply without rlt_data is neither saved nor
                // shown.
                case "/course/coursemusiclist.json":
                    musicListResponse = (Ans4BriviVelList) baseResponse;
                    if (musicListResponse != null && musicListResponse.getRlt_data() != null) {
                        saveListToCache(musicListResponse);
                        showMusicList(musicListResponse);
                    }

                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued messages so a pending refresh does not touch the adapter after the activity
        // is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void onRefresh() {
        try {
            // Pull-to-refresh is ignored while the cached view is on screen.
            if (showingCache) {
                setRefreshing(false);
                return;
            }
            if (StringUtils.isNetworkAvailable(this)) {
                // Empties the list and notifies the adapter first, so old rows vanish while the
                // request runs.
                normalEntities.clear();
                adapter.notifyDataSetChanged();
                setRefreshing(true);
                Ask4BriviVelList ask4BriviVelList = new Ask4BriviVelList();
                ask4BriviVelList.setPage_id(1);
                // Always asks for page 1; the reply returns through onAfterNet because this
                // activity is passed as the listener.
                AppUtils.sharedStore.send(ask4BriviVelList, this);
            } else {
                //无网络
                setRefreshing(false);
                ToastUtil.showToast(MyMusicListActivity.this, "网络问题，请检查你的网络");
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }



    private void toggleCacheView(View view) {
        // Flips between the cached and full lists. Both branches hand the list to the adapter, end
        // load-more and expand the first item. They also record the first group's course id as
        // expandedTitle, so expandOrCollapseGroup can close that group later.
        showingCache = !showingCache;
        if (showingCache) {
            adapter.updateData(cachedKeys, cachedEntities);
            adapter.loadMoreEnd();
            adapter.expand(0);
            if (cachedEntities != null && cachedEntities.size() > 0) {
                adapter.expandedTitle = ((TaskGroupItem) cachedEntities.get(0)).getLabel().getCourseId();
            }

            tvShowCache.setText("查看全部");
        } else {
            adapter.updateData(cachedKeys, normalEntities);

            adapter.loadMoreEnd();
            adapter.expand(0);
            if (normalEntities != null && normalEntities.size() > 0) {
                adapter.expandedTitle = ((TaskGroupItem) normalEntities.get(0)).getLabel().getCourseId();
            }
            tvShowCache.setText("查看已缓存");
        }
    }


    @Override
    public void onLoadMoreRequested() {


    }

    public class RefreshHandler extends Handler {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            adapter.updateData(cachedKeys, normalEntities);
            adapter.loadMoreEnd();
            adapter.expand(0);
            if (normalEntities.size() > 0) {
                adapter.expandedTitle = ((TaskGroupItem) normalEntities.get(0)).getLabel().getCourseId();
            }

            // Cleared first so repeated refreshes do not stack duplicate groups.
            cachedEntities.clear();
            List<TaskGroupItem> groupItems = buildGroupItems(filterCachedCourses(), true);
            for (int i = 0; i < groupItems.size(); i++) {
                cachedEntities.add(groupItems.get(i));
            }


        }
    }
}
