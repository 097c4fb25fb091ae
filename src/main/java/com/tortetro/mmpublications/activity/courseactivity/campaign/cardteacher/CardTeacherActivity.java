/*
 * Displays how to reach a training's teacher: the training name and start time, plus the teacher's
 * WeChat account and QR code image, all read from the TrainingDescIntentBean passed in the "bean"
 * extra. Tapping the account text copies it to the clipboard and confirms with a short toast.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardteacher;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.checks.AppUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.tortetro.mmpublications.bean.global.UIBean;

public class CardTeacherActivity extends BaseActivity {
    public TrainingDescIntentBean intentBean;

    public UIBean uiBean;

    /**
     * Plain startActivity with the bean as a Serializable extra; unlike startCardSet it expects no
     * result and does not catch launch exceptions.
     */
    public static void startCardTeacher(Context context, TrainingDescIntentBean bean) {
        Intent intent = new Intent(context, CardTeacherActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    public ImmersionBar immersionBar;

    @Override
    public void initView() {
        // All setup shares one try block, so an exception at any step is logged and the steps
        // after it are skipped, leaving the screen only partly filled and wired.
        try {
            setContentView(R.layout.activity_teacher);
            uiBean = new UIBean(this);
            intentBean = (TrainingDescIntentBean) getIntent().getSerializableExtra("bean");
            immersionBar = ImmersionBar.with(this);
            immersionBar
                    .titleBar(uiBean.get(401))
                    .statusBarDarkFont(true, 0.2f)
                    .init();
            uiBean.txt(101).setText(intentBean.trainingName);
            uiBean.txt(102).setText(intentBean.startTime);
            uiBean.txt(103).setText(intentBean.teacherWxAccount);
            uiBean.get(201).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBack();
                }
            });
            uiBean.get(103).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the account through the clipboard service's setText as plain text;
                    // the toast follows every tap whatever the account's value.
                    ClipboardManager clipboardManager=(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboardManager.setText(intentBean.teacherWxAccount);
                    Toast.makeText(CardTeacherActivity.this,"复制成功",Toast.LENGTH_SHORT).show();
                }
            });
            ImageView descImg = uiBean.img(1).getImageView();
            // Loads the image from intentBean.teacherWxQrcodePic into descImg, using the app's default image
            // settings.
            AppUtils.loadImageWithDefaults(getThis(), descImg, intentBean.teacherWxQrcodePic);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }


    }


    @Override
    public void onHandleMessage(Message message) {

    }
}
