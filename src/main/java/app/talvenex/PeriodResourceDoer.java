/*
 * Downloads every resource of one course period at a time and records the progress in a local
 * cache and status store. startPeriod resets the per-period state, then either resumes from a
 * stored period status or asks the server for the period's step list. fetchNextStep then requests
 * each step's models in turn, and collectModelResources turns them into cache beans queued in
 * pendingBeans. Once all steps are scanned, the status is saved and the queue is downloaded one
 * file at a time, each SingleFileDownloader callback starting the next file. The stopped flag
 * halts these asynchronous chains, the downloading flag blocks a second period from starting, and
 * the listener receives the failure, saved-resource and finish events.
 */
package app.talvenex;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;
import app.common.DensityUtil;
import app.common.FileNameGenerator;
import app.common.FileUtils2;
import app.common.StoragePaths;
import app.dao.LorreVoCacheDao;
import app.dao.PeriodResStatusDao;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.course.Ans4Steplist;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Steplist;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.dbbean.LorreVoCacheBean;
import com.tortetro.mmpublications.bean.dbbean.PeriodResStatusBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.network.HttpUploader;
import app.network.UploadCallback;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the downloader's listener, so each finished or failed file comes back
 * through onDownloadSucceeded or onDownloadFailed, which drive the download queue.
 */
public class PeriodResourceDoer implements SingleFileDownloader.FileDownloadListener, IGxtConstants {
    /**
     * 一次只下载一个period
     */
    public String catalogTag = "catalog";
    /**
     * Position in stepListResponse's step list of the step being fetched; reset to 0 when a step
     * list arrives and advanced after each step's models are handled or skipped.
     */
    public int stepIndex = 0;

    public Ask4Steplist stepListRequest;
    public Ans4Steplist stepListResponse;
    public LoginBackVo loginInfo;
    public Ask4Stepmodel stepModelRequest;
    public Ans4Stepmodel stepModelResponse;
    public LorreVoCacheDao cacheDao;
    public PeriodResStatusDao statusDao;
    public SingleFileDownloader downloader;
    public PeriodDownloadListener listener;
    public List<LorreVoCacheBean> downloadedBeans; // 已缓存的
    /**
     * The download queue walked by modelIndex; on a resumed period it is replaced by the cache
     * DAO's list of undownloaded beans.
     */
    public List<LorreVoCacheBean> pendingBeans; // 等待下载的
    public String logTag = "PeriodResourceDoer";
    /**
     * Set only by stop and cleared only by startPeriod; each asynchronous callback checks it
     * before going on to the next request or file.
     */
    public boolean stopped = false;
    public Periodlistinfo period;
    /**
     * True from startPeriod until finishDownload, a request failure, the download chain stopping,
     * or stop; startPeriod refuses to begin while it is true.
     */
    public boolean downloading = false;
    /**
     * Index in pendingBeans of the file last requested; -1 until a download starts.
     */
    public int modelIndex = -1;
    /**
     * Filled with "mp4" by the constructor and matched against URL endings by isValidModel and
     * isDownloadable.
     */
    public List<String> excludedTypes; // 不下载的资源类型
    public FileNameGenerator fileNamer = new FileNameGenerator();

    public PeriodResourceDoer(PeriodDownloadListener dlistener) {
        this.listener = dlistener;
        this.cacheDao = new LorreVoCacheDao();
        this.statusDao = new PeriodResStatusDao();
        this.excludedTypes = new ArrayList<String>();
        // 不下载MP4
        this.excludedTypes.add("mp4");
        downloadedBeans = new ArrayList<LorreVoCacheBean>();
        pendingBeans = new ArrayList<LorreVoCacheBean>();
        this.downloader = new SingleFileDownloader(this);
        downloading = false;
    }

