/*
 * Holds a cache entry's name, start time, read cap and lifetime in milliseconds.
 */
package com.tortetro.mmpublications.bean.genericache;

public class CacheValidLimit {
    
    public long maxReadTimes=10;
    /**
     * 60*3*1000 = 180,000 ms, i.e. three minutes.
     */
    public long maxSurvivalTime=60*3*1000;
    public String cacheName;
    public long startime;

}
