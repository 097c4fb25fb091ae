/*
 * Answer type for the training-order call; it adds no fields to Response.
 */
package com.tortetro.mmpublications.bean.activity.trainging.traingingorder;

import com.tortetro.mmpublications.bean.Response;

public class Ans4TraingingorderBean extends Response{

}
