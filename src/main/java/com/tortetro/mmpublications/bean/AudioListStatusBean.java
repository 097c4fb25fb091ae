/*
 * Describes the state of an audio player: whether it is playing, stopped or paused, the current
 * position and program queue.
 */
package com.tortetro.mmpublications.bean;

import com.tortetro.mmpublications.service.Program;

import java.util.List;

public class AudioListStatusBean {
	public Status status;
	public Program taskProgram;
	public int cur_pos;
	public String multicastype;
	public List<Program> programList;
	public enum Status {
		PLAY, STOP, PAUSE
		
	}
}
