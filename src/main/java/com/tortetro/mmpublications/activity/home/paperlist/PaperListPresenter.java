/*
 * Holds the list's filter and paging state and sends load-more requests. parseIntent fills
 * paperBelong and paperClass from the launching intent, and loadMore uses them with pageId to
 * build a request tagged "loadmore". onAfterNet sends replies for the paper-list URL with that tag
 * to the listener. All other replies go to the base presenter.
 */
package com.tortetro.mmpublications.activity.home.paperlist;

import android.app.Activity;
import android.content.Intent;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.courseactivity.coursestep2.BaseNetPresenter;
import com.tortetro.mmpublications.bean.Paperclassinfo;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.intent.NewspaperListActivityIntentBean;
import com.tortetro.mmpublications.bean.request.NewspaperListRequest;
import com.tortetro.mmpublications.util.IGxtConstants;

public class PaperListPresenter extends BaseNetPresenter implements
        IGxtConstants {
    /**
     * Stays null until the activity stores the total from a refresh result.
     */
    public Integer totalCount;

    public String paperBelong;

    /** The class picked on NewspaperClassifyActivity ("elletor"); null lists every class. */
    public Paperclassinfo paperClass;

    /**
     * One-based page number, also changed by the activity: reset to 1 on refresh, raised before
     * load-more, and rolled back on failure.
     */
    public int pageId = 1;

    public PaperListPresenter(Activity context, BaseStepView view) {
        super(context, view);
    }

    /**
     * Receives only load-more results; refresh results reach the activity through onDataLoaded.
     */
    public interface LoadListener{
        public void onLoadResult(boolean ok, Response rsp);
    }
    /**
     * Must be set before a load-more reply arrives, as onAfterNet calls it without a null check.
     */
    public LoadListener listener;

    public void parseIntent(Intent data) {
        // Both extras are optional; an empty paper_belong leaves any earlier value in place.
        if (data.hasExtra("GEC_INTENT_KEY")) {
            NewspaperListActivityIntentBean d = (NewspaperListActivityIntentBean) data.getSerializableExtra("GEC_INTENT_KEY");
            if (d != null) {
                if (AppUtils.isNotEmpty(d.paper_belong)) {
                    this.paperBelong = d.paper_belong;
                }
            }
        }
        if (data.hasExtra("elletor")) {
            paperClass = (Paperclassinfo) data.getSerializableExtra("elletor");
        }
    }

    public void loadMore() {
        NewspaperListRequest request = new NewspaperListRequest();
        request.setPage_id(pageId);
        // The filter fields are set only when a value exists; otherwise they are left unset on the
        // request.
        if (AppUtils.isNotEmpty(paperBelong)) {
            request.setPaper_belong(paperBelong);
        }
        if (paperClass != null) {
            request.setPaper_type(paperClass.getPaper_type());
        }
        // This "loadmore" tag is the inst value that onAfterNet matches to tell these replies
        // apart.
        AppUtils.sharedStore.sendRequest(request, this, "loadmore");
    }

    @Override
    public void onAfterNet(String url, Response data, NetErrorBean e, Object inst) {
        // Both the URL and the tag must match, so refresh replies for the same URL still go to the
        // base presenter.
        if (url.equals("/readingpaper/paperlist.json")
                && inst != null && ((String) inst).equals("loadmore")) {
            if (e != null) {
                // On a network error the listener gets a null response along with the false flag.
                listener.onLoadResult(false,null);
            } else {
                listener.onLoadResult(true,data);
            }
        } else {
            super.onAfterNet(url, data, e, inst);
        }
    }
}
