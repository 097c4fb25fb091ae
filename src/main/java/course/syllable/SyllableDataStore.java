/*
 * Central data access for a syllable fragment, backed by the maps in the fragment's DataBean.
 * loadValue either defers to the flow-control provider when it is enabled or computes a value per
 * flag, and putData stores a value. Both report to the fragment's syllable view only when the old
 * and new values differ. checkRequired guards computed flags: it checks that the flag and its
 * prerequisite keys exist in objMap. When they do, it records in linkedMap, for each prerequisite,
 * the flags that depend on it.
 */
package course.syllable;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.courseactivity.syllablestep.SyllableActivity;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.service.Program;

import java.util.HashSet;
import java.util.Set;

import app.state.SyllableDataProvider;
import app.syllable.DataKeys;
import app.syllable.ObjectUtils;
import syllable.SyllableFragment;

@SuppressWarnings("unchecked")
public class SyllableDataStore implements DataKeys {
    public SyllableFragment host;
    public DataBean data;
    public SyllableDataProvider flowControl;

    public SyllableDataStore(SyllableFragment fragment) {
        host = fragment;
        data = host.dataBean;
        flowControl = new SyllableDataProvider(false, (SyllableActivity) host.getActivity());
    }

    /**
     * keys[0] is the flag being derived and the rest are its prerequisites, so at least one key is
     * required; the result is true when anything is missing. A key registered with a null value
     * counts as present. Example: checkRequired("A", "B", "C") with all three registered adds A to
     * the sets for B and C and returns false.
     */
    public boolean checkRequired(String... keys) {
        boolean empty = false;
        if (!data.objMap.containsKey(keys[0])) {
            AppUtils.logErrorMessage("没有注册数据Flag " + keys[0]);
            empty = true;
        } else {
            empty = false;
            StringBuffer buffer = new StringBuffer();
            buffer.append(keys[0] + "缺失前提数据 ");
            for (int i = 1; i < keys.length; i++) {
                String key = keys[i];
                if (!data.objMap.containsKey(key)) {
                    empty = true;
                    buffer.append(" ");
                    buffer.append(key);
                    buffer.append(" ");
                }
            }
            if (empty) {
                AppUtils.logErrorMessage(buffer.toString());
            } else {
                // remember which keys depend on each prerequisite
                for (int i = 1; i < keys.length; i++) {
                    String key = keys[i];
                    if (data.linkedMap.containsKey(key)) {
                        if (data.linkedMap.get(key) == null) {
                            Set linkedSet = new HashSet<String>();
                            linkedSet.add(keys[0]);
                            data.linkedMap.put(key, linkedSet);
                        } else {
                            if (!data.linkedMap.get(key).contains(keys[0])) {
                                data.linkedMap.get(key).add(keys[0]);
                            }
                        }
                    } else {
                        Set linkedSet = new HashSet<String>();
                        linkedSet.add(keys[0]);
                        data.linkedMap.put(key, linkedSet);
                    }
                }
            }
        }
        return empty;
    }

    public final void saveIfChanged(String flag, Object originValue, Object data) {
        // Stores nothing itself; it only dispatches the new and original values when
        // ObjectUtils.equalsValue judges them different.
        if (!ObjectUtils.equalsValue(originValue, data)) {
            host.syllableView.dispatchData(flag, data, originValue);
        }
    }

    public <T> T loadValue(String flag) {
        try {
            Object data = null;
            // Captured before any computation so that saveIfChanged can compare against the stored
            // value.
            Object origin = this.data.objMap.get(flag);
            // This path returns whatever objMap holds after onDataRequested and skips the change
            // check.
            if (flowControl.enabled) {
                flowControl.onDataRequested(flag);
                return (T) this.data.objMap.get(flag);
            } else {
                switch (flag) {
                    case "DA_SyllableSong_Program": {
                        if (checkRequired("DA_SyllableSong_Program", "DA_Syllable_Song", "DA_StepModel_id"))
                            return null;
                        // These recursive loads reach the default branch and just read objMap.
                        String title = loadValue("DA_Syllable_Song");
                        Program program = new Program(title, 24);
                        program.modelId = loadValue("DA_StepModel_id");
                        program.tag = null;
                        // The built Program is returned and passed to saveIfChanged, but this
                        // branch does not put it into objMap.
                        data = program;
                        break;
                    }
                    case "daCustomerId": {
                        data = AppUtils.networkHelper.getCustomerId();
                        // putData ignores null and dispatches only if the id changed.
                        putData("daCustomerId", data);
                        break;
                    }
                    default: {
                        data = this.data.objMap.get(flag);
                        break;
                    }
                }
            }
            saveIfChanged(flag, origin, data);
            // The cast is unchecked, so a wrong T surfaces at the caller as a ClassCastException,
            // outside this try.
            return (T) data;
        } catch (Exception e) {
            // Any failure is logged and null is returned, the same result as missing
            // prerequisites.
            AppUtils.logException(e);
        }
        return null;
    }

    public void putData(String flag, Object data) {
        // Null is ignored, so putData can never clear a flag.
        if (data == null) {
            return;
        }
        Object origin = this.data.objMap.get(flag);
        this.data.objMap.put(flag, data);
        saveIfChanged(flag, origin, data);
    }
}
