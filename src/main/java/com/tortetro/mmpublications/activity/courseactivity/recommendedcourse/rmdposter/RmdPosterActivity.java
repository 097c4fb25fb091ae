/*
 * Builds a shareable recommendation poster from an IntentBean that startPoster puts under the
 * "bean" extra. initView reads the picture URLs and course name, loads the recommend picture with
 * rounded top corners and draws a QR code that encodes the shareimg value. It labels the poster
 * with the logged-in user's name, or with the masked phone number when there is no name. Tapping
 * lay7 captures lay1 as a bitmap and saves it as a PNG under StoragePaths.publicationsDir, and
 * img11 closes the screen.
 */
package com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdposter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.checks.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import imageloader.ImageLoader2;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.ui.helpers.QrCodeUtil;
import app.ui.helpers.FileUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import capture.ViewCapture;

import app.common.AppCache;
import app.common.StoragePaths;

public class RmdPosterActivity extends BaseActivity {

    @BindView(R.id.img11)
    public ImageView img11;
    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.txt1)
    public TextView txt1;
    @BindView(R.id.lay7)
    public RelativeLayout lay7;
    @BindView(R.id.lay3)
    public RelativeLayout lay3;
    @BindView(R.id.lay4)
    public RelativeLayout lay4;
    @BindView(R.id.lay1)
    public RelativeLayout lay1;

    public static void startPoster(Context  context, IntentBean intentBean){
        Intent intent = new Intent(context, RmdPosterActivity.class);
        // initView reads the bean back under this same "bean" key.
        intent.putExtra("bean",intentBean);
        context.startActivity(intent);
    }

    public String shareImageUrl;
    public String cmdPicUrl;
    public String phone;
    public String courseName;

    public void onPostInit() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_rmdposter_layout);
        ButterKnife.bind(this);
        // If the activity is started without this extra, data is null and the next line throws.
        IntentBean data = (IntentBean) getIntent().getSerializableExtra("bean");
        shareImageUrl = data.getTxt(IGxtConstants.IntentTypeName.shareimg.name());
        cmdPicUrl = data.getTxt(IGxtConstants.IntentTypeName.cmd_pic.name());
        phone = data.getTxt(IGxtConstants.IntentTypeName.phone.name());
        courseName = data.getTxt(IGxtConstants.IntentTypeName.coursename.name());
        // 顶部圆角推荐图
        ImageLoader2.loadImage(getThis(), cmdPicUrl, -1, img1, new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.TOP));
        // The QR code is a 400×400 bitmap of the shareImageUrl string, with null passed as the
        // last argument.
        Bitmap bitmap = QrCodeUtil.createQrCode(shareImageUrl, 400, 400, null);
        img2.setImageBitmap(bitmap);
        img11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LoginBackVo loginInfo = AppCache.getLoginInfo();
        // The name takes priority over the phone number. If neither is set, txt1 keeps its layout
        // text.
        if (loginInfo != null && AppUtils.isNotEmpty(loginInfo.getCustomer_name())) {
            txt1.setText("我是" + loginInfo.getCustomer_name());
        } else if (loginInfo != null && AppUtils.isNotEmpty(loginInfo.getCustomer_phone())) {
            // Example: "13812345678" becomes "138****5678". A string with no run of 11 digits is
            // left unchanged. This local variable hides the phone field.
            String phone = loginInfo.getCustomer_phone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            txt1.setText("我是" + phone);
        }
        setupSaveButton();
        bindNoOpClicks();
    }

    /**
     * 为 lay3、lay4 绑定空的点击监听
     */
    public final void bindNoOpClicks(){
        // Setting a listener makes these layouts clickable, so they take taps even though they do
        // nothing with them.
        lay3.setOnClickListener(v -> {});
        lay4.setOnClickListener(v ->{});
    }

    public final void setupSaveButton() {

        lay7.setOnClickListener(v -> {
            // The bitmap is the whole lay1 layout as drawn. The file name is the current time in
            // milliseconds, so each save goes to a new file.
            Bitmap bmp = ViewCapture.toBitmap(lay1);
            String fullpath = StoragePaths.publicationsDir + System.currentTimeMillis() + ".png";
            FileUtil.saveBitmap(getThis(), bmp, fullpath);
            Toast.makeText(getThis(), "成功保存图片到" + fullpath, Toast.LENGTH_LONG).show();
        });
    }


    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onPause() {
        // Passing zero for both animations turns off the transition when this screen leaves the
        // foreground.
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
