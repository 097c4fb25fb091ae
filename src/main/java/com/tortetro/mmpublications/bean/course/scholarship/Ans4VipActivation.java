/*
 * Response type for VIP activation that adds no fields to Response.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

import com.tortetro.mmpublications.bean.Response;

public class Ans4VipActivation extends Response {
}
