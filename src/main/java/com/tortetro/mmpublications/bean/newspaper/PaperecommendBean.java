/*
 * Holds a paper summary: id, title, author, list picture, three banner picture strings, and counts
 * for admiration, comments, review times and stores. All eleven fields are Strings that start null
 * and pass through the getters and setters unchanged.
 */
package com.tortetro.mmpublications.bean.newspaper;

public class PaperecommendBean {
    public String getPaper_admiration_count() {
        return paper_admiration_count;
    }

    public String getPaper_author() {
        return paper_author;
    }

    /**
     * The three banner fields are set separately; filling one leaves the other two null.
     */
    public String getPaper_banner_pic() {
        return paper_banner_pic;
    }

    public String getPaper_banner_pic_b() {
        return paper_banner_pic_b;
    }

    public String getPaper_banner_pic_s() {
        return paper_banner_pic_s;
    }

    /**
     * Counts are text, so a value such as "12" must be parsed before it can be compared or summed.
     */
    public String getPaper_comment_count() {
        return paper_comment_count;
    }

    public String getPaper_id() {
        return paper_id;
    }

    /**
     * Separate from the banner pictures; nothing here falls back from one picture field to
     * another.
     */
    public String getPaper_list_pic() {
        return paper_list_pic;
    }

    public String getPaper_review_times() {
        return paper_review_times;
    }

    public String getPaper_store_count() {
        return paper_store_count;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public void setPaper_admiration_count(String paper_admiration_count) {
        this.paper_admiration_count = paper_admiration_count;
    }

    public void setPaper_author(String paper_author) {
        this.paper_author = paper_author;
    }

    public void setPaper_banner_pic(String paper_banner_pic) {
        this.paper_banner_pic = paper_banner_pic;
    }

    public void setPaper_banner_pic_b(String paper_banner_pic_b) {
        this.paper_banner_pic_b = paper_banner_pic_b;
    }

    public void setPaper_banner_pic_s(String paper_banner_pic_s) {
        this.paper_banner_pic_s = paper_banner_pic_s;
    }

    public void setPaper_comment_count(String paper_comment_count) {
        this.paper_comment_count = paper_comment_count;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_list_pic(String paper_list_pic) {
        this.paper_list_pic = paper_list_pic;
    }

    public void setPaper_review_times(String paper_review_times) {
        this.paper_review_times = paper_review_times;
    }

    public void setPaper_store_count(String paper_store_count) {
        this.paper_store_count = paper_store_count;
    }

    public void setPaper_title(String paper_title) {
        this.paper_title = paper_title;
    }

    private String paper_admiration_count;
    private String paper_author;
    private String paper_banner_pic;
    private String paper_banner_pic_b;
    private String paper_banner_pic_s;
    private String paper_comment_count;
    private String paper_id;
    private String paper_list_pic;
    private String paper_review_times;
    private String paper_store_count;
    private String paper_title;
}
