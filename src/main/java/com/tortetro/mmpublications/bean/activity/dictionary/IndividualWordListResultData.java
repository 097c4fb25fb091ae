/*
 * One page of words: a page id, a total and a list of IndividualWordInfo. total and page_id are
 * Strings, so comparing the number of words loaded against total requires parsing. The list is
 * kept by reference and is null when unset.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

import java.util.List;

public class IndividualWordListResultData {

    private String page_id;
    private String total;
    private List<IndividualWordInfo> flipWordList;

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<IndividualWordInfo> getFlipWordList() {
        return flipWordList;
    }

    public void setFlipWordList(List<IndividualWordInfo> flipWordList) {
        this.flipWordList = flipWordList;
    }
}
