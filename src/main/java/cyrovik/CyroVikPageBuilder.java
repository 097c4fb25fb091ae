/*
 * Turns a flat list of course steps into pager pages. Steps sharing a model_group are collected,
 * in the order their groups first appear, into one TYPE_GROUP2 page whose item list holds one
 * entry per step. markChangeAnimations then numbers the pages and flags each place where a
 * TYPE_GROUP1 page is followed by a TYPE_GROUP2 one; findGroup1Bean searches TYPE_GROUP1 pages by
 * text.
 */
package cyrovik;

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

/***
 * 记单词页面构建器
 */
public class CyroVikPageBuilder implements IGxtConstants {
    public Random random = new Random();

    /**
     * 在分组1类型的页中查找指定文本的项
     *
     * @param txt   文本
     * @param pages 工作页
     * @return 找到的项，没有则为null
     */
    public static CyroVikGroup1Bean findGroup1Bean(String txt, List<CyroVikPageBean> pages) {
        // Walks the pages in order and returns the group1Bean of the first TYPE_GROUP1 page whose
        // txt matches. Pages with a null group1Bean are passed over, and null is returned for an
        // empty list or no match.
        for (CyroVikPageBean bean : pages) {
            if (bean.type != "TYPE_GROUP1") {
                continue;
            }
            CyroVikGroup1Bean group1Bean = bean.group1Bean;
            if (group1Bean != null && group1Bean.txt.equals(txt)) {
                return bean.group1Bean;
            }
        }
        return null;
    }

    /***
     * 批量创建页面
     *
     * @param steps 资源条目集合
     * @return 页集合
     */
    public static List<CyroVikPageBean> buildPages(List<Stepmodelinfo> steps) {

        List<CyroVikPageBean> pages = new ArrayList<CyroVikPageBean>();

        try {

            Map<String, Integer> modelgroupcount = new HashMap<String, Integer>();

            // Maps each group name to the index of its page in pages, so later steps of a group
            // join that page even when other groups' steps come between them. E.g. groups A, B, A
            // give two pages: A with two items and B with one.
            Map<String, Integer> groupOffsets = new HashMap<String, Integer>();

            //遍历所有资源条目，根据分组名称，生成对应的数据
            for (int i = 0; i < steps.size(); i++) {
                Stepmodelinfo item = steps.get(i);

                //分组名称为空的资源条目直接跳过
                if (!AppUtils.isNotEmpty(item.getModel_group())) {
                    continue;
                }

                //分组名称
                String groupName = item.getModel_group();

                if (groupOffsets.containsKey(groupName)) {
                    //此分组已存在，添加到对应的分组

                    CyroVikPageBean existItemGroup2 = pages.get(groupOffsets.get(groupName));

                    CyroVikGroup1Bean itemGroup1 = new CyroVikGroup1Bean();

                    //当前图片对应的链接地址
                    itemGroup1.url = item.getModel_audio();

                    //当前图片对应的描述
                    itemGroup1.txt = item.getModel_text();

                    List<String> piclist=new ArrayList<String>();

                    // Each item starts with a single picture, so the controller's shuffleWords
                    // falls back to index 0 for any position beyond it.
                    piclist.add(item.getModel_pic());

                    itemGroup1.piclist=piclist;

                    //将当前项添加到分组中
                    existItemGroup2.group2Bean.itemList.add(itemGroup1);

                } else {
                    //该分组不存在，添加该分组项

                    CyroVikPageBean itemGroup2 = new CyroVikPageBean();

                    //分组2
                    itemGroup2.type = "TYPE_GROUP2";

                    itemGroup2.group2Bean = new CyroVikGroup2Bean();
                    itemGroup2.group2Bean.itemList = new ArrayList<CyroVikGroup1Bean>();


                    CyroVikGroup1Bean itemGroup1 = new CyroVikGroup1Bean();

                    //当前图片对应的链接地址
                    itemGroup1.url = item.getModel_audio();

                    //当前图片对应的描述
                    itemGroup1.txt = item.getModel_text();

                    List<String> piclist=new ArrayList<String>();

                    piclist.add(item.getModel_pic());

                    itemGroup1.piclist=piclist;

                    //将当前项添加到分组中
                    itemGroup2.group2Bean.itemList.add(itemGroup1);

                    //将该工作页添加到集合中
                    pages.add(itemGroup2);

                    //添加到起始位置索引集合
                    groupOffsets.put(item.getModel_group(), pages.size() - 1);

                }
            }


            List<CyroVikPageBean> tmpPages=new ArrayList<CyroVikPageBean>();
            for(CyroVikPageBean bean:pages){
                // Every page built above is TYPE_GROUP2, so this filter keeps all of them, in
                // order.
                if(bean.type!="TYPE_GROUP1"){
                    tmpPages.add(bean);
                }
            }

            //遍历工作页，计算分组间是否需要过场动画
            markChangeAnimations(tmpPages);

            return tmpPages;

        } catch (Exception ex) {
            // An exception is logged and an empty list returned, so the caller gets no pages
            // rather than a partial set.
            AppUtils.logException(ex);
        }
        return new ArrayList<CyroVikPageBean>();
    }

    /**
     * 计算页面的对应过场动画标记
     *
     * @param pages 工作页
     */
    public static void markChangeAnimations(List<CyroVikPageBean> pages) {
        for (int i = 0; i < pages.size(); i++) {

            CyroVikPageBean page = pages.get(i);

            //默认不需要过场动画
            page.isNeedChangeAni = false;

            //页序号
            page.pagePos = i;

            // The first page is never flagged. E.g. types GROUP1 and GROUP2 at positions 0 and 1
            // flag page 1 only.
            if (i > 0) {

                //从前一页到后一页的类型变化，需要过场动画
                if (pages.get(i - 1).type == "TYPE_GROUP1"
                        && page.type == "TYPE_GROUP2") {
                    page.isNeedChangeAni = true;
                }
            }
        }
    }
}
