/*
 * Persists app state through PreferenceStore, storing each value under a store name and key that
 * are the same string. This covers the login record, customer id, city, device, area data, search
 * types and history, course hint flags and downloaded lesson records. A cleared value is written
 * as null. Lesson records are also kept in memory by cacheManager: getLessonResCache loads them
 * from storage once, and saveLesson and removeLesson update both copies. Reads that can fail log
 * the exception and return null instead of throwing.
 */
package app.common;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.activity.foundactivity.bean.Areainfo;
import com.tortetro.mmpublications.bean.GXTDevice;
import com.tortetro.mmpublications.bean.LessonResCacheBean;
import com.tortetro.mmpublications.bean.activity.CourseHistoryBean;
import com.tortetro.mmpublications.bean.area.Ans4AreaRltData;
import com.tortetro.mmpublications.bean.course.Cache4coursereshintbean;
import com.tortetro.mmpublications.bean.course.LessonResCacheBeanManager;
import com.tortetro.mmpublications.bean.course.Lessonlistinfo;
import com.tortetro.mmpublications.bean.homeguideview.HomeGuideCacheBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.entity.TypeBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地缓存的读写与持久化
 */
public final class AppCache implements IGxtConstants
{
	
	// 下载到本地的课件缓存，key为lesson_id，数据为Lessonlistinfo对象
	public static LessonResCacheBeanManager cacheManager = null;
	
	/**
	 * @Title: markCourseHinted
	 * @Description: 标记某门课已提示
	 */
	public static void markCourseHinted(String courseTypeId, String courseId)
	{
		// Null ids are rejected here, so this method never writes a key built from the text
		// "null".
		if (courseTypeId == null || courseId == null) return;
		Cache4coursereshintbean csb = getLorreVoHint();
		if(csb != null && csb.maps != null )
		{
			 // Keys join the type and course id with a dot, for example type "2" and course "15"
			 // give "2.15", the same form isCourseHinted looks up.
			 csb.maps.put(courseTypeId+"."+courseId, true);
		} else
		{
			// With no stored bean or map yet, a new map is started holding only this entry.
			csb = new Cache4coursereshintbean();
			Map<String,Boolean> map = new HashMap<String,Boolean>();
			map.put(courseTypeId+"."+courseId, true);
			csb.maps=map;
		}
		// The whole map is written back on each call, replacing the stored bean.
		new PreferenceStore(
				ApplicationController.getInstance().getApplicationContext(),
				"Cache4coursereshintbean").putObject(
				"Cache4coursereshintbean", csb);
		
	}

	public static void saveLesson(Lessonlistinfo lesson)
	{
		if(lesson == null)
		{
			return;
		}
		
		// Whenever getLessonResCache returns a bean, it has also set cacheManager, which is why
		// the else branch can call it directly.
		LessonResCacheBean bean = getLessonResCache();
		
		if(bean == null || (bean != null && bean.reslists == null))
		{
			// With no usable cache, a fresh bean and a new manager are built around this one
			// lesson, and the bean and the lesson get the same timestamp.
			bean = new LessonResCacheBean();
			bean.lastestfixtime = System.currentTimeMillis();
			lesson.setLastestfixtime(bean.lastestfixtime);
			bean.reslists = new HashMap<String, Lessonlistinfo>();
			bean.reslists.put(lesson.getLesson_id(), lesson);
			
			cacheManager = new LessonResCacheBeanManager();
			cacheManager.updateLessonRes(bean);
		}else
		{
			bean.lastestfixtime = System.currentTimeMillis();
			lesson.setLastestfixtime(bean.lastestfixtime);
			// A lesson whose id is already cached replaces the earlier record.
			bean.reslists.put(lesson.getLesson_id(), lesson);
			cacheManager.updateOneLessonRes(bean, lesson);
		}
		
		// Written after the in-memory update, so storage and cacheManager hold the same bean.
		new PreferenceStore(
				ApplicationController.getInstance().getApplicationContext(),
				"LessonResCacheBean").putObject(
				"LessonResCacheBean", bean);
		
		return;
	}
	
	public static boolean saveSearchTypes(final List<TypeBean> searchType)
	{
		// A null or empty list returns false and writes nothing.
		if (searchType == null || searchType.size() == 0)
			return false;
		new PreferenceStore(ApplicationController.getInstance()
				.getApplicationContext(), "searchtype").putList(
				"searchtype", searchType);
		return true;
	}

	public static void clearCzHint()
	{
		new PreferenceStore(
				ApplicationController.getInstance().getApplicationContext(),
				"czhint").putObject(
				"czhint", null);
	}
	
	public static void clearCourseSearchHistory()
	{
		new PreferenceStore(
				ApplicationController.getInstance().getApplicationContext(),
				"CourseSearchHistory").putObject(
				"CourseSearchHistory", null);
	}
	
