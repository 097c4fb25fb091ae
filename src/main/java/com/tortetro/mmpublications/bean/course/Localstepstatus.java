/*
 * Serializable record of one step's completion state, keyed by course, lesson, period and step
 * ids, a phone number and a record time.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;
import java.util.Date;

public class Localstepstatus  implements Serializable {

	private static final long serialVersionUID = 1L;
	public String courseid;
	public String lessonid;
	public String periodid;
	public String stepid;	
	public String phonenum;
	public Date rectime;
	
	/**
	 *status=true 完成
	 */
	
	public Boolean status;	
}
