/*
 * Result type for the channel request; rlt_data holds a nested ChannelInfo with a channel name and
 * picture string, both null until set.
 */
package com.tortetro.mmpublications.bean.newlogin;

import com.tortetro.mmpublications.bean.Response;

//获取渠道信息的回调类
public class GetChannelResultBean extends Response {
    private ChannelInfo rlt_data;

    public ChannelInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ChannelInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

    /**
     * Static nested class, so it can be created without an outer GetChannelResultBean instance.
     */
    public static class ChannelInfo {
        private String channel_pic;
        private String channel_name;

        public String getChannel_name() {
            return channel_name;
        }

        public String getChannel_pic() {
            return channel_pic;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public void setChannel_pic(String channel_pic) {
            this.channel_pic = channel_pic;
        }
    }
}
