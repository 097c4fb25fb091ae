/*
 * Serializable holder for a String-to-Boolean map, exposed as a public field that starts null.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;
import java.util.Map;

public class Cache4coursereshintbean implements Serializable {

	private static final long serialVersionUID = 1L;

	public Map<String, Boolean> maps;
}
