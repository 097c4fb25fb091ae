/*
 * Holds the user's current area choice as seven independent strings: a code and a name each for
 * province, city and distinct, plus areainfo. Unlike the area item classes, it does not implement
 * Serializable, and no method links one field to another.
 */
package com.tortetro.mmpublications.bean.area;

/**
 * @ClassName: SelectedAreaBean
 * @Description: 保存用户当前已选的所有信息
 */
public class SelectedAreaBean {
    /**
     * Every field starts null, and nothing checks that citycode belongs to provincecode or that a
     * name matches its code.
     */
    private String provincename;
    private String citycode;
    private String cityname;
    /**
     * areainfo is not derived from the other fields here; it changes only through setAreainfo.
     */
    private String areainfo;
    private String distinctcode;
    private String distinctname;
    private String provincecode;

    public String getAreainfo() {
        return areainfo;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getCityname() {
        return cityname;
    }

    public String getDistinctcode() {
        return distinctcode;
    }

    public String getDistinctname() {
        return distinctname;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setAreainfo(String areainfo) {
        this.areainfo = areainfo;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setDistinctcode(String distinctcode) {
        this.distinctcode = distinctcode;
    }

    public void setDistinctname(String distinctname) {
        this.distinctname = distinctname;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

}
