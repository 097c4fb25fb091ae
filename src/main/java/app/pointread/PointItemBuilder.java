/*
 * Turns the activity's answer model rows into point-and-read pages. build groups rows by their
 * group value in first-seen order, converts each group into a PointItemBean of SelfLocatioBean
 * hotspots, and appends it to activity.pointItems and, when some row in the group has validity
 * "1", also to pointSetItems. When activity.hasPointItems() is true, a home page goes in front of
 * both lists, and each list then numbers its items by index. The helpers keep no state beyond the
 * activity they write to.
 */
package app.pointread;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.courseactivity.pointread.EnglishPointReadActivity;
import com.tortetro.mmpublications.bean.activity.englishpointread.PointItemBean;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.test.record.SelfLocatioBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Used to pre-process data
 */
public class PointItemBuilder {
    public EnglishPointReadActivity activity;

    public PointItemBuilder(EnglishPointReadActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns true at the first model whose validity is exactly "1"; an empty list gives false.
     */
    public final boolean hasPlayableModel(List<Stepmodelinfo> modelInfos) {
        for (Stepmodelinfo model : modelInfos) {
            if (AppUtils.isNotEmpty(model.getModel_validity()) && model.getModel_validity().equals("1")) {
                return true;
            }
        }

        return false;
    }

    public final List<SelfLocatioBean> toSelfLocatioBeans(List<Stepmodelinfo> models) {
        List<SelfLocatioBean> beans = new ArrayList<>();

        for (int i = 0; i < models.size(); i++) {
            // -1 stands for a missing coordinate; a present one must be two comma-separated
            // integers or split and parsing throw, e.g. "120,45" gives x=120, y=45.
            int x = -1;
            int y = -1;

            Stepmodelinfo model = models.get(i);

            if (StringUtils.isNotEmpty(model.getModel_coordinate())) {
                String[] coordinate = model.getModel_coordinate().split(",");
                x = Integer.valueOf(coordinate[0]);
                y = Integer.valueOf(coordinate[1]);
            }

            SelfLocatioBean bean = new SelfLocatioBean(model.getModel_name(), model.getModel_audio(), model.getModel_pic(), x, y, model.getModel_action());
            // Id, validity and text are carried in province, city and street; the fragment keys
            // its hotspot views and lookups by province.
            bean.province = model.getModel_id();
            bean.city = model.getModel_validity();
            bean.street = model.getModel_text();

            beans.add(bean);
        }

        return beans;
    }

    /**
     * The linear scan keeps groups free of duplicates and in first-seen order, which becomes the
     * page order.
     */
    public final void addUnique(List<String> groups, String group) {
        boolean contain = false;

        for (String item : groups) {
            if (item.equals(group)) {
                contain = true;
                break;
            }
        }

        if (!contain) groups.add(group);
    }

    /**
     * Rows keep their input order inside each group, and a group's list is created when its first
     * row arrives.
     */
    public final void addToGroup(Map<String, List<Stepmodelinfo>> list, Stepmodelinfo model) {
        if (list.containsKey(model.getModel_group())) {
            List<Stepmodelinfo> stepmodelinfos = list.get(model.getModel_group());
            stepmodelinfos.add(model);
        } else {
            List<Stepmodelinfo> stepmodelinfos = new ArrayList<>();
            stepmodelinfos.add(model);
            list.put(model.getModel_group(), stepmodelinfos);
        }
    }

    /**
     * Loading point data
     */
    public void build() {
        List<Stepmodelinfo> models = activity.answerModel.getRlt_data();

        List<String> groups = new ArrayList<>();
        Map<String, List<Stepmodelinfo>> list = new HashMap<>(5);

        for (int i = 0; i < models.size(); i++) {
            Stepmodelinfo model = models.get(i);
            addUnique(groups, model.getModel_group());
            addToGroup(list, model);
        }

        // Walking groups instead of the map keeps pages in first-appearance order, since HashMap
        // iteration order is unspecified.
        for (int i = 0; i < groups.size(); i++) {
            List<Stepmodelinfo> stepmodelinfos = list.get(groups.get(i));
            PointItemBean item = new PointItemBean();
            item.setItemList(toSelfLocatioBeans(stepmodelinfos));
            boolean playMode = hasPlayableModel(stepmodelinfos);
            item.setPlayMode(playMode);
            activity.pointItems.add(item);
            if (playMode) {
                activity.pointSetItems.add(item);
            }
        }

        if (activity.hasPointItems()) {
            // add home page data
            PointItemBean item = new PointItemBean();
            item.setHomePage(true);
            activity.pointSetItems.add(0, item);
            activity.pointItems.add(0, item);
        }

        // Page positions are set last so they include the home page offset. The same item can hold
        // a different position in each list; pointItems is set last, since only mode 2, which
        // pages through pointItems, matches a program's pagePos with the pager's page.
        for (int i = 0; i < activity.pointSetItems.size(); i++) {
            PointItemBean item = activity.pointSetItems.get(i);
            item.setPagePos(i);
        }

        for (int i = 0; i < activity.pointItems.size(); i++) {
            PointItemBean item = activity.pointItems.get(i);
            item.setPagePos(i);
        }
    }
}
