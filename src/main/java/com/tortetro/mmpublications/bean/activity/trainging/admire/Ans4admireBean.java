/*
 * Empty response type for the admire request; it adds nothing to Response.
 */
package com.tortetro.mmpublications.bean.activity.trainging.admire;

import com.tortetro.mmpublications.bean.Response;

public class Ans4admireBean extends Response {

}
