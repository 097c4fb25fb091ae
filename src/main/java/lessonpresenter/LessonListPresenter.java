/*
 * Requests the lesson list of one course for the bound LessonListView and hands the result back to
 * it. loadLessonList builds the request and sends it through the shared store with this presenter
 * as listener, and onAfterNet later receives the answer. A reply that has lesson data goes to
 * showLessonList, and anything else goes to showError. The view is read from the inherited value
 * field at reply time, so a view unbound in the meantime gets nothing.
 */
package lessonpresenter;

import app.binding2.BindableBase;
import app.checks.AppUtils;
import app.common.AppCache;
import lessonview.LessonListView;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ask4Lessonlist;
import com.tortetro.mmpublications.bean.course.lesson.Ans4Lessonlist;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * Loads the lessons of a course (/course/lessonlist.json) for the bound LessonListView.
 */
public class LessonListPresenter extends BindableBase<LessonListView> implements INetinfo2Listener {

    public void loadLessonList(String courseId) {
        Ask4Lessonlist ask = new Ask4Lessonlist();
        ask.initNetConfig(Ask4Lessonlist.class, Ans4Lessonlist.class, "/course/lessonlist.json");
        ask.setCustomer_id(AppCache.getCustomerId());
        ask.setCourse_id(courseId);
        // The presenter itself is the listener, so the reply comes back through onAfterNet.
        AppUtils.sharedStore.sendRequest(ask, this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean error, Object extra) {
        // A view unbound before the reply arrives leaves value null, and the reply is then
        // dropped.
        if (value == null) {
            return;
        }
        // The reply counts as a success only if it is an Ans4Lessonlist and carries rlt_data.
        if (response instanceof Ans4Lessonlist && ((Ans4Lessonlist) response).getRlt_data() != null) {
            value.showLessonList(((Ans4Lessonlist) response).getRlt_data());
        } else {
            // On failure with no error bean, the view is handed an empty message.
            value.showError(error != null ? error.msg : "");
        }
    }
}
