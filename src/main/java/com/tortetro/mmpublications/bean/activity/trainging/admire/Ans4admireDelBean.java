/*
 * Empty response type paired with Ask4admireDelBean, adding no fields to Response.
 */
package com.tortetro.mmpublications.bean.activity.trainging.admire;

import com.tortetro.mmpublications.bean.Response;

public class Ans4admireDelBean extends Response {
}
