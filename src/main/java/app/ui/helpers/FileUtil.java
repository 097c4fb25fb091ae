/*
 * Small file helpers: taking one frame from a video, deleting a directory tree, and writing a
 * Bitmap as JPEG before asking the media scanner to index it.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.checks.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileUtil {

	public static Bitmap extractVideoFrame(String videoFile, int width, int height) {
		Bitmap bmp = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			Map<String, String> map = new HashMap<String, String>();
			retriever.setDataSource(videoFile, map);
			// With no time argument the retriever chooses the frame; a source that fails to open
			// leaves bmp null.
			bmp = retriever.getFrameAtTime();
		} catch (RuntimeException ex) {
			// Unreadable source: no frame
		} finally {
			try {
				retriever.release();
			} catch (Exception ex) {
				// Ignore failures while cleaning up
			}
		}

		return bmp;
	}

	public static void deleteRecursively(File f) {
		if (f != null) {
			// Only an existing directory is handled; a plain file passed in is left in place.
			// Children go first because File.delete fails on a non-empty directory.
			if (f.exists() && f.isDirectory()) {
				for (File child : f.listFiles()) {
					if (child.isFile()) {
						child.delete();
					} else if (child.isDirectory()) {
						deleteRecursively(child);
					}
				}

				f.delete();
			}
		}
	}

	public static boolean saveBitmap(Context context, Bitmap bm, String fullfilename) {
		File f = new File(fullfilename);
		try {
			if (f.exists()) {
				f.delete();
			}
			FileOutputStream out = new FileOutputStream(f);
			// Quality 70 of 100. The scan broadcast below is sent even when compress returns
			// false, and the method then returns false.
			boolean success = bm.compress(Bitmap.CompressFormat.JPEG, 70, out);

			out.flush();
			out.close();

			Uri uri = Uri.fromFile(f);
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

			if (success) {
				return true;
			}
		} catch (IOException e) {
			AppUtils.logException(e);
		}

		return false;
	}
}
