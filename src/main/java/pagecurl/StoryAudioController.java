/*
 * Draws story pages and drives the word highlight while a page's audio plays. drawPageImage stores
 * a page's bitmap and draws it. For the current page it also remembers the canvas and asks the
 * callback to play the audio. Once the player reports PAGE_AUDIO playing, a handler loop polls the
 * position every 100 ms and redraws the remembered canvas whenever the highlighted word changes.
 * Pause stops the loop, and completion stops it and tells the callback. highlightIndex and
 * currentCanvas are shared between the drawing methods and the loop.
 */
package pagecurl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.tortetro.mmpublications.bean.activity.bookstory.StoryPageDataBean;
import com.tortetro.mmpublications.bean.activity.bookstory.TeeItemBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.List;

import stepcontrol.StepContext;

/**
 * 绘本每页的画面和朗读：把页图和文字画到画布上，当前页画好后播放它的音频，
 * 播放时按时间戳把读到的词标红，读完通知宿主（自动翻页）。
 */
public class StoryAudioController implements AudioManager.AudioListener {
    /**
     * Host side: it supplies the pages and canvases, starts page audio and reacts to its end.
     */
    public interface Callback {
        List<StoryPageDataBean> getPages();

        Canvas getCurPageCanvas();

        Canvas getNextPageCanvas();

        void playPageAudio();

        void onPageAudioFinished();
    }

    public static final int MSG_HIGHLIGHT = 100;
    /**
     * The intentype that marks page audio. Players with other intents do not start or end the
     * highlight.
     */
    public static final int PAGE_AUDIO = 12;

    public AudioManager audioManager;
    public Callback callback;
    public PageCurlView pageView;
    public StepContext host;
    /** 最近一次画当前页的画布，标红时重画它 */
    public Canvas currentCanvas;
    /**
     * -1 means no word is highlighted. drawPageImage resets it for each newly drawn page.
     */
    public int highlightIndex = -1;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the loop once the host's activity is finishing, and whenever no host has been
            // set.
            if (msg.what != MSG_HIGHLIGHT || host == null || host.onGetContext().isFinishing()) {
                return;
            }
            StoryPageDataBean page = currentPage();
            // A missing current page, or audio no longer playing, ends the loop without
            // rescheduling it.
            if (page == null || !audioManager.isPlaying()) {
                return;
            }
            int index = TeeItemBean.getCurTeeIndex(audioManager.getPosition(), page.timestampList);
            // The page is redrawn only when the word index changes, so most 100 ms ticks cost just
            // the position lookup.
            if (index != highlightIndex && currentCanvas != null) {
                highlightIndex = index;
                drawPage(currentCanvas, page);
                pageView.postInvalidate();
            }
            // The handler reschedules itself, which keeps the loop going until one of the early
            // returns stops it.
            sendEmptyMessageDelayed(MSG_HIGHLIGHT, 100);
        }
    };

    public StoryAudioController(Context context) {
        audioManager = new AudioManager(context, this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPageView(PageCurlView pageView) {
        this.pageView = pageView;
    }

    public void setHost(StepContext host) {
        this.host = host;
    }

    /**
     * Returns the first page with isCurPage set, or null if no page has it.
     */
    public StoryPageDataBean currentPage() {
        for (StoryPageDataBean page : callback.getPages()) {
            if (page.isCurPage) {
                return page;
            }
        }
        return null;
    }

    /** 页图铺满画布，文字画在下方，读到的词标红 */
    public void drawPage(Canvas canvas, StoryPageDataBean page) {
        canvas.drawColor(Color.WHITE);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        if (page.bitmap != null) {
            // The image is stretched into the top three quarters of the canvas, and the text goes
            // in the quarter below.
            canvas.drawBitmap(page.bitmap, null, new Rect(0, 0, width, height * 3 / 4), paint);
        }
        // The text size is width/20 but never under 24. A width of 1080 gives 54, and a width of
        // 400 gives 24.
        paint.setTextSize(Math.max(24, width / 20f));
        float x = width / 20f;
        // The first baseline sits 1.5 text sizes below the image. With height 1920 and size 54,
        // that is 1440 + 81 = 1521.
        float y = height * 3 / 4f + paint.getTextSize() * 1.5f;
        for (int i = 0; i < page.timestampList.size(); i++) {
            String word = page.timestampList.get(i).letter + " ";
            float w = paint.measureText(word);
            // A word that would overflow the right edge moves to a new line, 1.3 text sizes lower,
            // starting again at the left margin.
            if (x + w > width) {
                x = width / 20f;
                y += paint.getTextSize() * 1.3f;
            }
            // Only the current page shows red. Other pages drawn with the same index stay black.
            paint.setColor(page.isCurPage && i == highlightIndex ? Color.RED : Color.BLACK);
            canvas.drawText(word, x, y, paint);
            x += w;
        }
    }

    /** 页图到了：画好这一页；是当前页就开始读 */
    public void drawPageImage(Canvas canvas, StoryPageDataBean page, Bitmap bitmap) {
        page.bitmap = bitmap;
        highlightIndex = -1;
        drawPage(canvas, page);
        if (page.isCurPage) {
            // Only the current page's canvas is remembered for the highlight redraws.
            currentCanvas = canvas;
            callback.playPageAudio();
        }
    }

    @Override
    public void onProgramPreparing(Program program) {
    }

    @Override
    public void onProgramPlaying(Program program) {
        if (program.intent.intentype == PAGE_AUDIO) {
            // Removing pending ticks first keeps a repeated playing event from running two loops
            // at once.
            handler.removeMessages(MSG_HIGHLIGHT);
            handler.sendEmptyMessage(MSG_HIGHLIGHT);
        }
    }

    @Override
    public void onProgramPaused(Program program) {
        handler.removeMessages(MSG_HIGHLIGHT);
    }

    @Override
    public void onProgramPlaybackCompleted(Program program) {
        if (program.intent.intentype == PAGE_AUDIO) {
            handler.removeMessages(MSG_HIGHLIGHT);
            // Completion of page audio is what the host uses to move on. Other intentypes are
            // ignored here.
            callback.onPageAudioFinished();
        }
    }
}
