/*
 * Maps a row of the LorreVoCacheBean table for a cached resource, unique by resname, with course,
 * period and step ids. isCached checks that the file at resrootpath plus resname exists with
 * exactly the byte count stored in resize.
 */
package com.tortetro.mmpublications.bean.dbbean;

import text.StringUtils;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;
import com.tortetro.mmpublications.bean.home.homeadvert.EntityBase;

import java.io.File;

import app.common.StoragePaths;

@Table(name = "LorreVoCacheBean")
public class LorreVoCacheBean extends EntityBase {
	/**
	 * 本地缓存标记
	 */
	@Unique	
	public String resname;
	/**
	 * 资源的本地路径
	 */
	public String resrootpath;
	
	@Column(column="resize",defaultValue="-1")
	public String  resize;
	
	public String  url;
	
	/**
	 * 类型,val,img,blend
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
	public String  periodid;
	/**
	 * 每个步骤的模式id longtime 步骤id
	 */
	public String  stepid;
	
	public String  catalogdate;
	
	public String   name;
	
	/**
	 * albun  video audio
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
		// Short-circuit order matters here. resize is tested for emptiness before Integer.valueOf
		// parses it, so a null or empty resize returns false. A value such as "0" or "-1" fails
		// the positive check and also returns false.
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
