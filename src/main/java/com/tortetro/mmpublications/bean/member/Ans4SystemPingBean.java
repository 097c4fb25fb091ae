/*
 * Answer to the ping request, adding a list of strings in extend_obj to what Response holds.
 */
package com.tortetro.mmpublications.bean.member;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

/**
 *系统接口返回类
 */

public class Ans4SystemPingBean extends Response {

    /**
     * Stays null until setExtend_obj is called.
     */
    private List<String> extend_obj;

    public List<String> getExtend_obj() {
        return extend_obj;
    }

    public void setExtend_obj(List<String> extend_obj) {
        this.extend_obj = extend_obj;
    }
}
