/*
 * Fetches five home-screen data sets (banners, course classes, hot courses, lesson recommendations
 * and paper recommendations) and keeps each in a static field, so other code can read the latest
 * result without an instance. init snapshots the login, starts all five requests and begins a
 * Handler poll. Each request lowers retryCount when it reports success or failure, throws while
 * being sent, or (lesson recommendations only) is skipped for lack of a login. The poll checks
 * every 80 ms until the counter is at or below zero. It then clears the static loading flag,
 * stamps lastLoadTime and reports the elapsed time to the listener.
 */
package app.preload;

import android.os.Handler;
import android.os.Message;

import app.ui.helpers.UrlBuilder;
import text.StringUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tortetro.mmpublications.bean.Banners;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.course.Ans4CourseClassBean;
import com.tortetro.mmpublications.bean.course.Ans4mylessoncommend;
import com.tortetro.mmpublications.bean.course.Ask4CourseClassBean;
import com.tortetro.mmpublications.bean.course.Ask4mylessoncommend;
import com.tortetro.mmpublications.bean.home.Ans4HotCourseListBean;
import com.tortetro.mmpublications.bean.home.Ask4HotCourseListBean;
import com.tortetro.mmpublications.bean.home.paperecommend.Ans4PaperRecommendBean;
import com.tortetro.mmpublications.bean.request.BannerlistRequest;
import com.tortetro.mmpublications.bean.response.BannerlistResponse;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

import util.Logger;

import app.network.HttpUploader;
import app.network.UploadCallback;

import app.AppConfig;
import app.common.AppCache;
import app.common.JsonUtils;
import app.common.RequestHelper;
import app.http.FileUploadListener;

/**
 *  预加载 banners,courseClasses,myLessonComment,hotCourses, paperRecommend
 */
public class PreloadManager extends BaseDoer {

    /**
     * Receives onPreloadFinished; the same object is also handed to the BaseDoer constructor.
     */
    public PreloadListener listener;

    /**
     * Static results shared by every instance; each is assigned only in its request's success
     * callback, so a failed run leaves the previous values in place.
     */
    public static List<Banners> banners = new ArrayList<>(4);
    public static Ans4CourseClassBean courseClassBean;
    public static Ans4HotCourseListBean hotCourseBean;
    public static Ans4mylessoncommend myLessonCommend;
    /**
     * Typed as Object, but this class only ever assigns it an Ans4PaperRecommendBean.
     */
    public static Object paperRecommend;

    /**
     * Guards the reads and writes of loading and retryCount made through the accessor methods.
     */
    public ReadWriteLock lock = new ReentrantReadWriteLock();

    public long startTime;
    public long endTime;
    /**
     * Zero means no run has finished yet, which makes isCacheFresh false; the poller sets it to
     * the finish time.
     */
    public static long lastLoadTime = 0L;

    /**
     * Static, so an in-progress run is visible to every PreloadManager instance and blocks their
     * init calls too.
     */
    public static boolean loading = false;

    public PreloadManager(PreloadListener pl) {
        super(pl);
        this.listener = pl;
    }

    /**
     * Reads the flag under the read lock; if an exception is logged instead, it falls back to
     * false.
     */
    public final boolean isLoading() {
        try {
            lock.readLock().lock();
            return loading;
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            lock.readLock().unlock();
        }
        return false;
    }

