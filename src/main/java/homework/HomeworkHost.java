/*
 * Adds screen callbacks, view lookup and homework-detail access to the homework2 host for the
 * homework screen.
 */
package homework;

import android.view.View;

import com.tortetro.mmpublications.bean.course.Ans4Gethomework;

public interface HomeworkHost extends homework2.HomeworkHost {

    void onStepChanged();

    View onFindViewById(int id);

    void onFinish();

    Ans4Gethomework getHomeworkDetail();

    void onRefreshData();
}
