/*
 * Carries training-camp data between screens as a Serializable with public fields and no logic.
 * The string flags are compared with "1", and the status codes are boxed Integers that stay null
 * when not set.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc;

import java.io.Serializable;

/**
 * What the training-camp screens hand on to each other in the intent extra "bean": the camp,
 * its date and order status, and the teacher to add on WeChat.
 */
public class TrainingDescIntentBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * trainingId, with the name, sub-name and list picture, describes the camp shown on the next
	 * screen.
	 */
	public String trainingId;
	public String trainingName;
	public String trainingSubName;
	public String trainingListPic;
	/** training_date_status: 1 or 2 opens the description page, other values the calendar. */
	public Integer trainingDateStatus;
	/** order_status of the camp: -1 = not joined. */
	public Integer orderStatus;
	public String teacherWxAccount;
	public String teacherWxQrcodePic;
	public String startTime;
	/** "1" hides the action button of the description page once. */
	public String hideAction;
	/** "1" when the calendar is opened from the description page. */
	public String entrySource;
	/** "1" when the settings screen opened the course set-up. */
	public String openType;
}
