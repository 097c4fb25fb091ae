/*
 * Tracks time spent on course steps in a local table and uploads it on a repeating Handler
 * message. recordStep opens a record when a step starts and closes it when it ends.
 * uploadPendingSteps, driven by MSG_SYNC on the caller's Handler, sends every stored record and
 * reschedules itself. On success, steps still in progress are reopened from the success time and
 * records older than the upload cutoff are deleted. ongoingSteps and uploadCutoff carry state from
 * an upload to its reply, and loginInfo must be set before insertStartRecord runs.
 */
package app.study.stats;

import android.os.Handler;

import text.StringUtils;

import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.StudytimelistBean;
import com.tortetro.mmpublications.bean.dbbean.CourseStepStatisBean;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.dao.CourseStepStatisDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import util.Logger;

import app.common.AppCache;

public class StepStatisTracker implements IGxtConstants, INetinfoListener {
    /**
     * One message id serves to start, reschedule and stop the sync cycle, so a single hasMessages
     * or removeMessages call covers the whole chain.
     */
    public static final int MSG_SYNC = 0xb;
    /**
     * Per-customer extra delay in milliseconds, set in startTimer and added to every reschedule.
     */
    public long delayBase = 0L;
    /**
     * Base period between uploads, one minute.
     */
    public long interval = 1000L * 60;

    public CourseStepStatisDao statisDao = new CourseStepStatisDao();
    public NetAskAnsDoer netDoer = new NetAskAnsDoer(this);
    public ArrayList<CourseStepStatisBean> ongoingSteps;
    public LoginBackVo loginInfo;
    private String uploadCutoff;

    /**
     * When logged in and no MSG_SYNC is pending, posts the first one at once, so repeated calls do
     * not start a second chain. When logged out, it clears any pending message.
     */
    public void startTimer(Handler handler) {
        LoginBackVo loginInfo = AppCache.getLoginInfo();
        if (loginInfo != null) {
            if (!handler.hasMessages(MSG_SYNC)) {

                long qq = Long.valueOf(loginInfo.getCustomer_id());
                // Gives an offset from 0 to 89 seconds. For example, customer id 12345 gives 12345
                // % 90 = 15, so delayBase is 15000 and each later cycle waits 75 seconds.
                delayBase = (qq % 90) * 1000;

                handler.sendEmptyMessage(MSG_SYNC);
            }
        } else {
            handler.removeMessages(MSG_SYNC);
        }
    }

