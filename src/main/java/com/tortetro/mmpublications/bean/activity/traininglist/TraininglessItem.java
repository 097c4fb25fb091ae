/*
 * Describes one training entry in TrainingListRltDataBean.traininglesslist, as plain get/set pairs
 * with no logic. Every field is a String, including counts, statuses and date ranges, so callers
 * parse or compare them themselves.
 */
package com.tortetro.mmpublications.bean.activity.traininglist;

public class TraininglessItem {

    /**
     * Counts here and in punch_count are text; Integer.parseInt throws NumberFormatException on
     * null or an empty String, so guard before converting.
     */
    private String order_count;//订单上的学生数量
    /**
     * Status codes are Strings; compare them with equals rather than ==, since == checks identity,
     * not content.
     */
    private String order_status;//订单状态
    /**
     * Stored unparsed; this class neither splits nor validates it.
     */
    private String path_params;
    private String punch_count;//训练营打卡人数
    /**
     * Signup and training ranges are unparsed text with no date type or enforced format; String
     * comparison orders them correctly only if all values share one fixed-width layout, since "10"
     * sorts before "2".
     */
    private String signup_rangefrom;//开始报名时间
    private String signup_rangeto;//报名结束时间
    private String teacher_wxaccount;//教师微信号
    /**
     * Image address kept as text; it is not loaded or checked here.
     */
    private String teacher_wxqcodepic;//教师二维码图片
    /**
     * Compare with equals; the class attaches no meaning to its values.
     */
    private String training_date_status;//课程时间状态
    /**
     * Held as text; nothing here checks that it is a well-formed link.
     */
    private String training_desc_url;//路径描述(主图下的内容)
    /**
     * Same field name as the training_id sent by Ask4TraingingperiodBean and
     * Ask4TrainingSharetimeBean, and both are Strings, so a chosen item's value can go straight
     * into their setters.
     */
    private String training_id;//训练营编号
    private String training_list_pic;//主图
    private String training_name;//训练营名
    private String training_rangefrom;//开课时间
    private String training_rangeto;//结束时间
    private String training_sub_name;//副标题


    public String getOrder_count() {
        return order_count;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPath_params() {
        return path_params;
    }

    public String getPunch_count() {
        return punch_count;
    }

    public String getSignup_rangefrom() {
        return signup_rangefrom;
    }

    public String getSignup_rangeto() {
        return signup_rangeto;
    }

    public String getTeacher_wxaccount() {
        return teacher_wxaccount;
    }

    public String getTeacher_wxqcodepic() {
        return teacher_wxqcodepic;
    }

    public String getTraining_date_status() {
        return training_date_status;
    }

    public String getTraining_desc_url() {
        return training_desc_url;
    }

    public String getTraining_id() {
        return training_id;
    }

    public String getTraining_list_pic() {
        return training_list_pic;
    }

    public String getTraining_name() {
        return training_name;
    }

    public String getTraining_rangefrom() {
        return training_rangefrom;
    }

    public String getTraining_rangeto() {
        return training_rangeto;
    }

    public String getTraining_sub_name() {
        return training_sub_name;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPath_params(String path_params) {
        this.path_params = path_params;
    }

    public void setPunch_count(String punch_count) {
        this.punch_count = punch_count;
    }

    public void setSignup_rangefrom(String signup_rangefrom) {
        this.signup_rangefrom = signup_rangefrom;
    }

    public void setSignup_rangeto(String signup_rangeto) {
        this.signup_rangeto = signup_rangeto;
    }

    public void setTeacher_wxaccount(String teacher_wxaccount) {
        this.teacher_wxaccount = teacher_wxaccount;
    }

    public void setTeacher_wxqcodepic(String teacher_wxqcodepic) {
        this.teacher_wxqcodepic = teacher_wxqcodepic;
    }

    public void setTraining_date_status(String training_date_status) {
        this.training_date_status = training_date_status;
    }

    public void setTraining_desc_url(String training_desc_url) {
        this.training_desc_url = training_desc_url;
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }

    public void setTraining_list_pic(String training_list_pic) {
        this.training_list_pic = training_list_pic;
    }

    public void setTraining_name(String training_name) {
        this.training_name = training_name;
    }

    public void setTraining_rangefrom(String training_rangefrom) {
        this.training_rangefrom = training_rangefrom;
    }

    public void setTraining_rangeto(String training_rangeto) {
        this.training_rangeto = training_rangeto;
    }

    public void setTraining_sub_name(String training_sub_name) {
        this.training_sub_name = training_sub_name;
    }
}
