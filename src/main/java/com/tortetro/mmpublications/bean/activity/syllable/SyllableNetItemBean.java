/*
 * Syllable letter as received from the network, with the audio address, key, name, type and
 * validity all kept as strings. Unlike SyllableItemBean, it carries no UI or filter flags.
 */
package com.tortetro.mmpublications.bean.activity.syllable;

/**
 * 拼读字母bean
 */
public class SyllableNetItemBean {
	private String syllable_audio;//拼读音频地址
	private String syllable_id;
	private String syllable_key;//拼读字母编号
	private String syllable_name;//拼读字母名称
	private String syllable_type;//拼读类型
	/**
	 * A string, not a boolean, so callers compare its text themselves; null when the field was
	 * never set.
	 */
	private String syllable_validity;//拼读是否可用

	public String getSyllable_audio() {
		return syllable_audio;
	}

	public String getSyllable_id() {
		return syllable_id;
	}

	public String getSyllable_key() {
		return syllable_key;
	}

	public String getSyllable_name() {
		return syllable_name;
	}

	public String getSyllable_type() {
		return syllable_type;
	}

	public String getSyllable_validity() {
		return syllable_validity;
	}

	public void setSyllable_audio(String syllable_audio) {
		this.syllable_audio = syllable_audio;
	}

	public void setSyllable_id(String syllable_id) {
		this.syllable_id = syllable_id;
	}

	public void setSyllable_key(String syllable_key) {
		this.syllable_key = syllable_key;
	}

	public void setSyllable_name(String syllable_name) {
		this.syllable_name = syllable_name;
	}

	public void setSyllable_type(String syllable_type) {
		this.syllable_type = syllable_type;
	}

	public void setSyllable_validity(String syllable_validity) {
		this.syllable_validity = syllable_validity;
	}
}
