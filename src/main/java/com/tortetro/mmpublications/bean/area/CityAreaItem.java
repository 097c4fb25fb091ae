package com.tortetro.mmpublications.bean.area;

import java.io.Serializable;

/**
 * Middle level of the area tree: belongs to a ProvinceAreaItem and holds AreaItem children in
 * arealist.
 */
public class CityAreaItem implements Serializable {
    /**
     * Fixed at 1 so stored instances still deserialize; bump it only on an incompatible change.
     */
    private static final long serialVersionUID = 1L;
    private String area_code;
    private String area_post;
    /**
     * Child areas of this city; may be null or empty, and callers must check before iterating.
     */
    private java.util.List<AreaItem> arealist;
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
    public java.util.List<AreaItem> getArealist() {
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
    public void setArealist(java.util.List<AreaItem> arealist) {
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
