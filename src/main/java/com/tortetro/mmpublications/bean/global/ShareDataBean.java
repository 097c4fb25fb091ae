/*
 * Holds state shared across screens: whether the story-book guide should show, and a map from
 * string keys to integers for full-screen video, created empty.
 */
package com.tortetro.mmpublications.bean.global;

import com.tortetro.mmpublications.bean.homeguideview.HomeGuideCacheBean;

import java.util.HashMap;
import java.util.Map;

import app.common.AppCache;

/**
 * @des 共享数据Bean
 *
 */
public class ShareDataBean {

    private boolean isNeedGuide4BookStory;

    public Map<String, Integer> videoFullScreenMap;

    public boolean isNeedGuide4BookStory() {
        return isNeedGuide4BookStory;
    }

    public void setNeedGuide4BookStory(boolean isNeedGuide4BookStory) {
        this.isNeedGuide4BookStory = isNeedGuide4BookStory;
    }

    /**
     * The guide is needed unless a cached HomeGuideCacheBean exists and getStoryBookOpen() returns
     * true, so a null cache also means the guide shows.
     */
    public ShareDataBean() {
        HomeGuideCacheBean homeGuideCache = AppCache.getHomeGuideCache();
        if(homeGuideCache != null && homeGuideCache.getStoryBookOpen()){
            isNeedGuide4BookStory =false;
        }else{
            isNeedGuide4BookStory =true;
        }
        videoFullScreenMap = new HashMap<String, Integer>();
    }

}
