/*
 * Records one tap in the word logic: the word, its result starting at init, and a try count from
 * zero.
 */
package com.tortetro.mmpublications.bean.activity.cyrovik;

import com.tortetro.mmpublications.util.IGxtConstants;

/**封装总逻辑中的  一个小点击事件  用于 逻辑统计
 */

public class CyroVikRltStatisBean implements IGxtConstants {
    public String txt;
    public CyroVikRltType rlt=CyroVikRltType.init;
    //尝试次数
    public int trytimes=0;
}
