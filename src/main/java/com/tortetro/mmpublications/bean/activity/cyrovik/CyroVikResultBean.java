/*
 * Holds the word-memory result: total word count, correct count, and the related step info for the
 * results page.
 */
package com.tortetro.mmpublications.bean.activity.cyrovik;

import com.tortetro.mmpublications.bean.course.Stepinfo;

import java.io.Serializable;

/***   记单词结果页面
 *
 */
public class CyroVikResultBean implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * 当前的总单词个数
     */
    public int allNum;
    public int yesNum;
    public Stepinfo m_stepinfo;

}
