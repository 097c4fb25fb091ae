/*
 * Holds one puzzle page built from a group of rows, with the picture and group taken from its
 * first row and the sentence text and audio from its second.
 */
package com.tortetro.mmpublications.activity.courseactivity.puzzle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 拼图页bean，一页有一张图片、一段句子音频与文本，一组句子项，一组拼图的卡片。
 */
public class PuzzlePageBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String picture;
    public String audio;
    public String text;
    public String group;//是属于哪个组

    /**
     * Sentence pieces and line-end markers in display order, from addSentenceItems.
     */
    public List<PuzzleItemBean> selectors = new ArrayList<>();
    /**
     * One card for each group row from index 2 onward, from addCardItems.
     */
    public List<PuzzleItemBean> cards = new ArrayList<>();

}
