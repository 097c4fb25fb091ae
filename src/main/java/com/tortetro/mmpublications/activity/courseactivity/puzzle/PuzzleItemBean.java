/*
 * Holds one item built by PuzzleActivity: a plain text piece, a selector slot, a picture card, or
 * an empty line-end marker.
 */
package com.tortetro.mmpublications.activity.courseactivity.puzzle;

import com.tortetro.mmpublications.util.IGxtConstants;

import java.io.Serializable;

public class PuzzleItemBean implements Serializable{
    private static final long serialVersionUID = 1L;
    public IGxtConstants.PuzzleType type;
    public String text;

    public String picture;
    public String audio;


    public String subtitle;
    public boolean lineEnd = false;//此项目是否为换行标记
    public int order;//顺序
    public int row;// row (1-3) the item is laid out on
}
