/*
 * Shared constants that classes mix in by implementing the interface, so they use the names
 * unqualified, as CustomerReceiver and TempResDownloadService do. The nested enums are implicitly
 * public and static, and every field is implicitly public, static and final whatever modifiers it
 * carries. BroadcastType names double as broadcast action strings, because CustomerReceiver builds
 * its IntentFilter from name() and compares actions against it, so renaming a constant changes the
 * action that is sent and matched. Many string constants share a value such as "1" or "2", so
 * comparing by value cannot tell which constant a string came from.
 */
package com.tortetro.mmpublications.util;

public interface IGxtConstants {


    /**
     * The trailing comma after group_id is legal Java, so a new constant can be appended without
     * editing that line.
     */
    enum IntentTypeName {
        courseid,//订单课程号
        fee,//课程价格
        shareimg,//分享图片
        coursename,//课程名称
        scholarship_fee,//奖学金
        cmd_pic,//系统的图片
        push_msg,//推送的信息
        phone,//手机号
        needclose,//需要关闭
        isnew,//是否是新的
        openid,//开放id
        access_token,//访问令牌
        parent_courseid,//父课程id
        group_id,//组id
    }


    enum UmengEvent {
        myscholarship,
        earnscholarship,
        sharescholarship,
        adevent,
    }


    /**
     * 广播类型定义
     */
    enum BroadcastType {
        /*
         * 后台服务， 向服务查明近期课程需要的临时资源
         */
        Service_TempResDownLoad_Ask,


        /*
         * 后台服务， 向服务查明近期课程需要的临时资源
         */
        Service_TempResDownLoad_Ask_GXT,


        /**
         * 视频缓存下载轮询器
         */
        VideoCacheDownLoad_Ask,
    }

    /**
     * none is declared first, so its ordinal is 0 and img, audio and video take 1 to 3.
     */
    enum TempResType{
        none,
        img,        // 图片
        audio,      // 音频
        video,       // 视频
    }

    /**
     * The 0 and 1 in the comment are the ordinals of none and scholar; the lone semicolon ends the
     * constant list and is optional when no members follow.
     */
    enum ScholarSelecter{
        /** 0：不显示，1：显示**/
        none,
        scholar,
        ;
    }

    /**
     * Ordinals follow declaration order: yes is 0, no is 1 and init is 2.
     */
    enum CyroVikRltType{   //记忆准确度
        yes,
        no,
        init;
    }

    /**
     * none is last here, as in UserCourseProcessType and VideoCacheStatus, but first in
     * TempResType and ScholarSelecter, so its ordinal differs by enum and cannot serve as a shared
     * unset index.
     */
    enum PuzzleType{
        txt,
        selector,
        card,
        none;
    }

    enum UserCourseProcessType{
        syllable_process,//音节进度
        cyrovik_process,//单词记忆进度
        video_cache,//视频缓存
        none;
    }

    enum VideoCacheStatus{
        no_cache,//未下载
        downloading,//下载中
        chached,//已下载
        need_update,//地址已变，需重新下载
        failed,//下载失败
        none;
    }

    enum CardSetFlag_v2 {
        start,      // 左起第一列
        up_gray,    // 第一列上的灰色块
        mid_white,  // 中间白色日期
        mid_white_select,//中间带框框的白色. 在全部都显示课程的时候
        down_gray,  // 第一列下的灰色块
        end,        // 右起最后一列
    }

    /**
     * start, page and end follow the course timeline, so ordinals 0, 1 and 2 rise with progress.
     */
    enum GarbeDorFragmentPageType {
        start,      // 课程开始之前,
        page,       // 课程进行中
        end;         // 课程结束之后
    }



    /**
     * Numeric codes such as these IDs are held as strings, so they must be compared with equals
     * against text, not with int values.
     */
    public final static String ID_27="27";
    public final static String MSG_REVIEWING_CANNOT_EDIT="老师正在批阅中哦，等老师批完再来修改吧";
    /**
     * Some intent type strings carry the package prefix and others are bare words; each is matched
     * only as its exact full string.
     */
    public final static String INTENT_TYPE_VERSIONCHECK="com.tortetro.mmpublications.intent.INTENT_TYPE_VERSIONCHECK";
    public final static String REC_STOP="REC_STOP";
    public final static String TYPE_TWO="2";

