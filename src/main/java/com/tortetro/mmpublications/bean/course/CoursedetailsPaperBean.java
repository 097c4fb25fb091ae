/*
 * Serializable holder for one paper entry (its id, long list picture and title), used as the
 * element type of CoursedetailsRltData's paper list so that list can be serialized with its owner.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;

public class CoursedetailsPaperBean implements Serializable {
    private static final long	serialVersionUID = 1L;

    private String paper_id;
    private String paper_list_long_pic;
    private String paper_title;


    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_list_long_pic() {
        return paper_list_long_pic;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_list_long_pic(String paper_list_long_pic) {
        this.paper_list_long_pic = paper_list_long_pic;
    }

    public void setPaper_title(String paper_title) {
        this.paper_title = paper_title;
    }

}
