/*
 * A word tile that starts a system drag as soon as it is touched, and plays the word's audio on a
 * click or half a second after touch down. While it is dragged, the tile hides itself and tells
 * its callback which slot it left. When the drag ends it reports DragPos.none, and it shows itself
 * again unless a drop target accepted the drop. DragLineDrawer reads the DragItemInfo set through
 * setInfo to match the drop. The springs and positionAt move the tile by offsets from its layout
 * position.
 */
package com.tortetro.mmpublications.activity.courseactivity.solravan;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import text.StringUtils;

import app.checks.AppUtils;

import util.Logger;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.tortetro.mmpublications.bean.radio.Programintent;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;

import drag.DragItemInfo;

public class DragableImageView2 extends ImageView implements View.OnDragListener,
		View.OnLongClickListener, View.OnClickListener {

	public SpringConfig springConfig = SpringConfig.fromOrigamiTensionAndFriction(140, 7);
	/**
	 * The tile's left and top, captured when its own drag starts; positionAt needs this set first.
	 */
	public Point originPos;
	public Spring springX, springY;
	/**
	 * The slot this tile sits in, passed to the callback when its drag starts.
	 */
	public DragPos dragPos;
	public DragItemInfo info;
	public DragCallback callback;
	public Context context;

	public DragableImageView2(Context context) {
		this(context, null);
	}

	public DragableImageView2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DragableImageView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initSprings();
		setOnDragListener(this);
		setOnClickListener(this);
		setOnTouchListener(new DragTouchListener());
	}

	public String logTag = "GXT";

	public void animateTo(int x, int y) {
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
	 * Moves the tile so its centre lands on (x, y), measured from originPos. For example,
	 * originPos (100, 200) and a 60x40 tile give centre (130, 220), so positionAt(150, 230) shifts
	 * it 20 right and 10 down.
	 */
	public void positionAt(int x, int y) {
		int centerX = originPos.x + getWidth() / 2;
		int centerY = originPos.y + getHeight() / 2;

		offsetLeftAndRight(x - centerX);
		offsetTopAndBottom(y - centerY);
	}

	
	public static void playAudioOf(DragableImageView2 self){
		self.playAudio();
	}
	public final void playAudio(){
		try {
			// Nothing plays when info, its item or the audio path is missing, and any exception
			// from building or playing the program is logged and swallowed.
			if (info != null && info.item != null && StringUtils.isNotEmpty(info.item.getAudio())) {
				Program program = new Program();
				program.url = info.item.getAudio();
				program.intent = new Programintent();
				program.intent.intentype = 9;
				program.loop = false;
				program.source = -100;
				callback.getAudioManager().playProgram(program);
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
	
	/**
	 * Sets the springs' current values without animating, so later animateTo calls start from
	 * here.
	 */
	public void jumpTo(int x, int y) {
		springX.setCurrentValue(x);
		springY.setCurrentValue(y);
	}

	@Override
	public boolean onDrag(View v, DragEvent event) {
		switch (event.getAction()) {
		case DragEvent.ACTION_DRAG_STARTED:
			// Every tile gets ACTION_DRAG_STARTED for any drag, but only the tile passed as local
			// state to startDrag hides itself and records its start; the others return true so
			// they keep getting events.
			if (v != (View) event.getLocalState()) {
				return true;
			}
			this.setVisibility(View.INVISIBLE);
			callback.updateDragPos(dragPos);
			Point point = new Point();
			point.set(getLeft(), getTop());
			setOriginPos(point);
			AppUtils.logDebugTag(logTag, "image1 ACTION_DRAG_STARTED");
			break;
		case DragEvent.ACTION_DRAG_ENTERED:
			AppUtils.logDebugTag(logTag, "image1 ACTION_DRAG_ENTERED");
			break;
		case DragEvent.ACTION_DRAG_LOCATION:
			AppUtils.logDebugTag(logTag, "image1 ACTION_DRAG_LOCATION");
			break;
		case DragEvent.ACTION_DRAG_EXITED:
			AppUtils.logDebugTag(logTag, "image1 ACTION_DRAG_EXITED");
			break;
		case DragEvent.ACTION_DROP:
			AppUtils.logDebugTag(logTag, "image1 ACTION_DROP x[" + event.getX()
					+ "], y [" + event.getY() + "].");
			// Returning false refuses drops on a tile, so a word dropped on another word counts as
			// not taken.
			return false;
		case DragEvent.ACTION_DRAG_ENDED:
			// Only the dragged tile resets the slot and decides whether it is shown again.
			if (v != (View) event.getLocalState()) {
				return true;
			}
			AppUtils.logDebugTag(logTag,
					"image1 ACTION_DRAG_ENDED x[" + event.getX() + "], y ["
							+ event.getY() + "] " + event.getResult());
			callback.updateDragPos(DragPos.none);
			// a drop that no line took: the word stays in its place
			if (!event.getResult()) {
				this.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	public boolean onLongClick(View v) {
		View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
		// Passing the view as local state is what onDrag compares against to pick out the dragged
		// tile.
		ClipData data = ClipData.newPlainText("dot", "Dot : " + v.toString());
		v.startDrag(data, shadowBuilder, v, 0);
		return true;
	}

	@Override
	public void onClick(View arg0) {
		playAudio();
	}

	public void setScreenX(int centerX) {
		int deltaX = centerX - getLeft();
		offsetLeftAndRight(deltaX);
	}

	public void setScreenY(int originY) {
		int deltaY = originY - getTop();
		offsetTopAndBottom(deltaY);
	}

	
	public Handler handler = new Handler(){
		public void handleMessage(Message msg) 
		{
			// Message 2 comes from the touch listener's delayed send, and message 1 clears any
			// running animation.
			switch (msg.what) {
			case 1:
				clearAnimation();
				break;
			case 2:
				playAudioOf(DragableImageView2.this);
				break;
				
			default:
				break;
			}
		};
	};


	public void setDragPos(DragPos pos) {
		this.dragPos = pos;
	}

	public void setOriginPos(Point point) {
		this.originPos = point;
	}

	public DragPos getDragPos() {
		return this.dragPos;
	}

	public DragItemInfo getInfo() {
		return info;
	}

	public void setInfo(DragItemInfo info) {
		this.info = info;
	}

	public void setCallback(DragCallback callback) {
		this.callback = callback;
	}

	/**
	 * Supplied by the screen: it receives the slot a drag leaves (none once the drag ends) and
	 * provides the audio player.
	 */
	public static interface DragCallback {
		void updateDragPos(DragPos pos);
		AudioBtnManager getAudioManager();
	}

	// Starts the drag on touch down and plays the audio half a second later
	public final class DragTouchListener implements View.OnTouchListener
	{

		@Override
		public boolean onTouch(View v, MotionEvent event) 
		{
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
				ClipData data = ClipData.newPlainText("dot", "Dot : " + v.toString());
				v.startDrag(data, shadowBuilder, v, 0);
				// Sent to this tile's own handler, which calls playAudio after 500 ms whatever
				// happens to the drag.
				handlerOf(DragableImageView2.this).sendEmptyMessageDelayed(2, 500);
			}
			// Returning false leaves the event to the view's normal handling, so a tap still
			// reaches onClick.
			return false;
		}
	}
	
	public static Handler handlerOf(DragableImageView2 self){
		return self.handler;
	}
	
}