    public final static String ID_28="28";
    public final static String KIND_ONE="1";
    public final static String INTENT_TYPE_STARTCOURSERES_STATIS="com.tortetro.mmpublications.intent.INTENT_TYPE_STARTCOURSERES_STATIS";
    public final static String AUDIO_SING_RESTART="AUDIO_SING_RESTART";
    public static final String HOMEWORKPIC_TYPE_COMPRESSIMG = "com.tortetro.mmpublications.intent.HOMEWORKPIC_TYPE_COMPRESSIMG";
    public static final String MARK_ONE = "1";

    public final static String ID_29="29";
    public final static String KIND_TWO="2";
    /**
     * SOURCE_ONE lacks final, but as an interface field it is still a constant, no different from
     * SOURCE_TWO.
     */
    public static int SOURCE_ONE = 1;
    public final static String GEC_INTENT_KEY="GEC_INTENT_KEY";

    public final static String ID_30="30";
    public final static String KIND_FIVE="5";
    public final static int SOURCE_TWO=2;
    public static final String INTENT_TYPE_TEMPRESDOWNLOADER="INTENT_TYPE_TempResDownLoader";

    public static final String ID_31 = "31";
    public static final String KIND_FOUR = "4";
    public static final String INTENT_VALUE = "INTENT_VALUE";//intent 键
    public static final String INTENT_TYPE_TEMP_SONG_CACHE="INTENT_TYPE_TEMP_SONG_CACHE";//临时音频文件

    public static final String ID_32 = "32";
    public static final String KIND_SIX = "6";
    public final static String INTENTYPE_UPDATE_FORCEUPDATE="INTENTYPE_UPDATE_FORCEUPDATE";
    /**
     * 2*60*1000 is evaluated in int and gives 120000, two minutes when counted in milliseconds;
     * the product fits well inside the int range.
     */
    public final static int INTERVAL_120000=2*60*1000;

    public final static String ID_34="34";
    public final static String MSG_MESSAGE_DELETED="该条消息已被删除";
    public final static String INTENTYPE_UPDATE_LASTVERSION="INTENTYPE_UPDATE_LASTVERSION";
    public final static String PAGE_TRACE="PageTrace";

    public final static String INTENTYPE_UPDATE_UPDATELOG="INTENTYPE_UPDATE_UPDATELOG";

    public final static String ID_37="37";
    public final static String CODE_ELEVEN="11";
    public static final int TARGET_ONE = 1;
    public final static String GRADE_FIVE="5";

    public static final int TARGET_TWO = 2;
    public final static String GRADE_EIGHT="8";

