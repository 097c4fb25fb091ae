/*
 * Copies queued image files into the photo temp directory in the background, naming each copy
 * hshcfile_ plus the MD5 of its source path, so a source is skipped while its copy exists. Callers
 * queue paths through the static pending list, which is guarded by listLock. startExecutor starts
 * a single worker thread that polls that list every second, takes a snapshot under the read lock
 * and processes each path, then deletes the processed entries under the write lock. stopExecutor
 * interrupts the worker, which ends its loop.
 */
package app.course2;

import app.common.FileUtils2;
import app.common.StoragePaths;
import util.Logger;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import app.checks.AppUtils;
import app.files.FileCopier;
import app.common.FileNameGenerator;

/**
 * 在后台逐个压缩待处理的图片，输出文件以原路径的哈希值命名
 */
public class ImageCompressor {
    public ThreadPoolExecutor executor;
    /**
     * Static, so all instances and the worker share one queue; duplicates are allowed, and
     * containsPending lets a caller test for a path before adding it.
     */
    public static List<String> pendingPaths = new ArrayList<>();
    public static ReadWriteLock listLock = new ReentrantReadWriteLock();

    /**
     * 添加一个未完成的文件
     *
     * @param file 该文件信息
     */
    public static void addPending(String file) {
        listLock.writeLock().lock();
        try {
            pendingPaths.add(file);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            listLock.writeLock().unlock();
        }
    }

    public static void clearPending() {
        listLock.writeLock().lock();
        try {
            if (null != pendingPaths && !pendingPaths.isEmpty()) {
                pendingPaths.clear();
                Logger.info("仍有正在压缩的图片，清空之...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            listLock.writeLock().unlock();
        }
    }

    /**
     * 判断是否包含该对象了
     */
    public static boolean containsPending(String info) {
        listLock.readLock().lock();
        try {
            // Linear scan by equals; with a null argument no entry matches and the result is
            // false.
            if (pendingPaths == null || pendingPaths.size() <= 0) {
                return false;
            }
            for (String tmp : pendingPaths) {
                if (tmp.equals(info)) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            listLock.readLock().unlock();
        }
        return false;
    }

    /**
     * 移除一个指定的未完成文件
     */
    public static void removePending(String info) {
        listLock.writeLock().lock();
        try {
            if (null != pendingPaths && !pendingPaths.isEmpty()) {
                Iterator<String> iterator = pendingPaths.iterator();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    if (next.equals(info)) {
                        // Removes the first equal entry and returns at once, so the iterator is
                        // never advanced after the list has changed and no
                        // ConcurrentModificationException occurs; later duplicates stay in the
                        // list.
                        pendingPaths.remove(next);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            listLock.writeLock().unlock();
        }
    }
    public void startExecutor() {
        // One thread and a queue of 50. The CompressWorker submitted below keeps that thread until
        // it is interrupted or an exception escapes, so anything else submitted waits in the
        // queue.
        ArrayBlockingQueue<Runnable> tasksQueue = new ArrayBlockingQueue<Runnable>(50);
        executor = new ThreadPoolExecutor(1, 1, 5000, TimeUnit.MILLISECONDS,
                tasksQueue);
        executor.setRejectedExecutionHandler(new RejectedExecutionHandler() {

            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Logger.logException(e);
                }
                executor.execute(r);
            }
        });
        // Starts the lone thread now rather than on the first execute; the worker submitted next
        // goes into the queue and is taken by that thread.
        executor.prestartAllCoreThreads();
        // The empty filePath is never read by run; the work comes from pendingPaths.
        executor.execute(new CompressWorker(""));
    }

    /**
     * 释放已经分配到的资源
     */
    public void stopExecutor() {
        try {
            // shutdownNow interrupts the worker, so its next or current sleep throws
            // InterruptedException, which reaches run's outer catch and ends the loop. A
            // NullPointerException when startExecutor never ran is ignored.
            executor.shutdownNow();
        } catch (Exception e) {
        }
    }

    /**
     * 更新唯一的压缩文件任务
     */
    public class CompressWorker implements Runnable {
        public String filePath;

        public CompressWorker(String filePath) {
            this.filePath = filePath;
        }

        /**
         * 进行文件压缩（唯一化）
         */
        public final void compressFile(String filePath) throws java.io.IOException {
            File tmpFile = new File(filePath);
            // A missing source file is skipped silently, and run still removes its entry
            // afterwards.
            if (tmpFile.exists()) {
                String targetFile = StoragePaths.photoTempDir + "hshcfile_" +
                        FileNameGenerator.md5(filePath) + ".jpg";
                String fileName = tmpFile.getName();
                File tmp = new File(targetFile);
                // The target name depends only on the source path, so a path whose copy already
                // exists is not copied again, even if the source file has changed.
                if (tmp.exists()) {
                    Logger.info("存在重复压缩文件 " + tmp);
                    return;
                } else {
                    Logger.info("压缩图片名 " + fileName);
                }
                // The copy is first written under a timestamped temp name, so the target name only
                // points at a finished copy once the rename succeeds.
                String tmppath = StoragePaths.photoTempDir + "hshcfile_" +
                        String.valueOf(System.currentTimeMillis()) + ".jpg";
                // 先行拷贝文件为临时文件
                FileCopier.copy(filePath, tmppath);
                // 删除原先的
                FileUtils2.deleteFile(targetFile);
                File tmpFile2 = new File(tmppath);
                if (tmpFile2.renameTo(new File(targetFile))) {
                    // 修改名字成功
                    AppUtils.logDebugTag("GXT", "hash值 " + FileNameGenerator.md5(tmppath));
                }
            }
        }

        @Override
        public void run() {
            try {
                Logger.info("开始进行压缩图片处理工作 ");
                List<String> files;
                while (true) {
                    if (pendingPaths == null || pendingPaths.isEmpty()) {
                        Thread.sleep(1000);
                        continue;
                    }
                    // Works on a copy of the list, so the read lock is released during the slow
                    // file work and addPending can keep adding paths meanwhile.
                    files = new ArrayList<>();
                    listLock.readLock().lock();
                    try {
                        if (pendingPaths != null && pendingPaths.size() > 0) {
                            for (String tmp : pendingPaths) {
                                files.add(tmp);
                            }
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    } finally {
                        listLock.readLock().unlock();
                    }
                    // 遍历任务到结束
                    for (String mainUrl : files) {
                        try {
                            compressFile(mainUrl);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }

                    // removePending takes the write lock again, which ReentrantReadWriteLock
                    // allows for the thread already holding it. Paths added during this round are
                    // not in files, so they stay for the next round.
                    listLock.writeLock().lock();
                    try {
                        if (null != pendingPaths && !pendingPaths.isEmpty()) {
                            // 移除所有已经处理过的任务
                            for (String finish : files) {
                                removePending(finish);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        listLock.writeLock().unlock();
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        public String getFilePath() {
            return filePath;
        }

    }

}
