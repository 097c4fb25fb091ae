/*
 * One newspaper entry in a list: id, title, description, author and author picture, type name and
 * style, publish date, several list-picture variants, a Paperclassinfo class object, and comment,
 * admiration, review and store counts. Every field except classinfo is a string, each has a plain
 * getter and setter, and nothing is parsed or checked.
 */
package com.tortetro.mmpublications.bean.data;

import com.tortetro.mmpublications.bean.Paperclassinfo;

public class NewspaperListBean {


    /**
     * The author picture and the list pictures below (list, long list and the velrinex variant)
     * are separate strings, and nothing here picks between them.
     */
    private String paper_author_pic;
    private String paper_list_pic;
    /**
     * Comment, admiration, review and store counts are all strings, so sorting entries by one of
     * them, say 12 against 9, needs numeric parsing first; compared as text, 12 sorts before 9.
     */
    private String paper_comment_count;
    private String paper_desc;
    /**
     * The only non-string field; it stays null until setClassinfo runs, so callers reading its
     * parts must check it first.
     */
    private Paperclassinfo classinfo;
    private String paper_list_long_pic;
    private String paper_type_name;
    private String paper_author;
    /**
     * Style is a free string, and its values are not enumerated in this class.
     */
    private String paper_style;
    private String paper_title;
    private String paper_id;
    private String paper_velrinex_list_pic;
    /**
     * Publish date is a string whose format comes from the source and is not parsed here.
     */
    private String paper_publish_date;
    private String paper_admiration_count;
    private String paper_review_times;
    private String paper_store_count;
    public String getPaper_author_pic() {
        return paper_author_pic;
    }

    public String getPaper_list_pic() {
        return paper_list_pic;
    }


    public String getPaper_comment_count() {
        return paper_comment_count;
    }

    public String getPaper_desc() {
        return paper_desc;
    }

    public Paperclassinfo getClassinfo() {
        return classinfo;
    }

    /**
     * This setter sits among the getters while the others are grouped below; the order has no
     * effect on behaviour.
     */
    public void setClassinfo(Paperclassinfo classinfo) {
        this.classinfo = classinfo;
    }

    public String getPaper_list_long_pic() {
        return paper_list_long_pic;
    }

    public String getPaper_type_name() {
        return paper_type_name;
    }

    public String getPaper_author() {
        return paper_author;
    }

    public String getPaper_style() {
        return paper_style;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public String getPaper_id() {
        return paper_id;
    }
    public String getPaper_admiration_count() {
        return paper_admiration_count;
    }

    public String getPaper_velrinex_list_pic() {
        return paper_velrinex_list_pic;
    }

    public String getPaper_publish_date() {
        return paper_publish_date;
    }

    public String getPaper_review_times() {
        return paper_review_times;
    }

    public String getPaper_store_count() {
        return paper_store_count;
    }

    public void setPaper_admiration_count(String paper_admiration_count) {
        this.paper_admiration_count = paper_admiration_count;
    }
    public void setPaper_author_pic(String paper_author_pic) {
        this.paper_author_pic = paper_author_pic;
    }

    public void setPaper_list_pic(String paper_list_pic) {
        this.paper_list_pic = paper_list_pic;
    }



    public void setPaper_comment_count(String paper_comment_count) {
        this.paper_comment_count = paper_comment_count;
    }

    public void setPaper_desc(String paper_desc) {
        this.paper_desc = paper_desc;
    }


    public void setPaper_list_long_pic(String paper_list_long_pic) {
        this.paper_list_long_pic = paper_list_long_pic;
    }

    public void setPaper_type_name(String paper_type_name) {
        this.paper_type_name = paper_type_name;
    }

    public void setPaper_author(String paper_author) {
        this.paper_author = paper_author;
    }

    public void setPaper_style(String paper_style) {
        this.paper_style = paper_style;
    }

    public void setPaper_title(String paper_title) {
        this.paper_title = paper_title;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_velrinex_list_pic(String paper_velrinex_list_pic) {
        this.paper_velrinex_list_pic = paper_velrinex_list_pic;
    }

    public void setPaper_publish_date(String paper_publish_date) {
        this.paper_publish_date = paper_publish_date;
    }

    public void setPaper_review_times(String paper_review_times) {
        this.paper_review_times = paper_review_times;
    }

    public void setPaper_store_count(String paper_store_count) {
        this.paper_store_count = paper_store_count;
    }
}
