/*
 * Asks the server whether a user already has homework records for a course and reports a single
 * yes/no to a callback. requestHistory packs the course and user ids and sends them through the
 * netinfo doer, which answers on this object's success or failure method. Each of those two
 * methods ends in one onHistoryResult call.
 */
package app.course.homework2;

import com.tortetro.mmpublications.bean.course.homeworkrecord.Ans4HomeworkRecordBean;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;

import java.util.ArrayList;
import java.util.List;

import util.Logger;

/**
 * 作业历史数据检查器
 */
public class HomeworkHistoryFetcher implements INetinfoListener {

    public final HistoryCallback listener;
    public NetAskAnsDoer netAskAnsDoer;

    public interface HistoryCallback {
        void onHistoryResult(boolean isHistory);
    }

    public HomeworkHistoryFetcher(HistoryCallback listener) {
        // The doer is built with this object as its listener, so network results come back to the
        // two overrides below.
        this.netAskAnsDoer = new NetAskAnsDoer(this);
        this.listener = listener;
    }

    public void requestHistory(String courseId, String userId) {
        try{
            List<Object> param = new ArrayList<>();
            param.add(courseId);
            param.add(userId);
            netAskAnsDoer.netInfo(param,"/course/gethistoryhomework.json");
        }catch (Exception ex){
            // A failure while sending is only logged, and in that case the callback is not called.
            Logger.logException(ex);
        }
    }

    @Override
    public void onSuccessAfterNet(String url, Object object, Object oldData) {
        Ans4HomeworkRecordBean ans = (Ans4HomeworkRecordBean) object;
        boolean isHistory;
        // History counts as present only when the bean and its rlt_data are non-null and the list
        // has at least one entry.
        if (ans != null && ans.getRlt_data() != null && ans.getRlt_data().size()>0){
            isHistory = true;
        }else {
            isHistory = false;
        }
        listener.onHistoryResult(isHistory);
    }

    @Override
    public void onFailuerAfterNet(String url, String errCode, String errInfo, Object oldData) {
        // A failed request is reported as true, so callers treat a network error the same as
        // existing history.
        listener.onHistoryResult(true);
    }
}
