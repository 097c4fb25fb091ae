/*
 * Requests the user's course list and hands the result to the bound MyCourseView.
 * loadLessonRecommend builds an Ask4mycourselist2Bean and passes this object as the listener to
 * AppUtils.sharedStore.askMyCourseList. The answer comes back through onAfterNet, which either
 * shows the list data or hides the loading indicator.
 */
package course.lesson;

import app.checks.AppUtils;

import app.binding2.BindableBase;
import app.mycourse.view.MyCourseView;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Ans4mycourselist2Bean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Ask4mycourselist2Bean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Mycourselist2RltDataBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

public class LessonRecommendTask extends BindableBase<MyCourseView> implements INetinfo2Listener {

    public LessonRecommendTask() {

    }

    public void loadLessonRecommend(){
        Ask4mycourselist2Bean bean = new Ask4mycourselist2Bean();
        bean.setStudy_status("0");

        // Count and page are sent as strings, and only page 1 is ever asked for here, so all
        // entries must fit in the count of 99.
        bean.setCount("99");
        bean.setPage_id(String.valueOf(1));
        AppUtils.sharedStore.askMyCourseList(bean,this);
    }

    @Override
    public void onAfterNet(String askEndpoint, Response ansBaseBean, NetErrorBean error, Object askBaseBean) {
        // Only the recommend endpoint is handled here. Callbacks for any other endpoint are
        // ignored. An answer that comes after the tab was left (view unbound in onDestroy) is dropped.
        if (value == null) {
            return;
        }
        switch (askEndpoint) {
            case "/V3/course/myLessonRecommend.json":
                // A null answer, or one that is not an Ans4mycourselist2Bean, only hides the
                // loading indicator; the error bean is never read.
                if(ansBaseBean != null && ansBaseBean instanceof Ans4mycourselist2Bean) {
                    Ans4mycourselist2Bean response = (Ans4mycourselist2Bean) ansBaseBean;
                    Mycourselist2RltDataBean data = response.getRlt_data();
                    value.showCourseList(data);

                } else {
                    value.hideLoading();
                }
                break;
        }
    }
}
