/*
 * Request body for the lesson recommendation call, adding only the customer id to what it gets
 * from Request.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Request;

/**
 * 我的课程推荐（/course/myLessonCommend.json）请求，回应为 Ans4mylessoncommend
 */
public class Ask4mylessoncommend extends Request {

    private String customer_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
