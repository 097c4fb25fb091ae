/*
 * Int codes for the messages and states of the paper reading page. The values are not sequential
 * across groups (11–25, 31–32, 41–42, 51–59, 61, 71). A new code needs a number that is not
 * already taken here.
 */
package com.tortetro.mmpublications.bean.activity.paperdetails;

/**
 * 文章阅读页面消息标识定义接口类。
 *
 */

public interface IPaperDetailIni {

    /**
     * 滚动状态。
     */
    int SCROLL_STATE_IDLE=11;
    int SCROLL_STATE_SCROLL=12;

    /**
     * 获取文章信息的消息。
     */
    int PAPER_DETAILS = 13;

    /**
     * 上传的状态。
     */
    int UPLOAD_SUCCESS=14;
    int UPLOAD_FAIL=15;
    int ADMIRE_SUCCESS=16;
    /**
     * 点赞失败。
     */
    int ADMIRE_FAIL=17;

    /**
     * 删除点赞成功。
     */
    int ADMIREDEL_SUCCESS=18;
    int ADMIREDEL_FAIL=19;
    int SUBCMT_SUCCESS=20;
    int SUBCMT_FAIL = 21;
    int SUBCMT_SEND = 22;
    int SHARE = 23;
    int PHOTO = 24;
    int NEWLOGIN = 25;
    int MSG_BIND = 32;
    int MSG_SUB_DELCMT = 42;

    /**
     * 更新点赞数。
     */
    int FRESH_ADMIR_NUM = 52;

    int FLOOR_NOFRESH = 53;
    int FLOOR_NOFRESH_NUM = 54;
    int FRESH_PAPERDETAILS = 55;
    int FRECONTROL_CMT = 56;
    /**
     * 显示进度。
     */
    int SHOWPROCESS = 57;
    int HIDEPROCESS = 58;
    int SUBMITBASEAUDIO = 59;
    /**
     * These constants are listed out of numeric order: 31, 41 and 51 fall between values used
     * above, so check the whole list before adding one.
     */
    int MSG_UPDATE = 31;
    int MSG_UPDATE_TWOLEVEL = 61;
    int MSG_UPDATE_Radio = 71;
    int RADIO_UPDATE = 51;
    int MSG_DELCMT = 41;
}