    /**
     * 正在下载的资源已下载成功
     */
    @Override
    public void onDownloadSucceeded(LorreVoCacheBean bean, int requestedIndex) {
        // Replaces the "-1" size marker set in addResourceUrl with the real byte count on disk,
        // then saves the bean again with the current time as its creation date.
        bean.resize = String.valueOf(new File(bean.resrootpath + StoragePaths.fileSeparator + bean.resname).length());
        bean.createdate = StringUtils.formatDate(new Date());
        cacheDao.save(bean);

        // The next index comes from the index the downloader reports, not from the field: a report
        // of 2 queues item 3, and with 3 pending beans that ends the period.
        modelIndex = requestedIndex + 1;
        this.listener.onResourceSaved(bean);
        // The end check comes before the stop check, so when the last file finishes,
        // finishDownload still runs even if stop was called.
        if(modelIndex >= this.pendingBeans.size()){
            finishDownload();
            return;
        }
        if(stopped){
            AppUtils.logDebugTag(logTag, "load 停止下载 ");
            downloading = false;
            return;
        }
        this.downloader.downloadFile(this.pendingBeans.get(modelIndex), modelIndex);
    }

    @Override
    public void onDownloadFailed(LorreVoCacheBean bean, int requestedIndex) {
        // A failed file is not saved again and is not retried; the chain simply moves on to the
        // next queued bean, so one bad URL does not stall the period.
        modelIndex = requestedIndex + 1;
        if(modelIndex >= this.pendingBeans.size()){
            finishDownload();
            return;
        }
        if(stopped){
            AppUtils.logDebugTag(logTag, "load 停止下载 ");
            downloading = false;
            return;
        }
        this.downloader.downloadFile(this.pendingBeans.get(modelIndex), modelIndex);
    }

    /**
     * 检查是否有无效的数据
     */
    public final void verifyCache(){
        // Cross-checks the period's cached rows against this pass's downloadedBeans and
        // pendingBeans by model id; rows matching neither are only logged, not removed.
        List<LorreVoCacheBean> cacheBeans = cacheDao.getAllByPeriodId(period.getPeriod_id());
        if(cacheBeans == null || cacheBeans.size() == 0){
            // Returns early only when the database has no rows for the period and nothing was
            // reused from the cache in this pass.
            if(downloadedBeans.size() == 0){
                // skip
                return;
            }
        }
        boolean existFlag;
        // Nested scan: each cached row is compared with every downloaded bean, then with every
        // pending bean, until a model id matches.
        for(LorreVoCacheBean ccb : cacheBeans){
            existFlag = false;
            for(LorreVoCacheBean dcb : this.downloadedBeans){
                if(dcb.modelid.equals(ccb.modelid)){
                    existFlag = true;
                    break;
                }
            }
            if(existFlag){
               continue;
            }
            for(LorreVoCacheBean pcb : this.pendingBeans){
                if(pcb.modelid.equals(ccb.modelid)){
                    existFlag = true;
                    break;
                }
            }
            if(!existFlag){
                AppUtils.logDebugTag("GXT", "发现无效的缓存数据 " + ccb.modelid);
            }
        }
    }

    /**
     * Deletes the bean's database record first; the file is deleted only when all six path and
     * size fields are non-empty, using the same courseLibDir/course/period/step layout that
     * addResourceUrl builds.
     */
    public final void removeCachedResource(LorreVoCacheBean ccb) {
        cacheDao.deleteByUrl(ccb);
        if(StringUtils.isNotEmpty(ccb.resrootpath)
            && StringUtils.isNotEmpty(ccb.resize)
            && StringUtils.isNotEmpty(ccb.courseid)
            && StringUtils.isNotEmpty(ccb.periodid)
            && StringUtils.isNotEmpty(ccb.stepid)
            && StringUtils.isNotEmpty(ccb.resname)){
            FileUtils2.deleteFile(StoragePaths.courseLibDir + ccb.courseid + StoragePaths.fileSeparator + ccb.periodid + StoragePaths.fileSeparator + ccb.stepid + StoragePaths.fileSeparator + ccb.resname);
        }
    }

