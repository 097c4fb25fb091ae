/*
 * Holds the data for one step page: step info, step model, homework response, and the rows a
 * multi-type RecyclerView adapter shows. Callers fill it through set, which routes each object by
 * its runtime type. Values are read through get with an IRRA string key; get checks the fields it
 * needs and returns null instead of throwing. Row positions are found by scanning list for an item
 * type code, with -1 when nothing matches.
 */
package com.tortetro.mmpublications.bean.activity.dalmetec;

import app.checks.AppUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟读页面数据Java Bean。
 *
 */
public class DalmetecActivityDataBean implements IRRA {
    private int lastPos;
    public Stepinfo stepinfo;
    public Ans4Stepmodel ans4Stepmodel;
    public List<MultiItemEntity> list = new ArrayList<>();
    public Ans4Gethomework jjHomeWork;
    public boolean isVideoType=false;

    /**
     * Checks the argument, not the jjHomeWork field. Returns false for null, for isEmptyData, or
     * for a null or empty step property list; a response with three properties gives true.
     */
    public boolean isValidHomeworkRates(Ans4Gethomework jjHomeWork){
        if (jjHomeWork ==null||jjHomeWork.isEmptyData()){
            return false;
        }
        if (jjHomeWork.getRlt_data().getSteppropertylist()==null||jjHomeWork.getRlt_data().getSteppropertylist().size()<=0){
            return false;
        }
        return true;
    }

    /**
     * Unknown keys give null. A null key makes the String switch throw, which is caught and
     * logged, so null is returned. The cast to T is unchecked, so a wrong target type fails with
     * ClassCastException at the call site.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String arg) {
        Object result = null;
        try {
            switch (arg) {
                case Daa_Stepid:
                    if (this.stepinfo ==null){
                        return null;
                    }
                    result = this.stepinfo.getStep_id();
                    break;
                case Daa_Courseid:
                    if (this.stepinfo ==null){
                        return null;
                    }
                    result = this.stepinfo.getCourse_id();
                    break;
                case Daa_LastUncompletePos:
                    result = getLastPos();
                    break;
                case Daa_HomeworkPos:
                    result = getHomeworkTypePos();
                    break;
                case Daa_Istry:
                    if (this.stepinfo ==null){
                        return null;
                    }
                    result = this.stepinfo.istry();
                    break;
                case Daa_Stepinfo:
                    result = stepinfo;
                    break;
                case Daa_Stepmodel:
                    result = ans4Stepmodel;
                    break;
                case Daa_Adapterlist:
                    result = list;
                    break;
                case Daa_Homework:
                    result = jjHomeWork;
                    break;
                case Daa_SubmitHomework:
                    // An empty submit_homework string is treated like a missing one.
                    if (this.stepinfo ==null||AppUtils.isEmpty(this.stepinfo.getSubmit_homework())){
                        return null;
                    }
                    result = this.stepinfo.getSubmit_homework();
                    break;
                case Daa_HomeworkStatus:
                    if (this.jjHomeWork ==null||this.jjHomeWork.getRlt_data()==null||AppUtils.isEmpty(this.jjHomeWork.getRlt_data().getStatus())){
                        return null;
                    }
                    result = this.jjHomeWork.getRlt_data().getStatus();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return (T) result;
    }
    public int getLastPos(){
        return 0;
    }
    /**
     * For rows of types 1, 2, 6 this returns 2, the first Multiple_TYPE_Homework_submit row.
     */
    public int getSubmitPos(){
        if (list ==null){
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItemType() == Multiple_TYPE_Homework_submit){
                return i;
            }
        }
        return -1;
    }
    /**
     * Unlike getSubmitPos, list must not be null here; when called through get, the
     * NullPointerException is caught and null is returned.
     */
    public int getHomeworkTypePos(){//取作业任务所在POS。
        for (int i = 0; i < list.size(); i++) {
            // Reads the item type through MultiItemEntity, so every entry in the list,
            // such as a rate or flower item, is checked without a cast.
            if (list.get(i).getItemType() == Multiple_TYPE_Homework){
                return i;
            }
        }
        return -1;
    }

    /**
     * Replaces any earlier value of the same type; list and isVideoType are never touched.
     */
    public void set(Object arg) {
        if (arg == null) {
            return;
        }
        if (arg instanceof Stepinfo) {
            stepinfo = (Stepinfo) arg;
        } else if (arg instanceof Ans4Stepmodel) {
            ans4Stepmodel = (Ans4Stepmodel) arg;
        } else if (arg instanceof Ans4Gethomework) {
            jjHomeWork = (Ans4Gethomework) arg;
        }
    }
    /**
     * Returns the first entry whose model id equals modelId. Each entry's model id must be
     * non-null, since equals is called on it.
     */
    private Gethomeworkinfo getByModelId(String modelId,Ans4Gethomework ans4Gethomework){
        if (ans4Gethomework==null||ans4Gethomework.getRlt_data()==null
                ||ans4Gethomework.getRlt_data().getList()==null){
            return null;
        }
        for (Gethomeworkinfo gethomeworkinfo :ans4Gethomework.getRlt_data().getList()) {
            if (gethomeworkinfo.getModel_id().equals(modelId)){
                return gethomeworkinfo;
            }
        }
        return null;
    }
}
