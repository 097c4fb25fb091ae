/*
 * Data holder for one syllable entry: word, song, line position, id and validity as strings, plus
 * a local filtered flag. It has no logic. SyllableLineItemBean and SyllableUItemBean each keep one
 * as their data.
 */
package com.tortetro.mmpublications.bean.activity.syllable;

public class SyllableItemBean {
	private String linepos;
	private String song;
	private String syllable_id;
	private String syllable_validity;
	private String word;
	/**
	 * False by default; it changes only through setFiltered and is read through isFiltered.
	 */
	private boolean isFiltered;

	public String getLinepos() {
		return linepos;
	}

	public String getSong() {
		return song;
	}

	public String getSyllable_id() {
		return syllable_id;
	}

	public String getSyllable_validity() {
		return syllable_validity;
	}

	public String getWord() {
		return word;
	}

	public boolean isFiltered() {
		return isFiltered;
	}

	public void setFiltered(boolean isFiltered) {
		this.isFiltered = isFiltered;
	}

	public void setLinepos(String linepos) {
		this.linepos = linepos;
	}

	public void setSong(String song) {
		this.song = song;
	}

	public void setSyllable_id(String syllable_id) {
		this.syllable_id = syllable_id;
	}

	public void setSyllable_validity(String syllable_validity) {
		this.syllable_validity = syllable_validity;
	}

	public void setWord(String word) {
		this.word = word;
	}
}
