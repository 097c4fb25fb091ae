/*
 * Serializable timing and counter fields for a cache; both times stay 0 until set, and accessCount
 * starts at 0.
 */
package com.tortetro.mmpublications.controller.genericache;

import java.io.Serializable;

public class GeneriCacheStatis implements Serializable {
    private static final long serialVersionUID = 1L;
    // 创建时间、最后一次访问时间
    public long createTime;
    public long lastAccessTime;
    // 总共访问次数
    public int accessCount = 0;
}
