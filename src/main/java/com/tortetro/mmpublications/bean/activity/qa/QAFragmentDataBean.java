/*
 * Two display flags for one answer fragment, both false by default.
 */
package com.tortetro.mmpublications.bean.activity.qa;

/**
 * 答题页面单个Fragment数据Java Bean。
 */
public class QAFragmentDataBean {
    public boolean isHasPic = false;

    /**
     * 是否显示更多。
     */
    public boolean isShowMore = false;
}
