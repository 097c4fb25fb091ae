/*
 * Maps a row of the TempResDownloadBean table for one temporary download, unique by url. It holds
 * the retry count and timing, the local name and root path, the byte size, the url type and the
 * download state.
 */
package com.tortetro.mmpublications.bean.dbbean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;
import com.tortetro.mmpublications.bean.home.homeadvert.EntityBase;

@Table(name = "TempResDownloadBean")
public class TempResDownloadBean extends EntityBase {
	/**
	 * 临时下载的本地化逻辑序号
	 */
	@Unique
	public String url;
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
	
	/**
	 * 字段预留--
	 */
	public  String type;
	
	/**
	 * 资源的本地路径名称
	 */
	public String resname;
	/**
	 * 资源的本地路径
	 */
	public String resrootpath;
	/**
	 * 下载的文件容量大小
	 */
	public long resize;
	
	/**
	 * 0表示默认图片 、1表示来自url的图片
	 */
	public String   urlType;
	
	/**
	 * downloadstate has a -1 column default; askTimes and the long time fields carry no column
	 * annotation.
	 */
	@Column(column="downloadstate",defaultValue="-1")
	public  int downloadstate;

}
