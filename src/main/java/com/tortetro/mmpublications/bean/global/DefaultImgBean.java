/*
 * Holds a pair of drawable resource ids, a placeholder and a failure image. Both start as the _1
 * set and are switched together to the _2 or _3 set.
 */
package com.tortetro.mmpublications.bean.global;

import com.tortetro.mmpublications.R;

public class DefaultImgBean {
    /**
     * 数据默认占位图片
     */
    public int defaultype= R.drawable.default_glide_load_1;
    /**
     * 数据加载失败图片提示
     */
    public int failtype=R.drawable.fail_glide_load_1;
    
    
    /**
     * -1 selects the _3 images and 1 selects the _2 images; any other value leaves both fields
     * unchanged.
     */
    public void switchType(int in_int1) {
        switch(in_int1){
        case -1:
            defaultype= R.drawable.default_glide_load3;
            failtype=R.drawable.fail_glide_load_3;
            break;
        case 1:
            defaultype= R.drawable.default_glide_load2;
            failtype=R.drawable.fail_glide_load_2;
            break;
        }
        
        
    }

    /**
     * Only a single argument is forwarded. Zero arguments or several change nothing.
     */
    public void switchType(int...in_int1) {
        if ( in_int1!=null && in_int1.length==1) {
            switchType(in_int1[0]);
        }

    }
    
}
