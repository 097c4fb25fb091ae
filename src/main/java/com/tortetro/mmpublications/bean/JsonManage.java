/*
 * Wraps one shared Gson instance that all the static helpers go through, so every conversion skips
 * fields marked @Ignore, writes nulls and pretty-prints. The instance is built on first use and
 * reused afterward. The type helper builds generic type descriptions so generic containers can be
 * parsed.
 */
package com.tortetro.mmpublications.bean;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 描述:转换json工具类
 *
 */
public final class JsonManage {

	/**
	 * Stays null until the first getGson call creates it, then is reused by every helper.
	 */
	private static Gson gson = null;

	private JsonManage() {
	}

	public static Gson getGson() {
		if (gson == null) {
			GsonBuilder gb = new GsonBuilder();
			gb.setExclusionStrategies(new ExclusionStrategy() {
				//字段排除策略
				@Override
				public boolean shouldSkipField(FieldAttributes f) {
					// A field carrying @Ignore is skipped both when writing JSON and when reading
					// it, so it keeps its Java value after parsing.
					return f.getAnnotation(Ignore.class) != null;
				}
				//类排除策略
				@Override
				public boolean shouldSkipClass(Class<?> clazz) {
					return false;
				}
			});
			// Output becomes indented, multi-line JSON, which is larger than compact output.
			gb.setPrettyPrinting();
			gb.serializeNulls();    //转化为JSON空值
			gson = gb.create();
		}
		return gson;
	}

	//用于解析响应内容,服务器返回的数据
	public static <T> T fromJson(String string, Type type) {
		return getGson().fromJson(string, type);
	}

	//用于解析响应内容,服务器返回的数据
	public static <T> T fromJson(String string, Class<T> type) {
		return getGson().fromJson(string, type);
	}

	//将请求转换成JSON,向服务器传递的参数
	public static <T extends Request> String getRequestJson(T request) {
		return getGson().toJson(request);
	}

	//将json串转换成对象
	public static <T extends Response> T getResponseJsonObject(
			String paramString, Class<T> paramClass) {
		return getGson().fromJson(paramString, paramClass);
	}
	//生成 json格式的string字符串
	public static String toJson(Object src){
		return getGson().toJson(src);
	}
	
	/**
	 * Builds a generic type description at runtime, e.g. type(List.class, Banners.class) describes
	 * List<Banners> for fromJson(String, Type); the null owner type marks it as not nested in
	 * another class.
	 */
	public static ParameterizedType type(final Class<?> raw, final Type... args) {
		ParameterizedType paramType = new ParameterizedType() {
			@Override
			public Type getOwnerType() {
				return null;
			}
			@Override
			public Type getRawType() {
				return raw;
			}
			@Override
			public Type[] getActualTypeArguments() {
				return args;
			}
		};

		return paramType;
	}
}
