/*
 * Holds a single public paperid string, null until assigned.
 */
package com.tortetro.mmpublications.bean.newspaper;

public class CustoModelData {
    public String paperid;
}
