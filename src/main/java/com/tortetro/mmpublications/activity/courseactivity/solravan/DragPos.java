/*
 * Names the four word slots, two per line, plus none for no slot.
 */
package com.tortetro.mmpublications.activity.courseactivity.solravan;

public enum DragPos {
    one_1,  //第1条线
    one_2,
    two_1,  //第2条线
    two_2,
    none    //外界无意义
}
