/*
 * Pairs a name with a rating held as a string, in two public fields.
 */
package com.tortetro.mmpublications.bean.course.homework;

public class TeacherRatingBean {

    public String name;
    public String rateNum;
}
