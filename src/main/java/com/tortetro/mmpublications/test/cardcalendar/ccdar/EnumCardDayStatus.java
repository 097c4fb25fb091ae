package com.tortetro.mmpublications.test.cardcalendar.ccdar;

/**
 * 显示纸牌的几种情况
 */

public enum EnumCardDayStatus {
    /**
     * Day has a card background and a lesson.
     */
    green_card,         /** 有卡片的情况下 当天有课 **/
    gray_card,          /** 有卡片的情况下 当天没有课 **/

    /**
     * Text-only states apply when there is no card background; gray is for days before today,
     * black for days after.
     */
    gray_txt,           /** 当前在今天之前  没有纸牌底板**/
    black_txt,          /** 当前在今天之后  没有纸牌底板**/


}
