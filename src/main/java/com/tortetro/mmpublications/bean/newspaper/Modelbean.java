/*
 * Holds one content model entry of a paper: a link group (description, detail id, type, URL),
 * paper_model fields for name, subname, text, description, type, color, size, time, URL and
 * resource strings, plus a public PaperInfoHeadItemBean. All fifteen private fields are Strings
 * that start null and pass through the getters and setters unchanged; no field is parsed or
 * checked against another.
 */
package com.tortetro.mmpublications.bean.newspaper;

import com.tortetro.mmpublications.bean.activity.paperdetails.PaperInfoHeadItemBean;

public class Modelbean {
    /**
     * The four link fields are independent; setting link_type neither clears nor requires link_url
     * or link_detail_id.
     */
    private String link_desc;
    private String link_detail_id;
    private String link_type;
    private String link_url;
    private String paper_model_color;
    private String paper_model_desc;
    private String paper_model_name;
    /**
     * Two resource strings, one plain and one with a _pic suffix, are stored separately and never
     * derived from each other.
     */
    private String paper_model_resources;
    private String paper_model_resources_pic;
    /**
     * Size, time and color are text; a value such as "12" stays a string and must be parsed by
     * whoever needs a number.
     */
    private String paper_model_size;
    private String paper_model_subname;
    private String paper_model_text;
    private String paper_model_time;
    private String paper_model_type;
    private String paper_model_url;
    /**
     * Public with no accessor, so callers read and write it directly; it starts null and no getter
     * or setter here touches it.
     */
    public PaperInfoHeadItemBean paperInfoHeadItemBean;
    public String getLink_desc() {
        return link_desc;
    }

    public String getLink_detail_id() {
        return link_detail_id;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getPaper_model_color() {
        return paper_model_color;
    }

    public String getPaper_model_desc() {
        return paper_model_desc;
    }

    public String getPaper_model_name() {
        return paper_model_name;
    }

    public String getPaper_model_resources() {
        return paper_model_resources;
    }

    public String getPaper_model_resources_pic() {
        return paper_model_resources_pic;
    }

    public String getPaper_model_size() {
        return paper_model_size;
    }

    public String getPaper_model_subname() {
        return paper_model_subname;
    }

    public String getPaper_model_text() {
        return paper_model_text;
    }

    public String getPaper_model_time() {
        return paper_model_time;
    }

    public String getPaper_model_type() {
        return paper_model_type;
    }

    public String getPaper_model_url() {
        return paper_model_url;
    }

    public void setLink_desc(String link_desc) {
        this.link_desc = link_desc;
    }

    public void setLink_detail_id(String link_detail_id) {
        this.link_detail_id = link_detail_id;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setPaper_model_color(String paper_model_color) {
        this.paper_model_color = paper_model_color;
    }

    public void setPaper_model_desc(String paper_model_desc) {
        this.paper_model_desc = paper_model_desc;
    }

    public void setPaper_model_name(String paper_model_name) {
        this.paper_model_name = paper_model_name;
    }

    public void setPaper_model_resources(String paper_model_resources) {
        this.paper_model_resources = paper_model_resources;
    }

    public void setPaper_model_resources_pic(String paper_model_resources_pic) {
        this.paper_model_resources_pic = paper_model_resources_pic;
    }

    public void setPaper_model_size(String paper_model_size) {
        this.paper_model_size = paper_model_size;
    }

    public void setPaper_model_subname(String paper_model_subname) {
        this.paper_model_subname = paper_model_subname;
    }

    public void setPaper_model_text(String paper_model_text) {
        this.paper_model_text = paper_model_text;
    }

    public void setPaper_model_time(String paper_model_time) {
        this.paper_model_time = paper_model_time;
    }

    public void setPaper_model_type(String paper_model_type) {
        this.paper_model_type = paper_model_type;
    }

    public void setPaper_model_url(String paper_model_url) {
        this.paper_model_url = paper_model_url;
    }
}
