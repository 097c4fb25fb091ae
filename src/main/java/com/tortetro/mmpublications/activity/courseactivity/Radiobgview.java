/*
 * An ImageView that flashes its background between two alpha levels of step_model_deepblue.
 * start() posts message 100 to flashHandler, and each handled message calls flash(), which toggles
 * alpha and posts itself again every flashInterval milliseconds while isActive holds. stop()
 * clears both flags, hides the background and drops pending messages.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tortetro.mmpublications.R;

import util.Logger;

public class Radiobgview extends ImageView {

    public Radiobgview(Context context) {
        super(context);
        this.context = context;
    }

    public Radiobgview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public Context context;
    public boolean isActive = false;
    /**
     * Set by the first flash; while true, start() does nothing, so a second message chain is not
     * started until stop() resets it.
     */
    public boolean isHalted = false;
    public int alpha;
    public int flashInterval = 250;


    public Handler flashHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case 100:
                    flash();
                    break;
            }
        }
    };
    // 背景在两种透明度之间交替闪烁
    public final void flash(){
        if(this.isActive){
            this.isHalted = true;
            // The value alternates 50, 25, 50. start() sets 50, so the first visible flash is 25.
            alpha = alpha==50?25:50;
            this.setBackgroundColor(context.getResources().getColor(R.color.step_model_deepblue));
            this.getBackground().setAlpha(alpha);
            flashHandler.sendEmptyMessageDelayed(100,flashInterval);
        }
    }
    public void start(){
        if(!this.isHalted) {
            this.isActive = true;
            this.alpha = 50;
            flashHandler.sendEmptyMessageDelayed(100, flashInterval);
        }
    }
    public void stop(){
        // Any exception is logged instead of thrown, for example when no background has been set
        // yet.
        try{
        this.isActive = false;
        this.isHalted = false;
        this.getBackground().setAlpha(0);
        flashHandler.removeMessages(100);
        }catch (Exception e){
            Logger.logException(e);
        }
    }

}
