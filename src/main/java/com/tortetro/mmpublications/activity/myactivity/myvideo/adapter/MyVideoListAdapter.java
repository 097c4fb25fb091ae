/*
 * Binds a two-level list in a RecyclerView adapter from the BaseRecyclerViewAdapterHelper library.
 * View type 1 rows are group headers backed by TaskGroupItem, and view type 2 rows are videos
 * backed by TaskItem. convert picks the binder from the row's view type and logs any exception
 * raised while binding. Video rows show a cache icon when the item's step id is in cachedIds.
 * updateData replaces cachedIds and the item list together, then redraws every row.
 */
package com.tortetro.mmpublications.activity.myactivity.myvideo.adapter;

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

public class MyVideoListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Step ids of cached videos, matched against TaskItem.getStepId() when each video row binds;
     * it stays null until updateData supplies it.
     */
    public List<String> cachedIds;
    public String placeholder = "";

    public MyVideoListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_mymusiclist_v2_title);
        addItemType(2, R.layout.item_myvideolist);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        // A binding failure, such as a cast to the wrong entity type, is logged so the row is left
        // partly bound.
        try {
            switch (holder.getItemViewType()) {
                case 1:
                    bindTitleItem(holder, item);
                    break;
                case 2:
                    bindVideoItem(holder, item);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Requires cachedIds to be set first; a null list throws here, and convert catches and logs
     * it.
     */
    public final void bindVideoItem(BaseViewHolder holder, MultiItemEntity item) {
        TaskItem video = (TaskItem) item;
        ((TextView) holder.getView(R.id.singtitle)).setText(video.getStepName());
        ImageView singimg = holder.getView(R.id.singimg);
        ImageView cacheIcon = holder.getView(R.id.iv_cache);
        AppUtils.loadCircleImage(mContext, singimg, video.getStepPic());
        if (cachedIds.contains(video.getStepId())) cacheIcon.setVisibility(View.VISIBLE);
        else cacheIcon.setVisibility(View.GONE);
    }

    /**
     * The fj_lay view is shown only while the group is collapsed, and the status icon shows
     * mml_close when the group is expanded and mml_open when it is collapsed.
     */
    public final void bindTitleItem(BaseViewHolder holder, MultiItemEntity item) {
        TaskGroupItem subject = (TaskGroupItem) item;
        ImageView mml_status = holder.getView(R.id.mml_status);
        holder.getView(R.id.fj_lay).setVisibility(subject.expanded ? View.GONE : View.VISIBLE);
        if (subject.isExpanded()) mml_status.setImageResource(R.drawable.mml_close);
        else mml_status.setImageResource(R.drawable.mml_open);
        ((TextView) holder.getView(R.id.title)).setText(subject.getLabel().getTitle());
        ((TextView) holder.getView(R.id.songnum)).setText(subject.getLabel().getSongCount());
    }

    /**
     * Assigns the caller's list reference directly to mData, so the adapter reads that same list
     * afterwards; notifyDataSetChanged rebinds all rows with the new cachedIds.
     */
    public void updateData(List<String> cachedIds, List<MultiItemEntity> items) {
        mData = items;
        this.cachedIds = cachedIds;
        notifyDataSetChanged();
    }

}
