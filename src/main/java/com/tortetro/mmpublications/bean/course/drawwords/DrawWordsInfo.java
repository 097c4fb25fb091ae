/*
 * Carries the settings for writing on a picture: a background picture, a curtain picture, the
 * words to write, an audio clip, a colour string and an isOver flag. Every value is stored as
 * given, and nothing parses the colour or checks the paths.
 */
package com.tortetro.mmpublications.bean.course.drawwords;

import java.io.Serializable;

/**
 * 图上写字属性数据
 * 
 *
 */
public class DrawWordsInfo implements Serializable{
	private String bgPic;
	private String curtainPic;
	private String words;
	private String audio;
	private String color;
	/**
	 * Starts false and is changed only through setOver.
	 */
	private boolean isOver = false;
	/**
	 * The no-argument constructor leaves every string null, so callers fill the fields through the
	 * setters.
	 */
	public DrawWordsInfo(){}
	public String getAudio() {
		return audio;
	}
	public String getBgPic() {
		return bgPic;
	}
	public String getColor() {
		return color;
	}
	public String getCurtainPic() {
		return curtainPic;
	}
	
	public String getWords()
	{
		return words;
	}
	public boolean isOver()
	{
		return isOver;
	}
	public void setAudio(String audio) {
		this.audio = audio;
	}
	public void setBgPic(String bgPic) {
		this.bgPic = bgPic;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public void setCurtainPic(String curtainPic) {
		this.curtainPic = curtainPic;
	}
	public void setOver(boolean isOver)
	{
		this.isOver = isOver;
	}
	
	public void setWords(String words)
	{
		this.words = words;
	}
}