    /**
     * Expects a status row for the period to exist, since updatePeriodSize reads it; this holds
     * after updateStatus or on the resume path. The size is written before the listener is told
     * the period is done.
     */
    public final void finishDownload() {
        updatePeriodSize();
        this.downloading = false;
        this.listener.onFinish(period);
    }

    /**
     * A model with no cached rows gets a new bean for each of its four URLs. A model that already
     * has rows reuses them: each goes to downloadedBeans, and also into the queue when the DAO
     * says it still needs downloading. If the model itself fails isValidModel, its cached rows are
     * deleted instead.
     */
    public final void collectModelResources(List<Stepmodelinfo> models, String stepid) {
        Stepinfo curStep = stepListResponse.getRlt_data().get(stepIndex);
        for(Stepmodelinfo model : models){
            AppUtils.logInfoTag(logTag, "开始拉取period中第[" + stepIndex + "]个step中第" + "0" + "model的资源... id[" + model.getModel_id() + "]");
            // 先从数据库中读取缓存信息
            LorreVoCacheBean cacheBean = new LorreVoCacheBean();
            cacheBean.modelid = model.getModel_id();
            List<LorreVoCacheBean> lorreVoCacheBeanRets = cacheDao.getAllByModelId(model.getModel_id());
            if(lorreVoCacheBeanRets == null || lorreVoCacheBeanRets.size() <= 0){
                addResourceUrl(model, model.getModel_audio(), stepid);
                addResourceUrl(model, model.getModel_pic(), stepid);
                addResourceUrl(model, model.getModel_resources(), stepid);
                addResourceUrl(model, model.getModel_url(), stepid);
            }else{
                for(LorreVoCacheBean cacheBean1 : lorreVoCacheBeanRets){
                    if(isValidModel(model)){
                        downloadedBeans.add(cacheBean1);
                        if(LorreVoCacheDao.needsDownload(cacheBean1)){
                            pendingBeans.add(cacheBean1);
                        }
                    }else{
                        AppUtils.logDebugTag("GXT", "发现类型无效的缓存数据 " + cacheBean1.modelid);
                        removeCachedResource(cacheBean1);
                    }
                }
            }
        }
    }

    /**
     * Builds one cache bean for a model URL and queues it. Empty URLs and URLs ending in an
     * excluded type are dropped, so a model contributes at most four beans.
     */
    public final void addResourceUrl(Stepmodelinfo model, String url, String stepid) {
        if(StringUtils.isEmpty(url)){
           return;
        }
        if(!isDownloadable(url)){
            return;
        }
        LorreVoCacheBean bean = new LorreVoCacheBean();
        bean.modelid = model.getModel_id();
        bean.catalogdate = StringUtils.formatDate(new Date());
        bean.courseid = period.courseid;
        bean.coursename = period.coursename;
        bean.periodid = period.getPeriod_id();
        bean.periodname = period.getPeriod_name();
        bean.stepid = stepid;
        // Directory for the file, ending in a separator: for course c1, period p1, step s1 it is
        // courseLibDir + "c1/p1/s1/" with the platform separator.
        bean.resrootpath = StoragePaths.courseLibDir + bean.courseid + StoragePaths.fileSeparator + bean.periodid + StoragePaths.fileSeparator + bean.stepid + StoragePaths.fileSeparator;
        bean.type = "1";
        bean.url = url;
        bean.restype = MediaTypes.getMediaType(bean.url);
        // Marks the bean as not yet downloaded; onDownloadSucceeded overwrites it with the real
        // size.
        bean.resize = "-1"; // -1表示未下载完成
        bean.resname = fileNamer.buildFileName(bean.url);

        // The record is saved before it is queued, so it exists even if the download never runs.
        cacheDao.save(bean);
        pendingBeans.add(bean);
    }

