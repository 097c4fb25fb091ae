/*
 * Builds a Glide cache signature from the app's version code and caches it per package name. On a
 * miss in VERSION_CACHE, getSignature creates an ObjectKey that wraps the version string produced
 * by getPackageInfo and getVersionString. If the package info cannot be read, a random UUID string
 * stands in for the version code, so that key differs from every key created before it.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionSignature {
  public static final String TAG = "AppVersionSignature";
  public static final ConcurrentMap<String, com.bumptech.glide.load.Key> VERSION_CACHE = new ConcurrentHashMap<>();

  @Nullable public static PackageInfo getPackageInfo(@NonNull Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), /* flags= */ 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
    }
    return null;
  }

  @NonNull
  public static String getVersionString(@Nullable PackageInfo packageInfo) {
    // Example: versionCode 10701 gives "10701"; null package info gives a new random UUID on each
    // call.
    return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
  }

  @NonNull
  public static com.bumptech.glide.load.Key getSignature(@NonNull Context context) {
    String packageName = context.getPackageName();
    com.bumptech.glide.load.Key result = VERSION_CACHE.get(packageName);
    if (result == null) {
      result = createSignature(context);
      // putIfAbsent settles races: if another thread stored a key first, that key is returned and
      // the one just built is dropped, so all callers share one key per package.
      com.bumptech.glide.load.Key preexisting = VERSION_CACHE.putIfAbsent(packageName, result);
      if (preexisting != null) {
        result = preexisting;
      }
    }
    return result;
  }

  @NonNull
  public static com.bumptech.glide.load.Key createSignature(@NonNull Context context) {
    String versionString = getVersionString(getPackageInfo(context));
    return new ObjectKey(versionString);
  }

  @VisibleForTesting
  public static void clearCache() {
    // Empties the cache, so the next getSignature call rebuilds the key from package info.
    VERSION_CACHE.clear();
  }
}