	public static void clearShareCustomerId()
	{
		try
		{
			new PreferenceStore(
					ApplicationController.getInstance().getApplicationContext(),
					"Share_CustomerId").putObject(
					"Share_CustomerId", null);
		} catch (Exception e)
		{
			AppUtils.logException(e);
		}
	}

	public static boolean saveCountryAreaInfo(final Ans4AreaRltData data)
	{
		if (data == null)
			return false;
		new PreferenceStore(ApplicationController.getInstance()
				.getApplicationContext(),
				"countryareainfo").putObject(
				"countryareainfo", data);
		return true;
	}

	public static Ans4AreaRltData getCountryAreaInfo()
	{
		return new PreferenceStore(ApplicationController.getInstance()
				.getApplicationContext(), "countryareainfo").getObject(
				"countryareainfo", Ans4AreaRltData.class);
	}

	public static void resetCity()
	{
		// Because saveCity substitutes a default for null, this stores the default city rather
		// than clearing the entry.
		saveCity(null);
	}
	
	public static boolean saveLogin(final LoginBackVo loginVo)
	{
		return saveLoginInfo(loginVo);
	}
	
	public static boolean saveGxtDevice(final GXTDevice gxtDevice)
	{
		if (gxtDevice == null)
			return false;
		new PreferenceStore(ApplicationController.getInstance()
				.getApplicationContext(), "gxtdevice").putObject(
				"gxtdevice", gxtDevice);
		return true;
	}

	public static GXTDevice getGxtDevice()
	{
		return new PreferenceStore(ApplicationController.getInstance()
				.getApplicationContext(), "gxtdevice").getObject(
				"gxtdevice", GXTDevice.class);
	}
	
	
	public static boolean saveCity(final Areainfo area)
	{
		Areainfo curCity = area;
		// A null area, or one with an empty short name, is replaced by a default Areainfo with a
		// fixed area code and short name. Something is therefore always stored, and the method
		// always returns true.
		if (curCity == null || StringUtils.isEmpty(curCity.getShort_name()))
		{
			curCity = new Areainfo();
			curCity.setArea_code("348");
			curCity.setShort_name("全城");
			
		}
		new PreferenceStore(ApplicationController.getInstance()
				.getApplicationContext(),
				"city").putObject("city",
				curCity);
		return true;
	}

	public static void clearMember()
	{
		// Clears both entries that saveLoginInfo writes: the separate customer id and the member
		// record.
		clearShareCustomerId();
		
		new PreferenceStore(
				ApplicationController.getInstance()
						.getApplicationContext(),
				"member").putObject(
				"member", null);

	}

	public static void clearAllCache()
	{
		clearSite();
		clearMember();
		resetCity();
		saveSearchTypes(null);
		clearCzHint();
	}
	
	public static void clearSite()
	{
		new PreferenceStore(
				ApplicationController.getInstance().getApplicationContext(),
				"site").putObject("site",
				null);

	}
	
	public static LessonResCacheBean getLessonResCache()
	{
		// Returns the in-memory copy when present, so storage is read again only while
		// cacheManager or its bean is missing.
		if(cacheManager != null && cacheManager.resCacheBean != null)
		{
			return cacheManager.resCacheBean;
		}
		
		LessonResCacheBean bean = null;
		try
		{
			bean = new PreferenceStore(
					ApplicationController.getInstance().getApplicationContext(),
					"LessonResCacheBean").getObject(	"LessonResCacheBean", LessonResCacheBean.class);
			
			// The loaded bean, possibly null, is handed to a new manager that replaces any earlier
			// one.
			cacheManager = new LessonResCacheBeanManager();
			cacheManager.updateLessonRes(bean);
		} catch (Exception e)
		{
			AppUtils.logException(e);
		}
		
		return bean;
	}
	
	public static Cache4coursereshintbean getLorreVoHint()
	{
		Cache4coursereshintbean bean = null;
		try
		{
			bean = new PreferenceStore(
					ApplicationController.getInstance().getApplicationContext(),
					"Cache4coursereshintbean").getObject("Cache4coursereshintbean",
					Cache4coursereshintbean.class);
		} catch (Exception e)
		{
			AppUtils.logException(e);
		}
		return bean;
	}

	public static boolean removeLesson(final String lesson_id)
	{
		// Only a null id returns false; an empty cache or an id that is not cached still returns
		// true.
		if(lesson_id == null)
			return false;
		
		LessonResCacheBean bean = getLessonResCache();
		
		if(bean == null || (bean != null && bean.reslists == null))
		{
			return true;
		}else if(bean.reslists.size() > 0 && bean.reslists.containsKey(lesson_id))
		{
			// The record is removed from the bean, the bean is saved, and then the manager is
			// told; cacheManager is set because getLessonResCache returned a bean.
			bean.reslists.remove(lesson_id);
			new PreferenceStore(
					ApplicationController.getInstance().getApplicationContext(),
					"LessonResCacheBean").putObject(
					"LessonResCacheBean", bean);
			cacheManager.remove(lesson_id, false);
		}
		return true;
	}
	
