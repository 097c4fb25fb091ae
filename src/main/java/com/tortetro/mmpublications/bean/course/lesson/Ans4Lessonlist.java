/*
 * Reply type that adds a LessonlistRltData payload, rlt_data, to the shared Response fields. The
 * payload stays null until setRlt_data is called.
 */
package com.tortetro.mmpublications.bean.course.lesson;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.course.LessonlistRltData;

public class Ans4Lessonlist extends Response {

	private LessonlistRltData rlt_data;

	public LessonlistRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(LessonlistRltData rlt_data) {
		this.rlt_data = rlt_data;
	}
}
