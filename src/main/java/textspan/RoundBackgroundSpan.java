/*
 * Draws a span's text on a filled rounded rectangle in its own colours, and leaves the paint's
 * colour as it found it.
 */
package textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

// 圆角背景
public class RoundBackgroundSpan extends ReplacementSpan {

    public int bgColor;//背景颜色
    public int textColor;//文字颜色

    public RoundBackgroundSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reserves 30 px on each side of the text, so text measuring 100 takes 160.
        return (int) paint.measureText(text, start, end) + 2 * 30;
    }

    @Override
    public void draw(
            Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int originalColor = paint.getColor();

        paint.setColor(bgColor);
        // The box runs from the ascent to the descent around the baseline. It is 20 px wider than
        // the text on each side, so 100 px of text gives a box from x to x+140, inside the 160
        // reserved by getSize.
        RectF rect = new RectF(x, y + paint.ascent(), (int) paint.measureText(text, start, end) + 2 * 20 + x, y + paint.descent());
        canvas.drawRoundRect(rect, 15f, 15f, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + 20, y, paint);

        // Resetting the colour keeps the shared Paint unchanged for whatever is drawn after this
        // span.
        paint.setColor(originalColor);
    }


}
