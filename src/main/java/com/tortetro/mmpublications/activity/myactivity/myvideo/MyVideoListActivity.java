/*
 * Lists the customer's course videos grouped by course and opens the player on the tapped one.
 * initView wires the list and asks the presenter to load. showMusicList rebuilds two parallel
 * lists from the answer: rows, for display, holds a header per course followed by its step rows,
 * and videos holds one Stepinfo per step row in the same order. A tap maps a step row back to its
 * Stepinfo by step id and hands the whole videos list, with that index, to the player. Cached
 * steps are read from the VideoCacheManager's valid records on every load.
 */
package com.tortetro.mmpublications.activity.myactivity.myvideo;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.MyVideoBinding;
import app.brivivel.BriviVelPresenter;
import app.checks.AppUtils;
import app.course.music.BriviVelView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.myactivity.myvideo.adapter.MyVideoListAdapter;
import com.tortetro.mmpublications.activity.myactivity.myvideocachelist.MyVideoCacheListActivity;
import com.tortetro.mmpublications.bean.course.Ans4BriviVelList;
import com.tortetro.mmpublications.bean.course.MusicCourseListBean;
import com.tortetro.mmpublications.bean.course.MusicStepListBean;
import com.tortetro.mmpublications.bean.course.StepLessBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.dbbean.UserCourseProcessBean;

import java.util.ArrayList;
import java.util.List;

import model.task.TaskGroupItem;
import model.task.TaskItem;
import videocache.VideoCacheManager;

/**
 * "My course videos", opened from the Me page: the video steps of the customer's courses
 * (BriviVelPresenter, step type 1) grouped by course, cached ones marked; a video opens the player
 * on the whole list. A way leads to the offline video cache list.
 */
public class MyVideoListActivity extends BaseActivity implements BriviVelView {

    private MyVideoBinding binding;
    public final BriviVelPresenter presenter = new BriviVelPresenter();
    /**
     * Flat display list, each course group followed directly by its step rows; the adapter is
     * built on this same list instance.
     */
    public final List<MultiItemEntity> rows = new ArrayList<>();
    /**
     * Play list for the player, one entry per step row, so its order matches the step rows in
     * rows.
     */
    public final List<Stepinfo> videos = new ArrayList<>();
    public MyVideoListAdapter adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyVideoListActivity.class));
    }

    @Override
    public void initView() {
        binding = MyVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.headerLeft.setOnClickListener(this);
        binding.tvShowCache.setOnClickListener(this);
        adapter = new MyVideoListAdapter(rows);
        // Starts empty so the adapter has a list before the first load fills it.
        adapter.cachedIds = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Course header rows are TaskGroupItem, so taps on them do nothing here.
            if (rows.get(position) instanceof TaskItem) {
                MusicStepListBean list = new MusicStepListBean();
                // The index comes from a search by step id; a row with no matching video gives -1.
                list.setPos(videos.indexOf(findVideo((TaskItem) rows.get(position))));
                list.setStepinfoList(videos);
                MyVideoPlayActivity.launch(this, list);
            }
        });
        presenter.bind(this);
        // Pull to refresh reruns the same load; both showMusicList and showError stop the spinner.
        binding.refreshLayout.setOnRefreshListener(presenter::loadBriviVelList);
        presenter.loadBriviVelList();
    }

    /**
     * Linear search over videos by step id that returns the first match, or null when none
     * matches.
     */
    private Stepinfo findVideo(TaskItem row) {
        for (Stepinfo video : videos) {
            if (video.getStep_id().equals(row.getStepId())) {
                return video;
            }
        }
        return null;
    }

    /** One group per course, each open with its videos; the cached ones are marked by step id. */
    @Override
    public void showMusicList(Ans4BriviVelList ans) {
        binding.refreshLayout.setRefreshing(false);
        // Both lists are cleared before refilling so they stay aligned, since a tap finds the
        // video by the step id taken from rows.
        rows.clear();
        videos.clear();
        for (MusicCourseListBean course : ans.getRlt_data().getMusicCourseList()) {
            TaskGroupItem group = new TaskGroupItem();
            group.setLabel(new TaskItem());
            group.getLabel().setHeader(true);
            group.getLabel().setTitle(course.getCourse_name());
            group.getLabel().setSongCount(course.getStep_count());
            group.setExpanded(true);
            group.expanded = true;
            rows.add(group);
            for (StepLessBean step : course.getMusicStepBean()) {
                TaskItem row = new TaskItem();
                row.setParent(group.getLabel());
                row.setStepId(step.getStep_id());
                row.setStepName(step.getStep_name());
                row.setStepPic(step.getStep_pic());
                group.addSubItem(row);
                rows.add(row);
                Stepinfo video = new Stepinfo();
                video.setCourse_id(course.getCourse_id());
                video.setCourse_name(course.getCourse_name());
                video.setLesson_id(step.getLesson_id());
                video.setPeriod_id(step.getPeriod_id());
                video.setStep_id(step.getStep_id());
                video.setStep_name(step.getStep_name());
                video.setStep_pic(step.getStep_pic());
                video.setStep_type(step.getStep_type());
                videos.add(video);
            }
        }
        // Step ids of cached videos; when there are no records it stays empty and nothing is
        // marked.
        List<String> cached = new ArrayList<>();
        List<UserCourseProcessBean> records = new VideoCacheManager().getValidCacheRecords();
        if (records != null) {
            for (UserCourseProcessBean record : records) {
                cached.add(record.stepid);
            }
        }
        adapter.updateData(cached, rows);
    }

    @Override
    public void showError(String msg) {
        binding.refreshLayout.setRefreshing(false);
        AppUtils.showShortToast(msg);
    }

    @Override
    public void onViewClick(int id) {
        if (id == R.id.tv_show_cache) {
            MyVideoCacheListActivity.start(this);
        } else {
            super.onViewClick(id);
        }
    }
}
