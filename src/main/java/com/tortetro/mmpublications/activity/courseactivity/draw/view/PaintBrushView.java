/*
 * Lets the user trace a series of words with a finger and checks each stroke against the current
 * word's checkpoints. onTouchEvent builds a Path from touch positions and marks the checkpoints
 * the finger passes near. When the finger lifts, the stroke is painted into an offscreen bitmap
 * and added to a history. If every checkpoint was passed, the view moves to the next word and,
 * after the last word, calls OnDrawCompleteListener; otherwise the stroke is undone and the
 * checkpoints are reset. Words come from setWords or loadWords, and loadWords also sets the scale
 * that maps checkpoint coordinates to view pixels.
 */
package com.tortetro.mmpublications.activity.courseactivity.draw.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.drawwords.PointInfo;
import com.tortetro.mmpublications.bean.course.drawwords.WordsInfo;
import ui.draw.PathPaint;

import java.util.ArrayList;
import java.util.List;

public class PaintBrushView extends View {

      public Context context;
      public Paint brushPaint;
      public Paint pointPaint;
      /**
       * Offscreen layer that holds every committed stroke. onDraw draws it over the live path, and
       * redrawHistory rebuilds it.
       */
      public Bitmap bitmap;
      public Canvas canvas;
      public List<WordsInfo> words = new ArrayList<>();
      /**
       * Checkpoints of the current word, in the data's own coordinates. They are multiplied by
       * scaleX and scaleY before they are compared with touch positions.
       */
      public List<PointInfo> points = new ArrayList<>();
      /**
       * The stroke being drawn. It is null between a lift and the next touch-down, which is why
       * onDraw checks for null.
       */
      public Path path;
      public float lastX, lastY;

      /**
       * Committed strokes in drawing order. undo removes the last one and redrawHistory replays
       * the rest.
       */
      public List<PathPaint> strokeHistory;
      public PathPaint currentStroke;

      public int screenWidth, screenHeight;

      /**
       * Index into words. Once it reaches words.size(), onTouchEvent stops consuming touches.
       */
      public int wordIndex = 0;

      /**
       * Screen pixels per data unit, set by loadWords. Both stay 0 until then, so every checkpoint
       * maps to the origin.
       */
      public float scaleX, scaleY;

      public OnDrawCompleteListener onDrawCompleteListener;

      public void setOnDrawCompleteListener(OnDrawCompleteListener onDrawCompleteListener) {
            this.onDrawCompleteListener = onDrawCompleteListener;
      }


      public PaintBrushView(Context context) {
            super(context);
            this.context = context;
            init();
      }

      public PaintBrushView(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.context = context;
            init();
      }

