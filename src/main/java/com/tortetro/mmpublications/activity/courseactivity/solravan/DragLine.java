/*
 * Names the drag lines; DragLineDrawer passes none to its host when a drag leaves a line.
 */
package com.tortetro.mmpublications.activity.courseactivity.solravan;

public enum DragLine {
    one,
    two,
    curLine,
    none  //外界无意义
}
