/*
 * Tracks the download state of a step's four parts (audio, url, resources and picture), each with
 * a source field, a cache name, a length and a finished flag, next to lesson, period, step and
 * course ids.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;

public class CourseResoursesBaseStep implements Serializable{
    private static final long	serialVersionUID = 1L;
    public long audiolength;
    public long urllength;
    public long resourselength;
    public long piclength;
    public String audiocachename;
    public String urlcachename;
    public String resoursecachename;
    public String piccachename;
    public boolean isAudioFinsh;
    public boolean isUrlFinsh;
    public boolean isResourseFinsh;
    public boolean isPicFinsh;
    public String lesson_id;
    public String period_id;
    public String step_id;
    public String course_id;
    public String model_audio;
    public String model_url;
    public String model_resources;
    public String model_pic;
    public boolean istry;
    /**
     * modelId 1-10
     */
    public String model_id;
    public String course_name;

    /**
     * Groups are joined with a doubled separator, so with model_audio "a", isAudioFinsh true,
     * audiocachename null and audiolength 0 the text starts "a-->true-->null-->0-->-->", since a
     * null String appends as "null".
     */
    public String allinfo(){
        return new StringBuffer(128).append(model_audio).append("-->").append(isAudioFinsh).append("-->").append(audiocachename).append("-->").append(audiolength).append("-->")
                .append("-->").append(model_url).append("-->").append(isUrlFinsh).append("-->").append(urlcachename).append("-->").append(urllength)
                .append("-->").append("-->").append(model_resources).append("-->").append(isResourseFinsh).append("-->").append(resoursecachename).append("-->").append(resourselength)
                .append("-->").append("-->").append(model_pic).append("-->").append(isPicFinsh).append("-->").append(piccachename).append("-->").append(piclength).append("-->")
                .append("-->")
                .toString();
    }

    /**
     * 用于判断每项模块的下载，是否完成
     */
    public boolean checkIsFinsh(){
        // Every flag defaults to false, so a new instance reports unfinished until all four parts
        // are marked done.
        return isAudioFinsh && isPicFinsh && isResourseFinsh && isUrlFinsh;
    }
}
