/*
 * Describes one model item inside a course step: its ids and its media, text, layout and practice
 * settings as strings, a syllable list, linked homework data, the parent Stepinfo and a
 * CustomModelInfoBean that holds listening markers for this item. The constructor sets that marker
 * bean to its starting values. getLocalFilePath looks for a local recording whose name
 * initFilePath builds from the course, step and model ids, so those ids must be set before a path
 * is requested. When the item is serialized, every object it references is written along with it.
 */
package com.tortetro.mmpublications.bean.course;

import android.text.TextUtils;

import com.tortetro.mmpublications.bean.activity.syllable.SyllableNetItemBean;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import app.common.AppCache;
import app.common.StoragePaths;

public class Stepmodelinfo  implements Serializable{

    private static final long serialVersionUID = 1L;
	
	private String course_id;
	private String step_id;
	private String step_type;
    private String model_id;
    private String model_name;
    private String model_type;
    private String model_audio;
    private String model_text;
    private String model_extend_text;
    private String model_time;
    private String model_resources;
    private String model_pic;

    private String model_group;

    private String model_size;
    private String model_action;
    private String model_coordinate;
    private String model_color;
    private String model_pos;
    private String model_practice_group;


    private String model_practice_type;
    private String model_url;
    private String model_validity;
    private String model_timestamp;
    //R音 标点
    private List<SyllableNetItemBean> syllable_list;


    
    //extending some param
    private GethomeworkRltData gethomeworkRltData;

    /**
     * Nothing in this class sets it, so a new item stays false until setIstry(true) is called.
     */
    private boolean istry;    //该关卡是否能选择、点击进入

    //将监听用的标记保存在进行中模型上
    private CustomModelInfoBean customModelInfoBean;

    /**
     * Holds the parent step exactly as passed to setStepinfo. The object is shared, not copied, so
     * a change made through either reference is seen by both.
     */
    private Stepinfo stepinfo;
    //构造
    public Stepmodelinfo(){
        // Each new instance gets its own marker bean, so getCustomModelInfoBean is non-null unless
        // setCustomModelInfoBean(null) is called. The -1 values for recording_startime,
        // playing_startime and qaselectindex, and 3 for playingimg, are the state a new item
        // starts in.
        customModelInfoBean=new CustomModelInfoBean();
        customModelInfoBean.recording_startime=-1;
        customModelInfoBean.playing_startime=-1;
        customModelInfoBean.qaselectindex=-1;
        customModelInfoBean.playingimg=3;
    }


    /**
     * Returns the full path of the recording if the file exists, or the empty string if it does
     * not, so callers test with isEmpty rather than null. The directory is
     * StoragePaths.audioTempDir alone when no customer id is cached. Otherwise the customer id is
     * appended to it as plain text with no separator added, so customer 42 gives the directory
     * audioTempDir+"42".
     */
    public String getLocalFilePath() {
        String localFilePath = "";
        File mFile;
        if(TextUtils.isEmpty(AppCache.getCustomerId()))
            mFile = new File(StoragePaths.audioTempDir,initFilePath());//商业录音路径
        else
            mFile = new File(StoragePaths.audioTempDir+AppCache.getCustomerId(),initFilePath());//商业录音路径
        // A missing recording and a missing directory both leave the result as "".
        if(mFile.exists())localFilePath=mFile.getPath();
        return localFilePath;
    }

    /**
     * Builds the recording file name as course_id_step_id_model_id.wav; for example, course c1,
     * step s2 and model m3 give c1_s2_m3.wav. course_id must be non-null because the
     * StringBuilder(String) constructor throws NullPointerException on null, while a null step or
     * model id is appended as the text "null".
     */
    public String initFilePath(){
        StringBuilder sb=new StringBuilder(this.getCourse_id());
        sb.append("_").append(getStep_id()).append("_").append(getModel_id()).append(".wav");
        return sb.toString();
    }

    public String getCourse_id() {
        return course_id;
    }

