/*
 * Response type for the check-code request; declares nothing beyond Response.
 */
package com.tortetro.mmpublications.bean.home.checkcode;

import com.tortetro.mmpublications.bean.Response;

public class Ans4CheckCodeBean extends Response {
	
}
