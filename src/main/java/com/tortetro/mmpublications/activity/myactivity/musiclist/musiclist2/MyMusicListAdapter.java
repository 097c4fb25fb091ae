/*
 * Renders the music list's two row types, course headers and songs, over a list the activity owns
 * and swaps in with updateData. Header rows show the title, the song count and an open or closed
 * icon taken from the label. Song rows show the name and picture, plus a cached icon when the
 * song's key is in cacheKeys.
 */
package com.tortetro.mmpublications.activity.myactivity.musiclist.musiclist2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.R;

import java.util.List;

import model.task.TaskGroupItem;
import model.task.TaskItem;

public class MyMusicListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Course id of the group the activity treats as open; starts empty and is written only by the
     * activity.
     */
    public String expandedTitle = "";
    /**
     * Set only by updateData, which the activity calls with its own cachedKeys list.
     */
    public List<String> cacheKeys;

    public MyMusicListAdapter(List<MultiItemEntity> data) {
        super(data);
        // Maps the activity's type ids to row layouts; convert dispatches on the same ids.
        addItemType(MyMusicListActivity.TYPE_TITLE, R.layout.item_mymusiclist_v2_title);
        addItemType(MyMusicListActivity.TYPE_SONG, R.layout.item_mymusiclist_v2_song);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {

        try {
            // Binding failures are logged so that one bad row does not stop the rest from drawing.
            switch (helper.getItemViewType()) {
                case MyMusicListActivity.TYPE_TITLE:
                    bindTitleHolder(helper, item);
                    break;
                case MyMusicListActivity.TYPE_SONG:
                    bindSongHolder(helper, item);
                    break;
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    public final void bindSongHolder(BaseViewHolder helper, MultiItemEntity item) {
        TaskItem taskItem = (TaskItem) item;
        TextView singtitle = helper.getView(R.id.singtitle);
        singtitle.setText(taskItem.getStepName());
        ImageView imageView = helper.getView(R.id.singimg);
        ImageView iv_cache = helper.getView(R.id.iv_cache);
        AppUtils.loadImageWithDefaults(mContext, imageView, taskItem.getStepPic());
        // Built the same way as the activity's keys, so course, period and step ids must be
        // concatenated the same way on both sides.
        String key = taskItem.getCourseId() + taskItem.getPeriodId() + taskItem.getStepId();
        if (cacheKeys.contains(key)) {
            iv_cache.setVisibility(View.VISIBLE);
        } else {
            iv_cache.setVisibility(View.GONE);
        }

    }

    public final void bindTitleHolder(BaseViewHolder helper, MultiItemEntity item) {
        TaskGroupItem taskGroupItem = (TaskGroupItem) item;
        ImageView imageView = helper.getView(R.id.mml_status);
        View view = helper.getView( R.id.fj_lay);
        // fj_lay is hidden only when the group was built as expanded, which buildGroupItems does
        // for the first group.
        view.setVisibility(taskGroupItem.expanded?View.GONE:View.VISIBLE);
        if (taskGroupItem.getLabel().isCollapsed()) {
            imageView.setImageResource(R.drawable.mml_close);
        } else {
            imageView.setImageResource(R.drawable.mml_open);
        }
        TextView title = helper.getView(R.id.title);
        TextView song_num = helper.getView(R.id.songnum);
        title.setText(taskGroupItem.getLabel().getTitle());
        song_num.setText(taskGroupItem.getLabel().getSongCount());
    }

    public void updateData(List<String> cacheKeys, List<MultiItemEntity> data) {
        this.cacheKeys = cacheKeys;
        // Replaces the backing list reference itself, so later expand and collapse calls change
        // the activity's list.
        this.mData = data;
        this.notifyDataSetChanged();
    }
}
