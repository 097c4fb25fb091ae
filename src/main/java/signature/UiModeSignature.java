/*
 * Glide cache key that pairs another key with the night-mode bits of the UI mode, so light and
 * dark variants get separate cache entries. forContext combines the app version signature with the
 * night mode of the current configuration.
 */
package signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class UiModeSignature implements com.bumptech.glide.load.Key {
  public final int uiMode;
  public final com.bumptech.glide.load.Key key;

  public UiModeSignature(int uiMode, com.bumptech.glide.load.Key key) {
    this.uiMode = uiMode;
    this.key = key;
  }

  @NonNull
  public static com.bumptech.glide.load.Key forContext(@NonNull Context context) {
    com.bumptech.glide.load.Key appVersionSignature = AppVersionSignature.getSignature(context);
    // The mask keeps only the night-mode bits, so other uiMode bits, such as the device type, do
    // not change the key.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeSignature(uiMode, appVersionSignature);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    key.updateDiskCacheKey(messageDigest);
    // The inner key's bytes go in first, then the 4 bytes of uiMode.
    messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object o) {
    boolean result = o instanceof UiModeSignature;
    if (result) {
      UiModeSignature other = (UiModeSignature) o;
      result = uiMode == other.uiMode && this.key.equals(other.key);
    }
    return result;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(key, uiMode);
  }
}
