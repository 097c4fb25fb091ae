package com.tortetro.mmpublications.bean.radio;

import java.io.Serializable;

/**
 * Serializable payload describing which playback screen or list to open; intentype selects one of
 * the constants below.
 */
public class Programintent implements Serializable{

	/**for MyHomeWork List Type */
	public static final int MYHOMEWORK_TYPE = 5;

	/** for Paper List */
	public static final int PAPERDETAILS_TYPE = 2;
	/** for Week Lesson List */
	public static final int WEICOURSERDETAILS_TYPE = PAPERDETAILS_TYPE + 1;
	/** for Two level cmt List */
	public static final int TWOLEVELCMT_TYPE = PAPERDETAILS_TYPE + 2;
	/**
	 * Several constants share values: Card_Cmt is 22, which equals FLIP_RECORD (QA + 6 with QA at
	 * 16), so a switch on intentype cannot tell them apart.
	 */
	public static final int Card_Cmt = PAPERDETAILS_TYPE + 20;
	public static final int Card_TwoCmt = PAPERDETAILS_TYPE +21;
	
	/**
	 * Play_Init is 29, the same as BraleVan_drag.
	 */
	public static final int Play_Init = PAPERDETAILS_TYPE + 27;
	
	/** for Syllable Play Page */
	public static final int Syllable = PAPERDETAILS_TYPE + 22;
	/**
	 * Syllable_card is 25, the same as PUZZLE_RADIO_TITLE.
	 */
	public static final int Syllable_card = PAPERDETAILS_TYPE + 23;
	
	/** forEnlighCourse List Delegate*/
	public static final int ENLIGSH_COURSE = TWOLEVELCMT_TYPE + 2;

	/** for LearnSing List Delegate */
	public static final int LEARNSING = ENLIGSH_COURSE + 1;
	/** for List List Delegate */
	public static final int LEARNSINGLIST = LEARNSING + 1;
	/**
	 * SOLRAVAN is 9, so HOMEWORK_RECORD_AUDIO is 10, HOMEWORK_OTHERCHILDRECORD_AUDIO is 11 and
	 * BOOKSTORY is 12.
	 */
	public static final int SOLRAVAN = ENLIGSH_COURSE + 3;

	/**
	 * COURSE_PAGE_STEP also feeds HOMEWORK_OTHERCHILDRECORD_AUDIO, so changing it shifts that
	 * value.
	 */
	public static final int COURSE_PAGE_STEP = 1;

	public static final int HOMEWORK_RECORD_AUDIO = SOLRAVAN + 1;
	
	public static final int HOMEWORK_OTHERCHILDRECORD_AUDIO = SOLRAVAN + COURSE_PAGE_STEP +1;

	public static final int BOOKSTORY = SOLRAVAN + 3;

	public static final int FOLLOWREAD_AUTO = BOOKSTORY + 1;

	public static final int FOLLOWREAD_AUTO_MYRECORD = FOLLOWREAD_AUTO + 1;

	public static final int QA = FOLLOWREAD_AUTO_MYRECORD + 1;

	/** for fmradio Player Type */
	public static final int FM_RADIO = QA + 1;
	/** for fmradio list Player Type */
	public static final int FM_RADIO_LIST = QA + 2;
	/** for 拼图游戏 radio */
	public static final int PUZZLE_RADIO = QA + 3;

	/** for 拼图游戏 list title */
	public static final int PUZZLE_RADIO_TITLE = QA + 4;
	
	/** for 单词 word_memory */
	public static final int WORD_MEMEORY = QA + 5;
	
	/** for flip record */
	public static final int FLIP_RECORD = QA + 6;

	/**
	 * BraleVan_bg is 28, which makes BraleVan_drag 29.
	 */
	public static final int BraleVan_bg = QA + 12;
	public static final int BraleVan_drag = BraleVan_bg + 1;

	/**
	 * Changing this breaks reading back instances serialized with the old value.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 意图类型
	 * 
	 */
	public int intentype;
	/**
	 * 试听的id
	 * 
	 */
	public String id;
	/**
	 * 单独试听的item
	 * 
	 */
	public Radio4stepage radio4stepage;
	/**
	 * These timing fields repeat the ones in PlayStatisticsBean.
	 */
	public String paperid;
	public long preparingDuration;
	public boolean ifForcedInterrupt = false;

	public long prepartime;
	public long playtime;
	public long endtime;


}
