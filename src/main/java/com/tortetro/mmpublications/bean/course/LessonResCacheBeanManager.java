/*
 * Keeps the cached lesson data, resCacheBean (whose reslists maps a lesson id to its
 * Lessonlistinfo), together with a reverse index, urlMaps, from each step resource string (audio,
 * picture, resources, url) to the id of the lesson that owns it. updateLessonRes swaps in a whole
 * new cache and rebuilds the index from scratch. updateOneLessonRes drops the entries of one
 * lesson's old steps and adds those of its new steps. remove strips a lesson's entries and can
 * also drop the lesson itself. Strings that StringUtils reports empty never reach urlMaps.put.
 */
package com.tortetro.mmpublications.bean.course;

import text.StringUtils;

import com.tortetro.mmpublications.bean.LessonResCacheBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 微课存放时、或者获取时用的对象
 */
public class LessonResCacheBeanManager {
	// 存放所有的微课列表
	public LessonResCacheBean resCacheBean;
	// 资源地址到课节id的映射
	public Map<String, String> urlMaps;


	/**
	 * Only path that writes urlMaps; for example, lesson "L1" with model_audio "a.mp3" adds
	 * "a.mp3" -> "L1", and a later lesson using the same string overwrites that value.
	 */
	private void addUrlRes(String res, String lessonId) {
		if (!StringUtils.isNotEmpty(res)) {
			return;
		}
		if (!StringUtils.isNotEmpty(lessonId)) {
			return;
		}
		urlMaps.put(res, lessonId);
	}

	/**
	 * Removes by resource string alone, so an entry is dropped even when it points at another
	 * lesson that shares the same string.
	 */
	private void removeUrlRes(String res) {

		if (null == urlMaps) {
			return;
		}
		if (StringUtils.isEmpty(res)) {
			return;
		}
		if (urlMaps.containsKey(res)) {
			urlMaps.remove(res);
		}
	}

	/**
	 * With isKeepInList true, only the index entries go and the Lessonlistinfo stays in reslists;
	 * updateOneLessonRes relies on this to refresh one lesson's resources.
	 */
	public void remove(String lessonId, boolean isKeepInList) {

		Lessonlistinfo info = resCacheBean.reslists.get(lessonId);
		if (null != info) {
			if (null != info.reslist) {
				for (CourseResoursesBaseStep step : info.reslist) {
					removeUrlRes(step.model_audio);
					removeUrlRes(step.model_resources);
					removeUrlRes(step.model_pic);
					removeUrlRes(step.model_url);
				}
			}
		}
		if (!isKeepInList) {
			resCacheBean.reslists.remove(lessonId);
		}
	}

	/**
	 * 更新所有课节的资源
	 */
	public void updateLessonRes(LessonResCacheBean bean) {
		if (null == bean) {
			return;
		}
		// The bean replaces the cache even if reslists is null; in that case the earlier urlMaps
		// is left as it was.
		resCacheBean = bean;
		if (resCacheBean.reslists != null) {
			// A fresh map is built so entries of lessons missing from the new cache do not linger.
			urlMaps = new HashMap<String, String>();
			for (Map.Entry<String, Lessonlistinfo> entry : resCacheBean.reslists
					.entrySet()) {
				Lessonlistinfo info = entry.getValue();
				if (info.reslist != null) {
					for (CourseResoursesBaseStep step : info.reslist) {
						addUrlRes(step.model_audio, info.getLesson_id());
						addUrlRes(step.model_pic, info.getLesson_id());
						addUrlRes(step.model_resources, info.getLesson_id());
						addUrlRes(step.model_url, info.getLesson_id());
					}
				}
			}
		}
	}

	public void updateOneLessonRes(LessonResCacheBean bean, Lessonlistinfo newInfo) {
		if (null == bean) {
			return;
		}
		// The old entry is looked up in the cache before it is replaced at the next step, so the
		// old steps' strings can be unindexed first.
		if(null != resCacheBean){
			if (null != resCacheBean.reslists) {
				Lessonlistinfo oldInfo = resCacheBean.reslists.get(newInfo.getLesson_id());
				if (null != oldInfo) {
					remove(oldInfo.getLesson_id(), true);
				}
			}
		}
	
		// The whole cache object is replaced, but only newInfo's steps are indexed below; entries
		// of other lessons are kept from before.
		resCacheBean = bean;

		// Lets a single-lesson update run before any full updateLessonRes call has created the
		// map.
		if (urlMaps == null) {
			urlMaps = new HashMap<String, String>();
		}
		if (newInfo.reslist != null) {
			for (CourseResoursesBaseStep step : newInfo.reslist) {
				addUrlRes(step.model_audio, newInfo.getLesson_id());
				addUrlRes(step.model_pic, newInfo.getLesson_id());
				addUrlRes(step.model_resources, newInfo.getLesson_id());
				addUrlRes(step.model_url, newInfo.getLesson_id());
			}
		}
	}

}