    public final void setLoading(boolean b) {
        try {
            lock.writeLock().lock();
            loading = b;
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Fresh means the last finished run ended at most 120000 ms (2 × 60 × 1000) ago; e.g. a run
     * that ended 90 s ago is fresh, one that ended 150 s ago is not.
     */
    public static boolean isCacheFresh() {
        return System.currentTimeMillis() - lastLoadTime <= 2 * 60 * 1000;
    }

    /**
     * With lastLoadTime back at zero, the difference from the current time is huge, so
     * isCacheFresh stays false until the next run finishes.
     */
    public static void resetLoadTime() {
        lastLoadTime = 0L;
    }

    // Polls until every pending request has reported back, then notifies the listener
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean finished;
            // Only what == 1 is handled; init posts the first such message and the handler reposts
            // the same code to itself.
            switch (msg.what) {
                case 1:
                    // Uses <= 0 rather than == 0, so the poll still ends if the counter drops
                    // below zero.
                    if (getRetries() <= 0) {
                        finished = true;
                    } else {
                        finished = false;
                    }
                    if (finished) {
                        endTime = System.currentTimeMillis();
                        setLoading(false);
                        // Stamped only when a run completes, so freshness is measured from the end
                        // of the last completed run, whether or not its requests succeeded.
                        lastLoadTime =  endTime;
                        listener.onPreloadFinished(endTime - startTime);
                    } else {
                        // Requests are still pending, so the handler checks again in 80 ms;
                        // polling repeats until the counter reaches zero.
                        handler.sendEmptyMessageDelayed(1, 80L);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well; that method is not
            // overridden here, so it does nothing.
            return false;
        }
    });


    /**
     * Number of requests still pending: it starts at five, one for each load method that init
     * calls.
     */
    public int retryCount = 5;

    /**
     * Called for each request outcome, either by onRequestDone from a callback or by a load
     * method's catch block.
     */
    public final void decrementRetries() {
        try {
            lock.writeLock().lock();
            retryCount--;
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Read by the poller; if an exception is logged it returns 0, which the poller treats as all
     * done.
     */
    public final int getRetries() {
        try {
            lock.readLock().lock();
            return retryCount;
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            lock.readLock().unlock();
        }
        return 0;
    }


    /**
     * Login snapshot; it may be null when no user is logged in, and then loadMyLessonCommend skips
     * its request.
     */
    public LoginBackVo loginInfo;

    @Override
    public void init() {
        // A run is already in progress, so this returns without sending requests or starting a
        // second poll.
        if (isLoading()) {
            Logger.debug("\u6b63\u5728\u9884\u52a0\u8f7d\u4e2d...");
            return;
        }

        // Set before any request goes out, so a concurrent init sees the run as in progress.
        setLoading(true);
        startTime = System.currentTimeMillis();
        try {
            // Must come before the loaders, since loadBanners and loadMyLessonCommend read
            // loginInfo instead of fetching it again.
            loginInfo = AppCache.getLoginInfo();

            loadBanners();
            loadCourseClasses();
            // Requests page 1 with 5 items.
            loadHotCourses(1, 5);
            loadMyLessonCommend();
            loadPaperRecommend();

            // First poll after 80 ms; the handler schedules all later polls itself.
            handler.sendEmptyMessageDelayed(1, 80);

        } catch (Exception e) {
            Logger.logException(e);
            endTime = System.currentTimeMillis();
            // On failure here loading is cleared and lastLoadTime is not set, so a later init can
            // start again.
            setLoading(false);
            listener.onPreloadFinished(endTime - startTime);
        }
    }

    // 轮播图
    public void loadBanners() {
        try {
            BannerlistRequest bannerlistRequest = new BannerlistRequest();
            bannerlistRequest.setOs_type(AppConfig.platformCode);
            bannerlistRequest.setVersion(AppConfig.getCachedAppId());
            // Customer fields are sent only for a logged-in user with a non-empty customer id;
            // requests without a login omit them.
            if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
                bannerlistRequest.setCustomer_id(loginInfo.getCustomer_id());
                bannerlistRequest.setCustomer_phone(loginInfo.getCustomer_phone());
            }
            String request = JsonManage.getRequestJson(bannerlistRequest);
            String url = UrlBuilder.withBaseUrl("banner/bannerlist.json");
            HttpUploader.postEncryptedJson(url, request, new UploadCallback() {

                @Override
                public void success(final JsonObject result) {
                    // Counted as done before the response is parsed, so the early return below
                    // still reports back to the poller.
                    onRequestDone(PreloadManager.this);
                    BannerlistResponse res = JsonManage.getGson().fromJson(result, BannerlistResponse.class);
                    // An empty or unparsable answer keeps the previous banner list instead of
                    // clearing it.
                    if (res == null || res.getRlt_data() == null || res.getRlt_data().getBanners() == null || res.getRlt_data().getBanners().size() == 0) {
                        return;
                    }
                    banners = res.getRlt_data().getBanners();

                }

                @Override
                public void failure(final String error) {
                    onRequestDone(PreloadManager.this);
                }

            }, 1000);
        } catch (Exception e) {
            // If building or sending the request throws, no callback will arrive, so the request
            // is counted as done here instead.
            decrementRetries();
            Logger.logException(e);
        }
    }

    // 课程分类信息
    public void loadCourseClasses() {
        try {
            Ask4CourseClassBean base = new Ask4CourseClassBean();
            base.setOs_type(AppConfig.platformCode);
            base.setVersion(AppConfig.getCachedAppId());
            String request = JsonManage.getRequestJson(base);
            String url = UrlBuilder.withBaseUrl("/course/courseclassinfo.json");
            HttpUploader.postEncryptedJson(url, request, new UploadCallback() {

                @Override
                public void success(final JsonObject result) {
                    onRequestDone(PreloadManager.this);
                    courseClassBean = JsonManage.getGson().fromJson(result, Ans4CourseClassBean.class);
                }

                @Override
                public void failure(final String error) {
                    onRequestDone(PreloadManager.this);
                }

            }, 1000);
        } catch (Exception e) {
            // Same accounting as loadBanners: a throw counts this request as done.
            decrementRetries();
        }
    }


    // 热门课程
    public void loadHotCourses(int pageId, int count) {
        try {
            //请求对象
            Ask4HotCourseListBean askBase = new Ask4HotCourseListBean();
            askBase.setOs_type(AppConfig.platformCode);
            askBase.setVersion(AppConfig.getCachedAppId());
            askBase.setCount(count);
            askBase.setPage_id(pageId);
            askBase.setIs_encrypt("1");
            // Reads the login again, so this request reflects the login at the moment it is sent
            // rather than the snapshot from init.
            loginInfo = AppCache.getLoginInfo();

            // The customer id is added only when both the phone and the id are non-empty.
            if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {

                askBase.setCustomer_id(loginInfo.getCustomer_id());
            }
            String request = JsonManage.getRequestJson(askBase);
            String url = UrlBuilder.withBaseUrl("/course/hotcourselist.json");
            HttpUploader.postEncryptedJson(url, request, new UploadCallback() {

                @Override
                public void success(final JsonObject result) {
                    onRequestDone(PreloadManager.this);

                    hotCourseBean = JsonManage.getGson().fromJson(result, Ans4HotCourseListBean.class);

                }

                @Override
                public void failure(final String error) {
                    onRequestDone(PreloadManager.this);
                }

            }, 1000);
        } catch (Exception e) {
            decrementRetries();
        }
    }


    public void loadMyLessonCommend() {
        try {
            // Without a login the request is skipped but still counted as done, so the poll can
            // finish.
            if (loginInfo == null) {
                decrementRetries();
                return;
            }
            Ask4mylessoncommend fileBase = new Ask4mylessoncommend();
            fileBase.setOs_type(AppConfig.platformCode);
            fileBase.setVersion(AppConfig.getCachedAppId());

            if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
                fileBase.setCustomer_id(loginInfo.getCustomer_id());
            }

            fileBase.setIs_encrypt("1");
            String requestBase = JsonManage.getRequestJson(fileBase);
            String url = UrlBuilder.withBaseUrl("/course/myLessonCommend.json");
            HttpUploader.postEncryptedJson(url, requestBase, new UploadCallback() {

                @Override
                public void success(final JsonObject result) {
                    onRequestDone(PreloadManager.this);
                    myLessonCommend = JsonManage.getGson().fromJson(result, Ans4mylessoncommend.class);
                }

                @Override
                public void failure(final String error) {
                    onRequestDone(PreloadManager.this);
                }
            }, 1000);
        } catch (Exception e) {
            decrementRetries();
        }
    }

    public final void loadPaperRecommend() {
        try {
            // Fills loginInfo if it was not set; the parameters below come from a separate
            // AppCache read.
            if (loginInfo == null) {
                loginInfo = AppCache.getLoginInfo();
            }
            JSONObject paramter = new JSONObject();

            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            // Phone and id are sent only when a login exists; is_encrypt, version and os_type are
            // always sent.
            if (loginBackVo != null) {
                paramter.put("customer_phone", loginBackVo.getCustomer_phone());
                paramter.put("customer_id", loginBackVo.getCustomer_id());
            }
            paramter.put("is_encrypt", "1");
            paramter.put("version", AppConfig.getCachedAppId());
            paramter.put("os_type", AppConfig.platformCode);

            String jsonStr = "";
            String url = "/readingpaper/paperrecommend.json";
            jsonStr = paramter.toString();
            // These replacements turn quoted nested JSON back into raw JSON; e.g.
            // {"a":"{\"b\":1}"} becomes {"a":{\"b\":1}"}, then {"a":{\"b\":1}}, and with the
            // backslashes removed {"a":{"b":1}}.
            jsonStr = jsonStr.replace("\"{", "{");
            jsonStr = jsonStr.replace("}\"", "}");
            jsonStr = jsonStr.replace("\\", "");
            jsonStr = jsonStr.replace("}\"", "}");
            // Unlike the other loaders, this request goes through RequestHelper with a relative
            // path and a FileUploadListener.
            RequestHelper.postRequest(url, jsonStr, new FileUploadListener<Object>() {

                @Override
                public void postFileResult(Object result, String businessMoudle, String task) {
                    // Reported before parsing; a cast or parse failure is logged and leaves
                    // paperRecommend unchanged.
                    onRequestDone(PreloadManager.this);
                    try {
                        paperRecommend = (Ans4PaperRecommendBean) JsonUtils.fromJson(((JSONObject) result).toString(), new TypeToken<Ans4PaperRecommendBean>(){}.getType());
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    onRequestDone(PreloadManager.this);
                }

            }, null, 10000);

        } catch (Exception e) {
            decrementRetries();
        }
    }

    /**
     * Static helper used by the request callbacks; it forwards to the instance method.
     */
    public static void onRequestDone(PreloadManager manager) {
        manager.decrementRetries();
    }

    public static int getRetriesOf(PreloadManager manager) {
        return manager.getRetries();
    }

    public static void setLoadingOf(PreloadManager manager, boolean loading) {
        manager.setLoading(loading);
    }

    public interface PreloadListener extends IBaseListener{

        /**
         * loadTime is endTime minus startTime in milliseconds, measured from when init started the
         * run.
         */
        void onPreloadFinished(long loadTime);

    }


}