    public CustomModelInfoBean getCustomModelInfoBean() {
        return customModelInfoBean;
    }

    public GethomeworkRltData getGethomeworkRltData() {
        return gethomeworkRltData;
    }

    public String getModel_action() {
        return model_action;
    }

    public String getModel_audio() {
        return model_audio;
    }

    public String getModel_color() {
        return model_color;
    }

    public String getModel_coordinate() {
        return model_coordinate;
    }

    public String getModel_extend_text() {
        return model_extend_text;
    }

    public String getModel_group() {
        return model_group;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getModel_pic() {
        return model_pic;
    }

    public String getModel_pos() {
        return model_pos;
    }

    public String getModel_practice_group() {
        return model_practice_group;
    }

    public String getModel_practice_type() {
        return model_practice_type;
    }

    public String getModel_resources() {
        return model_resources;
    }

    public String getModel_size() {
        return model_size;
    }

    public String getModel_text() {
        return model_text;
    }

    public String getModel_time() {
        return model_time;
    }

    public String getModel_timestamp() {
        return model_timestamp;
    }

    public String getModel_type() {
        return model_type;
    }

    public String getModel_url() {
        return model_url;
    }

    public String getModel_validity() {
        return model_validity;
    }

    public String getStep_id() {
        return step_id;
    }

    public String getStep_type() {
        return step_type;
    }

    public Stepinfo getStepinfo() {
        return stepinfo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this item's list. It
     * is null if the list was never set.
     */
    public List<SyllableNetItemBean> getSyllable_list() {
        return syllable_list;
    }

    public boolean istry() {
        return istry;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    /**
     * Replaces the bean created in the constructor; passing null leaves this item with no marker
     * bean.
     */
    public void setCustomModelInfoBean(CustomModelInfoBean customModelInfoBean) {
        this.customModelInfoBean = customModelInfoBean;
    }

    public void setGethomeworkRltData(GethomeworkRltData gethomeworkRltData) {
        this.gethomeworkRltData = gethomeworkRltData;
    }

    public void setIstry(boolean istry) {
        this.istry = istry;
    }

    public void setModel_action(String model_action) {
        this.model_action = model_action;
    }

    public void setModel_audio(String model_audio) {
        this.model_audio = model_audio;
    }

    public void setModel_color(String model_color) {
        this.model_color = model_color;
    }

    public void setModel_coordinate(String model_coordinate) {
        this.model_coordinate = model_coordinate;
    }

    public void setModel_extend_text(String model_extend_text) {
        this.model_extend_text = model_extend_text;
    }

    public void setModel_group(String model_group) {
        this.model_group = model_group;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setModel_pic(String model_pic) {
        this.model_pic = model_pic;
    }

    public void setModel_pos(String model_pos) {
        this.model_pos = model_pos;
    }

    public void setModel_practice_group(String model_practice_group) {
        this.model_practice_group = model_practice_group;
    }

    public void setModel_practice_type(String model_practice_type) {
        this.model_practice_type = model_practice_type;
    }

    public void setModel_resources(String model_resources) {
        this.model_resources = model_resources;
    }

    public void setModel_size(String model_size) {
        this.model_size = model_size;
    }

    public void setModel_text(String model_text) {
        this.model_text = model_text;
    }

    public void setModel_time(String model_time) {
        this.model_time = model_time;
    }

    public void setModel_timestamp(String model_timestamp) {
        this.model_timestamp = model_timestamp;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    public void setModel_url(String model_url) {
        this.model_url = model_url;
    }

    public void setModel_validity(String model_validity) {
        this.model_validity = model_validity;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public void setStep_type(String step_type) {
        this.step_type = step_type;
    }

    public void setStepinfo(Stepinfo stepinfo) {
        this.stepinfo = stepinfo;
    }

    public void setSyllable_list(List<SyllableNetItemBean> syllable_list) {
        this.syllable_list = syllable_list;
    }
}
