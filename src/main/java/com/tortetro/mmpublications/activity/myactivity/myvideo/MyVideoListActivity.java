package com.tortetro.mmpublications.activity.myactivity.myvideo;

import android.content.Context;
import android.content.Intent;

import app.binding.MyVideoBinding;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.myactivity.myvideocachelist.MyVideoCacheListActivity;

/**
 * "My course videos", opened from the Me page: the list screen with a way to the offline video
 * cache list.
 */
public class MyVideoListActivity extends BaseActivity {

    private MyVideoBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyVideoListActivity.class));
    }

    @Override
    public void initView() {
        binding = MyVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.headerLeft.setOnClickListener(this);
        binding.tvShowCache.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(() -> binding.refreshLayout.setRefreshing(false));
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
