/*
 * Maps a row of the NurseryRhymesCacheTableBean table for one nursery rhyme, unique by its id. It
 * holds an image file and an audio file with their byte sizes, a shared local root path, a source
 * url, retry counts and times, and a download state.
 */
package com.tortetro.mmpublications.bean.dbbean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;
import com.tortetro.mmpublications.bean.home.homeadvert.EntityBase;

/**
 * Sizes here are longs, unlike the string resize in the cache beans above, so they compare with a
 * file length without any parsing.
 */
@Table(name = "NurseryRhymesCacheTableBean")
public class NurseryRhymesCacheTableBean extends EntityBase {
	/**
	 * 童谣id
	 */
	@Unique
    public String nurseryRhymesId;
    /**
     * 图片文件名
     */
    public String imageFileName;
    /**
     * 图片文件的大小
     */
    public long imageFileResize;
    /**
     * 童谣的名字
     */
    public String audioName;
    /**
     * 音频文件名
     */
    public String audioFileName;
    /**
     * 音频文件的大小
     */
    public long audioFileResize;

    /**
     * url is not marked unique here; uniqueness rests on nurseryRhymesId alone.
     */
    public String url;
    
    /**
     * 字段预留--
     */
    public String type;

    /**
     * 资源的本地路径
     */
    public String resrootpath;
    /**
     * 下载次数，在上层逻辑查询 goodapp 校验后，取出上一次的下载次数并转换,用于过滤反复无效失败重复下载
     */
    public int askTimes;
    /**
     * 上次下载问题的时间更新
     */
    public long lastasktime;

    /**
     * 本条数据最近一次被更新的时间，插入时也算一次数据更新
     */
    public long lastupdatetime;
    /**
     * 本条数据创建时间---插入数据库时第一次算一次数据更新
     */
    public long createtime;

    @Column(column = "downloadstate", defaultValue = "-1")
    public int downloadstate;
}
