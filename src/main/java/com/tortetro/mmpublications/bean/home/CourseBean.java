/*
 * Serializable course record whose fields are all strings, with isSame giving a field-by-field
 * content comparison. isSame checks nine of the fourteen fields in a fixed order, stopping at the
 * first mismatch, and uses the private same helper for each check. The level, level picture,
 * square picture, status and training order status fields never affect its result.
 */
package com.tortetro.mmpublications.bean.home;

import java.io.Serializable;

public class CourseBean implements Serializable {
    /**
     * An explicit serialVersionUID stops Java serialization from deriving one from the class
     * shape; changing this value makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Counts such as course_comment_count and course_order_count are held as strings, so isSame
     * compares them as text: "12" and "012" count as different.
     */
    private String course_age_range;
    private String course_comment_count;
    private String course_desc;
    private String course_id;
    private String course_level;
    private String course_level_pic;
    private String course_list_pic;
    private String course_name;
    private String course_order_count;
    private String course_order_status;
    private String course_price_desc;
    private String course_square_pic;
    private String course_status;
    private String training_order_status;
    /**
     * Not an equals override, so hash-based collections and hashCode ignore it. Example: two beans
     * with course_id "7" and matching checked fields but course_status "1" versus "2" still return
     * true, because course_status is not compared.
     */
    public boolean isSame(CourseBean other) {
        // Comparing with null yields false instead of throwing on the getter calls below.
        if (other==null) {
            return false;
        }
        // Each check treats two null fields as equal, and a null field against a value
        // as different.
        if (!same(this.course_id, other.getCourse_id())) {
            return false;
        }
        if (!same(this.course_list_pic, other.getCourse_list_pic())) {
            return false;
        }
        if (!same(this.getCourse_price_desc(), other.getCourse_price_desc())) {
            return false;
        }
        if (!same(this.getCourse_name(), other.getCourse_name())) {
            return false;
        }
        if (!same(this.getCourse_age_range(), other.getCourse_age_range())) {
            return false;
        }
        if (!same(this.getCourse_desc(), other.getCourse_desc())) {
            return false;
        }
        if (!same(this.getCourse_order_count(), other.getCourse_order_count())) {
            return false;
        }
        if (!same(this.getCourse_comment_count(), other.getCourse_comment_count())) {
            return false;
        }
        if (!same(this.getCourse_order_status(), other.getCourse_order_status())) {
            return false;
        }
        // Reached only when all nine checks pass.
        return true;
    }

    /**
     * When a is non-null this defers to String.equals, so matching is by content and
     * case-sensitive: "Abc" and "abc" differ.
     */
    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
    public String getCourse_age_range() {
        return course_age_range;
    }

    public String getCourse_comment_count() {
        return course_comment_count;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_level() {
        return course_level;
    }

    public String getCourse_level_pic() {
        return course_level_pic;
    }

    public String getCourse_list_pic() {
        return course_list_pic;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_order_count() {
        return course_order_count;
    }

    public String getCourse_order_status() {
        return course_order_status;
    }

    public String getCourse_price_desc() {
        return course_price_desc;
    }

    public String getCourse_square_pic() {
        return course_square_pic;
    }

    public String getCourse_status() {
        return course_status;
    }

    public String getTraining_order_status() {
        return training_order_status;
    }

    public void setCourse_age_range(String course_age_range) {
        this.course_age_range = course_age_range;
    }

    public void setCourse_comment_count(String course_comment_count) {
        this.course_comment_count = course_comment_count;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_level(String course_level) {
        this.course_level = course_level;
    }

    public void setCourse_level_pic(String course_level_pic) {
        this.course_level_pic = course_level_pic;
    }

    public void setCourse_list_pic(String course_list_pic) {
        this.course_list_pic = course_list_pic;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_order_count(String course_order_count) {
        this.course_order_count = course_order_count;
    }

    public void setCourse_order_status(String course_order_status) {
        this.course_order_status = course_order_status;
    }

    public void setCourse_price_desc(String course_price_desc) {
        this.course_price_desc = course_price_desc;
    }

    public void setCourse_square_pic(String course_square_pic) {
        this.course_square_pic = course_square_pic;
    }

    public void setCourse_status(String course_status) {
        this.course_status = course_status;
    }

    public void setTraining_order_status(String training_order_status) {
        this.training_order_status = training_order_status;
    }
}
