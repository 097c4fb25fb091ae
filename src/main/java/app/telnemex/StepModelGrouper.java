/*
 * Groups steps into lists by their model group value, keeping input order inside each list and
 * skipping null steps. A null group value is a valid HashMap key, so such steps share one list.
 */
package app.telnemex;

import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StepModelGrouper {

    public static HashMap<String, List<Stepmodelinfo>> groupByModel(List<Stepmodelinfo> steps) {
        HashMap<String, List<Stepmodelinfo>> group = new HashMap<>();

        for (Stepmodelinfo step : steps) {
            if (step == null) {
                continue;
            }

            String key = step.getModel_group();
            if (group.containsKey(key)) {
                group.get(key).add(step);
            } else {
                List<Stepmodelinfo> value = new ArrayList<>();
                value.add(step);
                group.put(key, value);
            }
        }
        return group;
    }

}
