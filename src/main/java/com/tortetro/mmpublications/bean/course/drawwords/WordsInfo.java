/*
 * Serializable word paired with its ordered list of check points.
 */
package com.tortetro.mmpublications.bean.course.drawwords;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One word to trace: its text and the check points the finger must pass over.
 */
public class WordsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String word;
    /**
     * Created empty and has no setter, so callers fill it by adding to the list the getter
     * returns.
     */
    private List<PointInfo> pointInfoList = new ArrayList<>();

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public List<PointInfo> getPointInfoList() {
        return pointInfoList;
    }
}
