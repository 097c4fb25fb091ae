package com.tortetro.mmpublications.bean.area;

import java.io.Serializable;

/**
 * Root node of the area tree; each province holds its cities in arealist.
 */
public class ProvinceAreaItem implements Serializable {
    /**
     * Fixed at 1 so previously serialized trees still load; bump it only on an incompatible
     * change.
     */
    private static final long serialVersionUID = 1L;
    private String area_code;
    private String area_post;
    /**
     * Cities of this province; may be null when unset, so check it before iterating.
     */
    private java.util.List<CityAreaItem> arealist;
    private String full_name;
    private String short_name;

    /**
     * @return the area_code
     */
    public String getArea_code() {
        return area_code;
    }

    /**
     * @return the area_post
     */
    public String getArea_post() {
        return area_post;
    }

    /**
     * @return the arealist
     */
    public java.util.List<CityAreaItem> getArealist() {
        return arealist;
    }

    /**
     * @return the full_name
     */
    public String getFull_name() {
        return full_name;
    }

    /**
     * @return the short_name
     */
    public String getShort_name() {
        return short_name;
    }

    /**
     * @param area_code the area_code to set
     */
    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    /**
     * @param area_post the area_post to set
     */
    public void setArea_post(String area_post) {
        this.area_post = area_post;
    }

    /**
     * @param arealist the arealist to set
     */
    public void setArealist(java.util.List<CityAreaItem> arealist) {
        this.arealist = arealist;
    }

    /**
     * @param full_name the full_name to set
     */
    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    /**
     * @param short_name the short_name to set
     */
    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

}
