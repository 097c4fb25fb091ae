/*
 * Caches network responses as NetAnsCacheBean rows, keyed by the JSON of the request (askinfo), a
 * type string and the start marker appstartime. Lookups match only rows whose appstartime equals
 * AppConfig.lastPayTime, so rows written under another marker stay invisible until
 * deleteByAppStartTimeNot removes them. save reuses a matching row, so a request and type pair
 * maps to a single row. Database errors in the delete, find and save methods go to handleError,
 * which logs them and drops the table when a column is missing.
 */
package app.dao;

import app.AppConfig;
import app.checks.AppUtils;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.dbbean.NetAnsCacheBean;
import com.tortetro.mmpublications.bean.dbbean.PeriodResStatusBean;

/**
 * 网络请求会话数据
 */
public class NetAnsCacheDao extends BaseDao<NetAnsCacheBean> {
	public Class entityClass;
	public DbUtils db;

	/**
	 * 清除缓存
	 */
	public void clearAll() {
		try {
			db.deleteAll(entityClass);
		} catch (Exception e) {
			handleError(e);
		}
	}

	/**
	 * 删除 appstartime 不等于指定值的数据
	 */
	public void deleteByAppStartTimeNot(String appStartTimeNot) {
		if (appStartTimeNot == null) {
			return;
		}
		try {
			// Keeps only rows tagged with the given marker; passing the current
			// AppConfig.lastPayTime removes every cached answer stored under any other marker.
			db.delete(entityClass, WhereBuilder.b("appstartime", "!=", appStartTimeNot));
			AppUtils.logDebugTag("GXT", "数据库删除成功");
		} catch (Exception e) {
			handleError(e);
		}

	}

	/**
	 * 删除指定的缓存数据
	 */
	public void deleteByRequest(Request request) {
		if (request == null) {
			return;
		}
		try {
			// The request is serialized with the shared Gson instance, so this matches only rows
			// whose askinfo came from the same serialization of an equal request.
			String askInfo = JsonManage.getGson().toJson(request);
			db.delete(entityClass,WhereBuilder.b("askinfo", "=", askInfo));
			AppUtils.logDebugTag("GXT", "数据库删除成功");
		} catch (Exception e) {
			handleError(e);
		}
	}

	/**
	 * 删除指定的缓存数据
	 */
	public void deleteByAskInfo(String askinfo) {
		if (askinfo == null) {
			return;
		}
		try {
			db.delete(entityClass,WhereBuilder.b("askinfo", "=", askinfo));
			AppUtils.logDebugTag("GXT", "数据库删除成功");
		} catch (Exception e) {
			handleError(e);
		}
	}
	
	/**
	 * 删除指定的缓存数据
	 */
	public void deleteByType(String type) {
		if (type == null) {
			return;
		}
		try {
			db.delete(entityClass,WhereBuilder.b("type", "=", type));
			AppUtils.logDebugTag("GXT", "数据库删除成功");
		} catch (Exception e) {
			handleError(e);
		}
	}


	/**
	 * 删除指定的缓存数据
	 */
	public void deleteByAnsInfo(NetAnsCacheBean netAnsCacheBean) {
		try {

			// Matches every row whose ansinfo equals the bean's, whatever its askinfo, type or
			// start marker.
			db.delete(entityClass,WhereBuilder.b("ansinfo", "=", netAnsCacheBean.ansinfo));
			AppUtils.logDebugTag("GXT", "数据库删除成功");
		} catch (Exception e) {
			handleError(e);
		}
	}
	/**
	 * A missing-column message means the stored table no longer fits the entity, so the table is
	 * dropped and all cached answers go with it; an error while dropping is only logged.
	 */
	public final void handleError(Exception e) {
		AppUtils.logException(e);
		if (e.getMessage() != null && e.getMessage().contains("no such column")) {
			try {
				if (db.tableIsExist(entityClass))
					db.dropTable(entityClass);
			} catch (DbException e1) {
				AppUtils.logException(e1);
			}
		}
	}

	/**
	 *  根据请求对象查找缓存数据
	 */
	public NetAnsCacheBean findByRequest(Request request) {
		if (request == null) {
			return null;
		}
		try {
			String askInfo = JsonManage.getGson().toJson(request);
			// All three must match: the serialized request, the current AppConfig.lastPayTime and
			// the request's config url as type. Returns the first match, or null when nothing
			// matches or the query fails.
			return db.findFirst(Selector.from(entityClass).where("askinfo", "=", askInfo)
					.and("appstartime", "=", AppConfig.lastPayTime)
					.and("type", "=", request.config.url));
		} catch (Exception e) {
			handleError(e);
		}
		return null;
	}

	/**
	 * 根据请求数据和请求type查找缓存数据
	 */
	public NetAnsCacheBean findByAskInfoAndType(String askinfo, String type) {
		if (askinfo == null) {
			return null;
		}
		try {
			return db.findFirst(Selector.from(entityClass).where("askinfo", "=", askinfo)
					.and("appstartime", "=", AppConfig.lastPayTime)
					.and("type", "=", type));
		} catch (Exception e) {
			handleError(e);
		}
		return null;
	}

	/**
	 * 构造函数
	 */
	public NetAnsCacheDao() {
		// A failure while fetching the shared DbUtils is only logged and leaves db null; isReady
		// reports this, and reconnect repeats the same setup.
		try {
			entityClass = NetAnsCacheBean.class;
			db = ApplicationController.getInstance().getDbUtils();

		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	public void reconnect() {
		try {
			entityClass = NetAnsCacheBean.class;
			db = ApplicationController.getInstance().getDbUtils();
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	@Override
	public boolean save(NetAnsCacheBean entity) {
		try {
			// Looks for a row with the same askinfo and type under the current marker. Copying the
			// new values onto it lets saveOrUpdate update that row instead of inserting a second
			// one.
			NetAnsCacheBean bean = findByAskInfoAndType(entity.askinfo, entity.type);
			if (bean != null) {
				bean.customerid = entity.customerid;
				bean.type = entity.type;
				bean.askinfo = entity.askinfo;
				bean.uniqueid = entity.uniqueid;
				bean.ansinfo = entity.ansinfo;
				bean.appstartime = entity.appstartime;
				bean.createnetanstime = entity.createnetanstime;
				bean.version = entity.version;
				entity = bean;
			}
			db.saveOrUpdate(entity);
		} catch (Exception e) {
			handleError(e);
		}
		return false;
	}
	
	public boolean isReady() {
		return db != null;
	}

}
