/*
 * Answer bean for the goods order request; it adds no fields to Response.
 */
package com.tortetro.mmpublications.bean.member;

import com.tortetro.mmpublications.bean.Response;

public class Ans4BenifitsgoodsorderBean extends Response {

}
