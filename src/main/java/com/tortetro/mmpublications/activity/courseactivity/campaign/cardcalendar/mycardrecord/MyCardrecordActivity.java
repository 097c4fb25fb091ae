/*
 * Shows one day's check-in records for a training camp as a paged list, built from the IntentBean
 * that start stores under "bean". initViews wires the UI and then calls onRefresh, which clears
 * items and calls requestPage(true). Later pages come from onLoadMoreRequested, which increments
 * page and calls requestPage(false). The response callback either replaces items or appends to the
 * adapter, and shows an empty view when a refresh returns no rows. Audio callbacks find the
 * playing record in items through indexOfComment and update that row's values so the adapter
 * redraws it.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.mycardrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;
import app.login2.LoginGuard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.CardCmtAdapter;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.trainging.getmytrainingrecord.Ans4GetmytrainingrecordBean;
import com.tortetro.mmpublications.bean.activity.trainging.getmytrainingrecord.Ask4GetmytrainingrecordBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 当天所有打卡记录显示
 */

public class MyCardrecordActivity extends BaseActivity implements AudioManager.AudioListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public UIBean ui;
    public IntentBean intentBean;
    public AudioManager audioManager;
    public ImmersionBar immersionBar;
    public CardCmtAdapter adapter;

    /**
     * Backing list shared with CardCmtAdapter: it is passed to the constructor and to setNewData,
     * and its size is what onLoadMoreRequested compares against the total.
     */
    public List<AdapterItem> items = new ArrayList<>(5);

    /**
     * page is the 1-based page number sent with each request. pageSize starts at 10, but a refresh
     * overwrites it with the total count from the response, so it acts as the end-of-list bound.
     */
    public int pageSize = 10, page = 1;
    public String date, subtitle;
    public TrainingDescIntentBean trainingDesc;//训练营基本信息

    /**
     * 启动我的打卡记录页面
     */
    public static void start(Context context, IntentBean intentBean) {
        // When LoginGuard reports no login, nothing is started.
        if(!LoginGuard.requireLogin(context)){
            return;
        }
        Intent intent = new Intent(context, MyCardrecordActivity.class);
        // Stored under "bean"; initViews reads it back from that key and expects it to carry
        // "date", "subtitle" and a "trainbean" object.
        intent.putExtra("bean", intentBean);
        context.startActivity(intent);
    }

    /**
     * Linear search of items by their "cmtid" value, returning the first matching index or -1; the
     * audio callbacks use it to map a program id to its row.
     */
    public int indexOfComment(String cmtId) {
        for (int i = 0; i < items.size(); i++) {
            // Items without a "cmtid" value, and a null id, never match.
            if (cmtId != null && cmtId.equals(items.get(i).get("cmtid"))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onAudioMessage(Message msg) {
    }

    /**
     * Must run after initViews has built ui and audioManager, since it hands audioManager to the
     * adapter and registers this activity as the load-more listener on the list's RecyclerView.
     */
    public final void initAdapter() {
        adapter = new CardCmtAdapter(getThis(), items);
        ui.list(601).init();
        ui.list(601).getRecyclerView().setAdapter(adapter);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(5);
        adapter.audioManager = audioManager;
        adapter.setOnLoadMoreListener(this, ui.list(601).getRecyclerView());
    }

    /**
     * Shows the logged-in user's name, falling back to the phone number when the name is empty,
     * with subtitle beneath it. The avatar loads only when a photo URL is set, and nothing is
     * shown when no login info is cached.
     */
    public final void initUserInfo() {
        LoginBackVo loginBackVo = AppCache.getLoginInfo();
        if (loginBackVo != null) {
            String userName = AppUtils.isNotEmpty(loginBackVo.getCustomer_name()) ? loginBackVo.getCustomer_name() : loginBackVo.getCustomer_phone();
            ui.txt(101).setText(userName);
            ui.txt(102).setText(subtitle);
            if (AppUtils.isNotEmpty(loginBackVo.getCustomer_photo())) {
                AppUtils.loadCircleImage(getThis(), ui.img(1).getImageView(), loginBackVo.getCustomer_photo());
            }
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_mycardrecord_layout);
        ui = new UIBean(this);
        audioManager = new AudioManager(this, this);
        // ImmersionBar
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(ui.get(401)).statusBarDarkFont(true, 0.2f).init();
        ui.srlay(501).setOnRefreshListener(this);
        ui.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        // The extras must be read before initUserInfo, which uses subtitle, and before onRefresh,
        // which sends date and trainingDesc.trainingId.
        intentBean = (IntentBean) getIntent().getSerializableExtra("bean");
        date = intentBean.getTxt("date");
        subtitle = intentBean.getTxt("subtitle");
        trainingDesc = (TrainingDescIntentBean) intentBean.getObj("trainbean");
        ui.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share title uses the camp name when it is set, otherwise a fixed fallback
                // name.
                String title = "快来，围观我在［" + (AppUtils.isNotEmpty(trainingDesc.trainingName) ? trainingDesc.trainingName : "Example Press训练营") + "］的所有打卡记录";
                // The link carries an encoded qcode built from getStoragePath() and the camp id,
                // followed by an empty share parameter.
                String url = AppConfig.mobileUrl + "/mobile/training/showhomework.do?qcode=" +
                        AppUtils.networkHelper.buildEncodedParams(AppUtils.networkHelper.getStoragePath(), trainingDesc.trainingId) + "&share=";
                String thumbUrl = trainingDesc.trainingListPic;
                AppUtils.networkHelper.shareToWeChat(getThis(), title, "不积跬步无以至千里，不看记录不知道我的努力", url, thumbUrl);
            }
        });
        // Order matters: the adapter must exist before onRefresh, which calls
        // adapter.notifyDataSetChanged.
        initUserInfo();
        initAdapter();
        onRefresh();
    }

    @Override
    public void onProgramPreparing(Program program) {
        AppUtils.logGxtInfo("播放准备完成");
    }


    @Override
    public void onProgramPaused(Program program) {

    }

    /**
     * True only for programs whose intent type is 22 and whose url is non-empty; both playback
     * callbacks ignore every other program.
     */
    public final boolean isValidSong(Program program) {
        if (program.intent.intentype == 22 && !AppUtils.isEmpty(program.url)) {
            return true;
        }
        return false;
    }

    @Override
    public void onProgramPlaying(Program program) {
        if (!isValidSong(program)) {
            return;
        }
        // indexOfComment returns -1 when the comment is no longer in the list; nothing is updated
        // then.
        int index = indexOfComment(program.id);
        if (index < 0) {
            return;
        }
        // While playing, the row gets the current duration as a string and a "songpic" value of
        // "1". onProgramPlaybackCompleted removes that key, and notifyItemChanged redraws just
        // that row.
        long songLength = audioManager.getDuration();
        items.get(index).valueMap.put("songlength", String.valueOf(songLength));
        items.get(index).valueMap.put("songpic", "1");
        adapter.notifyItemChanged(index);
    }

    @Override
    public void onProgramPlaybackCompleted(Program program) {
        if (!isValidSong(program)) {
            return;
        }
        int index = indexOfComment(program.id);
        if (index < 0) {
            return;
        }
        items.get(index).valueMap.remove("songpic");
        adapter.notifyItemChanged(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears and releases the audio manager; any exception is only logged, so teardown
        // continues.
        try {
            if (audioManager != null) {
                audioManager.clear(22);
                audioManager.release();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    @Override
    public void onRefresh() {
        // Clears the list and shows the spinner before asking for page 1. The spinner is switched
        // off once loadFirstPage returns, and also when the try block throws.
        try {
            //复位数据集参数
            items.clear();
            adapter.notifyDataSetChanged();
            ui.srlay(501).setRefreshing(true);
            loadFirstPage();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        ui.srlay(501).setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A failure to resume audio is only logged.
            audioManager.resume();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void loadFirstPage() {
        requestPage(true);
    }

    /**
     * Builds the request from the camp id, the date and page. refresh resets page to 1 first, so a
     * pull-to-refresh always starts over, however far load-more had gone.
     */
    public final void requestPage(final boolean refresh) {
        Ask4GetmytrainingrecordBean getmytrainingrecordBean = new Ask4GetmytrainingrecordBean();
        if (refresh) {
            page = 1;
        }
        getmytrainingrecordBean.setTraining_id(trainingDesc.trainingId);
        getmytrainingrecordBean.setTraining_date(date);
        getmytrainingrecordBean.setPage_id(page);
        AppUtils.sharedStore.request(getThis(), getmytrainingrecordBean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object extra) {
                // On refresh, a missing body or an empty row list ends in showEmptyState.
                // Otherwise the rows replace items, and the list and ui.get(202) are made visible.
                Ans4GetmytrainingrecordBean bean = (Ans4GetmytrainingrecordBean) response;
                if (refresh) {
                    if (bean != null && bean.getRlt_data() != null) {
                        // Example: a total of "23" sets pageSize to 23, and load-more stops once
                        // items holds 23 rows.
                        pageSize = Integer.valueOf(bean.getRlt_data().getTotal());
                        ui.get(601).setVisibility(View.VISIBLE);
                        List<AdapterItem> items = adapter.toMyItems(bean);
                        if (items != null && items.size() > 0) {
                            ui.get(202).setVisibility(View.VISIBLE);
                            // The local list shadows the field, so the field is addressed through
                            // MyCardrecordActivity.this.
                            MyCardrecordActivity.this.items.clear();
                            MyCardrecordActivity.this.items.addAll(items);
                            adapter.setNewData(MyCardrecordActivity.this.items);
                        } else {
                            showEmptyState();
                        }
                    } else {
                        showEmptyState();
                    }
                } else {
                    if (bean != null && bean.getRlt_data() != null) {
                        // Load-more appends the rows when the body is present; loadMoreComplete is
                        // called in every case, including a null response.
                        List<AdapterItem> items = adapter.toMyItems(bean);
                        adapter.addData(items);
                    }
                    adapter.loadMoreComplete();//完成本次加载
                }
            }
        });
    }

    /**
     * Acts only when items is empty: it clears the adapter data, installs an empty view with the
     * no-record message and hides ui.get(202). Errors are logged.
     */
    public final void showEmptyState() {
        try {
            if (items.size() <= 0) {
                adapter.setNewData(null);
                View noDataView = ui.list(601).createEmptyView(getThis(), "你还没有打卡记录哦");
                adapter.setEmptyView(noDataView);
                ui.get(202).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs 5 ms later on the RecyclerView. With pageSize 23: at 20 items, page goes
        // from 2 to 3 and requestPage(false) fetches more; at 23 items, loadMoreEnd stops further
        // loads.
        ui.list(601).getRecyclerView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (items.size() >= pageSize && pageSize >= 0) {// 总数完成时本地将无法获取更多
                    adapter.loadMoreEnd();//设置该次为结束
                } else {
                    page++;
                    requestPage(false);
                }
            }
        }, 5);
    }

}