    public static final int SIDE_ONE = 1;
    public final static String INTENT_PAPERDETAILS_INTEND="INTENT_PAPERDETAILS_INTEND";
    public final static String VELRINEX_NAME="VELRINEX_NAME";
    public final static String SHARE_CUSTOMER_ID="Share_CustomerId";
    public static final String PAGE_NUMBER = "pageNumber";
    public static final int SIDE_TWO = 2;
    /**
     * The lowercase l makes 10*1000l a long, 10000, unlike the int INTERVAL_120000; INTERVAL_100
     * below is long the same way.
     */
    public static final long INTERVAL_10000 = 10*1000l;
    public final static String VELRINEX_ID="VELRINEX_ID";
    public final static String LABEL_ALL_GXT="全部_GXT";
    public static final String ERROR_INFO = "ERRORINFO";
    /**
     * FLAG_OFF, SWITCH_OFF, ORDER_ZERO, STATUS_ZERO, STR_FALSE, RESULT_ZERO, DEFAULT_ZERO, STR_NO
     * and CASE_ZERO all equal "0", so an equals check against any one of them accepts the same
     * input.
     */
    public final static String FLAG_OFF="0";
    public final static String NEED_RESTART = "NEED_RESTART";
    public final static String VELRINEX_ISTRIAL="VELRINEX_ISTRIAL";
    public final static String FM_PLAY_MODE_BROADCAST = "FM_PLAY_MODE_BROADCAST";
    public static final String CODE_ZZ = "ZZ";
    public final static String SWITCH_OFF="0";
    public final static String ORDER_ZERO = "0";
    public final static String INTENT_VELRINEX_TAB="INTENT_VELRINEX_TAB";
    public final static String FM_PLAY_MODE_BROADCAST_UI = "FM_PLAY_MODE_BROADCAST_UI";
    public static final String PAGE_ME = "PAGE-Me";
    /**
     * FLAG_ON, SWITCH_ON, SELECTED_TRUE, STR_TRUE, STR_YES and several other constants also hold
     * "1", so a match against one cannot show which meaning was intended.
     */
    public final static String FLAG_ON = "1";
    public final static String ORDER_FIVE = "5";
    public final static String SELECTED_TRUE = "1";
    public final static String FM_NET_STATUS_NONET = "FM_NET_STATUS_NONET";
    public static final String PAGE_HOME = "PAGE-Home";
    public final static String SWITCH_ON = "1";
    public final static String ORDER_SEVEN = "7";
    /**
     * The unset markers are the string "-1", which differs from the int STEP_NONE even though the
     * number is the same.
     */
    public final static String SELECTED_UNSET = "-1";
    public final static String FM_NET_STATUS_WIFINET = "FM_NET_STATUS_WIFINET";
    public static final String PAGE_FOUND = "PAGE-Found";
    public final static String FLAG_UNSET = "-1";
    public final static String CIPHER_KEY = "SECRET01";
    public final static String VELRINEX_INTENT_ISSTRIAL = "VELRINEX_INTENT_ISSTRIAL";
    public final static String STATUS_ZERO = "0";
    public final static String CIPHER_IV = "SECRET02";
    public static final String PAGE_BORROW = "PAGE-Borrow";
    public final static int COUNT_EIGHT = 8;
    public final static String FM_NET_STATUS_3GNET = "FM_NET_STATUS_3GNET";
    public static final String MSG_TRIAL_FEATURE_LOCKED = "当前为试用课程，此功能暂未开放，请您购买正式课程";
    public static final String STAGE_ONE = "1";
    public final static String STATUS_TWO = "2";
    public final static String CHANNEL_ONE = "1";
    public final static String PRIORITY_TWO = "2";
    /**
     * EVENT_13 to EVENT_25 cover each int from 13 to 25 exactly once; EVENT_22 is declared further
     * down, after EVENT_25.
     */
    public final static int EVENT_13 = 13;
    public static final String MSG_REVIEW_NOT_FINISHED = "老师还没有批改完成哟，稍后再来!";
    public static final String STAGE_TWO = "2";
    public final static String STATUS_THREE = "3";
    public final static String CIPHER_LONG_KEY = "SECRET_16_CHARS_";
    public final static String PRIORITY_ONE = "1";
    public final static int EVENT_14 = 14;
    public static final String MSG_RECORDING = "正在录音中....";
    public static final int LEVEL_ONE = 1;
    public final static String CATEGORY_ONE = "1";
    public final static int EVENT_15 = 15;
    public static final String RESULT_ZERO = "0";
    public static final int LEVEL_TWO = 2;
    public final static String CATEGORY_TWO = "2";
    public final static int EVENT_16 = 16;
    public static final String RESULT_ONE = "1";
    public final static String STAGE_THREE = "3";
    public static final int LEVEL_THREE = 3;
    public final static String SECTION_TWO = "2";
    public final static int EVENT_17 = 17;
    public static final String SCORE_ONE = "1";
    public final static String STR_FALSE = "0";
    public static final int LEVEL_FOUR = 4;
    /**
     * Two values joined by a comma form one string, as in FILTER_TWO_SEVEN, so an equals check
     * against it will not match "3" or "4" alone.
     */
    public final static String SECTION_THREE_FOUR = "3,4";
    public final static int EVENT_18 = 18;
    /**
     * 0.5625 is 9 divided by 16.
     */
    public static final double ASPECT_RATIO_9_16 = 0.5625;
    public final static String SECTION_FIVE = "5";
    public final static int EVENT_19 = 19;
    public static final String SCORE_TWO = "2";
    public final static String STR_TRUE = "1";
    public static final int INDEX_ZERO = 0;
    public final static String FILTER_ONE = "1";
    public final static int EVENT_20 = 20;
    public final static String ID_3 ="3";
    public final static String TIER_TWO = "2";
    public final static String TIER_THREE = "3";
    public static final int INDEX_ONE = 1;
    public static final String FILTER_TWO_SEVEN = "2,7";
    public final static int EVENT_21 = 21;
    public final static String ID_4 ="4";
    public static final String WORD_ISTRY = "istry";
    public static final int INDEX_TWO = 2;
    public final static String FILTER_TEN = "10";
    public final static int EVENT_23 = 23;
    public final static String ID_5 = "5";
    public static final String ID_6 = "6";
    public final static String OPTION_ONE = "1";
    public static final String LESSION_PIC = "LESSION_PIC";
    public static final String PAPER_ISFROM_MYMSG = "PAPER_ISFROM_MYMSG";
    public final static int EVENT_24 = 24;
    public static final String ID_7 = "7";
    public final static String PERIODLIST4SHARE = "PERIODLIST4SHARE";
    public static final String INTENT_TYPE_ADDRCHANGEWITHSYNC = "INTENT_TYPE_ADDRCHANGEWITHSYNC";
    public static final String BOOKSTORY_OLDSONG = "BOOKSTORY_OLDSONG";
    public final static int EVENT_25 = 25;
    public static final String ID_8 = "8";
    public final static int COUNT_THREE = 3;
    public static final String INTENT_TYPE_WAITCHANGEWITHSYNC = "INTENT_TYPE_WAITCHANGEWITHSYNC";
    public final static String PRD= "PRD";
    public final static String DEFAULT_ZERO= "0";
    public static final String ID_9 = "9";
    public final static int LENGTH_200 = 200;
    public static final String SHOW_ADDMISSINFO = "SHOW_ADDMISSINFO";
    public final static int STATE_ZERO = 0;
    public final static int EVENT_22 = 22;
    public static final String ID_10 = "10";
    public final static int WIDTH_420 = 420;
    public static final int DURATION_60 = 60;
    public final static int STATE_ONE = 1;
    /**
     * These paths start with a slash and end with an empty qcode parameter, so a full URL needs a
     * host before the path and the code value after the "=".
     */
    public final static String URL_SHOW_HOMEWORK= "/mobile/training/showhomework.do?qcode=";
    public static final String ID_11 = "11";
    public final static int HEIGHT_420 = 420;
    public static final int REQUEST_CODE_322 = 322;
    public final static int STATE_TWO = 2;
    public final static String URL_SHOW_PUNCHING= "/mobile/training/showpunching.do?qcode=";
    public static final String ID_1190 = "1190";
    public final static String ACTIVE_ONE = "1";
    public static final int STATE_THREE = 3;
    public static final int REQUEST_CODE_323 = 323;
    public final static String URL_PERIOD_LEARNING= "/mobile/course/periodlearning.do?qcode=";

