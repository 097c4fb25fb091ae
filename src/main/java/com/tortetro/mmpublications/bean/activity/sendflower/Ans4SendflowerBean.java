/*
 * Reply type for the send-flower request; it adds no fields beyond Response.
 */
package com.tortetro.mmpublications.bean.activity.sendflower;

import com.tortetro.mmpublications.bean.Response;

public class Ans4SendflowerBean extends Response{
}
