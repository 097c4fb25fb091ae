/*
 * Pairs a class name with a string array of parameters, both left null.
 */
package com.tortetro.mmpublications.bean.global;

public class ZIntentBean {

    public String classname;
    public String params[];

}