    public static final String MODE_ONE = "1";
    public final static String FIRST_PAGE = "1";
    public static final int STEP_ONE = 1;
    /**
     * This one and URL_VIP_RECOMMEND end with code= instead of qcode=, so the value is passed
     * under a different parameter name.
     */
    public final static String URL_CUSTOMER_RECOMMEND= "/mobile/experience/customerrecommend.do?code=";
    public final static String ID_12 = "12";
    public final static String MODE_TWO = "2";
    public static final long INTERVAL_100 = 100l;
    public static final int STEP_TWO = 2;
    public final static String URL_ITEM_RECOMMEND= "/recommend/itemrecommend.do?qcode=";
    public final static String ID_13 = "13";
    public final static String MODE_THREE = "3";
    public final static String MSG_STORAGE_INSUFFICIENT = "您的手机空间内存不足";
    public static final int STEP_THREE = 3;
    public final static String URL_COURSE_GROUP_MERGE= "/coursegroup/coursegroupmerge.do?qcode=";
    public final static String ID_14 = "14";
    public final static String STR_YES = "1";
    public final static String TYPE_GROUP1 = "TYPE_GROUP1";
    public static final int STEP_FOUR = 4;
    public final static String URL_VIP_RECOMMEND= "/mobile/experience/viprecommend.do?code=";
    public final static String ID_15 = "15";
    public final static String STR_NO = "0";
    public final static String TYPE_GROUP2 = "TYPE_GROUP2";
    public static final int STEP_FIVE = 5;
    public final static String HASH_SIGN="#";
    public final static String ID_16 = "16";
    public final static String CASE_ONE = "1";
    public final static String MSG_FINISH_PREVIOUS_COURSE = "您还没有学到这里，请先完成前面的课程哦";
    public static final int STEP_SIX = 6;
    public final static String INTENT_MYHQ_NAME = "intent_myhq_name";
    public final static String ID_17 = "17";
    public final static String CASE_TWO = "2";
    public final static String MSG_COURSE_NOT_PURCHASED = "您还未购买正式课程哦";
    /**
     * -1 lies outside the 1 to 6 range of STEP_ONE to STEP_SIX, so it can never collide with a
     * real step.
     */
    public static final int STEP_NONE = -1;
    public static final int CHOICE_ONE = 1;
    public final static String ID_18 = "18";
    public final static String CASE_THREE = "3";
    public final static String MSG_HOMEWORK_UNFINISHED = "还有作业未完成，您检查下哦！";
    public static final int ROLE_ONE = 1;
    public static final int CHOICE_TWO = 2;
    public final static String ID_19 = "19";
    public final static String CASE_FOUR = "4";
    public final static String MSG_NOT_PURCHASED_CANNOT_SUBMIT = "您还未购买正式课程哦,不能提交作业";
    public static final int ROLE_TWO = 2;
    public static final int CHOICE_THREE = 3;
    public static final String ID_20 = "20";
    public final static String CASE_ZERO = "0";
    public final static String TOTAL_HUNDRED = "100";
    public static final int PHASE_ONE = 1;
    /**
     * SIGN_POSITIVE is 1 and SIGN_NEGATIVE is -1, so multiplying a value by one of them keeps or
     * flips its sign.
     */
    public static final int SIGN_POSITIVE = 1;
    public static final String ID_22 = "22";
    public final static String MSG_HOMEWORK_SUBMITTED = "您的作业已经提交给老师";
    public final static String INTENTKEY_COUSEDETAILS_HOMEWORK = "INTENTKEY_COUSEDETAILS_HOMEWORK";
    public static final int PHASE_TWO = 2;

