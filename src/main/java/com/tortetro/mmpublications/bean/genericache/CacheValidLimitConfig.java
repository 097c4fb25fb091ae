/*
 * Builds a static registry of CacheValidLimit entries keyed by request path, filled once when the
 * class loads. The four registered paths get a two-minute lifetime and keep the default read cap
 * of ten.
 */
package com.tortetro.mmpublications.bean.genericache;

import java.util.HashMap;
import java.util.Map;

public class CacheValidLimitConfig {

    public static Map<String, CacheValidLimit> map = new HashMap<>();

    static{
        // 初始化静态的参数
        initNetCacheLimit();
    }

    /**
     * Returns null for any key that was not registered; the lookup is an exact match on the full
     * path string.
     */
    public static CacheValidLimit getOne(String ip) {
        if (map != null) {
            return map.get(ip);
        }
        return null;
    }
    
    /**
     * A second call with the same name replaces the earlier entry, because HashMap.put overwrites
     * it.
     */
    private static void init(String cacheName, int time){
        CacheValidLimit cacheValidLimit = new CacheValidLimit();
        cacheValidLimit.cacheName = cacheName;
        cacheValidLimit.maxSurvivalTime = time;

        map.put(cacheName, cacheValidLimit);
    }

    private static void initNetCacheLimit() {
        // 1000*60*2 = 120,000 ms, which is shorter than the 180,000 ms default in CacheValidLimit.
        init("/V3/course/hotcourselist.json", 1000 * 60 * 2);
        init("/banner/bannerlist.json", 1000 * 60 * 2);
        init("/readingpaper/fm.json", 1000 * 60 * 2);
        init("/readingpaper/starpaper.json", 1000 * 60 * 2);

    }
    
    private static void init(String cacheName){
        CacheValidLimit cacheValidLimit = new CacheValidLimit();
        cacheValidLimit.cacheName = cacheName;

        map.put(cacheName, cacheValidLimit);
    }

}
