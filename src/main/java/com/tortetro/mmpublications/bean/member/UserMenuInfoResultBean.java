/*
 * Answer to UserMenuInfoRequestBean whose rlt_data bundles four parts of a member's profile: team,
 * recommendation, service manager and VIP data. Each part is a separate holder reached through the
 * getters of UserMenuInfoBean, and any of them is null until set.
 */
package com.tortetro.mmpublications.bean.member;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.recommendfriend.CustomerRecommendRltDataBean;

public class UserMenuInfoResultBean extends Response {

    private UserMenuInfoBean rlt_data;

    public UserMenuInfoBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(UserMenuInfoBean rlt_data) {
        this.rlt_data = rlt_data;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing UserMenuInfoResultBean
     * and cannot be created without one.
     */
    public class UserMenuInfoBean{
        private  HeadMasterInfo headMasterInfo;
        /**
         * This type comes from the recommend-friend activity package.
         */
        private CustomerRecommendRltDataBean recommendInfo;
        private LeaderInfo orgLeaderInfo;
        /**
         * Same type as rlt_data in Ans4VipinfoBean.
         */
        private VipinfoRltDataBean vipInfo;

        public HeadMasterInfo getHeadMasterInfo() {
            return headMasterInfo;
        }

        public LeaderInfo getOrgLeaderInfo() {
            return orgLeaderInfo;
        }

        public CustomerRecommendRltDataBean getRecommendInfo() {
            return recommendInfo;
        }

        public VipinfoRltDataBean getVipInfo() {
            return vipInfo;
        }

        public void setHeadMasterInfo(HeadMasterInfo headMasterInfo) {
            this.headMasterInfo = headMasterInfo;
        }

        public void setOrgLeaderInfo(LeaderInfo orgLeaderInfo) {
            this.orgLeaderInfo = orgLeaderInfo;
        }

        public void setRecommendInfo(CustomerRecommendRltDataBean recommendInfo) {
            this.recommendInfo = recommendInfo;
        }

        public void setVipInfo(VipinfoRltDataBean vipInfo) {
            this.vipInfo = vipInfo;
        }
    }
}
