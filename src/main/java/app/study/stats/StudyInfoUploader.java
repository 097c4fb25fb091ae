/*
 * Collects study-trigger records in memory, grouped by model id, and sends them all in one
 * request. recordStudyInfo appends a bean holding the model id, the model's validity value and the
 * current time. uploadStudyInfo flattens every group into one list, logs each entry, posts the
 * list and then starts a fresh map. Both network callbacks are empty, so the outcome of a send
 * changes nothing here.
 */
package app.study.stats;

import text.StringUtils;

import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.course.statis.StudyinfoBean;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Logger;

public class StudyInfoUploader implements IGxtConstants, INetinfoListener {
    public Map<String, List<StudyinfoBean>> studyInfoMap = new HashMap<>();
    public NetAskAnsDoer netAsker = new NetAskAnsDoer(this);

    public void recordStudyInfo(Stepmodelinfo stepmodelinfo, String modelID) {
        try {
            StudyinfoBean studyinfoBean = new StudyinfoBean();
            studyinfoBean.setModel_id(modelID);
            studyinfoBean.setTrigger_info(stepmodelinfo.getModel_validity());
            studyinfoBean.setTrigger_time(StringUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

            // Records with the same model id are appended to that id's list in call order.
            if (studyInfoMap.containsKey(studyinfoBean.getModel_id())) {
                studyInfoMap.get(studyinfoBean.getModel_id()).add(studyinfoBean);
            } else {
                List<StudyinfoBean> studyinfoBeanList = new ArrayList<>();
                studyinfoBeanList.add(studyinfoBean);

                studyInfoMap.put(studyinfoBean.getModel_id(), studyinfoBeanList);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void uploadStudyInfo() {
        try {
            List<StudyinfoBean> studyinfoBeanList = new ArrayList<>();

            for (Map.Entry<String, List<StudyinfoBean>> study : studyInfoMap.entrySet()) {
                Logger.info(study.getKey() + "--->");

                // The order across models follows HashMap iteration, not the order in which they
                // were recorded.
                studyinfoBeanList.addAll(study.getValue());

                for (StudyinfoBean studyinfoBean : study.getValue()) {
                    Logger.info("---->    --->" + studyinfoBean.getModel_id() + ":" +
                            studyinfoBean.getTrigger_info() + ":" +
                            studyinfoBean.getTrigger_time());
                }
            }

            // With an empty map no request is sent, though the map is still replaced below.
            if (studyinfoBeanList.size() > 0) {
                List<Object> objectList = new ArrayList<>();
                objectList.add(studyinfoBeanList);
                netAsker.netInfo(objectList, "/course/uploadstudyinfo.json");
            }

            // The map is replaced right after the request is issued, before any reply, so sent
            // entries are not kept for a later call. An exception before this line leaves the map
            // as it was for the next call.
            studyInfoMap = new HashMap<>();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onSuccessAfterNet(String uRL, Object response, Object param) {

    }

    @Override
    public void onFailuerAfterNet(String uRL, String responseBody, String reason, Object param) {

    }
}
