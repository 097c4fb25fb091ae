/*
 * A null path or a directory also gives -1, since only regular files count.
 */
package files;

import java.io.File;

/**
 * 文件大小（字节）；文件不存在时为 -1。
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static long computeSize(String path) {
        File file = path == null ? null : new File(path);
        return file != null && file.isFile() ? file.length() : -1;
    }
}
