/*
 * Describes one playable program: its address, display text, list position, playback flags and a
 * Programintent. It travels either as a Parcelable or as a Java Serializable. For the Parcelable
 * form, writeToParcel and the Parcel constructor must mirror each other field by field. For the
 * Serializable form, the fixed serialVersionUID keeps stored instances readable. The String
 * constructor builds a disabled item whose url equals its name, and isValid and hasName test those
 * two fields for blanks.
 */
package com.tortetro.mmpublications.service;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringUtils;

import com.tortetro.mmpublications.bean.radio.Programintent;

import java.io.Serializable;

public class Program implements Parcelable,Serializable {

	/**
	 * Required by Parcelable to rebuild instances. It simply delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<Program> CREATOR=new Parcelable.Creator<Program>(){

		@Override
		public Program createFromParcel(Parcel source) {
			return new Program(source);
		}

		@Override
		public Program[] newArray(int size) {
			return new Program[size];
		}

	};

	private static final long serialVersionUID = 1691050282070838641L;

	public String name;
	public String url;
	public String imageUrl;
	public String title;
	public String subtitle;
	public String text;
	public boolean enabled=true;
	public boolean selected=false;
	public boolean pinned=false;
	public Programintent intent;
	public int index;
	public boolean isNurseryRhyme=false; // 儿歌：只从儿歌缓存取播放地址
	public boolean resumable=false; // 需要保存/恢复播放进度
	public boolean notifiable=true; // 播放时显示通知栏
	public String id; // 保存播放进度用的键
	public String tag;
	public int viewId; // 播放按钮的 view id
	public boolean flag;
	public String multicastType; // 列表按钮的播放类型
	public boolean preprocess; // 预处理
	public boolean needCache; // 需要缓存
	public boolean courseAudio; // 课程音频
	public boolean singleModel; // 单个模型的步骤
	public boolean isLocal; // 本地文件
	public boolean autoPlay; // 载入后自动播放
	public boolean online; // 在线电台节目
	public String elapsedTime; // 节目时长文字
	public String itemId; // 电台文章 id
	public int pagePos; // 课程步骤中节目所在的页
	public String modelId; // 步骤模型 id
	public String titleModelId; // 题目模型 id
	public String hotspotKey; // 点读热点的键
	public boolean loop; // 循环播放
	public int source; // 播放来源

	public Program() {
		// The no-argument form always creates a Programintent, so intent starts non-null.
		intent=new Programintent();
	}

	public Program(Parcel source) {
		// Fields must be read in exactly the order writeToParcel writes them, which differs from
		// the declaration order: intent follows selected, and pinned follows index. A new field
		// must be added at the same position in both methods.
		name=source.readString();
		url=source.readString();
		imageUrl=source.readString();
		title=source.readString();
		subtitle=source.readString();
		text=source.readString();
		// Booleans are written as boxed values with writeValue, so readValue returns a Boolean
		// that the cast unboxes.
		enabled=(boolean)source.readValue(null);
		selected=(boolean)source.readValue(null);
		// intent travels as a Serializable, so Programintent has to remain serializable.
		intent=(Programintent)source.readSerializable();
		index=source.readInt();
		pinned=(boolean)source.readValue(null);
		isNurseryRhyme=(boolean)source.readValue(null);
		resumable=(boolean)source.readValue(null);
		notifiable=(boolean)source.readValue(null);
		id=source.readString();
		tag=source.readString();
		viewId=source.readInt();
		flag=(boolean)source.readValue(null);
		multicastType=source.readString();
		preprocess=(boolean)source.readValue(null);
		needCache=(boolean)source.readValue(null);
		courseAudio=(boolean)source.readValue(null);
		singleModel=(boolean)source.readValue(null);
		isLocal=(boolean)source.readValue(null);
		autoPlay=(boolean)source.readValue(null);
		online=(boolean)source.readValue(null);
		elapsedTime=source.readString();
		itemId=source.readString();
		pagePos=source.readInt();
		modelId=source.readString();
		titleModelId=source.readString();
		hotspotKey=source.readString();
		loop=(boolean)source.readValue(null);
		// this. is needed because the parameter named source shadows the field of the same name.
		this.source=source.readInt();
	}

	/** name 是节目的音频地址（调用方传入资源地址或文件路径） */
	public Program(String name, int intentype) {
		// The given string becomes both name and url, so isValid and hasName give the same answer
		// for such an item. Unlike the field default, the item starts disabled.
		this.name=name;
		this.url=name;
		this.enabled=false;
		this.selected=false;
		intent=new Programintent();
		intent.intentype=intentype;
	}

	/** 有播放地址 */
	public boolean isValid() {
		// Tests url, not name. For an item built with the String constructor, the two hold the
		// same value.
		return !StringUtils.isBlank(url);
	}

	public boolean hasName() {
		return !StringUtils.isBlank(name);
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field carries a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(url);
		dest.writeString(imageUrl);
		dest.writeString(title);
		dest.writeString(subtitle);
		dest.writeString(text);
		// Booleans go through writeValue rather than writeInt, which stores a type tag with each
		// value and matches the readValue calls on the read side.
		dest.writeValue(enabled);
		dest.writeValue(selected);
		dest.writeSerializable(intent);
		dest.writeInt(index);
		dest.writeValue(pinned);
		dest.writeValue(isNurseryRhyme);
		dest.writeValue(resumable);
		dest.writeValue(notifiable);
		dest.writeString(id);
		dest.writeString(tag);
		dest.writeInt(viewId);
		dest.writeValue(flag);
		dest.writeString(multicastType);
		dest.writeValue(preprocess);
		dest.writeValue(needCache);
		dest.writeValue(courseAudio);
		dest.writeValue(singleModel);
		dest.writeValue(isLocal);
		dest.writeValue(autoPlay);
		dest.writeValue(online);
		dest.writeString(elapsedTime);
		dest.writeString(itemId);
		dest.writeInt(pagePos);
		dest.writeString(modelId);
		dest.writeString(titleModelId);
		dest.writeString(hotspotKey);
		dest.writeValue(loop);
		dest.writeInt(source);
	}

}
