/*
 * Serializable holder passing one grade ID, paper_belong, to the newspaper classify activity.
 */
package com.tortetro.mmpublications.bean.intent;

import java.io.Serializable;

public class NewspaperClassifyActivityIntentBean implements Serializable {
	
	private static final long serialVersionUID = 1713122882533629755L;
	public String paper_belong; //年级ID
	
}
