/*
 * Keeps a list of PDVideoLayout views so that starting one video can stop the others. Layouts are
 * registered once per playPosition. stopAll and pauseOthers stop playback and set needsUrl, while
 * pausePlayers releases each video view.
 */
package app.link;

import com.tortetro.mmpublications.activity.home.pagedetails.PDVideoLayout;

import java.util.ArrayList;
import java.util.List;

import app.checks.AppUtils;

/**
 * 视频播放管理器（只让一个视频在播放）
 */
public class VideoLayoutManager {
    public List<PDVideoLayout> layouts;

    public VideoLayoutManager() {
        layouts = new ArrayList<>();
    }

    /**
     * 添加视频控件，防止重复
     */
    public void addLayout(PDVideoLayout videoLayout) {
        // Matching is by playPosition, not identity, so a later layout at a stored position is
        // dropped and the first one stays.
        boolean isFound = false;
        for (PDVideoLayout layout : layouts) {
            if (layout.playPosition == videoLayout.playPosition) {
                isFound = true;
                break;
            }
        }
        if (!isFound) {
            this.layouts.add(videoLayout);
        }
    }

    /**
     * 销毁所有视频控件
     */
    public void stopAll() {
        for (PDVideoLayout layout : layouts) {
            if (layout.videoView != null) {
                layout.needsUrl = true;
                layout.stopPlayback();
            }
        }
    }

    /**
     * 关闭所有视频
     */
    public void pausePlayers() {
        try {
            // One failing release ends the loop and leaves later layouts unreleased; the exception
            // is logged, not thrown.
            for (PDVideoLayout layout : layouts) {
                if (layout.videoView != null) {
                    layout.videoView.release();
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * 只暂停其它的视频
     */
    public void pauseOthers(int playPos) {
        // Only layouts playing at another position are stopped, so the one at playPos keeps
        // running.
        for (PDVideoLayout layout : layouts) {
            // A layout without a view is skipped, as in stopAll.
            if (layout.playPosition != playPos && layout.videoView != null && layout.videoView.isPlaying()) {
                layout.needsUrl = true;
                layout.stopPlayback();
            }
        }
    }
}
