/*
 * Keeps a text view's content as spans that can be added and removed later: each change copies the
 * current text into a SpannableStringBuilder, edits that copy and sets it back. Trailing icons are
 * remembered by tag in imageSpans and color highlights in colorSpans, so either kind can be undone
 * without touching the other.
 */
package com.tortetro.mmpublications.activity.courseactivity.garbedor.doer;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 翻页录音的文字：朗读时给词着色，文末带一个按标记找回的小图标（喇叭）。
 */
public class SpanTextView extends TextView {
    /**
     * One icon per tag: addImageSpan clears an existing tag first, so adding the same tag twice
     * still leaves one icon.
     */
    public final Map<String, ImageSpan> imageSpans = new HashMap<>();
    public final List<ForegroundColorSpan> colorSpans = new ArrayList<>();
    public String mode;

    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 在文末加一个图标，tag 用来之后移除。 */
    public void addImageSpan(int resId, String tag) {
        removeImageSpan(tag);
        SpannableStringBuilder text = new SpannableStringBuilder(getText());
        // The appended space is the single character the icon covers, and removeImageSpan deletes
        // exactly that span range, so the text returns to its earlier length.
        text.append(" ");
        ImageSpan span = new ImageSpan(getContext(), resId);
        text.setSpan(span, text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        imageSpans.put(tag, span);
        setText(text);
    }

    public void removeImageSpan(String tag) {
        ImageSpan span = imageSpans.remove(tag);
        SpannableStringBuilder text = new SpannableStringBuilder(getText());
        // A tag never added, or a span no longer in the text (getSpanStart gives -1), leaves the
        // text unchanged.
        int start = span == null ? -1 : text.getSpanStart(span);
        if (start >= 0) {
            text.delete(start, text.getSpanEnd(span));
            setText(text);
        }
    }

    /** 给 [start, end) 的字着色（超出文字的部分不算）。 */
    public void setSpanColor(int start, int end, int color) {
        SpannableStringBuilder text = new SpannableStringBuilder(getText());
        // Clamping with text length 10: start 8 and end 15 color 8 to 10, while start 12 and end 5
        // give an empty range at 10.
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        text.setSpan(span, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        colorSpans.add(span);
        setText(text);
    }

    /** 显示模式（绘本逐词高亮用 "1"）。 */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /** 去掉 setSpanColor 加的颜色。 */
    public void resetSpans() {
        SpannableStringBuilder text = new SpannableStringBuilder(getText());
        for (ForegroundColorSpan span : colorSpans) {
            text.removeSpan(span);
        }
        colorSpans.clear();
        setText(text);
    }
}
