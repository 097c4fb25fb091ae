/*
 * Sends course and reading-paper requests through AppUtils.sharedStore with itself as the
 * listener, and turns each reply into stored data plus a callback on the BaseStepView. Each load
 * method only builds and sends a request bean. The result arrives later in onAfterNet, which maps
 * the request path to a key, stores the response in the shared DataStore and calls onDataLoaded
 * with that key. The view then reads values back through getData. loadStepModel reads its step id
 * from that same store, and the activity calls saveStepInfoFromIntent before it.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursestep2;

import android.app.Activity;

import app.checks.AppUtils;

import app.store.DataStore;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.home.radio.Ask4FMBean;
import com.tortetro.mmpublications.bean.home.radio.Ask4PaperFmListBean;
import com.tortetro.mmpublications.bean.home.radio.Ask4StarpaperBean;
import com.tortetro.mmpublications.bean.request.BannerlistRequest;
import com.tortetro.mmpublications.bean.request.NewspaperListRequest;
import com.tortetro.mmpublications.bean.request.ElletorRequest;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.util.IGxtConstants;

public class BaseNetPresenter implements INetinfo2Listener, IDAA, IGxtConstants {
    public Activity activity;
    /**
     * Holds both the intent's step info and every accepted network response; getData and
     * subclasses read from it.
     */
    public DataStore dataStore;
    public BaseNetPresenter.BaseStepView baseStepView;

    public BaseNetPresenter(Activity activity, BaseNetPresenter.BaseStepView view) {
        super();
        this.activity = activity;
        this.dataStore = new DataStore();
        this.baseStepView = view;
    }

    public void loadBanners() {
        BannerlistRequest request = new BannerlistRequest();
        AppUtils.sharedStore.send(request, this);
    }

    public void loadElleTor() {
        ElletorRequest request = new ElletorRequest();
        // The belong filter is fixed here, while loadNewspaperList takes it from the caller.
        request.setPaper_belong("3,4");
        AppUtils.sharedStore.send(request, this);
    }

    public void loadFm() {
        Request request = new Ask4FMBean();
        request.setIs_encrypt("1");
        AppUtils.sharedStore.send(request, this);

    }

    public void loadPaperFmList(int p, String paper_type) {
        Ask4PaperFmListBean request = new Ask4PaperFmListBean();
        request.setPage_id(p);
        request.setPaper_type(paper_type);
        AppUtils.sharedStore.send(request, this);
    }

    public void loadNewspaperList(int pageId, String paperBelong, String paperType) {
        NewspaperListRequest request = new NewspaperListRequest();
        request.setPage_id(pageId);
        request.setPaper_type(paperType);
        // An empty or missing paperBelong leaves the field unset on the request.
        if (AppUtils.isNotEmpty(paperBelong)) {
            request.setPaper_belong(paperBelong);
        }

        AppUtils.sharedStore.send(request, this);
    }

    public void loadStarPaper() {
        Ask4StarpaperBean request = new Ask4StarpaperBean();
        AppUtils.sharedStore.send(request, this);
    }

    public void saveStepInfoFromIntent() {
        // Without the extra nothing is stored.
        if (activity.getIntent().hasExtra("stepinfo")) {
            dataStore.storeByType(activity.getIntent().getSerializableExtra("stepinfo"));

        }
    }

    public void loadStepModel() {
        Ask4Stepmodel model = new Ask4Stepmodel();
        // Takes the step id from the data store; the activity calls saveStepInfoFromIntent before
        // this.
        model.setStep_id((String) dataStore.lookup("stepid"));
        AppUtils.sharedStore.send(model, this);
    }

    @Override
    public void onAfterNet(String method, Response res, NetErrorBean err, Object args) {
        try {
            // Drops the reply once the activity is gone, so no toast or view callback reaches a
            // finished screen.
            if (!AppUtils.networkHelper.isActivityAlive(activity)) {
                return;
            }

            // A failed request only shows the error message; nothing is stored and the view is not
            // told.
            if (err != null) {
                AppUtils.showShortToast(err.msg);
                return;
            }
            // maps the request path to the key under which listeners are notified
            String key;
            switch (method) {
                case "/readingpaper/fmlist.json":
                    key = "Daa_Paper_FM_list";
                    break;
                case "/readingpaper/paperclassinfo.json":
                    key = "Daa_ElleTor_list";
                    break;
                case "/readingpaper/fm.json":
                    key = "Daa_Fm_Paper";
                    break;
                case "/course/stepmodel.json":
                    key = "Daa_Stepmodel";
                    break;
                case "/banner/bannerlist.json":
                    key = "Daa_BannerList";
                    break;
                case "/readingpaper/starpaper.json":
                    key = "Daa_Starpaper_Paper";
                    break;
                case "/readingpaper/paperlist.json":
                    key = "Daa_NewsPaper_list";
                    break;
                // The hot course list is told apart by the args string: "1" gives the English key
                // and "2,7" the child key. For example, args "2,7" first falls to "-1" in the else
                // branch and is then replaced by the child key. Null or any other args leaves
                // "-1".
                case "/V3/course/hotcourselist.json":
                    if (args != null) {
                        // A non-String args throws here and ends in the catch below.
                        String key2 = (String) args;
                        if (key2.equals("1")) {
                            key = IDAA.EDAA.V5_HotCourse_English.name();
                        } else {
                            key = "-1";
                        }

                        if (key2.equals("2,7")) {
                            key = IDAA.EDAA.V5_HotCourse_Child.name();
                        }
                    } else {
                        key = "-1";
                    }
                    break;
                default:
                    key = "-1";
            }

            // "-1" marks an unknown path or hot course type: the response is discarded and no
            // callback fires. Otherwise onDataLoaded is always called with true and no message.
            if (!key.equals("-1")) {
                dataStore.storeByType(res);
                baseStepView.onDataLoaded(true, key, null);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showShortToast("error get net data");
        }
    }

    /**
     * Plain store lookup; subclasses override it to build values that are not stored.
     */
    public Object getData(String key) {
        return dataStore.lookup(key);
    }

    /**
     * daaid is the key chosen in onAfterNet, and the same key can be passed to getData.
     */
    public interface BaseStepView {
        void onDataLoaded(boolean code, String daaid, String msg);
    }
}
