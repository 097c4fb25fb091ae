package com.tortetro.mmpublications.bean.area;

import com.tortetro.mmpublications.bean.Request;

/**
 * Function: 请求：获取所有的地域信息
 */
public class Ask4AreaBean extends Request {

    /**
     * Sent with the area request; the response carries its own area_version in Ans4AreaRltData.
     * Null if never set.
     */
    private String area_version;

    /**
     * @return the area_version
     */
    public String getArea_version() {
        return area_version;
    }

    /**
     * @param area_version the area_version to set
     */
    public void setArea_version(String area_version) {
        this.area_version = area_version;
    }
}
