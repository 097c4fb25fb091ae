/*
 * Word entry with an inclusive character range and a timestamp, plus a lookup of the entry active
 * at a given time.
 */
package com.tortetro.mmpublications.bean.activity.bookstory;

import java.util.List;

public class TeeItemBean {
    public String letter;
    public int start;
    public int end;
    public String timestamp; //时间戳

    /**
     * Returns i where ts[i] <= cur < ts[i+1], -1 before the first timestamp, and otherwise the
     * last index; with 0,500,900, cur 600 gives 1. An empty or one-entry list gives 0.
     */
    public static int getCurTeeIndex(long curTimestamp, List<TeeItemBean> list)
    {
        for(int i=0;i<list.size();i++)
        {
            if(i+1 >= list.size())
            {
                return i;
            }
            if(i==0&&curTimestamp<Long.valueOf(list.get(i).timestamp))
            {
                return -1;
            }
            if(curTimestamp >= Long.valueOf(list.get(i).timestamp) && curTimestamp<Long.valueOf(list.get(i+1).timestamp))
            {
                return i;
            }
        }
        return 0;
    }
}
