/*
 * Response subclass carrying a BannerlistRltData payload in rlt_data, which is null until
 * setRlt_data is called. It also declares IDAA, though the class itself defines only the rlt_data
 * getter and setter.
 */
package com.tortetro.mmpublications.bean.response;

import com.tortetro.mmpublications.activity.courseactivity.coursestep2.IDAA;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.data.BannerlistRltData;

public class BannerlistResponse extends Response implements IDAA {

    private BannerlistRltData rlt_data;

    public BannerlistRltData getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(BannerlistRltData rlt_data) {
        this.rlt_data = rlt_data;
    }
}
