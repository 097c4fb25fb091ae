/*
 * Holds one sound effect as a lazily created singleton. load or init puts a bundled raw sound into
 * a single-stream SoundPool on the alarm stream, and play is silently skipped until that is done.
 * release frees the pool and clears the singleton, so the next getInstance builds a fresh instance
 * that has to load again.
 */
package app.util.common;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundPlayer {
  public static SoundPlayer instance = null;
  public SoundPool          soundPool;
  public int                soundId;

  public static SoundPlayer getInstance() {
    if (instance == null) {
      synchronized (SoundPlayer.class) {
        if (instance == null) {
          instance = new SoundPlayer();
        }
      }
    }
    return instance;
  }

  public final void load(Context mContext) {
    // While a pool exists, repeated load calls do nothing.
    if (soundPool == null) {
      soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 0);
      soundId = soundPool.load(mContext.getApplicationContext(), com.luck.picture.lib.R.raw.picture_music, 1);
    }
  }

  /**
   * This uses left volume 0.1, right volume 0.5 and priority 0, with loop 1, so the sound repeats
   * once after the first play, at normal rate.
   */
  public void play() {
    if (soundPool != null) {
      // Playing sound effects
      soundPool.play(soundId, (float) 0.1, (float) 0.5, 0, 1, 1);
    }
  }

  public void release() {
    try {
      if (soundPool != null) {
        soundPool.release();
      }
      soundPool = null;
      instance = null;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void init(Context mContext) {
    load(mContext);
  }
}
