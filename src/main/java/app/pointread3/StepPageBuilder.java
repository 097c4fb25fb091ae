/*
 * Turns the step list held by a SpecialEffectsPointReadActivity into page beans in the activity's
 * pointList and itemList. Steps are grouped by model_group in first-seen order, and each group
 * becomes one PointItemBean built from its steps' coordinates and fields. Every page goes into
 * pointList, but only pages with a valid step go into itemList. A shared home page is then
 * prepended when activity.hasPoints() is true, and pages are numbered. The lists are appended to,
 * not cleared, so a second call adds the pages again.
 */
package app.pointread3;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.courseactivity.sepcialeffortspointread.SpecialEffectsPointReadActivity;
import com.tortetro.mmpublications.bean.activity.englishpointread.PointItemBean;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.test.record.SelfLocatioBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the point-read page list from step data.
 */
public class StepPageBuilder {

    /**
     * The activity is both the source of the step data and the owner of the page lists this
     * builder fills.
     */
    public SpecialEffectsPointReadActivity activity;

    public StepPageBuilder(SpecialEffectsPointReadActivity activity) {
        this.activity = activity;
    }

    // Splits the step data into pages by group id.
    public void loadPointItems() {
        final List<Stepmodelinfo> stepmodelinfoList = activity.answerModel.getRlt_data();//得到信息的Bean集合
        // 分页标识
        List<String> groupIds = new ArrayList<>();
        // 分页集合
        Map<String, List<Stepmodelinfo>> groupLists = new HashMap<>(5);

        // 使得分页标识合集中包含所有的分页ID
        for (int i = 0; i < stepmodelinfoList.size(); i++) {
            final Stepmodelinfo stepmodelinfo = stepmodelinfoList.get(i);
            // groupIds keeps first-appearance order, which the HashMap would not. For groups A, B,
            // A the pages are A then B, and page A holds both A steps.
            addIfAbsent(groupIds, stepmodelinfo.getModel_group());
            addToGroup(groupLists, stepmodelinfo);
        }

        // 根据分页ID，创建指读信息集合，并确定指定信息集合的指读模式
        for (int i = 0; i < groupIds.size(); i++) {
            List<Stepmodelinfo> gstepmodelinfos = groupLists.get(groupIds.get(i));
            PointItemBean pointItemBean = new PointItemBean();
            pointItemBean.setItemList(buildLocationBeans(gstepmodelinfos));
            // 设置play模式
            final boolean PlayMode = hasValidModel(gstepmodelinfos);
            pointItemBean.setPlayMode(PlayMode);
            activity.pointList.add(pointItemBean);
            // 只有存在要播放的指读信息的指读信息集合才会在点读模式下显示
            if (PlayMode) {
                activity.itemList.add(pointItemBean);
            }
        }

        // 在activity.pointList列表和activity.itemList列表中添加一页 指读页首页信息
        if (activity.hasPoints()) {
            PointItemBean pointItemBean = new PointItemBean();
            pointItemBean.setHomePage(true);
            activity.itemList.add(0, pointItemBean);
            activity.pointList.add(0, pointItemBean);
        }

        // 设置页面中点读信息的位置信息 in activity.itemList
        for (int i = 0; i < activity.itemList.size(); i++) {
            // Pages are shared objects between both lists, so a page gets its itemList index first
            // and then its pointList index. For example, with pages home, A (no valid step) and B,
            // B is at index 1 in itemList and index 2 in pointList, and it ends with 2.
            activity.itemList.get(i).setPagePos(i);
        }

        // 设置页面中点读信息的位置信息 in activity.pointList; runs last, since the beans are shared
        // and only reading mode (pointList) compares pagePos with the pager's page
        for (int i = 0; i < activity.pointList.size(); i++) {
            activity.pointList.get(i).setPagePos(i);
        }
    }

    /**
     * 判定stepmodelinfos中是否存在model_validity等于1
     */
    public final boolean hasValidModel(List<Stepmodelinfo> stepmodelinfos) {
        for (Stepmodelinfo step : stepmodelinfos) {
            // The non-empty check runs first, so equals is never called on a null validity; an
            // empty list returns false.
            if (AppUtils.isNotEmpty(step.getModel_validity()) && step.getModel_validity().equals("1")) return true;
        }
        return false;
    }

    /**
     * 根据数据部分生成 SelfLocatioBean 列表（指读信息的位置）
     */
    public final List<SelfLocatioBean> buildLocationBeans(List<Stepmodelinfo> stepmodelinfos) {
        List<SelfLocatioBean> pointbeans = new ArrayList<>();
        for (int j = 0; j < stepmodelinfos.size(); j++) {//组装数据
            String[] strings;
            int answerBeanX = -1, answerBeanY = -1;
            final Stepmodelinfo stepmodelinfo = stepmodelinfos.get(j);
            if (StringUtils.isNotEmpty(stepmodelinfo.getModel_coordinate())) {
                // The coordinate is read as "x,y", so "120,45" gives x 120 and y 45. A string
                // without a comma, or with non-integer parts, throws; a step with no coordinate
                // keeps -1 for both.
                strings = stepmodelinfo.getModel_coordinate().split(",");
                answerBeanX = Integer.valueOf(strings[0]);
                answerBeanY = Integer.valueOf(strings[1]);
            }
            // 使用province, city, street, district 存储model_id，model_validity, model_text, model_color
            SelfLocatioBean selfLocatioBean = new SelfLocatioBean(stepmodelinfo.getModel_name(), stepmodelinfo.getModel_audio(), stepmodelinfo.getModel_pic(), answerBeanX, answerBeanY, stepmodelinfo.getModel_action());
            selfLocatioBean.province = stepmodelinfo.getModel_id();
            selfLocatioBean.city = stepmodelinfo.getModel_validity();
            selfLocatioBean.street = stepmodelinfo.getModel_text();
            selfLocatioBean.district = stepmodelinfo.getModel_color();
            pointbeans.add(selfLocatioBean);
        }
        return pointbeans;
    }

    /**
     * Adds groupId only when no equal entry is present, which keeps the first-seen order.
     */
    public final void addIfAbsent(List<String> groupIds, String groupId) {
        boolean has = false;
        for (String item : groupIds) {
            if (item.equals(groupId)) {
                has = true;
                break;
            }
        }
        if (!has) {
            groupIds.add(groupId);
        }
    }

    public final void addToGroup(Map<String, List<Stepmodelinfo>> groupLists, Stepmodelinfo stepmodelinfo) {
        // The first step of a group creates its list, and later steps append to it, so steps keep
        // their data order within a page.
        if (groupLists.containsKey(stepmodelinfo.getModel_group())) {
            groupLists.get(stepmodelinfo.getModel_group()).add(stepmodelinfo);
        } else {
            List<Stepmodelinfo> list = new ArrayList<>();
            list.add(stepmodelinfo);
            groupLists.put(stepmodelinfo.getModel_group(), list);
        }
    }
}
