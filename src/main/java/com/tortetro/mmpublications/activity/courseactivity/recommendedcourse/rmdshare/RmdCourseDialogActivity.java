/*
 * Dialog-style activity that shows the fees for recommending a course or a course package. When
 * the share text is tapped, it opens the poster screen with a share URL. start packs an IntentBean
 * under the "bean" extra, and onCreate reads it back, picks a URL form depending on whether a
 * group_id entry is present, and fills the fee texts. Tapping the top image closes the dialog.
 */
package com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.checks.AppUtils;
import app.common.AppCache;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdposter.RmdPosterActivity;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.util.IGxtConstants.IntentTypeName;

import app.AppConfig;

/**
 * 推荐课程分享弹窗
 */
public class RmdCourseDialogActivity extends Activity {


    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txt1)
    public TextView txt1;
    @BindView(R.id.txt2)
    public TextView txt2;
    @BindView(R.id.txt3)
    public TextView txt3;
    @BindView(R.id.txt4)
    public TextView txt4;
    @BindView(R.id.txt5)
    public TextView txt5;
    @BindView(R.id.txt7)
    public TextView txt7;
    @BindView(R.id.txt9)
    public TextView txt9;
    @BindView(R.id.lay)
    public RelativeLayout lay;
    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.img3)
    public ImageView img3;

    /**
     * Must be present in the intent, because onCreate reads from it without a null check.
     */
    public IntentBean intentBean;
    public String fee, shareImg, courseName, courseId;
    public String scholarshipFee;
    public String cmdPic;
    public String shareUrl;

    /**
     * The "bean" key here must match the one onCreate reads.
     */
    public static void start(Context ctx, IntentBean intentBean) {
        Intent intent = new Intent(ctx, RmdCourseDialogActivity.class);
        intent.putExtra("bean", intentBean);
        ctx.startActivity(intent);
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rmdcourse_dialog);

        // Binding must come before any view access, since ButterKnife.bind sets the view fields
        // used below.
        ButterKnife.bind(this);
        intentBean = (IntentBean) getIntent().getSerializableExtra("bean");
        courseId = (String) intentBean.getObj(IntentTypeName.courseid.name());
        fee = (String) intentBean.getObj(IntentTypeName.fee.name());
        shareImg = (String) intentBean.getObj(IntentTypeName.shareimg.name());
        courseName = (String) intentBean.getObj(IntentTypeName.coursename.name());
        scholarshipFee = (String) intentBean.getObj(IntentTypeName.scholarship_fee.name());
        cmdPic = (String) intentBean.getObj(IntentTypeName.cmd_pic.name());
        String customerId = AppCache.getCustomerId();
        // Without a group_id entry, the URL recommends a single course and is encoded from the
        // customer and course ids. With one, it recommends a package, is encoded from "2", the
        // group id and the customer id, and the header texts change to match.
        if (!intentBean.objMap.containsKey(IntentTypeName.group_id.name())) {

            String reqdata = AppUtils.networkHelper.buildEncodedParams(customerId, courseId);
            shareUrl = AppConfig.mobileUrl + "/recommend/itemrecommend.do?qcode=" + reqdata;
        } else {
            txt1.setText("推荐套餐给朋友");
            txt2.setText("成功推荐朋友购买此套餐");
            String gid = (String) intentBean.getObj(IntentTypeName.group_id.name());
            String reqdata = AppUtils.networkHelper.buildEncodedParams("2", gid, customerId);
            shareUrl = AppConfig.mobileUrl + "/coursegroup/coursegroupmerge.do?qcode=" + reqdata;
        }
        AppUtils.logGxtInfo("url " + shareUrl);
        // Amounts are shown as given with 元 appended; for example, a fee of "99" shows "99元".
        txt4.setText(scholarshipFee + "元");
        txt7.setText(fee + "元");
        txt9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBean bean = new IntentBean();
                // The poster bean carries the share URL under the shareimg key and the incoming
                // shareImg value under the phone key.
                bean.put(IntentTypeName.shareimg.name(), shareUrl);
                bean.put(IntentTypeName.cmd_pic.name(), cmdPic);
                bean.put(IntentTypeName.coursename.name(), courseName);
                bean.put(IntentTypeName.phone.name(), shareImg);
                RmdPosterActivity.startPoster(RmdCourseDialogActivity.this, bean);
                // Finishing here keeps the dialog from reappearing when the user comes back from
                // the poster screen.
                finish();
            }
        });
    }


    @Override
    public void onPause() {
        // Passing zero for both animation resources suppresses the transition animation as the
        // dialog leaves.
        overridePendingTransition(0, 0);
        super.onPause();
    }


    @OnClick({R.id.img, R.id.img2, R.id.img3})
    public void onViewClicked(View view) {
        // Only img finishes the activity; clicks on img2 and img3 reach this method but match no
        // case.
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
        }
    }

    public void doNothing() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
