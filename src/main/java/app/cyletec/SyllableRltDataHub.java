/*
 * Reads and writes the syllable result screen's shared state in the activity's dataBean, where
 * objMap holds keyed values and busFlows collects flow names. A value that is not stored yet is
 * derived on demand from the CyroVikResultBean taken from the launching intent. initKey fixes the
 * derived value once, while loadData keeps deriving it on every call until something is stored
 * under the key.
 */
package app.cyletec;

import com.tortetro.mmpublications.activity.courseactivity.syllablestep.syllablerlt.SyllableRltActivity;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikResultBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;

/**
 * Data of the syllable result screen, kept in the activity's DataBean. Keys registered with
 * initKey are filled from the launching intent's "bean" (a CyroVikResultBean); a total of -1
 * means it is unknown and must be fetched from the server.
 */
public class SyllableRltDataHub {
    public SyllableRltActivity activity;
    public CyroVikResultBean bean;

    public SyllableRltDataHub(SyllableRltActivity activity) {
        this.activity = activity;
        // Read only once, at construction; if the intent has no "bean" extra, bean stays null and
        // derive falls back to 0, -1 or null.
        this.bean = (CyroVikResultBean) activity.getIntent().getSerializableExtra("bean");
    }

    /** Registers the key with the value derived from the result bean, if not present yet. */
    public void initKey(String key) {
        // Uses containsKey rather than a null check, so a key stored as null through setData is
        // kept and not derived again.
        if (!activity.dataBean.objMap.containsKey(key))
            activity.dataBean.objMap.put(key, derive(key));
    }

    public void setData(String key, Object value) {
        activity.dataBean.objMap.put(key, value);
    }

    public void addBusFlow(String flow) {
        activity.dataBean.busFlows.add(flow);
    }

    /** Stored value, or the value derived from the result bean for keys never registered. */
    public Object loadData(String key) {
        if (activity.dataBean.objMap.containsKey(key))
            return activity.dataBean.objMap.get(key);
        // An unregistered key is derived afresh on each call and nothing is cached, so repeated
        // loads follow the current bean.
        return derive(key);
    }

    public final Object derive(String key) {
        // step is null when either the bean or its m_stepinfo is missing, which makes all three
        // step keys below return null.
        Stepinfo step = bean == null ? null : bean.m_stepinfo;
        switch (key) {
            case "DA_Rlt_OKNum":
                // A missing bean counts as zero correct answers.
                return bean == null ? 0 : bean.yesNum;
            case "DA_Rlt_AllNum":
                // A missing bean and a non-positive count both give -1, e.g. allNum 0 gives -1 and
                // allNum 12 gives 12.
                return bean == null || bean.allNum <= 0 ? -1 : bean.allNum;
            case "DA_StepInfo":
                return step;
            case "DA_StepId":
                return step == null ? null : step.getStep_id();
            case "DA_CourseId":
                return step == null ? null : step.getCourse_id();
            default:
                return null;
        }
    }
}
