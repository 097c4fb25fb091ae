/*
 * Loads the delivery inquiry list page by page over the network and passes each response to a
 * ResultCallback. requestData routes a key either to requestFirstPage or to requestNextPage.
 * requestFirstPage resets the shared page counter to 1. requestNextPage advances the counter and
 * restores it if the request fails. Both build an Ask4MydeliveryInquiry carrying the page number
 * and send it through AppUtils.sharedStore.request, whose listener reports the outcome.
 */
package app.delivery.inquiry;

import app.checks.AppUtils;
import app.syllable.ResultCallback;

import com.tortetro.mmpublications.activity.myactivity.mydeliveryinquiry.MyDeliveryInquiryActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.home.mydeliveryinquiry.Ask4MydeliveryInquiry;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

public class MyDeliveryInquiryPresenter implements DeliveryInquiryKeys {
    public DataBean dataBean;
    public MyDeliveryInquiryActivity activity;
    /**
     * A 1-based page counter shared by both request methods and read by their network listeners.
     */
    public int page = 1;

    public MyDeliveryInquiryPresenter(MyDeliveryInquiryActivity activity) {
        this.activity = activity;
        this.dataBean = activity.dataBean;
    }

    public void requestData(String doKey, ResultCallback callback) {
        // Any key other than the two page keys matches no case, so no request is sent and the
        // callback is never called.
        switch(doKey) {
            case MDI_PAGE_KEY:
                requestFirstPage(doKey, callback);
                break;

            case MDI_MORE_PAGE_KEY:
                requestNextPage(doKey, callback);
                break;
        }
    }

    public final void requestFirstPage(String key, ResultCallback callback) {
        page = 1;
        Ask4MydeliveryInquiry bean = new Ask4MydeliveryInquiry();
        bean.setPage_id(page);

        AppUtils.sharedStore.request(bean, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String url, Response response, NetErrorBean netError, Object callbackDate) {

                // When the error is handled here, the method returns without calling the callback,
                // so the caller gets no result for a failed first page. requestNextPage reports
                // false instead.
                if(AppUtils.prefStore.handleNetError(netError, true)) {
                    return;
                }
                callback.onResult(true, response);
            }
        });
    }

    public final void requestNextPage(String doKey, ResultCallback callback) {
        // The page is advanced before the request and rolled back if it fails, so a retry asks
        // for the same page.
        page++;
        // Captures the page this request asked for, because `page` may be changed by another
        // request before this listener runs.
        final int requestedPage = page;
        Ask4MydeliveryInquiry bean = new Ask4MydeliveryInquiry();
        bean.setPage_id(page);

        AppUtils.sharedStore.request(bean, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String url, Response response, NetErrorBean netError, Object callbackDate) {

                if(AppUtils.prefStore.handleNetError(netError, true)) {
                    // Rolls back only if nothing has moved the counter since. For example, if page
                    // 3 fails while page is still 3, page becomes 2. If a first-page request has
                    // reset page to 1 in the meantime, it stays 1.
                    if(page == requestedPage) {
                        page = requestedPage - 1;
                    }
                    callback.onResult(false, response);
                    return;
                }
                callback.onResult(true, response);
            }
        });
    }
}
