/*
 * Reply type paired with Ask4CheckWxStatus; declares no fields beyond Response.
 */
package com.tortetro.mmpublications.bean.home.checkwxstatus;

import com.tortetro.mmpublications.bean.Response;

public class Ans4CheckWxStatus extends Response {

}
