/*
 * Serializable point with float coordinates and a passedBy flag that starts false. The no-argument
 * constructor leaves it at 0,0, and the other sets both coordinates.
 */
package com.tortetro.mmpublications.bean.course.drawwords;

import java.io.Serializable;

/**
 * One check point of a stroke to trace, in the picture's own coordinates; passedBy turns true
 * once the finger has gone over it.
 */
public class PointInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private float x;
    private float y;
    /**
     * Only setPassedBy changes it, and it can set it either way.
     */
    private boolean passedBy = false;

    public PointInfo() {
    }

    public PointInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public boolean isPassedBy() {
        return passedBy;
    }

    public void setPassedBy(boolean passedBy) {
        this.passedBy = passedBy;
    }
}