    public static final int SIGN_NEGATIVE = -1;
    public final static String ID_21 = "21";
    public final static String MSG_HOMEWORK_REVIEWING = "您的作业正在批阅中";
    public final static String BROADCAST_PAUSE_REPEATADUDIO = "BROADCAST_PAUSE_REPEATADUDIO";
    public static final int PHASE_THREE = 3;
    public static final int RANK_ONE = 1;
    public final static String ID_23 = "23";
    public final static String MSG_SHOW_TEACHER_COMMENT = "直接展示老师的评语";
    public final static String INTENT_TYPE_CHECK_OLD_CACHE = "INTENT_TYPE_CHECK_OLD_CACHE";
    public static final String QA_AUDIO_TITLE = "QA_AUDIO_TITLE";
    public static final int RANK_TWO = 2;
    public final static String ID_24 = "24";
    public final static String MSG_SUBMIT_HOMEWORK_NOW = "赶紧去提交作业哦";
    /**
     * Action matching is case-sensitive, so the uppercase STOP suffix and the lowercase newprogram
     * suffix must be used exactly as written.
     */
    public final static String VIDEOPLAYER_STOP = "com.tortetro.mmpublications.intent.action3.videoplayer.STOP";
    public static final int CODE_21 = 21;
    public static final int RANK_THREE = 3;
    public final static String ID_25 = "25";
    public final static String MSG_HOMEWORK_SUBMITTED_TO_TEACHER = "你的作业已经提交给老师";
    public final static String VIDEOPLAYER_NEWPROGRAM = "com.tortetro.mmpublications.intent.action3.videoplayer.newprogram";
    public static final int DELAY_500 = 500;
    public static final int RANK_FOUR = 4;
    public final static String ID_26 = "26";
    public final static String MSG_TEACHER_REVIEWING = "老师正在批阅哦";
    public final static String VIDEOPLAY_INTENT_KEY_NEWPROGRAM = "VIDEOPLAY_INTENT_KEY_NEWPROGRAM";
    /**
     * Kept as a string so the leading zeros survive; as an int literal they would be dropped, and
     * a leading zero would make it octal.
     */
    public static final String CODE_001004 = "001004";
    public static final int RANK_FIVE = 5;


}
