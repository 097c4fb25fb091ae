/*
 * Turns a flat list of course steps into quiz pages. A step whose numeric group is at most 1000
 * joins or starts a group-one page that collects that group's pictures. A step above 1000 joins or
 * starts a group-two page whose items point back to group-one beans, found by matching text. A map
 * from group key to page index lets later steps of the same group reach the page that already
 * exists. markAnimPositions then numbers the pages and flags transitions.
 */
package app.cyrovik;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikGroup1Bean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikGroup2Bean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikPageBean;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 构建单词强化练习页：
 * 第一组（分组号不大于1000）：每个单词的图片/音频
 * 第二组（分组号大于1000）：由第一组的单词组合而成
 */

public class CyroVikPageBuilder implements IGxtConstants {
    public Random random = new Random();

    /**
     * A step with an empty group fails the first test, falls into the else branch and is skipped
     * there too. A non-numeric group makes Integer.valueOf throw, which is caught below, so the
     * whole result becomes an empty list.
     */
    public static List<CyroVikPageBean> buildPages(List<Stepmodelinfo> steps) {
        List<CyroVikPageBean> pages = new ArrayList<>();
        try {
            // Maps group key to index in pages. Keys from both branches share this map, which
            // works because the two numeric ranges never overlap.
            Map<String, Integer> audio2page = new HashMap<String, Integer>();
            for (int x = 0; x < steps.size(); x++) {
                Stepmodelinfo step = steps.get(x);
                if (AppUtils.isNotEmpty(step.getModel_group()) && Integer
                        .valueOf(step.getModel_group()) <= 1000) {//大于1000是第二组；1000以内是第一组
                    if (AppUtils.isNotEmpty(step.getModel_group())) {
                        String key = step.getModel_group();
                        // Example: steps in group "5" with pictures a, b and c produce one page
                        // whose piclist is [a, b, c]. Only the first step's audio and text are
                        // kept.
                        if (audio2page.containsKey(key)) {
                            Integer REF = audio2page.get(key);
                            pages.get(REF).group1Bean.piclist.add(step.getModel_pic());
                            continue;
                        } else {
                            CyroVikPageBean item = new CyroVikPageBean();
                            item.type = "TYPE_GROUP1";
                            item.group1Bean = new CyroVikGroup1Bean();
                            item.group1Bean.url = step.getModel_audio();
                            item.group1Bean.txt = step.getModel_text();
                            item.group1Bean.piclist = new ArrayList<>();
                            item.group1Bean.piclist.add( step.getModel_pic());
                            pages.add(item);
                            audio2page.put(step.getModel_group(), pages.size() - 1);
                        }
                    }
                } else {
                    if (AppUtils.isNotEmpty(step.getModel_group())) {
                        String key = step.getModel_group();
                        if (audio2page.containsKey(key)) {
                            Integer REF = audio2page.get(key);
                            CyroVikPageBean page = pages.get(REF);
                            // findGroup1 searches only the pages built so far, so each group-two
                            // step must come after the group-one step with the same text;
                            // otherwise null is added to itemList.
                            CyroVikGroup1Bean g1Item = findGroup1(step.getModel_text(), pages);
                            page.group2Bean.itemList.add(g1Item);
                        } else {
                            CyroVikPageBean item = new CyroVikPageBean();
                            item.type = "TYPE_GROUP2";
                            item.group2Bean = new CyroVikGroup2Bean();
                            item.group2Bean.itemList = new ArrayList<>();
                            CyroVikGroup1Bean  g1Item = findGroup1(step.getModel_text(), pages);
                            item.group2Bean.itemList.add(g1Item);
                            pages.add(item);
                            audio2page.put(step.getModel_group(), pages.size() - 1);
                        }
                    }
                }
            }
            // Runs once all pages exist, because it needs each page's final index and the page
            // before it.
            markAnimPositions(pages);

        } catch (Exception e) {
            AppUtils.logException(e);
            return new ArrayList<>();
        }
        return pages;
    }

    /**
     * Returns the first group-one bean whose text equals txt exactly, or null when none matches.
     */
    public static CyroVikGroup1Bean findGroup1(String txt, List<CyroVikPageBean> pages) {
        for (CyroVikPageBean P : pages) {
            if (P.type == "TYPE_GROUP1" && P.group1Bean != null) {
                if (P.group1Bean.txt.equals(txt)) {
                    return P.group1Bean;
                }
            }
        }
        return null;
    }


    /**
     * Example: pages typed [G1, G1, G2, G2] get pagePos 0 to 3, and only page 2 is flagged, as the
     * sole group-two page that follows a group-one page.
     */
    public static void markAnimPositions(List<CyroVikPageBean> pages) {
        for (int x = 0; x < pages.size(); x++) {
            CyroVikPageBean P = pages.get(x);
            P.isNeedChangeAni = false;
            P.pagePos = x;
            if (x > 0) {
                CyroVikPageBean last = pages.get(x - 1);
                if (last.type == "TYPE_GROUP1") {
                    if (P.type == "TYPE_GROUP2") {
                        P.isNeedChangeAni = true;
                    }
                }
            }
        }
    }

}
