/*
 * Shows the current user's homework history for one course step as a pull-to-refresh list.
 * initView reads the courseid, stepid and isVideo extras, builds its helpers, shows the loading
 * view and calls refresh on NetRefreshListView. That list calls back netList, which sends courseId
 * and stepId to "/course/gethistoryhomework.json" through NetAskAnsDoer. Both network callbacks
 * hide the loading view, and onSuccessAfterNet stores the answer and passes its rlt_data to the
 * list. Rows are bound through HomeworkRecordDoer with the videoMode flag, and one AudioBtnManager
 * is registered on resume, unregistered on pause and stopped on destroy.
 */
package com.tortetro.mmpublications.activity.courseactivity.homeworkrecord;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;

import app.checks.AppUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.course.homeworkrecord.Ans4HomeworkRecordBean;
import com.tortetro.mmpublications.bean.course.homeworkrecord.HomeworkRecordBean;
import com.tortetro.mmpublications.controller.netinfo.CustomeNetUtil;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.util.NetRefreshListView;
import com.tortetro.mmpublications.widget.PullToRefreshListView;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;

import util.Logger;

import app.ui.ToastUtil;
import adapter2.ConvertHolder;

import java.util.ArrayList;
import java.util.List;

public class MyHomeworkRecordActivity extends BaseActivity implements HeaderBackDoer.FindViewListener,
LoadingDoer.ViewProvider, NetRefreshListView.IAdapterRefrshListener, NetRefreshListView.INetRefreshListListener,
INetinfoListener,HomeworkRecordDoer.AudioHost{
    @ViewInject(R.id.list_view)
    public PullToRefreshListView listView;
    public NetRefreshListView refreshListView;
    public NetAskAnsDoer netDoer;
    public AudioBtnManager audioManager;
    /**
     * Latest response; getDataTotalSize and onSuccessAfterNet read it.
     */
    public Ans4HomeworkRecordBean ansBean;
    public HomeworkRecordDoer recordRenderer;
    public LoadingDoer loadingDoer;
    public String stepId, courseId;
    /**
     * Stays false unless the intent carries isVideo; it is passed to every row bind.
     */
    public boolean videoMode = false;
    public HeaderBackDoer headerDoer;
    @Override
    public void initView() {
        setContentView(R.layout.myhomework_record_layout);
        ViewUtils.inject(this);
        courseId = getIntent().getStringExtra("courseid");
        stepId = getIntent().getStringExtra("stepid");
        videoMode = getIntent().getBooleanExtra("isVideo",false);
        // Created before the renderer, which is handed this activity as its AudioHost and can get
        // this manager through getAudioBtnManager.
        audioManager=new AudioBtnManager(this);
        netDoer = new NetAskAnsDoer(this);
        recordRenderer = new HomeworkRecordDoer(this);
        headerDoer = new HeaderBackDoer(this);
        // Runs after setContentView and inject because findView looks up header_left in the
        // inflated layout.
        headerDoer.init();
        loadingDoer = new LoadingDoer(this);
        // Stays visible until one of the two network callbacks calls hideLoading.
        loadingDoer.showLoading();
        // Same endpoint path that netList sends, with one row per HomeworkRecordBean in the given
        // item layout.
        refreshListView = new NetRefreshListView<HomeworkRecordBean>("/course/gethistoryhomework.json", R.layout.myhomeworkrecord_item_layout, this);
        refreshListView.initeAdapterListener(this);
        refreshListView.refresh();
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onUpdateView(View view, int position) {
        try {
            ConvertHolder holder = (ConvertHolder) view.getTag();
            // Rebinds the row at position from the adapter's current list; a bad index or a wrong
            // bean type throws and is only logged.
            HomeworkRecordBean bean=(HomeworkRecordBean) refreshListView.adapter.getList().get(position);
            bindRecordView(bean, holder);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void setAdapterConvert(ConvertHolder holder, Object bean, String type) {
        try {
            bindRecordView(bean, holder);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void bindRecordView(Object bean, ConvertHolder holder) {
        try {
            // A bean that is not a HomeworkRecordBean fails this cast and is only logged, so the
            // row keeps its old content.
            HomeworkRecordBean hwb = (HomeworkRecordBean) bean;
            recordRenderer.bindItem(hwb, holder,videoMode);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public int getDataTotalSize(String arg0) {
        // Reports the size of the latest response's rlt_data, e.g. 10 for 10 records, and 0 before
        // any response or when the data is null.
        if (ansBean == null || ansBean.getRlt_data() == null)
            return 0;
        return Integer.valueOf(ansBean.getRlt_data().size());
    }

    @Override
    public void drawUIWithEmptyList(String arg0) {
        // Only shows a toast; the list's visibility is left as it is.
        ToastUtil.showToast(this, "暂无信息");
    }

    @Override
    public void drawUIWithList(String arg0) {
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void isEnd(String arg0) {
        ToastUtil.showToast(this, "没有更多了");
    }

    @Override
    public void onItemClickListener(int index, String key) {

    }

    @Override
    public PullToRefreshListView onGetPullToRefreshListView(String key) {
        return listView;
    }

    @Override
    public void netList(int opera, String key) {
        // Parameter order is courseId then stepId; a missing extra is still added, as null.
        List<Object> list = new ArrayList<>();
        list.add(courseId);
        list.add(stepId);
        netDoer.netInfo(list, "/course/gethistoryhomework.json");
    }

    @Override
    public void onFailuerAfterNet(String interfaceName, String returnCode, String info, Object obj) {
        // Failure handling is delegated first, then the loading view is removed so the screen is
        // not left blocked.
        CustomeNetUtil.doNetFailure(interfaceName,info,this);
        loadingDoer.hideLoading();
    }

    @Override
    public void onSuccessAfterNet(String interfaceName, Object ansBean, Object submitBean) {
        loadingDoer.hideLoading();
        this.ansBean = (Ans4HomeworkRecordBean) ansBean;
        // Passes null when the response or its data is missing, and lets NetRefreshListView decide
        // between the empty and list states.
        refreshListView.doUIAfternet(this.ansBean!=null&&this.ansBean.getRlt_data()!=null?this.ansBean.getRlt_data():null);
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback through the shared manager as the activity goes away.
        audioManager.stopIfPlaying(10);
    }

    @Override
    public AudioBtnManager getAudioBtnManager() {
        return audioManager;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so the service stays registered only while the activity is in the
        // foreground.
        audioManager.registerService();
    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.unregisterService();
    }

    @Override
    public View findView(int id) {
        // Backs HeaderBackDoer's view lookup with the activity's own findViewById.
        return findViewById(id);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }
}
