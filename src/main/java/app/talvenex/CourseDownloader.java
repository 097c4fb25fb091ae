/*
 * Resolves course resource URLs to local files and downloads lesson videos with a bounded retry.
 * The static lookups first ask the cache DAO for a record marked cached. For video they then look
 * in the proxy cache directory for a file named from the URL, and otherwise return the URL itself.
 * An instance downloads through xUtils HttpUtils and reports each stage to a TalveNexListener.
 * retryCount is per-instance state shared by every retry of the current download, and httpUtils
 * and listener must be assigned before downloadVideo is called.
 */
package app.talvenex;

import app.checks.AppUtils;
import app.common.AppCache;
import app.common.FileNameGenerator;
import app.common.StoragePaths;
import app.dao.LorreVoCacheDao;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tortetro.mmpublications.bean.course.CourseResoursesBaseStep;
import com.tortetro.mmpublications.bean.course.Lessonlistinfo;
import com.tortetro.mmpublications.bean.dbbean.LorreVoCacheBean;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

/**
 * 有关资源缓存功能的实现
 */
public class CourseDownloader {

	/**
	 * Failed attempts so far for the current download; reset to 0 on success or when giving up.
	 */
	public int retryCount = 0;
	/**
	 * Compared with >, so 1 allows three attempts in all: retryCount 0 and 1 each lead to a retry,
	 * and 2 gives up.
	 */
	public int maxRetries = 1;
	public static String fileSeparator = System.getProperty("file.separator");
	public HttpUtils httpUtils;
	public TalveNexListener listener;
	public HttpHandler downloadHandler;
	public FileNameGenerator fileNamer = new FileNameGenerator();
	public static LorreVoCacheDao cacheDao = new LorreVoCacheDao();

	/**
	 * 根据 url 获取 资源在SD中的路径
	 * 
	 * @param videoFlag true表示获取视屏资源,false取其它资源
	 */
	public static String getResourcePath(String url, boolean videoFlag) {
		LorreVoCacheBean cmb = cacheDao.getByUrl(url);
		if (cmb != null
				&& cmb.isCached()) {
			AppUtils.logInfoTag("GXT", "从本地磁盘缓存中获取资源");
			return "file://" + cmb.resrootpath + cmb.resname;
		}
		AppUtils.logInfoTag("GXT", "没有找到本地资源，返回原资源");
		if (videoFlag) {
			try {
				// The proxy file name comes from the same FileNameGenerator that names downloads,
				// so one URL maps to one file name; any exception here falls back to the original
				// URL.
				String key = new FileNameGenerator().buildFileName(url);
				String destPath = StoragePaths.videoCacheDir + key;
				File destf = new File(destPath);
				AppUtils.logGxtInfo("目标文件 " + destPath);
				if (destf.exists()) {
					AppUtils.logInfoTag("GXT", "从代理缓存目录中获取资源");
					return "file://" + destPath;
				} else {
					AppUtils.logInfoTag("GXT", "返回原资源");
					return url;
				}
			} catch (Exception e) {
				AppUtils.logException(e);
				return url;
			}

		} else {
			return url;
		}
	}

	/**
	 * 根据 url 获取 资源在SD中的路径
	 */
	public static String getCachedPath(String url) {
		// Same DB lookup as getResourcePath, without the video proxy fallback.
		LorreVoCacheBean cmb = cacheDao.getByUrl(url);
		if (cmb != null
				&& cmb.isCached()) {
			AppUtils.logInfoTag("GXT", "从本地磁盘缓存中获取资源");
			return "file://" + cmb.resrootpath + cmb.resname;
		}
		AppUtils.logDebugTag("GXT", "没有找到本地资源，返回原资源");
		return url;
	}

	/**
	 * 获取课程完成进度：从第一步起连续完成的步骤所占比例
	 */
	public static String getCourseProgress(String lessonId) {
		Lessonlistinfo lessoninfo = AppCache.getLesson(lessonId);
		if (lessoninfo != null && lessoninfo.reslist != null
				&& lessoninfo.reslist.size() > 0) {
			List<CourseResoursesBaseStep> liststeps = lessoninfo.reslist;
			// cursor counts only the unbroken run of finished steps from the first. Example:
			// finished, unfinished, finished gives 1 of 3, not 2 of 3.
			int total = liststeps.size(), cursor = 0;
			for (CourseResoursesBaseStep bss : liststeps) {
				if (bss.checkIsFinsh()) {
					cursor++;
				} else {
					break;
				}
			}

			// Rounded half-up to two decimals through BigDecimal: 1/3 gives "0.33", 2/3 gives
			// "0.67" and 4/4 gives "1.00".
			String gxt_progress = Double.toString((double) cursor
					/ (double) total);
			BigDecimal bg2 = new BigDecimal(gxt_progress);
			return bg2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();

		} else {
			// No lesson or no steps yields "0.0", with one decimal rather than the two of the
			// computed branch.
			return "0.0";
		}
	}

	/**
	 * 回调接口
	 */
	public interface TalveNexListener {

		public void onSuccess(String url);

		public void onFailure(String url);

		public void onProgress(String url);

		public void onStart(String url);
	}

	/**
	 * 关闭下载
	 */
	public void cancelDownload() {
		// Only the latest handler is cancelled; each retry replaces downloadHandler.
		if (downloadHandler != null) {
			downloadHandler.cancel();
		}
	}

	/**
	 * 视频的缓存
	 * 
	 * @param csr
	 *            资源所属的课程步骤
	 */
	public void downloadVideo(final String url, final CourseResoursesBaseStep csr) {
		String filepath = null;
		try {
			String resname = fileNamer.buildFileName(url);
			// Target is rootDir/videocache/<lesson_id>/<generated name>, one folder per lesson.
			filepath = StoragePaths.rootDir + "videocache"
					+ fileSeparator + csr.lesson_id
					+ fileSeparator + resname;
		} catch (Exception e) {

		}

		// autoResume is true and autoRename is false, so an existing partial file at filepath is
		// resumed rather than renamed.
		downloadHandler = httpUtils.download(url, filepath, true, false,
				new RequestCallBack<File>() {
					@Override
					public void onFailure(HttpException arg0, String msg) {
						AppUtils.logDebugTag("GXT", "下载失败，尝试第["
								+ retryCount + "] 次下载");
						if (retryCount > maxRetries) {
							AppUtils.logDebugTag("GXT", "下载失败次数过多，放弃下载");
							retryCount = 0;
							listener.onFailure(url);
							return;
						}
						retryCount++;
						try {
							String resname = fileNamer.buildFileName(url);
							String filepath = StoragePaths.rootDir + "videocache"
									+ fileSeparator + csr.lesson_id
									+ fileSeparator + resname;
							// The partial file is deleted so the retry starts from zero instead of
							// resuming.
							File file = new File(filepath);
							if (file.exists()) {
								file.delete();
							}
						} catch (Exception e) {

						}

						// The retry calls downloadVideo again, which issues a new request and
						// replaces downloadHandler.
						downloadVideo(url, csr);
					}

					@Override
					public void onSuccess(ResponseInfo<File> arg0) {
						retryCount = 0;
						listener.onSuccess(url);
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
						// Only activity is signalled; the total and current byte counts are not
						// passed on.
						listener.onProgress(url);
					}

					@Override
					public void onStart() {
						listener.onStart(url);
					}
				});
	}
}
