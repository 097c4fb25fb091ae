/*
 * Static helpers named after ExoPlayer's video renderer events, each taking a
 * VideoRendererEventListener plus that event's data. Every method body is empty, so a call neither
 * reaches the listener nor reads its arguments, and a null listener causes no error.
 */
package galvalin;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public final class VideoRendererEvents {

  public static void notifyRenderedFirstFrame(VideoRendererEventListener listener, Object output, long renderTimeMs) {

  }

  public static void notifyVideoSizeChanged(VideoRendererEventListener listener, VideoSize videoSize) {

  }

  /**
   * Marked deprecated to match the deprecated single-argument format callback; the evaluated
   * variant below also carries the decoder reuse evaluation.
   */
  @SuppressWarnings("deprecation")
  @Deprecated
  public static void notifyVideoInputFormatChanged(VideoRendererEventListener listener, Format format) {

  }

  /**
   * decoderReuseEvaluation may be null.
   */
  public static void notifyVideoInputFormatChangedEvaluated(
      VideoRendererEventListener listener,
      Format format,
      @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {

  }

  public static void notifyVideoCodecError(VideoRendererEventListener listener, Exception error) {

  }

  public static void notifyVideoDecoderReleased(VideoRendererEventListener listener, String decoderName) {

  }

  public static void notifyVideoDecoderInitialized(
      VideoRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {

  }

  public static void notifyVideoEnabled(VideoRendererEventListener listener, DecoderCounters counters) {

  }

  public static void notifyVideoDisabled(VideoRendererEventListener listener, DecoderCounters counters) {

  }

  public static void notifyDroppedFrames(VideoRendererEventListener listener, int droppedFrameCount, long elapsedMs) {

  }

  public static void notifyVideoFrameProcessingOffset(VideoRendererEventListener listener, long totalProcessingOffsetUs, int frameCount) {

  }
}
