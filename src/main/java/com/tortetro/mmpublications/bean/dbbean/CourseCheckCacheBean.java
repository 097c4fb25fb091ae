/*
 * Maps one row of the CourseCheckCacheBean table for a cached course resource, unique by resname.
 * The row records where the file lives, its expected size and the course, lesson and step it
 * belongs to. isCached ties the row to the disk by checking the file at resrootpath plus resname
 * against the recorded byte count.
 */
package com.tortetro.mmpublications.bean.dbbean;

import text.StringUtils;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;
import com.tortetro.mmpublications.bean.home.homeadvert.EntityBase;

import java.io.File;

import app.common.StoragePaths;

@Table(name = "CourseCheckCacheBean")
public class CourseCheckCacheBean extends EntityBase {
	/**
	 * 本地缓存标记
	 */
	@Unique	
	public String resname;
	/**
	 * 资源的本地路径
	 */
	public String resrootpath;
	
	/**
	 * resize is text with a column default of -1, and isCached requires it to parse to a value
	 * above zero.
	 */
	@Column(column="resize",defaultValue="-1")
	public String  resize;
	
	@Column(column="isOldCache",defaultValue="-1")
	public String isoldcache;
	/**
	 * 如果是动态培训-原始本地旧路径
	 */
	public String  oldfilepath;
	
	
	public String  url;
	
	/**
	 * 类型,val,img,blend;album:图片、声音等,video:电影，tts 音频等，talk对话...
	 */
	public  String  restype;
	
	/**
	 * 1000单篇,3000月内容,5000多篇
	 */
	public  String  modelid;
	/**
	 * 课程名：
		英语1
	 */
	public String coursename;

	/**	期号：
	2014-12-1	*/
	public String periodname;
	
	/**
	 * 模式id longtime 课程id
	 */
	public  String  courseid;
	/**
	 * 模式id longtime 一课一练id
	 */
	public String  lessonid;
	/**
	 * 每个步骤的模式id longtime 步骤id
	 */
	public String  stepid;
	
	public String  catalogdate;
	
	public String   name;
	
	/**
	 * image:图片，talk：音频;album:图片、声音等,video:电影，tts 音频等，talk对话
	 *        scene:场景化 listentest 听力题 ，readtest 阅读理解题,  stat:统计信息，其他用于统计的
	 *        进度类型
	 * 1.本地旧地址下的、缓存archieve的
	 * 2.网络加载-新地址，无网循环等待，不处理文件
	 * 3.本地新地址--新地址，有缓存、无缓存 ,需要为每个步骤建立独立的本地加载地址
	 */
	public String  type;
	/**
	 * 资源文件的创建时间
	 */
	public String  createdate;
	
	
	/**
	 * true 当前缓存已经完整，false本地缓存不完整
	 * @return
	 */
	public boolean isCached(){
		// The emptiness test runs before Integer.valueOf, so a null or empty resize returns false
		// without parsing. Example: with resize "2048" and both path parts set, the method returns
		// true only if the joined file is exactly 2048 bytes. A non-numeric resize throws
		// NumberFormatException out of the method.
		if(StringUtils.isNotEmpty(resize)&&(Integer.valueOf(resize)>0)&&
				StringUtils.isNotEmpty(resrootpath)&&StringUtils.isNotEmpty(resname)){
			File cached = new File(resrootpath+StoragePaths.fileSeparator+resname);
			if(cached.exists()&&(cached.length()==Integer.valueOf(resize))){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
}
