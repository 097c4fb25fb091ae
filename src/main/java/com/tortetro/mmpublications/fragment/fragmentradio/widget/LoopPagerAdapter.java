/*
 * A PagerAdapter whose pages are fresh inflations of config.itemLayoutId. Their content comes from
 * OnItemCreatedListener when each page is created, not from the items list, which only sets the
 * page count. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager
 * destroy and recreate every page.
 */
package com.tortetro.mmpublications.fragment.fragmentradio.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import pager.CardListConfig;

public class LoopPagerAdapter<T> extends PagerAdapter{

    public View.OnTouchListener touchListener;
    public OnItemCreatedListener itemCreatedListener;
    public List<T> items = new ArrayList<>(4);
    public Context context;
    public CardListConfig config;

    public LoopPagerAdapter(Context context, CardListConfig config){
        this.context = context;
        this.config = config;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // The view is inflated with a null root, so its layout params come from viewGroup at
        // addView. config and itemCreatedListener must be set before the pager asks for pages.
        View view = View.inflate(context, config.itemLayoutId,null);
        itemCreatedListener.onItemCreated(view,i);
        view.setOnTouchListener(touchListener);
        viewGroup.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        // Pages are never reused; each removed view is simply detached.
        viewGroup.removeView((View) object);
    }
    //============ 数据源更新 =================
    public void setItems(List<T> items){
        // The given list is copied into this adapter's own list. Passing null makes addAll throw
        // NullPointerException after the old items have been cleared.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
//============ 界面更新 =================
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so each data change rebuilds all
        // visible pages.
        return PagerAdapter.POSITION_NONE;
    }

    public interface OnItemCreatedListener{
        void onItemCreated(View view,int i);
    }

    public int toRealPosition(int virtualPosition){
        return 0;
    }

    public int getStartPosition(){
        return 0;
    }

    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
