package com.tortetro.mmpublications.bean.home.homeadvert;

import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;

/**
 * Local record of how often each advert was shown, used to apply its display frequency.
 */
@Table(name="HomeAdvertCacheBean")
public class HomeAdvertCacheBean extends EntityBase {

	
	/**
	 * Time of the last display, read against show_limits to decide on the daily rule.
	 */
	public long lastShowDate;			//上次显示时间
	public int showTimes;				//总共显示次数
	
	/**
	 * One row per advert id.
	 */
	@Unique
	public String advertisement_id;                  //  广告id
	
	public int show_limits; 			//	显示频度（0表示只显示1次，1表示每日显示1次，2表示每次应用启动都显示1次）
	/** 1.活动 2.留言 3.图文混排 4.阅读 5.网页 6音频 */
	public String type;

}