      public PaintBrushView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            this.context = context;
            init();
      }

      public final void init() {
            strokeHistory = new ArrayList<>();
            // The layer is sized to the whole display in pixels, not to the view.
            screenWidth = getResources().getDisplayMetrics().widthPixels;
            screenHeight = getResources().getDisplayMetrics().heightPixels;
            initBitmap();
            initPaints();
      }

      public final void initBitmap() {
            bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            //设置画笔的透明度，透明看不见，不透明，看着是白色的
            canvas.drawColor(0x00ffffff);
            path = new Path();
      }


      public final void initPaints() {

            //默认笔迹画笔
            brushPaint = new Paint();
            brushPaint.setAntiAlias(true);
            brushPaint.setStyle(Paint.Style.STROKE);
            brushPaint.setColor(getResources().getColor(R.color.yhq_green
            ));
            brushPaint.setStrokeWidth(80);
            brushPaint.setStrokeJoin(Paint.Join.ROUND);
            brushPaint.setStrokeCap(Paint.Cap.ROUND);
            setLayerType(LAYER_TYPE_SOFTWARE, null);

            //点位画笔
            pointPaint = new Paint();
            pointPaint.setAntiAlias(true);//去除毛边
            pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            //设置画笔的透明度，透明看不见，不透明，看着是白色的
            pointPaint.setColor(0x00ffffff);
            pointPaint.setStrokeWidth(50);
            pointPaint.setStrokeJoin(Paint.Join.ROUND);
            pointPaint.setStrokeCap(Paint.Cap.ROUND);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
      }

      @Override
      public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (path != null) {
                  canvas.drawPath(path, brushPaint);
            }
            // 点位画在位图画布上
            for (int i = 0; i < points.size(); i++) {
                  PointInfo pointInfo = points.get(i);
                  this.canvas.drawPoint(pointInfo.getX() * scaleX, pointInfo.getY() * scaleY, pointPaint);
            }
            canvas.drawBitmap(bitmap, canvas.getMatrix(), brushPaint);


      }

      @Override
      public boolean onTouchEvent(MotionEvent event) {


            // Half the side of the square hit box around each checkpoint, in view pixels. For
            // example, checkpoint (200, 300) with scaleX 1.5 and scaleY 2 is centred at (300,
            // 600), so a touch counts when x is in 230..370 and y is in 530..670.
            float distance = 70;

            // With no words, or with all words finished, the touch is refused. Returning false on
            // ACTION_DOWN means the rest of that gesture is not delivered here.
            if (wordIndex >= words.size()) {
                  return false;
            }
            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()) {
                  //手指落下，笔迹画笔落下
                  case MotionEvent.ACTION_DOWN:
                        path = new Path();
                        currentStroke = new PathPaint();
                        currentStroke.path = path;
                        // Every stroke holds the single brushPaint object, so a later color change
                        // in loadWords also changes the strokes that redrawHistory replays.
                        currentStroke.paint = brushPaint;
                        touchDown(x, y);
                        break;
                  //手指移动，笔迹画笔对应移动
                  case MotionEvent.ACTION_MOVE:
                        touchMove(x, y);
                        float tX = event.getX();
                        float tY = event.getY();
                        for (int i = 0; i < points.size(); i++) {
                              PointInfo pointInfo = points.get(i);
                              float minX = pointInfo.getX() * scaleX - distance, maxX = pointInfo.getX() * scaleX + distance,
                                      minY = pointInfo.getY() * scaleY - distance, maxY = pointInfo.getY() * scaleY + distance;
                              if ((minX <= tX && tX <= maxX) && (minY <= tY && tY <= maxY)) {
                                    // Once a checkpoint is marked passed it stays passed, and the
                                    // order in which checkpoints are visited is not checked.
                                    pointInfo.setPassedBy(true);
                              }
                        }
                        break;
                  //手指抬起，笔迹画笔抬起
                  case MotionEvent.ACTION_UP:
                        touchUp();
                        // isAllPointsPassed returns true for an empty list, so a word with no
                        // checkpoints is accepted on the first lift.
                        if (isAllPointsPassed()) {
                              // The stroke passed every checkpoint: advance to the next word.
                              // points aliases the word's own list after setWords or loadWords, so
                              // it is replaced with a new list rather than cleared.
                              points = new ArrayList<>();
                              wordIndex++;
                              canvas.save();

                              if (words != null && wordIndex < words.size()) {
                                    points.addAll(words.get(wordIndex).getPointInfoList());
                              }
                              // Fires on the lift that completes the last word; later touches are
                              // refused by the check at the top.
                              if (wordIndex >= words.size()) {
                                    if (onDrawCompleteListener != null) {
                                          onDrawCompleteListener.onDrawComplete();
                                    }
                              }
                        }
                        else {
                              // The stroke failed. undo drops the stroke that touchUp just added
                              // and rebuilds the bitmap without it.
                              undo();
                              for (int i = 0; i < points.size(); i++) {
                                    points.get(i).setPassedBy(false);
                              }
                        }
                        break;

                  default: {
                  }
                  break;
            }

            invalidate();
            return true;
      }

      public final boolean isAllPointsPassed() {
            for (int i = 0; i < points.size(); i++) {
                  if (!points.get(i).isPassedBy()) {
                        return false;
                  }
            }
            return true;
      }

      public final void touchMove(float x, float y) {
            float dx = Math.abs(x - lastX);
            float dy = Math.abs(y - lastY);

            // Moves under 5 pixels on both axes are ignored and leave lastX and lastY unchanged,
            // so small jitter builds up until it crosses the threshold. Otherwise a quadratic
            // segment uses the last point as the control point and the midpoint as the end. For
            // example, from (100,100) to (110,104): dx is 10, so the curve ends at (105,102) and
            // the last point becomes (110,104).
            if ((dx > 5) || (dy > 5)) {
                  path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            } else {
                  return;
            }

            lastX = x;
            lastY = y;
      }

      public final void touchDown(float x, float y) {
            path.moveTo(x, y);
            lastX = x;
            lastY = y;
      }

      public final void touchUp() {
            // Closes the path at the last accepted point before painting it. Setting path to null
            // stops onDraw from drawing it live again.
            path.lineTo(lastX, lastY);
            canvas.drawPath(path, brushPaint);
            strokeHistory.add(currentStroke);
            path = null;

      }

      /**
       * Replaces the word list (null data keeps the current words) and puts a blank bitmap in
       * place. It then clears the history and the passed flags of every word, and restarts at the
       * first word. points then refers to the first word's own list, so flags set while tracing
       * land on that word's PointInfo objects. An empty list leaves points as it was.
       */
      public void setWords(List<WordsInfo> data) {
            if (data != null) {
                  words.clear();
                  words.addAll(data);
            }
            bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            canvas = new Canvas(bitmap);
            //设置画笔的透明度，透明看不见，不透明，看着是白色的
            canvas.drawColor(0x00ffffff);
            strokeHistory.clear();
            for (int i = 0; i < words.size(); i++) {
                  WordsInfo wordsInfo = words.get(i);
                  for (int j = 0; j < wordsInfo.getPointInfoList().size(); j++) {
                        wordsInfo.getPointInfoList().get(j).setPassedBy(false);
                  }
            }
            wordIndex = 0;
            if (words.size() > 0) {
                  points = words.get(0).getPointInfoList();
            }

            invalidate();
      }

      /**
       * Computes the scale from the data's reference size; for example, a 1080-pixel-wide screen
       * with width 720 gives scaleX 1.5. Unlike setWords, it appends to words and leaves
       * wordIndex, history and flags alone. color is hex without the '#', such as "FF0000"; if it
       * does not parse, the exception is printed and the brush keeps its color.
       */
      public void loadWords(List<WordsInfo> data, int width, int height, String color) {
            scaleX = screenWidth * 1f / width;
            scaleY = screenHeight * 1f / height;
            if (data != null) {
                  words.addAll(data);
                  if (words.size() > wordIndex) {
                        points = words.get(wordIndex).getPointInfoList();
                  }
                  if (brushPaint != null && !TextUtils.isEmpty(color)) {
                        try {
                              brushPaint.setColor(Color.parseColor("#" + color));
                        } catch (Exception ex) {
                              ex.printStackTrace();
                        }
                  }
                  invalidate();
            }
      }

      public void undo() {
            if (strokeHistory == null) {
                  return;
            }
            if (strokeHistory.size() > 0) {
                  strokeHistory.remove(strokeHistory.size() - 1);
                  redrawHistory();
            }
      }

      /**
       * Replays the remaining strokes onto a new blank bitmap, reusing the same canvas object.
       * Each stroke is drawn with its stored paint, which is brushPaint in its current state.
       */
      public final void redrawHistory() {
            bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            for (PathPaint pathPaint : strokeHistory) {
                  Path p = pathPaint.path;
                  Paint ppaint = pathPaint.paint;
                  canvas.drawPath(p, ppaint);
            }
            invalidate();
      }

      public interface OnDrawCompleteListener {
            void onDrawComplete();
      }

}
