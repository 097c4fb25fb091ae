/*
 * Glide cache key made of an identifier, a timestamp and a revision number; two keys are equal
 * only when all three match. The disk cache digest gets 12 bytes holding the timestamp and then
 * the revision, followed by the identifier's bytes in Glide's key charset.
 */
package signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CompositeSignature implements com.bumptech.glide.load.Key {
  @NonNull public final String identifier;
  public final long timestamp;
  public final int revision;

  public CompositeSignature(@Nullable String identifier, long timestamp, int revision) {
    // A null identifier becomes the empty string, so equals, hashCode and the digest never see
    // null.
    this.identifier = identifier != null ? identifier : "";
    this.timestamp = timestamp;
    this.revision = revision;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ByteBuffer.allocate(Long.BYTES + Integer.BYTES)
            .putLong(this.timestamp)
            .putInt(this.revision)
            .array());
    messageDigest.update(identifier.getBytes(com.bumptech.glide.load.Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CompositeSignature that = (CompositeSignature) o;

    if (timestamp != that.timestamp) return false;
    if (revision != that.revision) return false;
    if (!this.identifier.equals(that.identifier)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = this.identifier.hashCode();
    // Folds the 64-bit timestamp into 32 bits by XOR-ing its two halves, the same way
    // Long.hashCode does.
    result = 31 * result + (int) (this.timestamp ^ (this.timestamp >>> 32));
    result = 31 * result + this.revision;
    return result;
  }
}
