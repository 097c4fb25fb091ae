/*
 * Recursive helpers over java.io.File that report failure as a boolean, or not at all when
 * clearing. Deleting and clearing a directory share deleteContents, which recurses back into
 * deleteDirectory for subfolders. Size counting walks the tree the same way in sizeOf, and the
 * short method names are aliases of the long ones.
 */
package app.common;

import java.io.File;

/**
 * 文件与目录的删除、清空、改名和大小统计
 */
public class FileUtils2 {

    /**
     * 删除单个文件；路径为空或不是文件时什么也不做
     */
    public static boolean deleteFile(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        File file = new File(path);
        // A directory gives false here, because isFile fails before delete is tried.
        return file.isFile() && file.delete();
    }

    public static boolean clearFile(String path) {
        return deleteFile(path);
    }

    /**
     * 删除目录及其中的全部内容（目录本身也删除）
     */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        // File.delete refuses a non-empty directory, so the contents go first; if any child can't
        // be removed, the final delete fails and false is returned.
        deleteContents(dir);
        return dir.delete();
    }

    public static boolean deleteDirectory(String path) {
        return path != null && deleteDirectory(new File(path));
    }

    public static boolean deleteDir(String path) {
        return deleteDirectory(path);
    }

    /**
     * 删除文件或目录（目录连同内容）
     */
    public static boolean deletePath(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        File file = new File(path);
        // A path that doesn't exist is not a directory, so it reaches File.delete and yields
        // false.
        return file.isDirectory() ? deleteDirectory(file) : file.delete();
    }

    /**
     * 清空目录中的内容，目录本身保留
     */
    public static void clearDirectory(String path) {
        if (path != null) {
            deleteContents(new File(path));
        }
    }

    public static void clearDir(String path) {
        clearDirectory(path);
    }

    private static void deleteContents(File dir) {
        // listFiles returns null for a non-directory or on an I/O error, and then nothing is
        // removed.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDirectory(child);
            } else {
                // A failure on a single child is ignored here.
                child.delete();
            }
        }
    }

    /**
     * 把 parent 下的 oldName 改名为 newName；旧目录不存在或新目录已存在时不改
     */
    public static boolean renameDirectory(String parent, String oldName, String newName) {
        File from = new File(parent, oldName);
        File to = new File(parent, newName);
        // Works for files as well as folders; for example, renaming a to b under one parent fails
        // when b already exists there, even as an empty folder.
        if (!from.exists() || to.exists()) {
            return false;
        }
        return from.renameTo(to);
    }

    /**
     * 目录下所有文件的总字节数；传入文件时返回文件大小
     */
    public static long getDirectorySize(String path) {
        return path == null ? 0 : sizeOf(new File(path));
    }

    public static long getDirSize(String path) {
        return getDirectorySize(path);
    }

    private static long sizeOf(File file) {
        // A missing path is neither a file nor listable, so it adds 0.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
