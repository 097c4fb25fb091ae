/*
 * Holds the list of all Paperclassinfo entries, which starts empty rather than null and can be
 * replaced through the setter.
 */
package com.tortetro.mmpublications.bean.data;

import com.tortetro.mmpublications.bean.Paperclassinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  获取报纸所有主题
 */
public class PaperclassinfoRltData {
    private List<Paperclassinfo> paperclassinfos = new ArrayList<>(5);

    public List<Paperclassinfo> getPaperclassinfos() {
        return paperclassinfos;
    }

    public void setPaperclassinfos(List<Paperclassinfo> paperclassinfos) {
        this.paperclassinfos = paperclassinfos;
    }
}
