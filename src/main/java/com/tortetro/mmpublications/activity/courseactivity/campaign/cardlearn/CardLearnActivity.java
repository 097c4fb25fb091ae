/*
 * Lists the training periods of one training, fetched from the server, and opens a step list for
 * the period the user taps. Callers launch it through start or startFromFragment, which stop
 * unless LoginGuard.requireLogin passes and hand over a TrainingDescIntentBean under "bean".
 * initView builds the views, gives the adapter the shared items list and calls onRefresh.
 * onRefresh clears the list, asks AppUtils.sharedStore for periods filtered by the bean's
 * trainingId, and then either fills the list through adapter.buildItems or shows an empty view.
 * onResume clears SteplistActivity's static certificateShown flag, sets a result and refreshes
 * again.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardlearn;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.checks.AppUtils;
import app.login2.LoginGuard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.SteplistActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.intentbean.Intent2SteplistBean;
import com.tortetro.mmpublications.bean.activity.trainging.traingingperiod.Ans4TraingingperiodBean;
import com.tortetro.mmpublications.bean.activity.trainging.traingingperiod.Ask4TraingingperiodBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;

import java.util.ArrayList;
import java.util.List;

public class CardLearnActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public UIBean uiBean;
    /**
     * Shared by the adapter, the refresh callback and the click handler, which indexes into it by
     * adapter position.
     */
    public List<AdapterItem> items = new ArrayList<AdapterItem>(5);
    public TrainingDescIntentBean intentBean;

    public CardLearnAdapter adapter;
    public ImmersionBar statusBar;


    /**
     * Returns without launching when requireLogin gives false; request code 16 is the same number
     * setForeResult uses as its result code.
     */
    public static void start(Activity context, TrainingDescIntentBean intentbean) {
        if (!LoginGuard.requireLogin(context)) return;
        Intent intent = new Intent(context, CardLearnActivity.class);
        if (intentbean != null) {
            intent.putExtra("bean", intentbean);
        }

        context.startActivityForResult(intent, 16);

    }

    /**
     * Same as start, except the result is delivered to the fragment rather than to its activity.
     */
    public static void startFromFragment(Fragment fragment,TrainingDescIntentBean intentbean){
        if (!LoginGuard.requireLogin(fragment.getActivity())) return;
        Intent intent = new Intent(fragment.getActivity(),CardLearnActivity.class);
        if (intentbean != null) {
            intent.putExtra("bean", intentbean);
        }
        fragment.startActivityForResult(intent, 16);

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_cardlearn_layout);

        uiBean = new UIBean(this);


        // Without the extra, intentBean stays null and onRefresh sends the request with no
        // training id.
        if (this.getIntent().hasExtra("bean"))
            intentBean = (TrainingDescIntentBean) this.getIntent().getSerializableExtra("bean");
        else
            intentBean = null;

        statusBar = ImmersionBar.with(this);
        // Uses the view from uiBean.get(401) as the title bar and asks for dark status-bar text.
        statusBar.titleBar(uiBean.get(401)).statusBarDarkFont(true, 0.2F).init();


        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        uiBean.srlay(501).setOnRefreshListener(this);
        uiBean.list(601).init();
        adapter = new CardLearnAdapter(getThis(), items);
        uiBean.list(601).getRecyclerView().setAdapter(adapter);
        // With isFirstOnly(false), the scale-in animation plays every time a row is bound, not
        // only the first time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(5);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the end of items are ignored.
                if (position >= items.size()) return;
                AdapterItem item = items.get(position);
                Intent intent = new Intent(getThis(), SteplistActivity.class);
                Intent2SteplistBean intent2SteplistBean = new Intent2SteplistBean();
                // Copies the row's stored server fields into the bean for the step list; lessonid
                // is always sent empty from here.
                intent2SteplistBean.courseid = item.get("course_id");
                intent2SteplistBean.lessonid = "";
                intent2SteplistBean.period_pic = item.get("period_pic");
                intent2SteplistBean.periodname = item.get("period_name");
                intent2SteplistBean.coursename = item.get("course_name");
                intent2SteplistBean.periodid = item.get("period_id");
                intent2SteplistBean.downLoadType = item.get("isdownload");
                intent2SteplistBean.training_id = item.get("training_id");
                intent2SteplistBean.training_name = item.get("training_name");
                intent.putExtra("GEC_INTENT_KEY", intent2SteplistBean);
                // Request code 14 marks results coming back from the step list.
                getThis().startActivityForResult(intent, 14);
            }
        });

        onRefresh();

    }



    @Override
    public void onRefresh() {
        try{
            // Clearing and notifying first empties the screen while the request is pending.
            items.clear();
            adapter.notifyDataSetChanged();
            uiBean.srlay(501).setRefreshing(true);

            Ask4TraingingperiodBean ask4PlanDailyGetAllBean =new Ask4TraingingperiodBean();
            if(intentBean!=null){
                if(intentBean.trainingId!=null)
                    ask4PlanDailyGetAllBean.setTraining_id(intentBean.trainingId);
            }
            AppUtils.sharedStore.askTrainingPeriod(getThis(), ask4PlanDailyGetAllBean, new INetinfoOnlySuccessListener() {
                @Override
                public void onAfterNet(Response response, Object outside) {
                    // A failed response returns early and leaves the list cleared.
                    if (!AppUtils.isResponseSuccess(response)) return;
                    Ans4TraingingperiodBean bean=(Ans4TraingingperiodBean)response;
                    List<AdapterItem> periods = adapter.buildItems(bean);
                    // A null or empty result shows the empty view rather than an empty list.
                    if(periods!=null&&periods.size()>0){
                        items.clear();
                        items.addAll(periods);
                        adapter.setNewData(items);
                    }else{
                        CardLearnActivity.this.showEmptyView();
                    }
                }
            });

        }catch(Exception e){
            // Exceptions thrown while issuing the request are logged rather than rethrown.
            AppUtils.logException(e);
        }
        // Runs right after the request is issued, whether or not that step threw.
        uiBean.srlay(501).setRefreshing(false);


    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing the static flag before refreshing makes this run once each time the flag is
        // set.
        if (SteplistActivity.certificateShown) {
            SteplistActivity.certificateShown = false;
            setForeResult();
            onRefresh();
        }
    }

    public final void setForeResult(){
        try{
            Intent intent = new Intent();
            intent.putExtra("foresult","foresult");
            // Result code 16 with a "foresult" extra goes back to whichever caller used request
            // code 16.
            setResult(16, intent);
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    public final void showEmptyView(){
        try{
            // Acts only when items is empty: it clears the adapter data and then sets an empty
            // view that shows a fixed message.
            if(items.size()<=0){
                adapter.setNewData(null);
                    View view = uiBean.list(601).createEmptyView(getThis(), "你还没有学习任务");
                    adapter.setEmptyView(view);
            }
        }catch(Exception e){
            AppUtils.logException(e);
        }
    }

    @Override
    public void handleMessage(Message msg) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
