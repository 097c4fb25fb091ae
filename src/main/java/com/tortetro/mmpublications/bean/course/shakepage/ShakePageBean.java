/*
 * Holds two image strings, an audio URL, a group id, and one flag per side that starts false and
 * marks whether that image has shaken.
 */
package com.tortetro.mmpublications.bean.course.shakepage;

public class ShakePageBean {

    public String leftimg;

    public String rightimg;

    public String audio_url;

    public String groupid;

    public boolean isleftshaked = false; //标记左侧图片是否抖动过了

    public boolean isrightshaked = false; //标记右侧图片是否抖动过了

}
