/*
 * Groups flat step records into pages by model_group, keeping the order in which groups first
 * appear. In a page, a record at rank 0 sets the background, rank 1 sets the circle image and
 * voice prompt, and each higher rank becomes a drag item. An item is valid only when its validity
 * field equals "1". Each page's drag list is shuffled at the end, so item order changes between
 * builds.
 */
package app.bralevan;

import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.course.bralevan.BraleVanDragItemBean;
import com.tortetro.mmpublications.bean.course.bralevan.BraleVanPageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupingPageBuilder {
    public List<BraleVanPageBean>  buildPages(Ans4Stepmodel models){
        List<BraleVanPageBean>  pageBeans=new ArrayList<>(5);
        List<Stepmodelinfo>  stepmodelinfos=models.getRlt_data();
        Map<String, BraleVanPageBean> infoMap=new HashMap<>(5);
        // page_pos is 0 for a record whose group is new and otherwise one more than the previous
        // record's value. For groups A, A, A, A it runs 0, 1, 2, 3, giving background, circle and
        // two drag items.
        int page_pos=0;
        for (int i = 0; i < stepmodelinfos.size(); i++) {
            Stepmodelinfo info=stepmodelinfos.get(i);

            String model_group=info.getModel_group();
            // A fresh bean is built for every record but kept only when the group is new.
            BraleVanPageBean pageBean=new BraleVanPageBean();
            if(infoMap.containsKey(model_group))
            {
                pageBean=infoMap.get(model_group) ;
                page_pos++;
            }
            else
            {
                pageBeans.add(pageBean);
                infoMap.put(model_group,pageBean) ;
                page_pos=0;
            }

            if (page_pos==0)
            {
                pageBean.setImg_bg(info.getModel_pic());
            }
            else if (page_pos==1)
            {
                pageBean.setImg_circle(info.getModel_pic());
                pageBean.setVoice_circle(info.getModel_audio());
            }
            else {
                BraleVanDragItemBean item=new BraleVanDragItemBean();
                item.setImg(info.getModel_pic());
                item.setVoice(info.getModel_audio());
                item.setValidity(info.getModel_validity().equals("1"));

                pageBean.getDragList().add(item);

            }
        }

        // Shuffling runs after all groups are filled, and BraleVanFragment reads drag items in
        // this shuffled order.
        for (BraleVanPageBean bean : pageBeans) {
            if (bean.getDragList()!=null)
                Collections.shuffle(bean.getDragList());
        }



        return pageBeans;
    }

}