    /**
     * 判断是否是有效的model
     */
    public final boolean isValidModel(Stepmodelinfo model) {
        // model 为空 或者 资源URL为空 均是无效的
        if(StringUtils.isEmpty(model.getModel_resources())
                && StringUtils.isEmpty(model.getModel_audio())
                && StringUtils.isEmpty(model.getModel_url())
                && StringUtils.isEmpty(model.getModel_pic())){
            return false;
        }
        if(StringUtils.isNotEmpty(model.getModel_resources())){
            if(MediaTypes.endsWithAny(model.getModel_resources(), this.excludedTypes)){
                return false;
            }
        }
        if(StringUtils.isNotEmpty(model.getModel_audio())){
            if(MediaTypes.endsWithAny(model.getModel_audio(), this.excludedTypes)){
                return false;
            }
        }
        if(StringUtils.isNotEmpty(model.getModel_url())){
            if(MediaTypes.endsWithAny(model.getModel_url(), this.excludedTypes)){
                return false;
            }
        }
        if(StringUtils.isNotEmpty(model.getModel_pic())){
            if(MediaTypes.endsWithAny(model.getModel_pic(), this.excludedTypes)){
                return false;
            }
        }
        return true;
    }

    /**
     * Only the first file is requested here; the downloader callbacks start each later one. An
     * empty queue finishes the period at once.
     */
    public final void startDownloading() {
        if(pendingBeans == null || pendingBeans.size() <= 0){
            finishDownload();
            return;
        }
        modelIndex = 0;
        LorreVoCacheBean curRes = pendingBeans.get(modelIndex);
        downloader.downloadFile(curRes, modelIndex);
    }

