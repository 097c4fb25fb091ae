/*
 * Holds a name, birthday, status text and an int photo value, all set once through the constructor
 * and exposed only by getters.
 */
package com.tortetro.mmpublications.entity;

/**
 * 个人信息的实体类
 *
 */

public class MyInfo {
    private String customer_name;
    private String customer_birthday;
    private String customer_status;

    /**
     * An int here, while LoginBackVo keeps customer_photo as a string, so the two do not convert
     * without work.
     */
    private int customer_photo;

    /**
     * Arguments go name, birthday, status, photo; swapping the three strings still compiles.
     */
    public MyInfo(String customer_name, String customer_birthday, String customer_status, int customer_photo) {

        this.customer_name = customer_name;
        this.customer_birthday = customer_birthday;
        this.customer_status = customer_status;
        this.customer_photo = customer_photo;
    }

    public String getCustomer_birthday() {
        return customer_birthday;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public int getCustomer_photo() {
        return customer_photo;
    }

    public String getCustomer_status() {
        return customer_status;
    }
}
