/*
 * Adds training_id and period_id to outgoing request parameters, but only for steps whose type is
 * in a fixed set of seven type codes and that carry a non-empty training_id. The same check is
 * applied to two targets: an HttpParams object for the HTTP client, and a plain string map. Any
 * exception is logged rather than thrown.
 */
package net.telrovo;

import app.checks.AppUtils;

import com.lzy.okgo.model.HttpParams;
import com.tortetro.mmpublications.bean.course.Stepinfo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/*
 * 训练编号工具类
 * */
public class StepParams {

    /**
     * This is a mutable static set filled once at class load; membership is tested by exact string
     * match against getStep_type.
     */
    public static Set<String> allowedStepTypes;
    static{
        allowedStepTypes = new HashSet<>();

        allowedStepTypes.add("2");
        allowedStepTypes.add("5");
        allowedStepTypes.add("11");
        allowedStepTypes.add("14");
        allowedStepTypes.add("18");
        allowedStepTypes.add("21");
        allowedStepTypes.add("23");
    }

    /**
     * 给HttpParams添加训练期号
     */
    public static void addTrainingParams(HttpParams params, Stepinfo step){
        try{
            // All four conditions must hold. For example, type "5" with training_id "t1" adds both
            // keys, while type "3" or an empty training_id adds nothing.
            if(params != null && step != null && allowedStepTypes
                    .contains(step.getStep_type()) && AppUtils.isNotEmpty(step.training_id)){
                params.put("training_id", step.training_id);
                params.put("period_id", step.getPeriod_id());
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * 给map添加训练期号
     */
    public static void putTrainingParams(Map<String, String> map, Stepinfo step){
        try{
            if(map != null && step != null){
                // Null map or step makes this a silent no-op. Otherwise the step type is logged
                // first, even when it is not in the set, and then the same set-and-training_id
                // rule decides whether the two keys are put.
                String stepType = step.getStep_type();

                AppUtils.logGxtInfo("当前step类型 " + stepType);

                if(allowedStepTypes.contains(step.getStep_type())
                        && AppUtils.isNotEmpty(step.training_id)){
                    map.put("training_id", step.training_id);
                    map.put("period_id", step.getPeriod_id());
                }
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }
}
