/*
 * One VIP benefit entry in the vipBenifitslist of VipinfoRltDataBean, holding an id, name,
 * picture, type, colour, a submit flag and a submit label. All of them are strings, and benifit_id
 * has the same name as the field that Ask4GetBenifitsGoodsBean sends.
 */
package com.tortetro.mmpublications.bean.member;

public class VipBenifitsItem {
    private String benifit_id;
    private String benifit_name;
    private String benifit_pic;
    private String benifit_type;
    /**
     * benifit_color is kept as raw text with no parsing.
     */
    private String benifit_color;
    /**
     * is_submit is a string, not a boolean, so callers compare its text; nothing here defines its
     * values.
     */
    private String is_submit;
    private String submit_name;


    public String getBenifit_color() {
        return benifit_color;
    }

    public String getBenifit_id() {
        return benifit_id;
    }

    public String getBenifit_name() {
        return benifit_name;
    }

    public String getBenifit_pic() {
        return benifit_pic;
    }

    public String getBenifit_type() {
        return benifit_type;
    }

    public String getIs_submit() {
        return is_submit;
    }

    public String getSubmit_name() {
        return submit_name;
    }

    public void setBenifit_color(String benifit_color) {
        this.benifit_color = benifit_color;
    }

    public void setBenifit_id(String benifit_id) {
        this.benifit_id = benifit_id;
    }

    public void setBenifit_name(String benifit_name) {
        this.benifit_name = benifit_name;
    }

    public void setBenifit_pic(String benifit_pic) {
        this.benifit_pic = benifit_pic;
    }

    public void setBenifit_type(String benifit_type) {
        this.benifit_type = benifit_type;
    }

    public void setIs_submit(String is_submit) {
        this.is_submit = is_submit;
    }

    public void setSubmit_name(String submit_name) {
        this.submit_name = submit_name;
    }
}