    /**
     * 解决脏数据问题：删除相同的步骤(时间最晚的保留)
     */
    public final void removeDuplicateSteps(List<CourseStepStatisBean> courseStepStatisBeanList) {
        try {
            // Keeps the record with the latest createtime. Because of the >= test, a later list
            // entry with an equal time wins. An empty list throws here, and the exception is
            // caught and logged below.
            CourseStepStatisBean dontDeleteBean = courseStepStatisBeanList.get(0);
            for (CourseStepStatisBean bean : courseStepStatisBeanList) {
                Date dontDeleteDateTime = StringUtils.parseDate(dontDeleteBean.createtime, "yyyy-MM-dd HH:mm:ss.SSS");
                Date beanDateTime = StringUtils.parseDate(bean.createtime, "yyyy-MM-dd HH:mm:ss.SSS");
                if (beanDateTime.getTime() >= dontDeleteDateTime.getTime()) {
                    dontDeleteBean = bean;
                }
            }

            // Every other record in the list is deleted by id, leaving exactly one unfinished
            // record for the step.
            for (CourseStepStatisBean bean : courseStepStatisBeanList) {
                if (bean.getId() != dontDeleteBean.getId()) {
                    Logger.info("删除脏数据 " + bean.getId());
                    statisDao.delete(bean);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Reads the loginInfo field, which recordStep assigns just before calling this. createtime and
     * startime both take the current time.
     */
    public final void insertStartRecord(Stepinfo stepinfo) {
        CourseStepStatisBean courseStepStatisBean = new CourseStepStatisBean();
        courseStepStatisBean.createtime = StringUtils.formatDateTime(new Date());
        courseStepStatisBean.course_id = stepinfo.getCourse_id();
        courseStepStatisBean.customerid = loginInfo.getCustomer_id();
        courseStepStatisBean.period_id = stepinfo.getPeriod_id();
        courseStepStatisBean.startime = StringUtils.formatDateTime(new Date());
        courseStepStatisBean.step_type = stepinfo.getStep_type();
        courseStepStatisBean.stepid = stepinfo.getStep_id();

        statisDao.save(courseStepStatisBean);
    }

    /**
     * 统计步骤数据的起始与结束
     *
     * @param stepinfo 需要统计的对象
     * @param type     1表示开始，2表示结束
     */
    public void recordStep(Stepinfo stepinfo, int type) {
        try {
            if (AppCache.getLoginInfo() == null) {
                return;
            }

            // Trial steps and a null step are not tracked at all.
            if (stepinfo == null || stepinfo.istry()) {
                return;
            }

            // Stored in the field because insertStartRecord reads it from there.
            loginInfo = AppCache.getLoginInfo();

            List<CourseStepStatisBean> courseStepStatisBeanList =
                    statisDao.getUnfinishedByStepId(stepinfo.getStep_id());

            // 有脏数据，这里进行处理
            if (courseStepStatisBeanList != null && courseStepStatisBeanList.size() > 1) {
                removeDuplicateSteps(courseStepStatisBeanList);
                // Queries again after the cleanup so the list holds only the surviving record.
                courseStepStatisBeanList = statisDao.getUnfinishedByStepId(stepinfo.getStep_id());
            }

            // 没有开始数据，没有结束数据，报错
            if (courseStepStatisBeanList == null || courseStepStatisBeanList.size() == 0) {
                if (type == 1) {
                    insertStartRecord(stepinfo);
                } else {
                    Logger.info("缺失了开始记录数据");
                }
            } else {
                // 有开始数据，这里是结束
                if (type == 2) {
                    // An end event closes the first record returned by the query by stamping
                    // endtime and updatetime with now.
                    CourseStepStatisBean courseStepStatisBean = courseStepStatisBeanList.get(0);
                    courseStepStatisBean.endtime = StringUtils.formatDateTime(new Date());
                    courseStepStatisBean.updatetime = StringUtils.formatDateTime(new Date());
                    statisDao.save(courseStepStatisBean);
                } else {
                    // 有开始数据，这里是开始，报错
                    Logger.info("缺失了结束记录数据");
                    // A second start while a record is open discards the open one unclosed and
                    // begins a new one. The discarded span is never uploaded.
                    statisDao.delete(courseStepStatisBeanList.get(0));
                    insertStartRecord(stepinfo);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Sends every stored record in one request, then schedules the next run from the finally
     * block.
     */
    public void uploadPendingSteps(Handler handler) {
        boolean loggedOut = false;
        try {
            loginInfo = AppCache.getLoginInfo();
            if (loginInfo != null && !StringUtils.isEmpty(loginInfo.getCustomer_id())) {
                statisDao.deleteDuplicateSteps(loginInfo.getCustomer_id());
                ongoingSteps = new ArrayList<>();
                // The cutoff is taken before the table is read. After a success, onSuccessAfterNet
                // deletes only records created before it, so records started while the request is
                // in flight are kept.
                uploadCutoff = StringUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss.SSS");

                List<CourseStepStatisBean> courseStepStatisBeanList = statisDao.getAll();

                Date currentDate = new Date();
                if (courseStepStatisBeanList != null && courseStepStatisBeanList.size() > 0) {
                    List<CourseStepStatisBean> needUploadList = new ArrayList<>();
                    for (CourseStepStatisBean courseStepStatisBean : courseStepStatisBeanList) {
                        // An endtime of "-1" marks an open step. Such a record gets the current
                        // time as its end only in memory, not saved here, and is remembered in
                        // ongoingSteps so the success handler can restart it.
                        if (!courseStepStatisBean.endtime.equals("-1")) {
                            needUploadList.add(courseStepStatisBean);
                        } else {
                            // 正在进行中的步骤以当前时间作为结束时间上传
                            courseStepStatisBean.endtime = StringUtils.formatDate(currentDate, "yyyy-MM-dd HH:mm:ss.SSS");
                            needUploadList.add(courseStepStatisBean);
                            ongoingSteps.add(courseStepStatisBean);
                        }
                    }

                    if (StringUtils.isNotEmptyList(needUploadList)) {
                        List<StudytimelistBean> studytimelistBeanList = new ArrayList<>();
                        for (CourseStepStatisBean courseStepStatisBean : needUploadList) {
                            StudytimelistBean studytimelistBean = new StudytimelistBean();
                            studytimelistBean.setPeriod_id(courseStepStatisBean.period_id);
                            studytimelistBean.setCourse_id(courseStepStatisBean.course_id);
                            studytimelistBean.setStep_id(courseStepStatisBean.stepid);

                            Date date = StringUtils.parseDate(courseStepStatisBean.startime, "yyyy-MM-dd HH:mm:ss.SSS");
                            // The server receives times at second precision, so milliseconds are
                            // dropped when formatting.
                            studytimelistBean.setBegin_time(StringUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));

                            long startTime = StringUtils.parseDate(courseStepStatisBean.startime, "yyyy-MM-dd HH:mm:ss.SSS").getTime();
                            long endTime = StringUtils.parseDate(courseStepStatisBean.endtime, "yyyy-MM-dd HH:mm:ss.SSS").getTime();

                            // Spans under one second are padded to one second. For example, a
                            // start at 10:00:00.400 and an end at 10:00:00.900 differ by 500 ms,
                            // so the end sent is 10:00:01.
                            if (endTime - startTime < 1000) {
                                Date dateEnd = new Date(startTime + 1000);
                                studytimelistBean.setEnd_time(StringUtils.formatDate(dateEnd, "yyyy-MM-dd HH:mm:ss"));
                            } else {
                                Date dateTime = StringUtils.parseDate(courseStepStatisBean.endtime, "yyyy-MM-dd HH:mm:ss.SSS");
                                studytimelistBean.setEnd_time(StringUtils.formatDate(dateTime, "yyyy-MM-dd HH:mm:ss"));
                            }

                            studytimelistBeanList.add(studytimelistBean);
                        }

                        List<Object> objectList = new ArrayList<>();
                        // The whole bean list travels as the single element of the parameter list.
                        objectList.add(studytimelistBeanList);
                        netDoer.netInfo(objectList, "/course/studytime.json");
                    }
                }
            } else {
                loggedOut = true;
            }
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            // The next run is scheduled even after an exception. Only a missing login or an empty
            // customer id stops the cycle.
            if (loggedOut) {
                // 未登录时停止定时上传
                handler.removeMessages(MSG_SYNC);
            } else {
                handler.sendEmptyMessageDelayed(MSG_SYNC, (interval + delayBase));
            }
        }
    }

    @Override
    public void onSuccessAfterNet(String uRL, Object response, Object param) {
        Date currentDate = new Date();
        if (StringUtils.isNotEmptyList(ongoingSteps)) {
            for (CourseStepStatisBean courseStepStatisBean : ongoingSteps) {
                // Skips records that were closed or deleted since the upload, for example by an
                // end event or a restart in recordStep.
                if (!isStillOpen(courseStepStatisBean)) {
                    continue;
                }
                // Reopens the step from the success time so the next upload counts only time after
                // this one. The in-memory end time set during upload is replaced by "-1" before
                // saving.
                courseStepStatisBean.endtime = "-1";
                courseStepStatisBean.updatetime = "-1";
                courseStepStatisBean.startime = StringUtils.formatDate(currentDate, "yyyy-MM-dd HH:mm:ss.SSS");
                courseStepStatisBean.createtime = StringUtils.formatDate(currentDate, "yyyy-MM-dd HH:mm:ss.SSS");
                courseStepStatisBean.isOngoing = "1";
                statisDao.save(courseStepStatisBean);
            }

            // The reset happens only when the list was non-empty. The cleanup below runs either
            // way.
            ongoingSteps = new ArrayList<>();
        }

        // Deletes records created before the upload was prepared; the reopened steps were just
        // stamped with a later time, so they survive.
        statisDao.deleteBefore(uploadCutoff);
    }

    /**
     * Matches by id against the step's current unfinished records. Objects.equals also handles
     * boxed or null ids.
     */
    private boolean isStillOpen(CourseStepStatisBean sent) {
        List<CourseStepStatisBean> open = statisDao.getUnfinishedByStepId(sent.stepid);
        if (open != null) {
            for (CourseStepStatisBean bean : open) {
                if (Objects.equals(bean.getId(), sent.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onFailuerAfterNet(String uRL, String responseBody, String reason, Object param) {
        Logger.debugWithTag("GXT","定时上传失败");
        // On failure the records are kept for the next upload; ongoingSteps is not
        // reset and keeps its list until a later success.
    }
}