    /**
     * Walks the steps one at a time, each server response calling this method again for the next
     * step. Once past the last step it logs orphan rows, saves the status, and only then starts
     * downloading, because finishDownload needs that status row.
     */
    public final void fetchNextStep() {
        if(stepIndex >= stepListResponse.getRlt_data().size()){
            AppUtils.logInfoTag(logTag, "^_^  成功拉取period中所有资源目录....");
            verifyCache();
            updateStatus();
            startDownloading();
            return;
        }
        if(stopped){
            AppUtils.logDebugTag(logTag, "load 停止下载 ");
            return;
        }
        final Stepinfo stepInfo = stepListResponse.getRlt_data().get(stepIndex);
        // Steps of type "13" are skipped by a direct recursive call, with no request, so a run of
        // such steps deepens the call stack.
        if (stepInfo.getStep_type().equals("13")) {
            stepIndex += 1;
            fetchNextStep();
            return;
        }
        //请求step的模式信息
        // 获取当前step中的资源
        stepModelRequest = new Ask4Stepmodel();
        stepModelRequest.setStep_id(stepInfo.getStep_id());
        stepModelRequest.setOs_type(AppConfig.platformCode);
        stepModelRequest.setVersion(AppConfig.getCachedAppId());
        // The customer id is sent only when the login has both a phone and a customer id.
        if(loginInfo != null){
            if(StringUtils.isNotEmpty(loginInfo.getCustomer_phone())
                    && StringUtils.isNotEmpty(loginInfo.getCustomer_id())){
                stepModelRequest.setCustomer_id(loginInfo.getCustomer_id());
            }
        }
        String stepModelJson = JsonManage.getRequestJson( stepModelRequest);
        HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/stepmodel.json"), stepModelJson, new UploadCallback() {
            @Override
            public void success(JsonObject responseBody) {
                // The response is stored before the stop check, so after stop the field still
                // holds the last reply.
                stepModelResponse = JsonManage.getGson().fromJson(responseBody, Ans4Stepmodel.class);
                 if(stopped){
                    AppUtils.logDebugTag(logTag, "load 停止下载 ");
                    return;
                }
                // A step with no models counts as an empty step and the walk goes on, unlike an
                // empty step list, which fails the period.
                if ( stepModelResponse == null
                        || stepModelResponse.getRlt_data() == null
                        || stepModelResponse.getRlt_data().size() == 0 ) {
                    AppUtils.logInfoTag(catalogTag, "当前step model没有数据");
                    stepIndex += 1;
                    fetchNextStep();
                    return;
                } else {
                      collectModelResources(stepModelResponse.getRlt_data(), stepInfo.getStep_id()); // 当前step model的所有资源
                    // 获取下一个step
                      stepIndex += 1;
                      fetchNextStep();
                }
            }

            @Override
            public void failure(String msg) {
                // Any failed step request ends the whole period with no retry; updateStatus has
                // not run in this pass, so the scan is not marked complete.
                listener.onFailure(PeriodResourceDoer.this.period);
                downloading = false;
            }
        }, 1000);
    }

    /**
     * Refreshes the login info, which fetchNextStep also reads, and asks for the period's steps.
     * On success it stamps the course and period ids and the course name onto every step, then
     * starts the step walk at 0.
     */
    public final void fetchStepList(final Periodlistinfo period) {
        loginInfo = AppCache.getLoginInfo();
        stepListRequest = new Ask4Steplist();
        stepListRequest.setCourse_id(period.courseid);
        stepListRequest.setPeriod_id(period.getPeriod_id());
        stepListRequest.setOs_type(AppConfig.platformCode);
        stepListRequest.setVersion(AppConfig.getCachedAppId());
        if(loginInfo != null){
            if(StringUtils.isNotEmpty(loginInfo.getCustomer_phone())
                    && StringUtils.isNotEmpty(loginInfo.getCustomer_id())){
                stepListRequest.setCustomer_id(loginInfo.getCustomer_id());
            }
        }
        String stepListJson = JsonManage.getRequestJson(stepListRequest);
        HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/steplist.json"), stepListJson, new UploadCallback() {
            @Override
            public void success(JsonObject responseBody) {
                stepListResponse = JsonManage.getGson().fromJson(responseBody, Ans4Steplist.class);
                // After stop the listener is not told anything; stop has already cleared
                // downloading.
                if(stopped){
                    return;
                }
                if (stepListResponse == null
                        || stepListResponse.getRlt_data() == null
                        || stepListResponse.getRlt_data().size() == 0) {
                    listener.onFailure(PeriodResourceDoer.this.period);
                    downloading = false;
                } else {
                    for(Stepinfo info : stepListResponse.getRlt_data()){
                        info.setCourse_id(period.courseid);
                        info.setPeriod_id(period.getPeriod_id());
                        info.setCourse_name(period.coursename);
                    }
                    AppUtils.logInfoTag(logTag, "成功获取当前period下所有step列表...数量[" + stepListResponse.getRlt_data().size() + "]");
                    stepIndex = 0;
                    fetchNextStep();
                }
            }

            @Override
            public void failure(String msg) {
                listener.onFailure(PeriodResourceDoer.this.period);
                downloading = false;
            }
        }, 1000);
    }

    /**
     * Cancels the current file, and sets the flags so that pending HTTP and downloader callbacks
     * return instead of going on.
     */
    public void stop(){
        this.downloader.cancelDownload();
        this.stopped = true;
        this.downloading = false;
    }

    /**
     * Ignored while another period is downloading. Available space under 100 is reported through
     * onSlowNetwork and nothing starts.
     */
    public void startPeriod(Periodlistinfo period){
        if(downloading){
            AppUtils.logDebugTag(logTag, "有正在下载的 " + this.period.getPeriod_id() + ", 不允许下载新的 " + period.getPeriod_id());
            return;
        }
        long avaSpace = DensityUtil.getAvailableSpace();
        if(avaSpace < 100){
            this.listener.onSlowNetwork(period);
            return;
        }
        // Clears the previous period's progress, so the lists and responses left over from an
        // earlier or stopped pass are not reused.
        this.stopped = false; // 新的下载请求 将停止标示置为false
        this.modelIndex = 0;
        this.stepIndex = 0;
        this.downloadedBeans = new ArrayList<LorreVoCacheBean>();
        this.pendingBeans = new ArrayList<LorreVoCacheBean>();
        stepListRequest = null;
        stepModelRequest = null;
        stepListResponse = null;
        stepModelResponse = null;
        this.period = period; // 新的 period
        downloading = true;
        // A status marked catalogable means an earlier pass scanned every step. At 100% the period
        // finishes without any network call; otherwise the undownloaded rows are queued directly.
        // Without such a status the step list is fetched from the start.
        PeriodResStatusBean status = statusDao.findByPeriodId(period.getPeriod_id());
        if(status != null && status.iscatalogable == 1){
            // 可以抓取目录
            if(status.downloadpercent == 100){
                finishDownload();
            }else{
                // 未下载完成 继续下载未完成的资源
                this.pendingBeans = this.cacheDao.getAllUnDownloaded(period.getPeriod_id());
                startDownloading();
            }
        }else{
            // 尚未抓取目录
            fetchStepList(period);
        }
    }

    /**
     * 更新period状态
     */
    public final void updateStatus() {
        // A new status row starts at state 10. The state becomes 1 when every counted resource is
        // downloaded, including when there are none; otherwise a state of -1 goes back to 10.
        PeriodResStatusBean status = statusDao.findByPeriodId(period.getPeriod_id());
        if(status == null){
            status = new PeriodResStatusBean();
            status.periodid = period.getPeriod_id();
            status.downloadstate = 10;
        }
        status.perioidname = period.getPeriod_name();
        status.lastupdatetime = StringUtils.formatDate(new Date());
        status.courseid = period.courseid;
        status.coursename = period.coursename;
        status.iscatalogable = 1; // 可以去抓取目录
        int totalCount = cacheDao.countByPeriodId(period.getPeriod_id());
        int count = cacheDao.countDownloadedByPeriodId(period.getPeriod_id());
        if(totalCount == count){
            status.downloadstate = 1;
        }else{
            if(status.downloadstate == -1){
                status.downloadstate = 10;
            }
        }
        status.resnum = totalCount;
        if(totalCount != 0){
            // The percentage is rounded half-up to two decimals before scaling: 2 of 3 gives
            // 0.666…, then 0.67, then 67. A total of 0 skips the division and stores 0.
            String progress = Double.toString((double) count / totalCount);
            BigDecimal bd=new BigDecimal(progress);
            BigDecimal bd1=bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            String ret = Double.valueOf(bd1.toPlainString()).doubleValue() * 100 + "";
            Double dvalue = Double.valueOf(ret);
            status.downloadpercent = dvalue.intValue();
        }else{
            status.downloadpercent = 0;
        }
        statusDao.save(status);
    }

    /**
     * 更新period总体大小
     */
    public final void updatePeriodSize(){
        // Reads the status row without a null check, and parses the DAO's total size with
        // Integer.parseInt, which throws on text that is not an integer.
        PeriodResStatusBean status = statusDao.findByPeriodId(period.getPeriod_id());
        status.resize = Integer.parseInt(cacheDao.getTotalSizeByPeriodId(period.getPeriod_id()));
        status.lastupdatetime = StringUtils.formatDate(new Date());
        statusDao.save(status);
    }

    /**
     * Callbacks the owner receives: lack of space, a failed period, each saved resource, and
     * period completion.
     */
    public interface PeriodDownloadListener{
        void onSlowNetwork(Periodlistinfo period);
        void onFailure(Periodlistinfo period);
        void onResourceSaved(LorreVoCacheBean bean);
        void onFinish(Periodlistinfo period);
    }

    /**
     * 判断当前资源是否能下载
     */
    public final boolean isDownloadable(String url) {
        if(!StringUtils.isNotEmpty(url)){
            return true;
        }
        return !MediaTypes.endsWithAny(url, excludedTypes);
    }
}
