/*
 * Holds the app's storage layout as static path strings under the external files directory, plus
 * screen size and spacing figures. The paths are built once when the class loads; init, run once
 * through getInstance, records the screen metrics, renames legacy folders, creates every folder in
 * the layout and resets the temporary ones. prepareTempDirs also drops .nomedia markers so the
 * media scanner skips cache, temp and database folders. Callers then read the static fields
 * directly.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tortetro.mmpublications.ApplicationController;

import java.io.File;
import java.io.IOException;

/**
 * 应用存储路径
 */
public class StoragePaths {
    public static String packageName = "com.tortetro.mmpublications";
    /**
     * 数据库名称
     */
    public static String dbName = "GXT-DB";

    /**
     * 屏幕宽度
     */
    public static int screenWidth = 1920;

    /**
     * 屏幕高度
     */
    public static int screenHeight = 1080;

    /**
     * 间距
     */
    public static float spacing = 10;

    public static StoragePaths instance;

    /**
     * Only the first call creates the instance and runs init, so the context passed then must be
     * an Activity; later calls ignore their argument.
     */
    public static StoragePaths getInstance(Context activity) {
        if (instance == null) {
            instance = new StoragePaths();
            init(activity);
        }
        return instance;
    }

    public static String fileSeparator = System.getProperty("file.separator");

    /**
     * Evaluated when the class is first loaded, which needs ApplicationController's instance to
     * exist by then; every path below is built from it.
     */
    public static String externalDir = ApplicationController.getInstance().getExternalFilesDir(null).getAbsolutePath();

    public static String rootDir = externalDir + fileSeparator;

    public static String photoDir = rootDir + "photo" + fileSeparator;
    /**
     * Doubled separators such as photo//MM Publications are collapsed by java.io.File, so this
     * names the MM Publications folder inside photoDir.
     */
    public static String publicationsDir = photoDir + fileSeparator + "MM Publications" + fileSeparator;
    public static String cacheDir = rootDir + ".cache" + fileSeparator;
    public static String courseLibDir = cacheDir + fileSeparator + "courselib" + fileSeparator;
    public static String musicLibDir = cacheDir + fileSeparator + "musiclib" + fileSeparator;
    public static String fmLibDir = cacheDir + fileSeparator + "fmlib" + fileSeparator;
    public static String videoCacheDir = cacheDir + "videocache" + fileSeparator;
    public static String dbDir = rootDir + "db" + fileSeparator;
    public static String logDir = rootDir + ".log" + fileSeparator;

    public static String tempDir = rootDir + ".temp" + fileSeparator;
    public static String recordTempDir = tempDir + "recordtemp" + fileSeparator;
    public static String audioTempDir = tempDir + "audiotemp" + fileSeparator;
    public static String apkTempDir = tempDir + "apktemp" + fileSeparator;
    public static String videoThumbTempDir = tempDir + "videothumbtemp" + fileSeparator;
    public static String photoTempDir = tempDir + "phototemp" + fileSeparator;
    public static String resTempDir = tempDir + "restemp" + fileSeparator;
    public static String nurseryRhymesDir = tempDir + "nurseryRhymesCache" + fileSeparator;
    public static String sentenceMp3Dir = rootDir + "sentenceMp3Cache" + fileSeparator;
    public static String followRecordTempDir = tempDir + "followRecordTemp" + fileSeparator;


    public static void createDirectories() {
        // mkdir makes one level only, so each parent comes before its children in this array, e.g.
        // rootDir before cacheDir before courseLibDir, and photoDir before publicationsDir; a
        // failed mkdir is ignored.
        String[] dirArray = {
                rootDir,
                cacheDir,
                tempDir,
                dbDir,
                logDir,
                recordTempDir,
                audioTempDir,
                videoThumbTempDir,
                courseLibDir,
                musicLibDir,
                fmLibDir,
                videoCacheDir,
                apkTempDir,
                photoTempDir,
                resTempDir,
                nurseryRhymesDir,
                photoDir,
                publicationsDir,
                sentenceMp3Dir,
                followRecordTempDir,
        };
        for (String dir : dirArray) {
            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
        }
    }

    public static void prepareTempDirs() {
        // Does nothing when the external directory path is empty or cannot be read.
        if (TextUtils.isEmpty(externalDir) || !new File(externalDir).canRead()) {
            return;
        }
        String[] dirArray = {
                recordTempDir,
                photoTempDir
        };
        // recordTempDir and photoTempDir are wiped through FileUtils2 and recreated, so each run
        // of this method leaves them empty.
        for (String dir : dirArray) {
            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                dirFile.mkdir();
            } else {
                FileUtils2.deleteDirectory(dir);
                dirFile.mkdir();
            }
        }
        // Markers go into every folder below tempDir and cacheDir but not into those two folders
        // themselves, whereas dbDir gets one directly.
        addNoMediaRecursive(tempDir);
        addNoMediaRecursive(cacheDir);
        createNoMediaFile(dbDir);
    }

    //把一些文件夹换个名称
    public static void renameLegacyDirs() {
        // Moves older folder names to the current ones: cache and temp under externalDir become
        // the dot-prefixed .cache and .temp, and mycertificate under photoDir becomes MM
        // Publications.
        FileUtils2.renameDirectory(externalDir, "cache", ".cache");
        FileUtils2.renameDirectory(externalDir, "temp", ".temp");
        FileUtils2.renameDirectory(photoDir, fileSeparator + "mycertificate" + fileSeparator, fileSeparator + "MM Publications" + fileSeparator);
    }

    /**
     * 增加 .nomedia 文件
     */
    public static void createNoMediaFile(String parentPath) {
        // parentPath usually ends with a separator already, which File collapses. An IOException
        // is swallowed, leaving the folder without a marker.
        String noMediaPath = parentPath + fileSeparator + ".nomedia";
        File noMediaFile = new File(noMediaPath);
        try {
            if (!noMediaFile.exists()) {
                noMediaFile.createNewFile();
            }
        } catch (IOException exp) {

        }
    }

    /**
     * 在所有子目录下增加 .nomedia 文件
     */
    public static void addNoMediaRecursive(String parentPath) {
        File parentDir = new File(parentPath);
        if (!parentDir.exists() || !parentDir.isDirectory()) {
            return;
        }
        for (File file : parentDir.listFiles()) {
            // Skips anything that is not a directory; each subfolder gets a marker and is then
            // walked in turn, down to the deepest level.
            if (file.isFile() || !file.isDirectory()) {
                continue;
            }
            StoragePaths.createNoMediaFile(file.getAbsolutePath());
            StoragePaths.addNoMediaRecursive(file.getAbsolutePath());
        }
    }

    public static void init(Context activity) {
        // These casts throw ClassCastException unless the context is an Activity.
        StoragePaths.screenHeight = DensityUtil.getScreenHeight((Activity) activity);
        StoragePaths.screenWidth = DensityUtil.getScreenWidth((Activity) activity);
        StoragePaths.spacing = DensityUtil.dip2px(activity, 5.0F);
        // Renaming runs first so legacy folders are moved before createDirectories makes empty
        // ones under the new names; prepareTempDirs then works on the complete tree.
        renameLegacyDirs();
        StoragePaths.createDirectories();
        StoragePaths.prepareTempDirs();
    }

    /**
     * 清空录音文件夹
     */
    public static void clearRecordTemp() {
        // Deletes the record temp folder through FileUtils2 without recreating it here.
        FileUtils2.deleteDirectory(recordTempDir);
    }


}
