/*
 * Wraps a puzzle card's ImageView. Pressing it starts a platform drag and schedules the card's
 * audio. A drag listener hides the card while it is dragged and shows it again at the end, unless
 * the page callback reports it placed or busy. Two rebound springs move the image by offsetting
 * its left and top. Callers set image, callback, item, audio and audioManager before init(), and
 * init() must run before any spring method.
 */
package widget;

import android.content.ClipData;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.checks.AppUtils;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.tortetro.mmpublications.activity.courseactivity.puzzle.PuzzleItemBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

/**
 * @类名 PuzzleDot <br>
 * puzzle item 块， 含动画等
 */
public class PuzzleDot {

    private static final int DELY_PLAY_STATUS_FREE = 1;
    private static final int DELY_TRIGGER_PLAY = 2;

    public DotCallback callback;
    public ImageView image;
    public int viewId;
    public AudioManager audioManager;
    public String audio;
    public boolean placed = false;
    public Point startPoint;
    public PuzzleItemBean item;
    public int index;
    public boolean enabled = false;
    public Spring xSpring;
    public Spring ySpring;

    /**
     * Origami tension 140 and friction 7, shared by both springs.
     */
    public SpringConfig springConfig = SpringConfig.fromOrigamiTensionAndFriction(140, 7);

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so a PuzzleDot must
     * be created on a thread that has one, normally the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DELY_PLAY_STATUS_FREE:
                    image.clearAnimation();
                    break;
                // Sent 500 ms after each press, whether or not the drag has ended by then.
                case DELY_TRIGGER_PLAY:
                    playProgram();
                    break;
            }
        }
    };
    /**
     * Implemented by the puzzle page that owns the dots.
     */
    public interface DotCallback {
        /** Whether the card with this text already sits in its selector. */
        boolean isPlaced(String text);

        /** Whether every selector of the page is filled (the page audio then has the floor). */
        boolean isAllPlaced();

        /** Whether a wrong-answer swing is still running. */
        boolean isBusy();

        /** A drop ended somewhere: show the dragged dot again at its source. */
        void restoreCurrentDot();

        /** The dot being dragged now. */
        void setCurrentDot(PuzzleDot dot);
    }

    public final class DragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                ClipData data = ClipData.newPlainText("dot", "Dot : " + view.toString());
                // The view itself is passed as the drag's local state, which the drag listener
                // compares against so that it acts only for its own card.
                view.startDrag(data, shadowBuilder, view, 0);
                handler.sendEmptyMessageDelayed(DELY_TRIGGER_PLAY, 500);
            }
            return false;
        }
    }


    public void init() {
        if (image == null) {
            return;
        }
        initSprings();
        image.setOnTouchListener(new DragTouchListener());
        // Every view with a drag listener hears STARTED and ENDED for any drag, so each dot
        // filters them. Returning true from STARTED keeps it receiving this drag's events.
        image.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View targetView, DragEvent dragEvent) {
                switch (dragEvent.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        if (targetView != (View) dragEvent.getLocalState()) {
                            return true;
                        }
                        AppUtils.logGxtInfo("DragListener card started");
                        // Hiding the source leaves only the drag shadow on screen.
                        image.setVisibility(View.INVISIBLE);
                        Point point = new Point();
                        // Records the layout position before any move; centerAt measures from this
                        // point.
                        point.set(image.getLeft(),image.getTop());
                        setStartPoint(point);
                        callback.setCurrentDot(PuzzleDot.this);
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        if (targetView != (View) dragEvent.getLocalState()) {
                            return true;
                        }
                        AppUtils.logGxtInfo("DragListener card  end");
                        // The card stays hidden if its text is already placed or the page is busy;
                        // otherwise it reappears at its source.
                        if (callback.isPlaced(item.text) ||
                                callback.isBusy()
                        ) {
                        } else {
                            image.setVisibility(View.VISIBLE);
                        }
                        break;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        break;
                    case DragEvent.ACTION_DRAG_EXITED:
                        break;
                    case DragEvent.ACTION_DROP:
                        //when view is dropped
                        AppUtils.logGxtInfo("card  ACTION_DROP");
                        // DROP is not filtered by local state, so a drop on any dot asks the page
                        // to restore whichever dot is current.
                        callback.restoreCurrentDot();
                        break;
                    case DragEvent.ACTION_DRAG_LOCATION:
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    public final void initSprings() {
        SpringSystem springSystem = SpringSystem.create();
        xSpring = springSystem.createSpring();
        ySpring = springSystem.createSpring();

        xSpring.addListener(new SimpleSpringListener() {

            @Override
            public void onSpringUpdate(Spring spring) {
                // The spring value is truncated to int and taken as the new left, so 99.7 moves it
                // to 99.
                int xPos = (int) spring.getCurrentValue();
                moveX(xPos);
            }
        });

        ySpring.addListener(new SimpleSpringListener() {

            @Override
            public void onSpringUpdate(Spring spring) {
                int yPos = (int) spring.getCurrentValue();
                moveY(yPos);
            }
        });

        xSpring.setSpringConfig(springConfig);
        ySpring.setSpringConfig(springConfig);
    }

    public final void playProgram() {
        // Audio plays only while some selector is still empty and the audio string is non-empty.
        if ( !callback.isAllPlaced() && AppUtils.isNotEmpty(audio) ) {
            Program program = new Program(audio,18);
            audioManager.playProgram(program);
        }
    }


    public void centerAt(int dropX, int dropY) {
        int targetX, targetY;
        // Assumes the image still sits at startPoint. With start (40, 60), size 100x80 and a drop
        // at (200, 300), the centre (90, 100) shifts by (110, 200).
        targetX = startPoint.x + image.getWidth() / 2;
        targetY = startPoint.y + image.getHeight() / 2;
        image.offsetLeftAndRight(dropX - targetX);
        image.offsetTopAndBottom(dropY - targetY);
    }


    public void setStartPoint(Point point) {
        // Keeps the caller's Point object itself, so later changes to that object show here.
        startPoint = point;
    }



    public void setCurrentPosition(int dropX, int dropY) {
        // Sets where the springs start; a following setTargetPosition animates from these values.
        xSpring.setCurrentValue(dropX);
        ySpring.setCurrentValue(dropY);
    }

    public void setTargetPosition(int dropX, int dropY) {
        xSpring.setEndValue(dropX);
        ySpring.setEndValue(dropY);
    }

    public void moveX(int xPos) {
        // Offsets by the difference so that left becomes xPos: left 80 and xPos 100 shift the
        // image 20. Layout params are untouched.
        image.offsetLeftAndRight(xPos - image.getLeft());
    }

    public void moveY(int yPos) {
        image.offsetTopAndBottom(yPos - image.getTop());
    }


}
