/*
 * Holds the banner list, which starts empty and is replaced whole by setBanners; the getter
 * returns the live list rather than a copy.
 */
package com.tortetro.mmpublications.bean.data;

import com.tortetro.mmpublications.bean.Banners;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  轮播图列表（/banner/bannerlist.json 的 rlt_data）
 */
public class BannerlistRltData {

    private List<Banners> banners = new ArrayList<>(4);

    public List<Banners> getBanners() {
        return banners;
    }

    public void setBanners(List<Banners> banners) {
        this.banners = banners;
    }
}
