/*
 * Shows a training's name and start time and routes to related screens: teacher details, the
 * reminder switch, course settings and the training description. The TrainingDescIntentBean
 * arrives in the "bean" extra and is passed to each child screen except the reminder, which gets
 * none; the description click first sets its openType. When a child finishes with request and
 * result code 13, this screen hands result code 17 back toward its caller, which started it with
 * request code 17 through startCardSet.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardset;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import app.checks.AppUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset.cardcourseset2.CardCourseSetActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardreminder.CardReminderActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardteacher.CardTeacherActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.tortetro.mmpublications.bean.global.UIBean;

public class CardSetActivity extends BaseActivity {

    public TrainingDescIntentBean intentBean;


    public UIBean uiBean;

    /**
     * Starts this screen for a result with request code 17 and the bean as a Serializable extra;
     * launch failures are logged rather than thrown.
     */
    public static void startCardSet(Activity context, TrainingDescIntentBean bean) {
        try {
            Intent intent = new Intent(context, CardSetActivity.class);
            intent.putExtra("bean", bean);
            context.startActivityForResult(intent, 17);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public ImmersionBar immersionBar;

    @Override
    public void initView() {
        setContentView(R.layout.activity_cardset);
        uiBean = new UIBean(this);
        // Read once here and reused by every click handler below, so a change made to it in one
        // handler is carried into every later launch from this screen.
        intentBean = (TrainingDescIntentBean) getIntent().getSerializableExtra("bean");
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .titleBar(uiBean.get(401))
                .statusBarDarkFont(true, 0.2f)
                .init();
        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        uiBean.get(203).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardTeacherActivity.startCardTeacher(getThis(), intentBean);
            }
        });
        uiBean.get(206).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardReminderActivity.startCardReminder(CardSetActivity.this);
            }
        });
        uiBean.get(204).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardCourseSetActivity.startActivityForResult(CardSetActivity.this.getThis(), intentBean);
            }
        });
        uiBean.txt(101).setText(intentBean.trainingName);
        uiBean.txt(102).setText(intentBean.startTime);
        uiBean.get(202).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets openType on the shared bean itself, so after this click every screen later
                // launched from here with the bean also receives openType "1".
                intentBean.openType="1";
                TrainingDescActivity.start(getThis(),intentBean);
            }
        });


    }


    @Override
    public void onHandleMessage(Message message) {

    }

    /**
     * Only the pair request 13 and result 13 is acted on. It calls networkHelper.setResultCode
     * with 17 for this activity, matching the request code startCardSet uses. Every other result
     * does nothing beyond the call to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13 && resultCode == 13) {
            AppUtils.networkHelper.setResultCode(17, getThis());
        }
    }


}