	public static Lessonlistinfo getLesson(final String lessonId)
	{
		LessonResCacheBean bean = getLessonResCache();
		// Returns null when nothing is cached or when the id is absent.
		if(bean == null || (bean != null && (bean.reslists == null || bean.reslists.size() == 0)))
		{
			return null;
		}
		
		if(bean.reslists.containsKey(lessonId))
		{
			return bean.reslists.get(lessonId);
		}
		
		return null;
	}
	
	public static String getCustomerId()
	{
		try
		{
			System.currentTimeMillis();
			String id = new PreferenceStore(ApplicationController.getInstance()
					.getApplicationContext(), "Share_CustomerId").getObject(
					"Share_CustomerId", String.class);
			// Prefers the separately stored customer id and falls back to the id inside the saved
			// login record. If both are empty, the value read from the first entry is returned
			// unchanged.
			if (AppUtils.isEmpty(id))
			{
				LoginBackVo loginVo = AppCache.getLoginInfo();
				if (loginVo != null && AppUtils.isNotEmpty(loginVo.getCustomer_id()))
				{
					id = loginVo.getCustomer_id();
				}
			}
			System.currentTimeMillis();
			return id;
		} catch (Exception e)
		{
			// Any exception during the lookup is logged and null is returned.
			AppUtils.logException(e);
		}

		return null;
	}

	public static boolean isCourseHinted(final String courseType, final String courseId)
	{
		Cache4coursereshintbean csb = getLorreVoHint();
		// Uses the same "type.course" key as markCourseHinted; a missing bean or map counts as not
		// hinted.
		if(csb != null && csb.maps != null &&csb.maps.containsKey(courseType+"."+courseId))
		{
			return true;
		}
		return false;
	}
	
	public static HomeGuideCacheBean getHomeGuideCache()
	{
		
			return new PreferenceStore(
					ApplicationController.getInstance().getApplicationContext(),
					"HomeGuideCacheBean").getObject("HomeGuideCacheBean",HomeGuideCacheBean.class);
		
	}

	public static String getCurCourseType()
	{
		return new PreferenceStore(ApplicationController.getInstance()
				.getApplicationContext(), "CurCourseType")
				.getObject("CurCourseType",
						String.class);
	}
	
	public static LoginBackVo getLoginInfo()
	{
		try
		{
			LoginBackVo bean = new PreferenceStore(ApplicationController.getInstance()
					.getApplicationContext(), "member").getObject(
					"member", LoginBackVo.class);
			return bean;
		} catch (Exception e)
		{
			// A read failure is logged and treated as not logged in by returning null.
			AppUtils.logException(e);
		}

		return null;
	}
	
	public static boolean saveLoginInfo(final LoginBackVo loginVo)
	{
		// A null record returns false and writes nothing.
		if (loginVo == null)
			return false;
		new PreferenceStore(ApplicationController.getInstance().getApplicationContext(),
				"member").putObject("member", loginVo);
		// The customer id is also stored on its own, which is the entry getCustomerId reads first
		// and clearShareCustomerId removes.
		new PreferenceStore(ApplicationController.getInstance().getApplicationContext(),
				"Share_CustomerId").putObject("Share_CustomerId",
				loginVo.getCustomer_id());
		return true;
	}
	
	public static void saveCurCourseType(String courseType)
	{
		new PreferenceStore(
				ApplicationController.getInstance().getApplicationContext(),
				"CurCourseType").putObject(
				"CurCourseType", courseType);
	}

	public static void addCourseSearchHistory(String courseQueryName)
	{
		
		// Read-modify-write: loads the stored history or starts an empty one, adds the query
		// through addItem, then writes the whole bean back.
		CourseHistoryBean bean = new PreferenceStore(ApplicationController.getInstance()
				.getApplicationContext(), "CourseSearchHistory").getObject(
						"CourseSearchHistory", CourseHistoryBean.class);
		if(null == bean)
		{
			bean = new CourseHistoryBean();
		}
		bean.addItem(courseQueryName);
		//保存到preference
		new PreferenceStore(ApplicationController.getInstance().getApplicationContext(),
				"CourseSearchHistory").putObject("CourseSearchHistory", bean);
		
	}
	
	public static List<String> getCourseSearchHistory()
	{
		CourseHistoryBean bean = new PreferenceStore(ApplicationController.getInstance()
				.getApplicationContext(), "CourseSearchHistory").getObject(
						"CourseSearchHistory", CourseHistoryBean.class);
		// Returns null, not an empty list, when no history has been saved.
		if(null == bean)
		{
			return null;
		}else
		{
			return bean.getDatalist();
		}
	}
}
