/*
 * Keeps a background cache of played network resources. cacheTempRes downloads a URL into
 * cacheDir/temp under a generated name and saves a TempResDownloadBean with the path, name and
 * byte length. isDownloadResValid later checks such a file against the recorded size before use. A
 * failure is logged and saves no record.
 */
package download;

import android.content.Context;

import app.checks.AppUtils;
import app.common.FileNameGenerator;
import app.common.StoragePaths;
import app.dao.TempResCache;

import com.tortetro.mmpublications.bean.dbbean.TempResDownloadBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 全局临时缓存：播放过的网络资源在后台下载一份到 .cache/temp，记录在 TempResCache，
 * 下次播放时（文件完整）直接用本地文件。
 */
public final class AppDownManager {

    private AppDownManager() {
    }

    /** 本地文件存在且大小与记录一致 */
    public static boolean isDownloadResValid(TempResDownloadBean bean) {
        File file = new File(bean.resrootpath + StoragePaths.fileSeparator + bean.resname);
        // A resize of 0 or less skips the length check, so the record passes whenever the file
        // exists. Example: resize 2048 with a 2000-byte file fails.
        return file.isFile() && (bean.resize <= 0 || file.length() == bean.resize);
    }

    /** 后台下载 url 到临时缓存目录并记录；只缓存 http(s) 资源 */
    public static void cacheTempRes(Context context, final String url, final IGxtConstants.TempResType type) {
        // The "http" prefix covers both http and https; null or local paths return at once.
        if (url == null || !url.startsWith("http")) {
            return;
        }
        // The download runs on its own thread so the caller isn't blocked; type only labels the
        // thread name.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String dir = StoragePaths.cacheDir + "temp";
                    String name = new FileNameGenerator().buildFileName(url);
                    File target = new File(dir, name);
                    target.getParentFile().mkdirs();
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(15000);
                    // Any status other than 200 ends the attempt before the target file is opened.
                    if (conn.getResponseCode() != 200) {
                        conn.disconnect();
                        return;
                    }
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        int n;
                        // read returns -1 at end of stream; the > 0 test also stops on a
                        // zero-length read.
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                    } finally {
                        conn.disconnect();
                    }
                    TempResDownloadBean bean = new TempResDownloadBean();
                    bean.url = url;
                    bean.resrootpath = dir;
                    bean.resname = name;
                    // The size is taken from the finished file, so isDownloadResValid compares
                    // against what was actually written.
                    bean.resize = target.length();
                    bean.createtime = System.currentTimeMillis();
                    bean.lastupdatetime = bean.createtime;
                    new TempResCache().save(bean);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        }, "temp-res-" + type).start();
    }
}
