/*
 * Asks for page id 1 of a list with step type "1" through the shared store, naming itself as the
 * listener, then routes the reply for "/course/coursemusiclist.json" to the bound view. A typed
 * answer goes to showMusicList, and anything else goes to showError.
 */
package app.brivivel;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4BriviVelList;
import com.tortetro.mmpublications.bean.course.Ask4BriviVelList;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import app.binding2.BindableBase;
import app.course.music.BriviVelView;

public class BriviVelPresenter extends BindableBase<BriviVelView> implements INetinfo2Listener {

    public void loadBriviVelList() {
        Ask4BriviVelList ask = new Ask4BriviVelList();
        ask.setPage_id(1);
        ask.setStep_type("1");
        AppUtils.sharedStore.send(ask, this);
    }

    @Override
    public void onAfterNet(String netUrl, Response response, NetErrorBean errorBean, Object reqObj) {
        // Replies for any other path fall through the switch and are ignored.
        switch (netUrl) {
            case "/course/coursemusiclist.json":
                if (response != null && response instanceof Ans4BriviVelList) {
                    Ans4BriviVelList book = (Ans4BriviVelList) response;
                    value.showMusicList(book);
                } else {
                    // A null error bean shows an empty message.
                    value.showError(errorBean == null ? "" : errorBean.msg);
                }
                break;
        }
    }
}
