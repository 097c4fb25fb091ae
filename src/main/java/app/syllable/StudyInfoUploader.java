/*
 * Collects timestamped study records grouped by model id, posts them all in one request, then
 * starts a fresh collection. Callers add records with addStudyInfo and later call upload. The
 * network helper is built with this object as its listener, but both listener methods are empty,
 * so the outcome of the request is not acted on.
 */
package app.syllable;

import text.StringUtils;

import com.tortetro.mmpublications.bean.course.statis.StudyinfoBean;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.Logger;

public class StudyInfoUploader implements IGxtConstants, INetinfoListener {

    /**
     * Model id to its records in insertion order; upload replaces the whole map with a new one
     * instead of clearing it.
     */
    public Map<String, List<StudyinfoBean>> studyInfoMap = new HashMap<>();
    public NetAskAnsDoer netDoer = new NetAskAnsDoer(this);

    public void addStudyInfo(String modelId, String info) {
        try {
            StudyinfoBean studyinfo = new StudyinfoBean();
            studyinfo.setModel_id(modelId);
            studyinfo.setTrigger_info(info);
            // The timestamp is taken when the record is added, not when it is uploaded.
            studyinfo.setTrigger_time(StringUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

            if (studyInfoMap.containsKey(studyinfo.getModel_id())) {
                studyInfoMap.get(studyinfo.getModel_id()).add(studyinfo);
            } else {
                List<StudyinfoBean> list = new ArrayList<>();
                list.add(studyinfo);
                studyInfoMap.put(studyinfo.getModel_id(), list);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void upload() {
        try {
            List<StudyinfoBean> allList = new ArrayList<>();
            Iterator<Map.Entry<String, List<StudyinfoBean>>> iter = studyInfoMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, List<StudyinfoBean>> entry = iter.next();
                String key = entry.getKey();
                List<StudyinfoBean> value = entry.getValue();
                Logger.debug(key + "--->");
                allList.addAll(value);
                for (StudyinfoBean v : value) {
                    Logger.debug("---->" + "    --->" + v.getModel_id() + ":" + v.getTrigger_info() + ":" + v.getTrigger_time());
                }
            }

            // The grouped lists are flattened into one list, which is passed as the single request
            // parameter; nothing is sent when no records exist.
            if (allList.size() > 0) {
                List<Object> para = new ArrayList<>();
                para.add(allList);
                netDoer.netInfo(para, "/course/uploadstudyinfo.json");
            }
            // The map is reset whether or not anything was sent and before any reply arrives, and
            // also after an exception, so records are dropped rather than kept for another
            // attempt.
            studyInfoMap = new HashMap<>();
        } catch (Exception e) {
            Logger.logException(e);
            studyInfoMap = new HashMap<>();
        }
    }

    @Override
    public void onFailuerAfterNet(String url, String msg, String para, Object ret) {

    }

    @Override
    public void onSuccessAfterNet(String url, Object json, Object ret) {

    }
}
