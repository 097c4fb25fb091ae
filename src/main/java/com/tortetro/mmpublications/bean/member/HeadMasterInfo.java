/*
 * Holder for the team a member belongs to, read through headMasterInfo in UserMenuInfoBean. It
 * holds ids for the customer, binding and channel, the channel's name and status, a share type and
 * a bonus percent. All values are strings with plain getters and setters and no checks.
 */
package com.tortetro.mmpublications.bean.member;

/**
 * 所属团队实体类
 */

public class HeadMasterInfo {
    private String customer_id;
    private String bind_id;
    private String channel_id;
    /**
     * channel_status is not interpreted here.
     */
    private String channel_status;
    private String channel_name;
    private String share_type;
    /**
     * bonus_percent is text, so any arithmetic needs parsing and handling of null or non-numeric
     * values first.
     */
    private String bonus_percent;

    public String getBind_id() {
        return bind_id;
    }

    public String getBonus_percent() {
        return bonus_percent;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getChannel_status() {
        return channel_status;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public void setBonus_percent(String bonus_percent) {
        this.bonus_percent = bonus_percent;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setChannel_status(String channel_status) {
        this.channel_status = channel_status;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }
}
