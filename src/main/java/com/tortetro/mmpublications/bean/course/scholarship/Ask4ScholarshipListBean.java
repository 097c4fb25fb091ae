/*
 * Builds a paged scholarship list request whose endpoint depends on the channel passed to the
 * constructor. Both endpoints share the reply type Ans4ScholarshipListBean. Both also get the same
 * platform, version, customer id, page size of 10 and encrypt settings.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4ScholarshipListBean extends Request {

    public static final String HEADMASTER_BONUS ="/scholarship/headmasterbonus.json"; //园长奖励（总收益）请求链接
    public static final String SCHOLARSHIP ="/scholarship/scholarshiplist.json"; //佣金请求链接
    private String customer_id;
    private int page_id;
    private int count;
    /**
     * The constructor argument only selects the URL and is not stored here. This field stays null
     * until setChannel_id is called.
     */
    private String channel_id;

    public Ask4ScholarshipListBean(String channel_id){
        String request_url;
        // Only the exact string "1" selects the headmaster bonus path. Any other value, including
        // null, takes the scholarship path; for example, "2" gives
        // /scholarship/scholarshiplist.json. Calling equals on the literal keeps a null argument
        // from throwing.
        if ("1".equals(channel_id)){//园长奖励
            request_url=HEADMASTER_BONUS;
        }else{ //佣金
            request_url=SCHOLARSHIP;
        }
        initNetConfig(Ask4ScholarshipListBean.class, Ans4ScholarshipListBean.class, request_url);
        setOs_type(AppConfig.platformCode);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setCount(10);
        setIs_encrypt("1");
    }

    public String getChannel_id() {
        return channel_id;
    }

    public int getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
