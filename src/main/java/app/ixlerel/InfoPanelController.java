/*
 * Keeps a ViewPager of playlist pages in step with playback. The controller owns one list that is
 * handed to BralabexPagerAdapter at construction and afterwards only cleared and refilled in
 * place, followed by notifyDataSetChanged where the adapter must redraw. Pages move either at once
 * through setCurrentItem or 100 ms later through a handler message with what 6. The constructor
 * already uses the host's pager and context, so both must be ready when it runs.
 */
package app.ixlerel;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.checks.AppUtils;
import app.bralabex.BralabexPagerAdapter;

import com.tortetro.mmpublications.bean.AudioListStatusBean;
import com.tortetro.mmpublications.bean.course.BralabexBean;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字、图片显示面板, 其实是一个页面切换的ViewPager
 */
public class InfoPanelController extends BaseDoer {

    public ViewPager viewPager;
    public BralabexPagerAdapter adapter;

    public List<BralabexBean> playlist = new ArrayList<BralabexBean>(5);

    public BralabexPagerHost host;

    /**
     * Handler() binds to the looper of the thread that builds this object; message 6 carries the
     * target page in arg1 and is the only code handled.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    //设置新的当前页
                    viewPager.setCurrentItem(msg.arg1);
                    break;
            }
        }
    };

    public InfoPanelController(BralabexPagerHost host) {

        super(host);
        this.host = host;

        viewPager = host.getPager();

        // The host's context must be a FragmentActivity, or this cast throws.
        adapter = new BralabexPagerAdapter(playlist, ((FragmentActivity) host.onGetContext()).getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            //viewpager进度滑动
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            //viewpager选中某页
            @Override
            public void onPageSelected(int position) {
                AppUtils.logDebugTag("GXT", "onPageSelected   " + position);
            }

            //viewpager滑动状态改变
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    //获得当前分页的序号
    public int getCurrentPage() {
        synchronized (InfoPanelController.class) {
            return viewPager.getCurrentItem();
        }
    }

    //延迟100ms设置当前页
    public void setPageDelayed(int page) {
        // Each call queues a new message without removing earlier ones, so rapid calls are applied
        // in order and the last page wins.
        synchronized (InfoPanelController.class) {
            Message msg = new Message();
            msg.what = 6;
            msg.arg1 = page;

            handler.sendMessageDelayed(msg, 100L);
        }
    }

    //同步分页索引
    public void syncPage(AudioListStatusBean status) {
        if (status != null && status.taskProgram != null) {
            // cur_pos is used only while the status holds a program.
            int cpos = status.cur_pos;
            viewPager.setCurrentItem(cpos);
        }
    }

    //设置播放列表
    public void setPlaylist(List<BralabexBean> playlist) {
        // Refills the shared list without notifying the adapter, so the pager sees the change only
        // at the next notifyDataSetChanged.
        this.playlist.clear();
        this.playlist.addAll(playlist);
    }

    //初始化
    @Override
    public void init() {
        playlist.clear();
        playlist.addAll(host.getPlayList());
        adapter.notifyDataSetChanged();

        Integer currentIndex = host.getCurrentIndex();
        // A null index leaves the page where it is; otherwise the move is deferred 100 ms through
        // the handler.
        if (currentIndex != null) {
            setPageDelayed(currentIndex);
        }
    }

    //播放下一首
    public void next() {
        int next = viewPager.getCurrentItem() + 1;
        // Same wrap rule as the disc controller, except that at either end without LOOP nothing
        // happens and no toast is shown.
        if (next <= host.getPlayList().size() - 1) {
            viewPager.setCurrentItem(next);
        } else {
            if (host.getBtnManager().getPlayType() == AudioListBtnManager.EnumPlayType.LOOP) {
                viewPager.setCurrentItem(0);
            }
        }
    }

    //播放状态改变
    public void onStatusChanged(AudioListStatusBean status) {
        // status must not be null here, unlike in syncPage; a delayed move is queued only when the
        // pager shows a different page than the playback position.
        AppUtils.logDebugTag("GXR", "当前次序 [" + viewPager.getCurrentItem() + "], 播放次序 [" + status.cur_pos + "].");
        if (getCurrentPage() != status.cur_pos) {
            setPageDelayed(status.cur_pos);
        }
    }

    //播放上一首
    public void previous() {
        int pre = viewPager.getCurrentItem() - 1;

        if (pre >= 0) {
            viewPager.setCurrentItem(pre);
        } else {
            if (host.getBtnManager().getPlayType() == AudioListBtnManager.EnumPlayType.LOOP) {
                viewPager.setCurrentItem(host.getPlayList().size() - 1);
            }
        }
    }

    // 播放数据刷新
    public void refresh() {
        viewPager = host.getPager();
        playlist.clear();
        playlist.addAll(host.getPlayList());
        adapter.notifyDataSetChanged();
    }

    // 播放数据刷新
    public void refreshTo(int position) {
        // The pager is fetched from the host again before the data is refilled.
        viewPager = host.getPager();
        playlist.clear();
        playlist.addAll(host.getPlayList());
        adapter.notifyDataSetChanged();
        // false jumps straight to the page without the scroll animation.
        viewPager.setCurrentItem(position, false);
    }
}
