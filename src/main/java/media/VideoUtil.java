/*
 * Queries a content Uri for the MediaStore data column and returns the string in the first row.
 * Any runtime failure along the way is logged with the Uri and becomes an empty result, and the
 * cursor is closed on every path.
 */
package media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.util.Preconditions;

import androidx.camera.core.Logger;

/**
 * Helper methods for video content.
 */
public final class VideoUtil {
    public static final String TAG = "VideoUtil";

    /**
     * Gets the file path of a given Uri, or an empty string if the lookup fails.
     */
    @SuppressWarnings("JdkObsolete")
    @Nullable
    public static String getPathFromUri(@NonNull ContentResolver contentResolver,
                                        @NonNull Uri uri) {
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null,
                    null);
            // A null cursor from the query raises NullPointerException here, which the catch below
            // handles like any other failure.
            cursor = Preconditions.checkNotNull(cursor);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } catch (RuntimeException e) {
            Logger.e(TAG, String.format(
                    "Failed in getting absolute path for Uri %s with Exception %s",
                    uri.toString(), e.toString()));
        } finally {
            // cursor stays null when query threw or returned null, so close runs only on an opened
            // cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }
}
