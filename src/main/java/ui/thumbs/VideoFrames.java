package ui.thumbs;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import org.androidannotations.api.BackgroundExecutor;
import app.util.BiCallback;
import app.util.DensityUtils;
import app.util.SystemUtils;

/*
 * 视频缩略图提取器
 * */
public class VideoFrames {

    public static final int maxFrames = 45;    // 最多抽45帧
    public static final long maxDurationMs = maxFrames * 1000L;  // 最多45s
    public static final long frameIntervalMs = 1000L * 3;  // 间隔3秒
    public static final int thumbColumns = 10; //每屏10帧

    public static final int screenWidth = SystemUtils.getScreenWidth();
    public static final int edgePadding = DensityUtils.dpToPxInt(35);
    /**
     * Screen width minus 35dp on each side; thumbWidth below is this divided into ten columns.
     */
    public static final int contentWidth = screenWidth - (edgePadding * 2);
    public static final int timelineHeight = DensityUtils.dpToPxInt(50);
    public static final int thumbWidth = (screenWidth - (edgePadding * 2)) / thumbColumns;

    public static int getThumbWidth() {
        return thumbWidth;
    }

    public static int getTimelineHeight() {
        return timelineHeight;
    }

    // 在区间内等间隔提取帧
    public static void extractFrames(final Context context, final Uri videoUri, final int quality, final long start, final long end, final BiCallback<Bitmap, Integer> callback) {
        // The retriever work runs off the calling thread, so the callback is also invoked on the
        // background thread, once per decoded frame.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                MediaMetadataRetriever mediaMetadataRetriever = null;
                try {
                    mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(context, videoUri);

                    // 截取区间长度,这里是毫秒
                    long duration = end - start;
                    final int frames = quality;
                    // Spreads quality frames over the range, including both ends. For example,
                    // start 0, end 9000 and quality 4 give an interval of 3000 and frames at 0,
                    // 3000, 6000 and 9000 ms.
                    final long interval = duration / (frames - 1);
                    for (int i = 0; i < frames; i++) {
                        long endv = start + (i * interval);

                        // getFrameAtTime takes microseconds, hence the ms times 1000;
                        // OPTION_CLOSEST_SYNC returns the nearest sync frame.
                        Bitmap frame = mediaMetadataRetriever.getFrameAtTime(endv * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame != null) {
                            try {
                                // If scaling fails, the unscaled frame is still passed to the
                                // callback.
                                frame = Bitmap.createScaledBitmap(frame, getThumbWidth(), getTimelineHeight(), false);//宽高
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }

                            // 回调每帧执行什么动作
                            callback.accept(frame, (int) interval);
                        }
                    }
                    mediaMetadataRetriever.release();
                } catch (Throwable e1) {
                    // Errors are passed to the default uncaught-exception handler instead of being
                    // swallowed; in that case release is not reached.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e1);
                }
            }
        });
    }

    // 作用：非http地址添加 file:// 头
    public static String toFileUrl(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return "";
        }
        // Inputs shorter than five characters return empty, the same result as a null or empty
        // name.
        if (filename.length() < 5) {
            return "";
        }
        String prefix = filename.substring(0, 4);
        if (!prefix.equalsIgnoreCase("http")) {
            filename = "file://" + filename;
        }
        return filename;
    }

    // 将时间戳显示格式化后结果
    public static String formatDuration(long duration) {
        String result;
        if (duration <= 0) {
            return "00:00";
        }

        // The input is treated as seconds; m first holds the total minutes.
        int m = (int) duration;
        int sec = 0;

        // 时间戳显示多种格式
        m = m / 60;
        // Under an hour, the hours field is fixed at 00. For example, 125 gives m 2 and sec 5, so
        // the result is 00:02:05.
        if (m < 60) {
            sec = (int) duration % 60;
            result = "00:" + padTwoDigits(m) + ":" + padTwoDigits(sec);
        } else {
            // For example, 3725 gives 62 minutes, so hours is 1, m is 2 and sec is 3725 - 3600 -
            // 120 = 5, giving 01:02:05. More than 99 hours is capped.
            int hours = m / 60;
            if (hours > 99) {
                return "99:59:59";
            }
            m = m % 60;
            sec = (int) (duration - hours * 3600 - m * 60);
            result = padTwoDigits(hours) + ":" + padTwoDigits(m) + ":" + padTwoDigits(sec);
        }
        return result;
    }

    // 0到9之间补足两位
    public static String padTwoDigits(int value) {
        // Only 0 to 9 get a leading zero; negative values and values of 10 or more are printed
        // unchanged.
        return value >= 0 && value < 10 ? "0" + Integer.toString(value) : "" + value;
    }
}
