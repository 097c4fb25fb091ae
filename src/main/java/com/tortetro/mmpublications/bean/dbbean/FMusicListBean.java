/*
 * Maps a row of the FMusicListBean table for one downloadable file, unique by url. It holds the
 * local name, byte size, client-side timestamps and download progress.
 */
package com.tortetro.mmpublications.bean.dbbean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;
import com.tortetro.mmpublications.bean.home.homeadvert.EntityBase;

@Table(name = "FMusicListBean")
public class FMusicListBean extends EntityBase {

	/**
	 *  paper_type 文件的类型
	 *  resize 文件大小
	 */
	public String paper_type;
	/**
	 * 资源的本地路径名称
	 */
	public String resname;
	@Unique
	public String url;
	public long   resize;
	/**
	 * 数据创建时间  -用户客户端
	 */
	public  String  createtime;
	/**
	 * 数据更新时间-用户客户端
	 */
	public  String  lastupdatetime;
	
	
	public  int downloadpercent;
	
	/**
	 * downloadstate has a column default of -1, while downloadpercent has none.
	 */
	@Column(column="downloadstate",defaultValue="-1")
	public  int downloadstate;
}
