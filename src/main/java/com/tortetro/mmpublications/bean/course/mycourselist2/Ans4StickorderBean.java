/*
 * Reply type paired with Ask4StickorderBean in that class's initNetConfig call. It adds nothing to
 * Response, so only the shared fields can be read from it.
 */
package com.tortetro.mmpublications.bean.course.mycourselist2;

import com.tortetro.mmpublications.bean.Response;

public class Ans4StickorderBean extends Response {
}
