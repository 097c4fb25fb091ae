/*
 * Manages the step page's data, which lives in the activity's shared DataBean: values go into its
 * objMap under the keys of StepDataKeys, and putData reports each real change to activity.tracker.
 * On construction it turns auto page turn on and copies the Stepinfo from the launching intent
 * into the store. A STEP_MODEL_EVENT passed to onEvent fetches the step model over the network and
 * hands the raw response to the caller's callback. handleStepModelResult then turns the parsed
 * answer into one DataBean per model plus a closing result page. readData serves a few keys from
 * other sources before it falls back to the map.
 */
package app.talvolin;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.courseactivity.talvolin.TalvoLinActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.bookstory.TeeItemBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import app.syllable.ObjectUtils;
import app.syllable.ResultCallback;

import util.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StepDataHelper implements StepDataKeys {
    public TalvoLinActivity activity;
    /**
     * Same object as activity.pageData, so values written here are seen by every other holder of
     * pageData, TalvoLinUI included.
     */
    public DataBean dataBean;

    public StepDataHelper(TalvoLinActivity activity){
        this.activity = activity;
        dataBean = activity.pageData;
        // Written straight into objMap, so no change notification is raised; toggleAutoPageTurn
        // depends on this entry being present because it unboxes the stored Boolean.
        dataBean.objMap.put(AUTO_PAGE_TURN_KEY, true);//默认自动翻页
        // Must run after dataBean is assigned, because putData writes into it.
        loadStepInfo();//取得stepinfo并保存
    }

    /**
     * Only STEP_MODEL_EVENT is handled; for any other tag nothing happens and the callback is
     * never called.
     */
    public void onEvent(String event_tag, ResultCallback callback){
        switch (event_tag){
            case STEP_MODEL_EVENT://获取步骤模型
                requestStepModel(event_tag,callback);
                break;
        }
    }

    /**
     * The first key names the dependent item and the rest name the data it needs. When every
     * needed key is present in objMap, the dependent's name is added to each needed key's set in
     * linkedMap, and the set is created when the entry is absent or null. A later change of a
     * needed key can then be traced to what depends on it. Otherwise the missing keys are logged
     * and false is returned.
     */
    public boolean requireData(String... keys){
        String first = keys[0];
        StringBuffer error_tips = new StringBuffer();
        boolean complete_req = true;
        if(!dataBean.objMap.containsKey(first)){
            return complete_req;
        }
        error_tips.append(first+"缺失前提数据 ");
        for(int i = 1 ,len = keys.length ; i < len ; i++){
            String key = keys[i];
            if(!dataBean.objMap.containsKey(key)){
                error_tips.append(" ").append(key).append(" ");
                complete_req = false;
            }
        }
        if(complete_req == false){//如果缺失关键lianjie
            AppUtils.logErrorMessage(error_tips.toString());
        }else{
            //记录依赖关系
            for(int i = 1 ,len = keys.length ; i < len ; i++) {
                String key = keys[i];
                if (dataBean.linkedMap.containsKey(key)){
                    if (dataBean.linkedMap.get(key) == null){
                        Set<String> set = new HashSet<>();
                        set.add(first);
                        dataBean.linkedMap.put(key, set);
                    }else if(!dataBean.linkedMap.get(key).contains(first)){
                        dataBean.linkedMap.get(key).add(first);
                    }
                }else{
                    Set<String> set = new HashSet<>();
                    set.add(first);
                    dataBean.linkedMap.put(key,set);
                }
            }
        }
        return complete_req;
    }


    /**
     * Change is judged by ObjectUtils.equalsValue; the tracker receives the new value before the
     * old one.
     */
    public final void notifyIfChanged(String key, Object oldValue, Object newValue) {
        if(!ObjectUtils.equalsValue(oldValue, newValue)){
            activity.tracker.onDataChanged(key, newValue, oldValue);
        }
    }


    /**
     * The step id goes through getData, which first takes it from the stored Stepinfo (see
     * readData). The callback gets false with the response when the network reports an error, else
     * true with the response; nothing is parsed here.
     */
    public final void requestStepModel(String event_tag, ResultCallback callback) {
        if(requireData(STEP_MODEL_EVENT, STEP_ID_KEY)) {
            Ask4Stepmodel question = new Ask4Stepmodel();
            question.setStep_id((String) getData(STEP_ID_KEY));
            AppUtils.sharedStore.fetchStepModel(question, new INetinfo2Listener() {
                @Override
                public void onAfterNet(String event_tag, Response response, NetErrorBean neterror, Object extradata) {
                    if (neterror != null){
                        callback.onResult(false, response);
                        return;
                    }
                    callback.onResult(true, response);
                }
            });
        }
    }

    /**
     * Wraps readData and turns any exception into a logged null; the cast to T is unchecked, so a
     * wrong type only surfaces where the caller uses the value.
     */
    public <T> T getData(String key){
        try{
            return (T)readData(key);
        }catch (Exception e){
            AppUtils.logException(e);
        }
        return null;
    }

    public final void loadStepInfo() {
        try{
            // A missing extra yields null, which putData ignores, so STEPINFO_KEY then stays
            // unset.
            Stepinfo stepinfo = (Stepinfo)activity.getIntent().getSerializableExtra("stepinfo");
            putData(StepDataKeys.STEPINFO_KEY, stepinfo);
            if(stepinfo != null) {
                // Stored directly, so no change notification is raised for the id.
                dataBean.objMap.put(StepDataKeys.STEP_ID_KEY, stepinfo.getStep_id());
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    public List<TeeItemBean> buildTeeItems(Stepmodelinfo modelinfo) {
        List<TeeItemBean> teeItems = new ArrayList<>();
        String txt = modelinfo.getModel_text();
        String[] timestamps = modelinfo.getModel_timestamp().split(",");
        String[] full_words = txt.split("\n+");
        List<String> words = new ArrayList<>();
        for(String txt_line : full_words){
            if(txt_line == null || txt_line.trim().isEmpty()){
                continue;
            }
            txt_line = txt_line.trim().replaceAll("\r|\n","").trim();
            String[] txtArr = txt_line.split(" +");
            if(txtArr != null){
                for(String w : txtArr){
                    if(w == null || w.isEmpty()){
                        continue;
                    }
                    words.add(w.trim());
                }
            }
        }


        List<TeeItemBean> teeitems = new ArrayList<>();
        int pos = 0;//游标位置从哪里开始
        for(int j = 0,jlen = words.size() ; j < jlen ; j++) {
            String word = words.get(j);
            //在游标位置处开始检索
            int teestart = txt.indexOf(word, pos);
            int teeend = teestart + word.length();

            TeeItemBean teeItemBean = new TeeItemBean();
            teeItemBean.letter = word;
            teeItemBean.start = teestart;
            teeItemBean.end = teeend - 1;
            teeitems.add(teeItemBean);
            //改变pos
            pos = teeend;//新的起始位置
            AppUtils.logGxtInfo("词组 " + teeItemBean.letter + " 开始值 " + teeItemBean.start + " 结束值 " + teeItemBean.end + " pos " + pos);
        }

        teeItems.clear();
        teeItems.addAll(teeitems);
        if(timestamps.length != teeItems.size()){
            Logger.warn("时间戳不符");
        }
        for(int j = 0 ; j < teeItems.size() ; j++){
            if(j < timestamps.length){
                String time = timestamps[j].trim().replaceAll("\r|\n", "");
                TeeItemBean tbean = teeItems.get(j);
                tbean.timestamp = time;
            }
        }
        return teeItems;
    }



    /**
     * Null values are dropped, so a key can never be cleared through this method; otherwise the
     * old value is replaced and the tracker is told only when the value differs.
     */
    public void putData(String key, Object val){
        if(val == null){
            return;
        }
        Object oldVal = dataBean.objMap.get(key);
        dataBean.objMap.put(key, val);
        notifyIfChanged(key, oldVal, val);
    }

    /**
     * With n models the page mark reads 1/(n+1), counting the result page: 3 models give 1/4. The
     * page list is stored before it is filled, so objMap holds the very list the loop then
     * populates. Per-page values go straight into each page's objMap and raise no notifications.
     */
    public void handleStepModelResult(Ans4Stepmodel anstepmodel) {
        if(anstepmodel == null || anstepmodel.getRlt_data() == null) {
            return;
        }
        List<Stepmodelinfo> stepModels = anstepmodel.getRlt_data();
        putData(StepDataKeys.PAGE_MARK_KEY, "1/" + (stepModels.size() + 1));
        List<DataBean> pageDataList = new ArrayList<>();
        putData(StepDataKeys.PAGE_LIST_KEY, pageDataList);
        for(int j = 0 ; j < stepModels.size() ; j ++){
            Stepmodelinfo modelinfo = stepModels.get(j);
            DataBean pagedata = new DataBean();
            pageDataList.add(pagedata);
            pagedata.objMap.put(StepDataKeys.MODEL_PIC_KEY, modelinfo.getModel_pic());
            pagedata.objMap.put(StepDataKeys.MODEL_ID_KEY, modelinfo.getModel_id());
            pagedata.objMap.put(StepDataKeys.MODEL_AUDIO_KEY, modelinfo.getModel_audio());
            pagedata.objMap.put(StepDataKeys.WORD_TEXT_KEY, modelinfo.getModel_text());
            pagedata.objMap.put(StepDataKeys.PAGE_POS_KEY, j);
            pagedata.objMap.put(StepDataKeys.FRAGMENT_RESULT_PAGE_KEY, false);
            List<TeeItemBean> teeItems = buildTeeItems(modelinfo);
            pagedata.objMap.put(StepDataKeys.TIMESTAMP_LIST_KEY, teeItems);
        }
        // One extra page after all model pages is flagged as the result page and carries no model
        // data.
        DataBean pagedata = new DataBean();
        pagedata.objMap.put(StepDataKeys.FRAGMENT_RESULT_PAGE_KEY, true);//作为结果页
        pageDataList.add(pagedata);

    }

    public void toggleAutoPageTurn() {
        // Unboxing needs a stored Boolean; the constructor provides the initial true.
        boolean acti = !(boolean)getData(StepDataKeys.AUTO_PAGE_TURN_KEY);//取反
        putData(StepDataKeys.AUTO_PAGE_TURN_KEY, acti);
        AppUtils.logGxtInfo("当前页面的翻转模式是 "+acti);
    }


    /**
     * CUSTOMER_ID_KEY is served by the network helper instead of the store. STEP_ID_KEY prefers
     * the id inside the stored Stepinfo; when there is none, the case falls through to the plain
     * map lookup. An absent key gives null.
     */
    public final <T> T readData(String key){
        switch (key){
            case CUSTOMER_ID_KEY://用户ID指向本地客户ID
                return (T)AppUtils.networkHelper.getCustomerId();
            case STEP_ID_KEY:
                Stepinfo stepinfo = getData(STEPINFO_KEY);
                if (stepinfo != null){
                    return (T) stepinfo.getStep_id();
                }
            default:
                if(dataBean.objMap.containsKey(key)) {
                    Object val = dataBean.objMap.get(key);
                    if (val == null) {
                        return null;
                    }
                    return (T)val;
                }
        }

        return null;
    }
}
