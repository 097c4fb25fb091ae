/*
 * Binds a list of catalog entries to item views, each showing a cover picture and a lock badge.
 * setData swaps the list and requests a redraw. getView reuses inflated views through a holder
 * kept in the view's tag, then loads the entry's picture, or a fallback drawable when the picture
 * address is empty. The first row never shows the lock; every later row shows it while isLock is
 * true. setLockStatus only changes the flag and does not notify, so the new state appears only
 * after a later redraw, for example through setData.
 */
package com.tortetro.mmpublications.activity.dictionary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.dictionary.DictionaryHomeInfo;

import java.util.List;

public class DictionaryHomeAdapter extends BaseAdapter {
    private List<DictionaryHomeInfo.FlipCataloglistBean> dataList;
    private Context context;
    /**
     * Starts as true, so every row after the first is drawn locked until setLockStatus(false) is
     * called and the list is redrawn.
     */
    private boolean isLock = true;//是否显示了锁图标

    public DictionaryHomeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never reached before setData supplies
        // data.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public DictionaryHomeInfo.FlipCataloglistBean getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DictionaryHomeViewHolder dictionaryHomeViewHolder;
        // Only a fresh view is inflated and searched for its children; a recycled view gets its
        // holder back from the tag set below, which avoids repeated findViewById calls.
        if (convertView == null) {
            dictionaryHomeViewHolder = new DictionaryHomeViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dictionary_home, parent, false);
            dictionaryHomeViewHolder.lockIcon = (ImageView) convertView.findViewById(R.id.iv_lock);
            dictionaryHomeViewHolder.dictionaryImage = (ImageView) convertView.findViewById(R.id.iv_dictionary);
            convertView.setTag(dictionaryHomeViewHolder);
        } else {
            dictionaryHomeViewHolder = (DictionaryHomeViewHolder) convertView.getTag();
        }
        DictionaryHomeInfo.FlipCataloglistBean item = getItem(position);
        if(item!=null){
            // An empty picture address would give the loader nothing to load, so the bundled
            // fallback drawable is set instead; otherwise a recycled view would keep the previous
            // row's picture.
            if(AppUtils.isNotEmpty(item.getCatalog_pic())){
                app.checks.AppUtils.loadImageWithDefaults(context,dictionaryHomeViewHolder.dictionaryImage,item.getCatalog_pic(),-1);
            }else {
                dictionaryHomeViewHolder.dictionaryImage.setImageResource(R.drawable.default_glide_load3);
            }
        }
        // 第一项始终显示解锁状态（无锁图标）
        if (position == 0) {
            dictionaryHomeViewHolder.lockIcon.setVisibility(View.GONE);
        } else {
            // 后续项根据isLock控制锁图标显示
            if (isLock) {
                dictionaryHomeViewHolder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                dictionaryHomeViewHolder.lockIcon.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public void setData(List<DictionaryHomeInfo.FlipCataloglistBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * No notifyDataSetChanged here, so rows already on screen keep their old lock state until the
     * adapter redraws.
     */
    public void setLockStatus(boolean isLock) {
        this.isLock = isLock;
    }

    public class DictionaryHomeViewHolder {
        public ImageView lockIcon;
        public ImageView dictionaryImage;
    }
}
