/*
 * Lists newspaper categories fetched from the server in a pull-to-refresh list and opens the list
 * screen for a tapped category. onCreate builds one request from the intent's paper_belong, the
 * app version and the platform. It adds the user's phone and id only when both are present, then
 * loads. onResume reloads when the static pendingRefresh flag is set. Each load posts that request
 * and either replaces or appends the adapter's items, depending on the request type carried in the
 * message. The callbacks use the adapter and loading views that initViews creates.
 */
package com.tortetro.mmpublications.activity.home;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import app.ui.helpers.UrlBuilder;
import text.StringUtils;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;

import app.network.HttpUploader;
import app.network.UploadCallback;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.home.paperlist.NewspaperListActivity;
import com.tortetro.mmpublications.adapter.indexapt.NewspaperClassifyAdapter;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.Paperclassinfo;
import com.tortetro.mmpublications.bean.intent.NewspaperClassifyActivityIntentBean;
import com.tortetro.mmpublications.bean.intent.NewspaperListActivityIntentBean;
import com.tortetro.mmpublications.bean.request.ElletorRequest;
import com.tortetro.mmpublications.bean.response.PaperclassinfoResponse;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.widget.PullToRefreshBase;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewspaperClassifyActivity extends BaseActivity {
    public PullToRefreshListView refreshList;
    public ListView listView;
    public LoginBackVo loginInfo;
    public ElletorRequest request;
    public PaperclassinfoResponse response;
    public String paperBelong;
    public NewspaperClassifyAdapter adapter;
    /**
     * Backing list handed to the adapter in initViews; 5 is only its starting capacity.
     */
    public List<Paperclassinfo> paperClasses = new ArrayList<Paperclassinfo>(5);
    public final int pageSize = 12;
    public int page = 1;
    public LinearLayout loadingBackground;
    public ImageView loadingView;
    public AnimationDrawable loadingAnimation;
    /**
     * Type 0 means a first load or a pull-down refresh and replaces the list; loadMoreType 1
     * appends.
     */
    public final int refreshFirstType = 0;
    public final int loadFirstType = 0;
    public final int loadMoreType = 1;
    /**
     * Static flag read on each onResume; setting it to true elsewhere forces one reload when this
     * screen comes back.
     */
    public static boolean pendingRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.newspaperclassinfo_list);
        super.onCreate(savedInstanceState);
        if (!checkNetwork()) {
            Toast.makeText(this, "请换至网络环境良好时再试!", Toast.LENGTH_SHORT).show();
            finish();
        }

        // paper_belong is optional; without it the request is built without setting paper_belong.
        if (getIntent().hasExtra("GEC_INTENT_KEY")) {
            NewspaperClassifyActivityIntentBean bean = (NewspaperClassifyActivityIntentBean) getIntent().getSerializableExtra(
                    "GEC_INTENT_KEY");
            paperBelong = bean.paper_belong;
        }
        loginInfo = AppCache.getLoginInfo();
        request = new ElletorRequest();
        request.setOs_type(AppConfig.platformCode);
        request.setVersion(AppConfig.getCachedAppId());
        if (AppUtils.isNotEmpty(paperBelong))
            request.setPaper_belong(paperBelong);
        // Phone and id are sent together or not at all; if either is blank, the request goes out
        // without customer fields.
        if (loginInfo != null && StringUtils.isNotBlank(loginInfo.getCustomer_phone()) && StringUtils.isNotBlank(loginInfo.getCustomer_id())) {
            request.setCustomer_phone(loginInfo.getCustomer_phone());
            request.setCustomer_id(loginInfo.getCustomer_id());
        }
        // arg1 carries the request type; what is set to 0, but loadPaperClasses reads only arg1.
        Message msg = new Message();
        msg.what = 0;
        msg.arg1 = loadFirstType;
        loadPaperClasses(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before loading, so one setting of the flag gives one reload.
        if (pendingRefresh) {
            pendingRefresh = false;
            Message msg = new Message();
            msg.what = 0;
            msg.arg1 = loadFirstType;
            loadPaperClasses(msg);
        }
    }

    public void loadPaperClasses(Message msg) {
        final int reqType = msg.arg1;
        String json = JsonManage.getRequestJson(request);
        // The request object is shared, so every load sends the same fields built in onCreate.
        HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/readingpaper/paperclassinfo.json"), json, new UploadCallback() {
            @Override
            public void success(JsonObject jobj) {
                loadingBackground.setVisibility(View.GONE);
                response = JsonManage.getGson().fromJson(jobj, PaperclassinfoResponse.class);
                // The loading view is already hidden; a null or empty result returns early and
                // leaves the current items in place.
                if (response == null || response.getRlt_data() == null || response.getRlt_data().size() == 0)
                    return;
                // Example: a pull-down sends type 0, so the adapter's list is replaced and
                // redrawn; type 1 adds the new items after the existing ones.
                if (reqType == refreshFirstType) {
                    adapter.setList(response.getRlt_data());
                    adapter.notifyDataSetChanged();
                } else
                    adapter.addAll(response.getRlt_data());
            }

            @Override
            public void failure(String msg) {
                // Any failure hides the loading view and closes the screen.
                hideLoading();
                finish();
            }
        }, 1000);
    }

    @Override
    public void initViews() {
        refreshList = (PullToRefreshListView) findViewById(R.id.hui_life_list);
        backView.setVisibility(View.VISIBLE);
        adapter = new NewspaperClassifyAdapter(this, R.layout.newspaperclassinfo_item, paperClasses);
        listView = refreshList.getRefreshableView();
        listView.setAdapter(adapter);

        loadingView = (ImageView) findViewById(R.id.loadingIv);
        loadingBackground = (LinearLayout) findViewById(R.id.default_anim_bg);
        loadingView.setBackgroundResource(R.drawable.frame2);
        loadingAnimation = (AnimationDrawable) loadingView.getBackground();
        // Started from a posted runnable, so the animation begins after the view is attached to
        // the window.
        loadingView.post(new Runnable() {
            @Override
            public void run() {
                loadingAnimation.start();
            }
        });
        // 设置列表项的点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent detailInt = new Intent(NewspaperClassifyActivity.this, NewspaperListActivity.class);
                // The category filter is passed on to the list screen only when this screen was
                // given one.
                if (AppUtils.isNotEmpty(paperBelong)) {
                    NewspaperListActivityIntentBean listBean = new NewspaperListActivityIntentBean();
                    listBean.paper_belong = paperBelong;
                    detailInt.putExtra("GEC_INTENT_KEY", listBean);
                }
                // The clicked entry is passed as the "elletor" extra; the list item type must
                // be Serializable or the cast fails.
                detailInt.putExtra("elletor", (Serializable) adapter.getList().get(position));

                startActivity(detailInt);
            }
        });

        refreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Message msg = new Message();
                msg.what = 0;
                // 判断是刷新还是加载
                if (refreshList.isHeaderShown()) {
                    msg.arg1 = loadFirstType;
                    page = 1;
                } else {
                    msg.arg1 = loadMoreType;
                    if (hasResponseData()) {
                        page++;
                    } else {
                        refreshList.onRefreshComplete();
                        showToast("没有更多了,亲");
                        return;
                    }
                }
                loadPaperClasses(msg);
                // The pull indicator is closed right after the request is sent, not when the
                // response arrives.
                refreshList.onRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Every click routed here, such as a click on the back view shown in initViews, closes the
        // screen.
        finish();
    }

    // 总是返回 false，不会继续加载更多
    public final boolean hasResponseData() {
        if (response != null && response.getRlt_data() != null) {
            response.getRlt_data().size();
        }
        return false;
    }

    @Override
    public void onInitData() {
        super.onInitData();
    }

    @Override
    public boolean checkNetwork() {
        // Used in onCreate: without a network, the user sees a toast and the activity is finished.
        return HttpUploader.isNetworkAvailable(this);
    }
}
