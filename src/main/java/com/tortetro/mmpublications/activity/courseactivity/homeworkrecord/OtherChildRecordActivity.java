/*
 * Lists other children's recordings for one course step, each row with a round avatar, name, age,
 * score and an audio play button. initView reads the courseid and stepid extras, sets up the
 * header and loading helpers, and starts NetRefreshListView, which calls netList to post both ids
 * to "/course/getotherhomework.json". The network callbacks hide the loading view, and on success
 * the response's rlt_data goes to the list. Empty results swap the list for the nonelay view. All
 * rows share one AudioBtnManager, which is registered while the activity is resumed and stopped on
 * destroy.
 */
package com.tortetro.mmpublications.activity.courseactivity.homeworkrecord;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.checks.AppUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.course.otherchildrecord.Ans4OtherchildrecordBean;
import com.tortetro.mmpublications.bean.course.otherchildrecord.OtherChildRecordBean;
import com.tortetro.mmpublications.controller.netinfo.CustomeNetUtil;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.util.NetRefreshListView;
import com.tortetro.mmpublications.widget.PullToRefreshListView;
import com.tortetro.mmpublications.widget.audiorecord.widget.AudioImageView;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;
import com.tortetro.mmpublications.widget.audiov2.BaseAudioBtn;

import util.Logger;

import imageloader.ImageLoader2;
import app.ui.ToastUtil;
import control.AnimationCallback;
import transform.CircleTransformation;
import adapter2.ConvertHolder;

import java.util.ArrayList;
import java.util.List;

public class OtherChildRecordActivity extends BaseActivity implements INetinfoListener, HeaderDoer.ViewProvider,
        LoadingDoer.ViewProvider, NetRefreshListView.IAdapterRefrshListener, NetRefreshListView.INetRefreshListListener {
    @ViewInject(R.id.list_view)
    public PullToRefreshListView listView;
    @ViewInject(R.id.nonelay)
    public LinearLayout emptyView;
    /**
     * HeaderDoer instance built with this activity as its ViewProvider; init runs once, after the
     * layout is injected.
     */
    public HeaderDoer emptyStateDoer;
    public NetRefreshListView refreshListView;
    public NetAskAnsDoer netDoer;
    /**
     * Latest response; getDataTotalSize and onSuccessAfterNet read it.
     */
    public Ans4OtherchildrecordBean ansBean;
    public LoadingDoer loadingDoer;
    public String stepId, courseId;
    public AudioBtnManager audioManager;
    @Override
    public void initView() {
        setContentView(R.layout.otherchild_record_layout);
        ViewUtils.inject(this);
        courseId = getIntent().getStringExtra("courseid");
        stepId = getIntent().getStringExtra("stepid");
        audioManager=new AudioBtnManager(this);
        netDoer = new NetAskAnsDoer(this);

        emptyStateDoer = new HeaderDoer(this);
        emptyStateDoer.init();
        loadingDoer = new LoadingDoer(this);
        // Stays visible until one of the two network callbacks hides it.
        loadingDoer.showLoading();
        // Same endpoint path that netList sends, with one row per OtherChildRecordBean in the
        // given item layout.
        refreshListView = new NetRefreshListView<OtherChildRecordBean>("/course/getotherhomework.json", R.layout.otherchildrecord_item_layout, this);
        refreshListView.initeAdapterListener(this);
        refreshListView.refresh();
    }

    @Override
    public void onUpdateView(View view, int position) {
        try {
            ConvertHolder holder = (ConvertHolder) view.getTag();
            // Rebinds the row at position from the adapter's current list; a bad index or a wrong
            // bean type is only logged.
            OtherChildRecordBean bean=(OtherChildRecordBean) refreshListView.adapter.getList().get(position);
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
            // Fails with a ClassCastException for any other bean type; the catch below only logs
            // it, leaving the row partly bound.
            OtherChildRecordBean orrbin = (OtherChildRecordBean) bean;
            ImageView iv = (ImageView) holder.getView(R.id.img);
            final AudioImageView aiview = (AudioImageView) holder.getView(R.id.audio_img);
            TextView name = (TextView) holder.getView(R.id.name);
            TextView age = (TextView) holder.getView(R.id.age);
            TextView score = (TextView) holder.getView(R.id.scorenum);
            name.setText(orrbin.getCustomer_name());
            age.setText(orrbin.getCustomer_age());
            score.setText(orrbin.getStep_properties_scores());
            aiview.setPlayType(2);
            // Every bind starts the button from the play icon, so a row showing a new item does
            // not keep a pause icon set for an earlier one.
            aiview.imageView.setImageResource(R.drawable.ocr_play);
            aiview.regenerateViewId();
            // The audio source is the bean's merge_file, and 11 is the same value later passed to
            // stopIfPlaying in onDestroy.
            aiview.setProgramInfo(orrbin.getMerge_file(), 11, false);
            // All rows bind to the one activity-wide manager, so its register, unregister and stop
            // calls in the lifecycle methods cover every row's button.
            aiview.bindManager(audioManager);
            aiview.setOnShowListener(new AnimationCallback() {
                @Override
                public long getUpdateDelay() {
                    aiview.imageView.setImageResource(R.drawable.ocr_pause);
                    return BaseAudioBtn.defaultDelay;
                }

                @Override
                public void onStop() {
                    aiview.imageView.setImageResource(R.drawable.ocr_play);
                }

                @Override
                public void onComplete() {
                    aiview.imageView.setImageResource(R.drawable.ocr_play);
                }
            });
            // Loads the avatar round-cropped, with msg_head_default as the fallback image.
            ImageLoader2.loadImage(getThis(), orrbin.getCustomer_photo(), R.drawable.msg_head_default, iv, new CircleTransformation());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public int getDataTotalSize(String arg0) {
        // Reports the size of the latest response's rlt_data, and 0 before any response or when
        // the data is null.
        if (ansBean == null || ansBean.getRlt_data() == null)
            return 0;
        return Integer.valueOf(ansBean.getRlt_data().size());
    }

    @Override
    public void drawUIWithEmptyList(String arg0) {
        // The empty view and the list are always toggled together, so only one of them is visible.
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void drawUIWithList(String arg0) {
        emptyView.setVisibility(View.GONE);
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
        // Parameter order is courseId then stepId; either may be null if the intent lacked it.
        List<Object> list = new ArrayList<>();
        list.add(courseId);
        list.add(stepId);
        netDoer.netInfo(list, "/course/getotherhomework.json");
    }

    @Override
    public void onFailuerAfterNet(String interfaceName, String returnCode, String info, Object obj) {
        // Failure handling is delegated first, then the loading view is removed.
        CustomeNetUtil.doNetFailure(interfaceName, info, this);
        loadingDoer.hideLoading();
    }

    @Override
    public void onSuccessAfterNet(String interfaceName, Object ansBean, Object submitBean) {
        loadingDoer.hideLoading();
        this.ansBean = (Ans4OtherchildrecordBean) ansBean;
        // Passes null when the response or its data is missing, which the list handles as the
        // empty case.
        refreshListView.doUIAfternet(this.ansBean != null && this.ansBean.getRlt_data() != null ? this.ansBean.getRlt_data() : null);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback through the shared manager when the activity is destroyed.
        audioManager.stopIfPlaying(11);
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
        // Gives the helper classes view lookup through the activity's own findViewById.
        return findViewById(id);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

}
