/*
 * Shared singleton Glide key that adds nothing to the disk cache digest, so it leaves the cache
 * key unchanged; getInstance returns INSTANCE.
 */
package signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements com.bumptech.glide.load.Key {
  public static final EmptySignature INSTANCE = new EmptySignature();

  @NonNull
  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
