/*
 * Static helpers for local files and images: copy streams the bytes of one path into another,
 * compressBitmap limits a bitmap's width to the screen width recorded in StoragePaths, and
 * formatSize turns a byte count into a short text.
 */
package app.files;

import android.graphics.Bitmap;

import app.common.StoragePaths;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 文件复制、图片压缩与大小显示
 */
public class FileCopier {

    /**
     * 复制文件；目标已存在时覆盖
     */
    public static void copy(String src, String dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            // The output is opened inside the outer try, so the input stream is still closed when
            // the destination cannot be created.
            OutputStream out = new FileOutputStream(dst);
            try {
                byte[] buffer = new byte[8192];
                int len;
                // Copies in 8 KB chunks until read returns -1 at end of file, writing only len
                // bytes each time because the last chunk is usually short.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * 宽度超过屏幕宽度的图片按比例缩小到屏幕宽度，其余原样返回
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        int maxWidth = StoragePaths.screenWidth;
        // A null bitmap, a screen width of zero or less, or an image no wider than the screen is
        // returned unchanged.
        if (bitmap == null || maxWidth <= 0 || bitmap.getWidth() <= maxWidth) {
            return bitmap;
        }
        // Keeps the aspect ratio in integer math: 2160x1440 on a 1080-wide screen gives
        // 1440*1080/2160 = 720, and Math.max keeps a very flat image at least 1 pixel tall.
        int height = Math.max(1, bitmap.getHeight() * maxWidth / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
    }

    /**
     * 字节数显示为 B / KB / MB / GB
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        // Starts at -1 because size is at least 1024 here, so the loop runs at least once and i
        // ends at 0 or more.
        int i = -1;
        // Divides by 1024 per step and stops at GB: 1536 gives "1.50KB", 3221225472 gives
        // "3.00GB", and larger sizes stay in GB.
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[i]);
    }
}
