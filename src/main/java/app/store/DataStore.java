/*
 * Holds shared response objects in typed fields, which callers read and write by string key or by
 * runtime type through reflection. storeByType puts an object into the first declared field whose
 * type name equals the object's exact class name. lookup maps a key through classNames to a class
 * name and reads the matching field; for keys outside that map, it derives values from stepModel,
 * stepInfo or homework. Unknown keys, missing data and reflection errors all yield null.
 */
package app.store;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.courseactivity.coursestep2.IDAA;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.home.radio.Ans4FMBean;
import com.tortetro.mmpublications.bean.home.radio.Ans4PaperFmListBean;
import com.tortetro.mmpublications.bean.home.radio.Ans4StarpaperBean;
import com.tortetro.mmpublications.bean.response.BannerlistResponse;
import com.tortetro.mmpublications.bean.response.NewspaperListResponse;
import com.tortetro.mmpublications.bean.response.PaperclassinfoResponse;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 共享数据的保存和读取，按字段类型通过反射匹配。
 * 目前数据的类型五花八门。
 */
public class DataStore implements IDAA {
    /**
     * Each stored field needs its own type, because the type name alone picks the slot; if two
     * fields shared a type, the first declared would always be used.
     */
    public Stepinfo stepInfo;
    public Ans4Stepmodel stepModel;
    public Ans4Gethomework homework;
    public Ans4FMBean fmBean;
    public Ans4StarpaperBean starPaper;
    public BannerlistResponse bannerList;
    public NewspaperListResponse newspaperList;
    public PaperclassinfoResponse elleTorList;
    public Ans4PaperFmListBean paperFmList;
    /**
     * Maps each key to the class name of the field that holds its value; lookup compares these
     * names with the declared field types.
     */
    public Map<String,String> classNames = new HashMap<>();
    public DataStore() {
        classNames.put("Daa_BannerList",BannerlistResponse.class.getName());
        classNames.put("Daa_Starpaper_Paper",Ans4StarpaperBean.class.getName());
        classNames.put("Daa_Fm_Paper",Ans4FMBean.class.getName());
        classNames.put("Daa_Stepinfo",Stepinfo.class.getName());
        classNames.put("Daa_Stepmodel",Ans4Stepmodel.class.getName());
        classNames.put("Daa_Homework",Ans4Gethomework.class.getName());
        classNames.put("Daa_NewsPaper_list",NewspaperListResponse.class.getName());
        classNames.put("Daa_ElleTor_list",PaperclassinfoResponse.class.getName());
        classNames.put("Daa_Paper_FM_list",Ans4PaperFmListBean.class.getName());
    }

    /**
     * Mapped keys return the field whose declared type name matches, or null if it was never
     * stored.
     */
    public Object lookup(String key) {
        Object result = null;
        Field[] fields;
        try {
            if (classNames != null && classNames.containsKey(key)) {
                String clsName = classNames.get(key);
                fields = this.getClass().getDeclaredFields();
                for (int i = 0; i < fields.length; ++i) {
                    Field f = fields[i];
                    // The field's previous accessibility is restored after each check, whether or
                    // not it matches.
                    boolean isAcc = f.isAccessible();
                    f.setAccessible(true);
                    if (f.getType().getName().equals(clsName)) {
                        result = f.get(this);
                        f.setAccessible(isAcc);
                        break;
                    } else {
                        f.setAccessible(isAcc);
                    }
                }
            } else {
                // Keys not in classNames are derived values; any key matching no case returns
                // null.
                Stepmodelinfo tmp;
                switch (key) {
                    case "Daa_SModel_Pic":
                        // Returns a value only when the step model has exactly one entry, since
                        // Daa_Single_Step_Model yields null otherwise.
                        tmp = (Stepmodelinfo) lookup("Daa_Single_Step_Model");
                        if (tmp != null) {
                            result = tmp.getModel_pic();
                        }
                        break;
                    case "Daa_Single_Model_Audio":
                        tmp = (Stepmodelinfo) lookup("Daa_Single_Step_Model");
                        if (tmp != null) {
                            result = tmp.getModel_audio();
                        }
                        break;
                    case "Daa_Single_Step_Model":
                        if (stepModel != null) {
                            if (stepModel.getRlt_data() != null && stepModel.getRlt_data().size() == 1) {
                                result = stepModel.getRlt_data().get(0);
                            }
                        }
                        break;
                    case "Daa_Single_Model_Name":
                        tmp = (Stepmodelinfo) lookup("Daa_Single_Step_Model");
                        if (tmp != null) {
                            result = tmp.getModel_name();
                        }
                        break;
                    case "Daa_SubmitHomework":
                        if (stepInfo != null) {
                            // An empty submit-homework value is reported as null, not as an empty
                            // value.
                            if (!AppUtils.isEmpty(stepInfo.getSubmit_homework()))
                                result = stepInfo.getSubmit_homework();
                        }
                        break;
                    case "stepid":
                        if (stepInfo != null) {
                            result = stepInfo.getStep_id();
                        }
                        break;
                    case "courseid":
                        if (stepInfo != null) {
                            result = stepInfo.getCourse_id();
                        }
                        break;
                    case "Daa_Istry":
                        if (stepInfo != null) {
                            result = stepInfo.istry();
                        }
                        break;
                    case "Daa_HomeworkStatus":
                        if (homework != null) {
                            if (homework.getRlt_data() != null) {
                                // The status is returned only when the homework data exists and
                                // the status is non-empty.
                                if (!AppUtils.isEmpty(homework.getRlt_data().getStatus())) {
                                    result = homework.getRlt_data().getStatus();
                                }
                            }
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        return result;
    }

    /**
     * Null is ignored. The match uses the exact runtime class name, so a subclass of a field's
     * type is not stored, and an object whose type matches no field is silently dropped.
     */
    public void storeByType(Object o) {
        if (o == null)
            return;
        try {
            String thisType = o.getClass().getName();
            Field[] fields = this.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; ++i) {
                Field f = fields[i];
                boolean isAcc = f.isAccessible();
                f.setAccessible(true);
                // Only the first matching field is set; the break stops the search there.
                if (f.getType().getName().equals(thisType)) {
                    f.set(this, o);
                    f.setAccessible(isAcc);
                    break;
                } else {
                    f.setAccessible(isAcc);
                }
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }
}
