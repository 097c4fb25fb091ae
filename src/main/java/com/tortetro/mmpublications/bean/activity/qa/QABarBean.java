/*
 * Describes one segment of the answer progress bar: a gray drawable plus type, selection state,
 * index and total. Both constructors set type 1, index 0 and total -1; the no-arg one also uses
 * selection type 6 and the first gray image.
 */
package com.tortetro.mmpublications.bean.activity.qa;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.util.IGxtConstants;

/**
 * 答题过程中顶部答题条对应的ItemBean类。
 *
 */
public class QABarBean implements IGxtConstants {
    /**
     * Neither constructor sets resType, so it stays 0 unless assigned.
     */
    public int resType;
    public int resId; //资源ID
    public  int type;
    public int selecType;//状态类型
    public int index; //状态值
    public int total; //当前状态的总长度
    public  QABarBean() {
        resId = R.drawable.qabar_gray_1;
        type =  1;
        selecType = 6;
        index = 0;
        total = -1;
    }

    /**
     * barNumber picks one of six gray drawables. Any value outside 1–6, such as 0 or 7, falls back
     * to qabar_gray_1, just like the no-arg constructor.
     */
    public  QABarBean(int barNumber,int selecType) {
        switch (barNumber) {
            case 1:
                resId = R.drawable.qabar_gray_1;
                break;
            case 2:
                resId = R.drawable.qabar_gray_2;
                break;
            case 3:
                resId = R.drawable.qabar_gray_3;
                break;
            case 4:
                resId = R.drawable.qabar_gray_4;
                break;
            case 5:
                resId = R.drawable.qabar_gray_5;
                break;
            case 6:
                resId = R.drawable.qabar_gray_6;
                break;
            default:
                resId = R.drawable.qabar_gray_1;
                break;
        }

        type = 1;
        this.selecType = selecType;
        index = 0;
        total = -1;

    }


}
