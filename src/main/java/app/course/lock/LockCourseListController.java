/*
 * Requests one page of the course lock list through the shared store and passes the reply to the
 * bound view in `value`. requestPage sends the request with this object as listener, and
 * onAfterNet routes the reply by URL.
 */
package app.course.lock;

import app.binding2.BindableBase;

import contract.CourseListView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.courselock.LockCourseListRequestBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

public class LockCourseListController extends BindableBase<CourseListView> implements INetinfo2Listener {

  public void requestPage(int pageNum) {
      LockCourseListRequestBean object = new LockCourseListRequestBean();
      object.setPage_id(Integer.toString(pageNum));
      AppUtils.sharedStore.sendRequest(object, this);
  }

    @Override
    public void onAfterNet(String url, Response object, NetErrorBean netErrorBean, Object extra) {
      // Only the course lock list URL reaches the view, and the response is passed on as is. Other
      // URLs are ignored, and netErrorBean and extra are not examined.
      switch (url) {
        case "/course/courselocklist.json": {
          value.onCourseListResult(object);
          break;
        }
      }
    }
}
