/*
 * Holder for the service manager's id and name, carried as orgLeaderInfo in UserMenuInfoBean; both
 * are strings that stay null until set.
 */
package com.tortetro.mmpublications.bean.member;

/**
 * 服务经理实体类
 */

public class LeaderInfo {

    private String leader_id;
    private String leader_name;

    public String getLeader_id() {
        return leader_id;
    }

    public String getLeader_name() {
        return leader_name;
    }

    public void setLeader_id(String leader_id) {
        this.leader_id = leader_id;
    }

    public void setLeader_name(String leader_name) {
        this.leader_name = leader_name;
    }
}
