/*
 * Maps a row of the NetAnsCacheBean table, unique by uniqueid, that pairs an ask string with its
 * answer string. It also holds a type, a version, a customer id and two time strings.
 */
package com.tortetro.mmpublications.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;
import com.tortetro.mmpublications.bean.home.homeadvert.EntityBase;

@Table(name = "NetAnsCacheBean")
public class NetAnsCacheBean extends EntityBase {
	/**
	 * 本地缓存标记 uniqueid type ansinfo 三者同步 ，询问答案信息askinfo 唯一
	 */
	@Unique
	public String uniqueid;
	public String type;
	public String askinfo;
	public String ansinfo;
	public String version;
	/**
	 * 创建日期
	 */
	public  String  createnetanstime;
	public  String  customerid;
	/**
	 *  应用启动的时间---不同版本的问题可能一致，但问题答案的metadata可能不一致
	 */
	public String appstartime;
	
}
