/*
 * Public fields for a legacy cache entry: its name, size and file path.
 */
package com.tortetro.mmpublications.bean.course.coursecache;

/**
 * 旧版缓存实体
 */
public class OldCacheBean {
    public String name;
    public long filesize;
    public String filepath;
}
