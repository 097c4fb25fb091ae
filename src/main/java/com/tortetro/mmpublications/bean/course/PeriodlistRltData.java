/*
 * Wraps a private list of Periodlistinfo named rlt_data, with no accessors.
 */
package com.tortetro.mmpublications.bean.course;

import java.util.List;

public class PeriodlistRltData {
	private List<Periodlistinfo> rlt_data;

}
