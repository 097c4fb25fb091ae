/*
 * Holds a tab entry as five public String fields with no accessors; callers read and write them
 * directly, and each starts null.
 */
package com.tortetro.mmpublications.bean.activity.velrinex;

import java.io.Serializable;

public class VelrinexTabClassBean implements Serializable {


    private static final long serialVersionUID = 1L;
    public String codename;
    public String codevalue;
    public String velrinexName;//专题名称
    public String istrial;//试用标识
    public String specolid;//专题id
}
