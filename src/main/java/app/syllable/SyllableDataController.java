/*
 * Holds and derives the data for a syllable step screen, keeping values in the activity's shared
 * DataBean map. getData derives some keys on demand, and putData stores values and reports changes
 * of simple values to the activity's button bar. fillPages turns a step-model reply into one
 * DataBean per page. The constructor reads the step info from the intent, so STEP_INFO is stored
 * before any request. When the provider is enabled, getData skips all derivation and reads the map
 * directly.
 */
package app.syllable;

import app.checks.AppUtils;

import app.state.SyllableDataProvider;

import com.tortetro.mmpublications.activity.courseactivity.syllablestep.SyllableActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.activity.syllable.SyllableItemBean;
import com.tortetro.mmpublications.bean.activity.syllable.SyllableNetItemBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SyllableDataController implements DataKeys {
    public SyllableDataProvider state;
    public SyllableActivity activity;
    /**
     * The same DataBean object the activity holds, so writes here are visible to the activity and
     * the UI bridge.
     */
    public DataBean dataBean;

    public SyllableDataController(SyllableActivity activity) {
        this.activity = activity;
        this.dataBean = activity.dataBean;
        this.state = new SyllableDataProvider(false, activity);
        initStepInfo();
    }

    public void dispatchKey(String key, ResultCallback callback) {

        // When the provider takes the request, the key-specific loading below is skipped.
        if (state.postRequest(key, callback)) {

            return;
        }

        // Only STEP_MODEL has a loader; any other key is ignored here.
        switch (key) {
            case STEP_MODEL:
                loadStepModel(key, callback);
                break;
        }

    }

    /**
     * Null matches only null; a String right-hand value is compared by content, and any other type
     * by reference. putData uses this to decide whether a change is reported.
     */
    public final boolean equalsSafe(Object a, Object b) {
        if (a == null && b != null) {
            return false;
        }
        if (b instanceof String) {
            return a.equals(b);
        }

        return a == b;
    }

    // Returns true when the target key is not stored yet or a prerequisite key is missing.
    public boolean checkPrerequisites(String... keys) {
        // A missing target returns at once, without checking prerequisites or recording
        // dependencies; only a stored target goes through the checks below.
        if (!dataBean.objMap.containsKey(keys[0])) {
            return true;
        }

        StringBuffer errMsg = new StringBuffer();
        errMsg.append(keys[0] + "缺失前提数据 ");
        boolean hasException = false;
        // Index 0 is the target and every later argument is a prerequisite; all missing
        // prerequisites are collected into one logged message.
        for (int i = 1; i < keys.length; i++) {
            String preObjKey = keys[i];
            if (!dataBean.objMap.containsKey(preObjKey)) {
                errMsg.append(" ");
                errMsg.append(preObjKey);
                errMsg.append(" ");
                hasException = true;;
            }
        }

        if (hasException) {
            AppUtils.logErrorMessage(errMsg.toString());
        } else {
            // With every prerequisite present, linkedMap records, for each prerequisite key, the
            // set of targets that depend on it; a null set is replaced, and a target already in
            // the set is not added again.
            for (int i = 1; i < keys.length; i++) {
                String preObjKey = keys[i];
                if (!dataBean.linkedMap.containsKey(preObjKey)) {
                    Set<String> set = new HashSet<>();
                    set.add(keys[0]);
                    dataBean.linkedMap.put(preObjKey, set);
                } else {
                    if (dataBean.linkedMap.get(preObjKey) == null) {
                        Set<String> set = new HashSet<>();
                        set.add(keys[0]);
                        dataBean.linkedMap.put(preObjKey, set);
                    } else {
                        if (!dataBean.linkedMap.get(preObjKey).contains(keys[0])) {
                            dataBean.linkedMap.get(preObjKey).add(keys[0]);
                        }
                    }
                }
            }
        }


        return hasException;
    }

    public final void loadStepModel(String dataNeededKey, ResultCallback callback) {

        final String targetKey = STEP_MODEL;
        // True here means STEP_MODEL is not stored yet, or is stored but STEP_ID is missing, so a
        // request is sent only then; otherwise the callback is never called.
        if (checkPrerequisites(targetKey, SyllableDataController.STEP_ID)){
            final String stepId = getData(SyllableDataController.STEP_ID);
            Ask4Stepmodel ask4Stepmodel = new Ask4Stepmodel();
            ask4Stepmodel.setStep_type("24");
            ask4Stepmodel.setStep_id(stepId);

            AppUtils.sharedStore.sendRequest(ask4Stepmodel, new INetinfo2Listener() {
                @Override
                public void onAfterNet(String s, Response response, NetErrorBean errBean, Object o) {
                    // When handleError returns true the callback is not invoked at all, so callers
                    // get no failure result.
                    if (AppUtils.sharedStore.handleError(errBean)) {
                        return;
                    }
                    callback.onResult(true, response);
                }
            });
        }
    }

    public final String loadStepId() {

        // Returns an empty string when STEP_ID is not stored yet; otherwise STEP_ID is written
        // again from the stored step info, so a step whose id is "7" rewrites and returns "7".
        if (checkPrerequisites(SyllableDataController.STEP_ID, SyllableDataController.STEP_INFO)) {
            return "";
        }
        Stepinfo stepinfo = getData(SyllableDataController.STEP_INFO);

        String stepId = stepinfo.getStep_id();
        dataBean.objMap.put(SyllableDataController.STEP_ID, stepId);

        return stepId;

    }

    public final boolean isSimpleType(Object value) {
        return value instanceof String
                || value instanceof Boolean
                || value instanceof Integer
                || value instanceof Double
                || value instanceof Float;
    }

    /**
     * Returns the text inside each bracket pair, with the brackets removed, in order. An opening
     * bracket may appear inside a pair, so "x[a][b[c]" yields "a" and "b[c", and "[]" yields an
     * empty string.
     */
    public static List<String> extractBracketTokens(String input) {
        List<String> result = new ArrayList<>();

        Pattern pattern = Pattern.compile("(\\[[^\\]]*\\])");
        Matcher matcher = pattern.matcher(input);

        while (matcher.find()) {
            result.add(matcher.group().substring(1, matcher.group().length() - 1));
        }

        return result;
    }

    /**
     * Splits text into plain and bracketed parts: text before '[' is a plain word, text closed by
     * ']' is a target word marked filtered, and trailing text is plain. For example, "I[like]cats"
     * gives "I" plain, "like" filtered and "cats" plain.
     */
    public final List<SyllableItemBean> parseWords(String source) {
        List<SyllableItemBean> result = new ArrayList<>();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < source.length(); i++) {
            char ch = source.charAt(i);
            if (ch == '[') {
                if (!AppUtils.isEmpty(stringBuffer.toString())) {
                    System.out.println(stringBuffer.toString() + " ---> 普通单词");
                    SyllableItemBean itemBean = new SyllableItemBean();
                    itemBean.setFiltered(false);
                    itemBean.setWord(stringBuffer.toString());
                    result.add(itemBean);
                }
                // The buffer restarts at either bracket, so a ']' with no '[' before it still
                // marks the preceding text as a target word.
                stringBuffer = new StringBuffer();
            } else if (ch == ']') {
                if (!AppUtils.isEmpty(stringBuffer.toString())) {
                    System.out.println(stringBuffer.toString() + " ---> 目标单词");
                    SyllableItemBean itemBean = new SyllableItemBean();
                    itemBean.setFiltered(true);
                    itemBean.setWord(stringBuffer.toString());
                    result.add(itemBean);
                }
                stringBuffer = new StringBuffer();
            } else {
                stringBuffer.append(ch);
            }
        }
        if (AppUtils.isNotEmpty(stringBuffer.toString())) {
            SyllableItemBean itemBean = new SyllableItemBean();
            itemBean.setFiltered(false);
            itemBean.setWord(stringBuffer.toString());
            result.add(itemBean);
        }

        return result;
    }

    public void putData(String key, Object value) {

        // Null values are ignored, so putData cannot clear a key or store null.
        if (value == null) {
            return;
        }

        Object old = null;
        boolean isSimple = isSimpleType(value);
        if (isSimple) {
            // The old value is read before the write. For CUSTOMER_ID with the provider disabled,
            // getData would itself call putData for that key, so the map is read directly to avoid
            // that loop.
            old = !state.enabled && CUSTOMER_ID.equals(key) ? dataBean.objMap.get(key) : getData(key);
        }

        dataBean.objMap.put(key, value);
        // Only simple values that differ from the old one are reported; lists and other objects
        // are stored silently.
        if (isSimple) {
            boolean eq = equalsSafe(old, value);
            if (!eq) {
                activity.buttonBar.notifyDataChanged(key, value, old);
            }
        }
    }

    /**
     * The cast to T is unchecked, so a caller expecting the wrong type fails at its own
     * assignment, outside this try block.
     */
    public <T> T getData(String dataNeededKey) {
        try {
            // When the local provider is enabled, values come straight from the map with no derivation.
            if (state.enabled) {
                state.onDataRequested(dataNeededKey);
                return (T) dataBean.objMap.get(dataNeededKey);
            }
            Object data;
            switch (dataNeededKey) {
                case STEP_ID:
                    // STEP_ID is derived again from STEP_INFO on each read, and CUSTOMER_ID is
                    // fetched from the network helper and stored on each read.
                    return (T) loadStepId();
                case CUSTOMER_ID:
                    String id = AppUtils.networkHelper.getCustomerId();
                    putData(CUSTOMER_ID, id);
                    return (T) id;
                default:
                    if (!dataBean.objMap.containsKey(dataNeededKey)) {
                        return null;
                    } else {
                        data = dataBean.objMap.get(dataNeededKey);
                        if (data == null) {
                            return null;
                        }
                    }
                    return (T) data;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }
    }

    public final void initStepInfo() {
        try {
            Stepinfo stepinfo = (Stepinfo) activity.getIntent().getSerializableExtra("stepinfo");
            dataBean.objMap.put(SyllableDataController.STEP_INFO, stepinfo);
            state.onDataRequested(SyllableDataController.STEP_INFO);

            if (stepinfo != null) {
                dataBean.objMap.put(SyllableDataController.STEP_ID, stepinfo.getStep_id());
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    public void fillPages(Ans4Stepmodel ans4Stepmodel) {
        if (ans4Stepmodel == null || ans4Stepmodel.getRlt_data() == null) {
            return;
        }

        List<Stepmodelinfo> pages = ans4Stepmodel.getRlt_data();
        // The page mark starts at the first page; for example, three pages give "1/3".
        putData(DataKeys.PAGE_MARK, "1" + "/" + pages.size());

        List<DataBean> pageList = new ArrayList<>();
        // The list is stored before it is filled; the map keeps the reference and, as a non-simple
        // value, nothing is reported, so the pages added below appear in the stored list.
        putData(DataKeys.PAGE_LIST, pageList);

        for (int i = 0; i < pages.size(); i++) {
            Stepmodelinfo info = pages.get(i);

            // This local DataBean shadows the field, so each page gets its own map, separate from
            // the screen's shared one.
            DataBean dataBean = new DataBean();
            pageList.add(dataBean);

            dataBean.objMap.put(DataKeys.SYLLABLE_PIC, info.getModel_pic());
            dataBean.objMap.put(DataKeys.SYLLABLE_SONG, info.getModel_audio());
            dataBean.objMap.put(DataKeys.STEP_MODEL_ID, info.getModel_id());
            dataBean.objMap.put(DataKeys.HOMEWORK_RESULT, DataKeys.RESULT_INIT);

            List<SyllableItemBean> syllableList = new ArrayList<>();
            dataBean.objMap.put(DataKeys.SYLLABLE_SYLLABLE_LIST, syllableList);

            List<SyllableItemBean> wordsList = parseWords(info.getModel_text());
            dataBean.objMap.put(DataKeys.SYLLABLE_WORD_LIST, wordsList);

            // Maps a syllable name to its type, filled only from entries whose validity is "1"; a
            // repeated name keeps the last type.
            Map<String, String> syllableMap = new HashMap<>();

            for (int j = 0; j < info.getSyllable_list().size(); j++) {
                SyllableNetItemBean syllableNetItemBean = info.getSyllable_list().get(j);

                SyllableItemBean itemBean = new SyllableItemBean();
                syllableList.add(itemBean);

                itemBean.setWord(syllableNetItemBean.getSyllable_name());
                itemBean.setSong(syllableNetItemBean.getSyllable_audio());
                itemBean.setLinepos(syllableNetItemBean.getSyllable_type());

                itemBean.setSyllable_id(syllableNetItemBean.getSyllable_id());
                itemBean.setSyllable_validity(syllableNetItemBean.getSyllable_validity());
                if (AppUtils.isNotEmpty(syllableNetItemBean.getSyllable_validity()) && syllableNetItemBean.getSyllable_validity().equals("1")) {
                    syllableMap.put(syllableNetItemBean.getSyllable_name(), syllableNetItemBean.getSyllable_type());
                }

            }

            // Target words get their line position from a valid syllable with the same text, or
            // null when none matches; plain words are left unchanged.
            for (SyllableItemBean bean : wordsList) {
                if (bean.isFiltered()) {
                    bean.setLinepos(syllableMap.get(bean.getWord()));
                }
            }
        }
    }

}
