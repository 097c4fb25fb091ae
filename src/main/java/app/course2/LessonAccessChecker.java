/*
 * Decides whether a lesson may be opened and, when it may, tells the listener before returning
 * true.
 */
package app.course2;

import android.content.Context;

import text.StringUtils;

import com.tortetro.mmpublications.bean.course.Lessonlistinfo;

import app.common.AppCache;

public class LessonAccessChecker {
    public LessonCheckListener listener;

    public LessonAccessChecker(LessonCheckListener targetListener) {
        this.listener = targetListener;
    }

    public interface LessonCheckListener {
        Context onGetContext();

        void onLessonAllowed();
    }

    public boolean canOpenLesson(String courseId, String lessonId, String lock_flag) {
        // With lock_flag empty the answer is false. Where isNotEmpty is the negation of isEmpty,
        // the test reduces to lock_flag being equal to "1".
        if (!StringUtils.isEmpty(lock_flag)
                && (!StringUtils.isNotEmpty(lock_flag) || lock_flag.equals("1"))
                )
        {
            // A lesson missing from AppCache is not blocked by its state and is allowed.
            Lessonlistinfo lessonInfo = AppCache.getLesson(lessonId);
            // 课程状态为1、8、7时不可进入
            if (lessonInfo != null && (lessonInfo.getRestate() == 1
                    || lessonInfo.getRestate() == 8
                    || lessonInfo.getRestate() == 7)) {
                return false;
            }
            listener.onLessonAllowed();
            return true;
        }

        return false;
    }
}
