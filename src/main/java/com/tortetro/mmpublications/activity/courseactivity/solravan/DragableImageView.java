/*
 * Moves an image view with a pair of rebound springs. Each spring's value is the view's absolute
 * left or top, and its update listener shifts the view by the difference from where it is now.
 * offsetX and offsetY hold the wanted position. settle springs toward that position with overshoot
 * clamped, and returnToTarget springs from the current spot to targetPoint with overshoot allowed.
 */
package com.tortetro.mmpublications.activity.courseactivity.solravan;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public class DragableImageView extends ImageView {

    public Point targetPoint;
    /**
     * Both springs share this one config, built from tension 140 and friction 7.
     */
    public SpringConfig springConfig = SpringConfig.fromOrigamiTensionAndFriction(140, 7);
    public Spring springX, springY;
    /**
     * Integer.MIN_VALUE means no position has been set yet, and settle does nothing until both
     * offsets have one.
     */
    public int offsetX=Integer.MIN_VALUE;
    public int offsetY=Integer.MIN_VALUE;
    
    public DragableImageView(Context context) {
        this(context, null);
    }

    public DragableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSprings();
    }

    public void moveTo(int x, int y) {
        springX.setEndValue(x);
        springY.setEndValue(y);
    }

    public final void initSprings() {
        SpringSystem system = SpringSystem.create();
        springX = system.createSpring();
        springY = system.createSpring();
        
        springX.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                int xDrift = (int) spring.getCurrentValue();
                setScreenX(xDrift);
            }
        });
        springY.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                int yDrift = (int) spring.getCurrentValue();
                setScreenY(yDrift);
            }
        });
        springX.setSpringConfig(springConfig);
        springY.setSpringConfig(springConfig);
    }

    /**
     * Adds delta to the stored offset and returns the new value; the view does not move until
     * settle or moveTo runs.
     */
    public int shiftX(int delta) {
        return (offsetX += delta);
    }

    public int shiftY(int delta) {
        return (offsetY += delta);
    }
    
    /**
     * targetPoint must be set before this is called.
     */
    public void returnToTarget(){
    	springX.setOvershootClampingEnabled(false);
        springY.setOvershootClampingEnabled(false);
        springX.setSpringConfig(springConfig);
        springY.setSpringConfig(springConfig);
    	Point target = targetPoint;
    	// Putting the springs at the present left and top first makes the animation start where
    	// the view is, not at the springs' last value.
    	setCurrentPos(getLeft(), getTop());
    	offsetX = target.x;
    	offsetY = target.y;
    	moveTo(offsetX, offsetY);
    }
    
    public final void setCurrentPos(int xDrift, int yDrift)
    {
        springX.setCurrentValue(xDrift);
        springY.setCurrentValue(yDrift);
    }
    
    public void setTouchOffset(int x, int y){
    	// Subtracts half the measured width from both touch coordinates, so this needs the view to
    	// have been measured already.
    	int circle = getMeasuredWidth() / 2;
    	offsetX = x-circle;
    	offsetY = y-circle;
    }
    
    
    /**
     * Turns an absolute left into a relative move; for example, left 50 with a spring value of 80
     * shifts the view 30 pixels right.
     */
    public void setScreenX(int centerX) {
        int deltaX = centerX - getLeft();
        offsetLeftAndRight(deltaX);
    }

    public void setScreenY(int originY) {
        int deltaY = originY - getTop();
        offsetTopAndBottom(deltaY);
    }

    public void settle() {
    	if(offsetX==Integer.MIN_VALUE || offsetY==Integer.MIN_VALUE){
    		return;	//还没动过
    	}
        springX.setOvershootClampingEnabled(true);
        springY.setOvershootClampingEnabled(true);
        moveTo(offsetX, offsetY);
    }


}
