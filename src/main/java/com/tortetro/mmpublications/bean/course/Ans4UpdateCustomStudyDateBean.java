/*
 * Response to Ask4UpdateCustomStudyDateBean that adds no fields; only the common Response fields
 * come back.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Response;

public class Ans4UpdateCustomStudyDateBean extends Response {

}
