package com.tortetro.mmpublications.bean.area;

import java.io.Serializable;

/**
 * Function: 获取所有的地域信息 rlt_data
 */
public class Ans4AreaRltData implements Serializable {
    /**
     * Fixed at 1 so instances saved earlier still deserialize; change it only when the stored form
     * is meant to break.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Version string of the area data, the same field name the request sends back as area_version.
     */
    private String area_version;

    /**
     * Top level of a three-level tree: province, then city, then AreaItem. May be null if unset.
     */
    private java.util.List<ProvinceAreaItem> list;
    
    /**
     * @return the area_version
     */
    public String getArea_version() {
        return area_version;
    }

    /**
     * @return the list
     */
    public java.util.List<ProvinceAreaItem> getList() {
        return list;
    }

    /**
     * @param area_version the area_version to set
     */
    public void setArea_version(String area_version) {
        this.area_version = area_version;
    }

    /**
     * @param list the list to set
     */
    public void setList(java.util.List<ProvinceAreaItem> list) {
        this.list = list;
    }

}
