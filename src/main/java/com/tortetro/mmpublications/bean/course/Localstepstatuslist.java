/*
 * Serializable wrapper holding a public HashMap from string keys to Localstepstatus entries,
 * created empty for each instance.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 步骤状态信息的集合
 *
 */
public class Localstepstatuslist implements Serializable {

	private static final long serialVersionUID = 1L;
	public Map<String,Localstepstatus> maps = new HashMap<String,Localstepstatus> ();
	
	
}
