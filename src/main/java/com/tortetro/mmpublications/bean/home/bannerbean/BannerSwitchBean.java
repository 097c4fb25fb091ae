/*
 * Constant codes for banner and advert target kinds, held as strings that match the type codes
 * listed in the comment below.
 */
package com.tortetro.mmpublications.bean.home.bannerbean;

public class BannerSwitchBean {
	/** 1.活动 2.留言 3.图文混排 4.阅读 5.网页 6音频 */
	
	private static final  String TYPE_ACTIVITY = "1";
	private static final  String TYPE_BBS = "2";
	private static final  String TYPE_HTML = "3";
	private static final  String TYPE_READ = "4";
	private static final  String TYPE_WEB = "5";
	private static final  String TYPE_COURSE = "6";
	
	
	/**  专栏  */
	public static final  String TYPE_VELRINEX = "21";
	/**  奖学金  */
	public static final String TYPE_SCHOLARSHIP = "101";
	
	/**
	 * Int form of TYPE_SCHOLARSHIP. Nothing ties 101 to "101", so the two must be changed
	 * together.
	 */
	public static final int TYPE_SCHOLARSHIP_INT = 101;
	
	/**  培训活动  */
	
	public static final String TYPE_TRAINING = "500";
}
