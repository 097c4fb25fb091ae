/*
 * Maps a row of the VersionUpdateCacheBean table that sets the version in use against a checked
 * version. It also holds an optional ignore time and an ignore flag whose column default is -1.
 */
package com.tortetro.mmpublications.bean.dbbean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.tortetro.mmpublications.bean.home.homeadvert.EntityBase;

@Table(name = "VersionUpdateCacheBean")
public class VersionUpdateCacheBean extends EntityBase {
	public String usingversion;
	public String checkversion;
	/**
	 * 可能不存在
	 */
	public String ignoretime;
	/**
	 * 忽略0,1 正常
	 */
	@Column(column="ifignore",defaultValue="-1")
	public String  ifignore;
		
}
