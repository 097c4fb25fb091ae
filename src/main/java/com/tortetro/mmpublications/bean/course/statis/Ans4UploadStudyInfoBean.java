/*
 * Response type for the study-info upload; it adds nothing to Response.
 */
package com.tortetro.mmpublications.bean.course.statis;

import com.tortetro.mmpublications.bean.Response;

public class Ans4UploadStudyInfoBean extends Response{

}
