/*
 * Acts as the drop zone for one line. It asks its host to highlight the line while a word hovers,
 * and on a drop it matches the dragged word's text against its list of targets. A match marks the
 * target, records the word's position on it, and posts a delayed message; that message's handler
 * hides the dragged word and animates its picture into the host's image slot. When every target
 * holds a word, the host is told the line is complete. setHost, setDragLine and setInfo must all
 * be called before a drag reaches this view.
 */
package com.tortetro.mmpublications.activity.courseactivity.solravan;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.ImageView;

import app.checks.AppUtils;

import app.common.ImageUtils;

import anim.AnimUtil;
import drag.DragItemInfo;
import drag.DragTarget;

import java.util.Iterator;
import java.util.List;

public class DragLineDrawer extends ImageView implements View.OnDragListener{
    public String logTag = "GXT";
    /**
     * The line this drawer stands for, sent to the host in highlight and completion calls.
     */
    public DragLine dragLine;
    public DragLineHost host;
    /**
     * handleDrop and notifyIfComplete read and change the matched and placedKey fields of these
     * targets.
     */
    public List<DragTarget> infos;
    public static DragLineHost hostOf(DragLineDrawer self){return self.host;}
    public void setHost(DragLineHost host) {this.host = host;}
    public DragLineDrawer(Context context) {
        this(context, null);
    }
    public DragLineDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public DragLineDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The view listens to its own drag events, and returning true for ACTION_DRAG_STARTED is
        // what keeps the later events, including the drop, coming.
        setOnDragListener(this);
    }
    

    public DragLine getDragLine() {
        return dragLine;
    }
    public List<DragTarget> getInfo() {
        return infos;
    }
    public void setDragLine(DragLine line) {
        this.dragLine = line;
    }
    public void setInfo(List<DragTarget> infos){
        this.infos = infos;
    }
    
    
    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
        case DragEvent.ACTION_DRAG_STARTED:
            AppUtils.logDebugTag(logTag, "image2 ACTION_DRAG_STARTED");
            break;
        case DragEvent.ACTION_DRAG_ENTERED:
            AppUtils.logDebugTag(logTag, "image2 ACTION_DRAG_ENTERED");
            break;
        case DragEvent.ACTION_DRAG_LOCATION:
            AppUtils.logDebugTag(logTag, "image2 ACTION_DRAG_LOCATION");
            // This arrives on every move inside the view, so the line stays highlighted while a
            // word hovers.
            host.highlightLine(dragLine);
            break;
        case DragEvent.ACTION_DRAG_EXITED:
            AppUtils.logDebugTag(logTag, "image2 ACTION_DRAG_EXITED");
            host.highlightLine(DragLine.none);
            break;
        case DragEvent.ACTION_DROP:
            AppUtils.logDebugTag(logTag, "image2 ACTION_DROP x[" + event.getX() + "], y [" + event.getY() + "].");
            host.highlightLine(dragLine);
            // Returning false refuses the drop, so the dragged word's ACTION_DRAG_ENDED sees a
            // false result and shows the word again.
            if (!handleDrop(event)) {
                return false;
            }
            break;
        case DragEvent.ACTION_DRAG_ENDED:
            AppUtils.logDebugTag(logTag, "image2 ACTION_DRAG_ENDED");
            break;

        default:
            break;
        }

        return true;
    }
    
    /**
     * Takes the first unmatched target whose text equals the dragged word's text, so two words
     * with the same text fill two targets in list order. For example, with targets [a, b, a] and
     * the first a already matched, dropping a picks the third. It returns false with no state
     * changed when nothing is left to match.
     */
    public final boolean handleDrop(DragEvent event){
    	final DragableImageView2 draggedView = host.getDraggedView();
    	DragItemInfo info = draggedView.getInfo();
    	Iterator<DragTarget> it = infos.iterator();
    	boolean matched = false;
    	DragTarget best = null;
    	while(it.hasNext()){
    		DragTarget li = it.next();
    		if (li.text.equals(info.item.getTxt()) && (!li.matched))
			{
				//匹配
    			best = li;
    			matched = true;
    			li.matched = true;
    			break;
			}
    	}
    	if (matched) {
    		// The match and placedKey are recorded at once so the completion check below already
    		// counts this target, while the picture appears 100 ms later through the handler.
    		Message msg = new Message();
    		msg.what = 1;
    		DropPayload load = new DropPayload();
    		load.view = draggedView;
    		load.event = event;
    		load.item = best;
    		msg.obj = load;
    		handler.sendMessageDelayed(msg, 100);
    		best.placedKey = info.pos;
    		notifyIfComplete(best);
    		return true;
		}
    	return false;
    }
    
    public class DropPayload {
    	public DragEvent event;
    	public DragableImageView2 view;
    	public DragTarget item;
	}
    
    /**
     * The line is complete only when every target has a placedKey; the first null stops the scan,
     * and an empty list counts as complete.
     */
    public final void notifyIfComplete(DragTarget li){
    	Iterator<DragTarget> it = infos.iterator();
    	boolean res = true;
    	while(it.hasNext()){
    		DragTarget now = it.next();
    		if (now.placedKey == null) {
				res = false;
				break;
			}
    	}
    	if (res) {
			host.onLineComplete(dragLine);
		}
    }
   
    
    
    
    /**
     * Supplied by the screen: it gives the word being dragged and the image slot for a position,
     * and it receives the highlight and completion calls.
     */
    public static interface DragLineHost {
        DragableImageView2 getDraggedView();
        ImageView getImageAt(DragPos pos);
        void onLineComplete(DragLine where);
        DragLine getDragLine();
        void highlightLine(DragLine where);
    }
    public Handler handler = new Handler()	{
    	public void handleMessage(Message msg) 
    	{
    		if (msg.what == 1)
    		{
    			DropPayload load = (DropPayload) msg.obj;
				load.view.setVisibility(View.INVISIBLE);
				ImageView target = hostOf(DragLineDrawer.this).getImageAt(load.item.pos);
				ImageUtils.displayEncoded(target, load.view.getInfo().item.getPic());
				target.setVisibility(View.VISIBLE);
				// The first pair is the drop point moved back by half the target's size, so a
				// 100x60 target and a drop at (300, 200) give (250, 170); the second pair is the
				// target's own left and top.
				AnimUtil.translate(target, (int)load.event.getX()-target.getWidth()/2, (int)load.event.getY()-target.getHeight()/2, target.getLeft(), target.getTop());
    		}
    	};
    };
   
}
