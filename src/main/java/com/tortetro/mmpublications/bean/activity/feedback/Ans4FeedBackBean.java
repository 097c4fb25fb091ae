/*
 * Response type that Ask4FeedBackBean registers for feedback replies; it adds no fields.
 */
package com.tortetro.mmpublications.bean.activity.feedback;

import com.tortetro.mmpublications.bean.Response;

public class Ans4FeedBackBean extends Response {
	
}
