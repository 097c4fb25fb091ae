/*
 * Settings screen with rows for About, the cache list and feedback, plus an update badge and a
 * code-scan row. Clicks on the three rows go to onViewClick, which picks the screen by view id.
 * The code-scan row is shown only to users whose level text contains "1". Tapping it requests the
 * camera together with an image or storage permission, depending on the platform check, and opens
 * ScanActivity in code mode once the permissions are granted.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.AppConfig;
import app.common.AppCache;
import callback.PermissionCallback;
import app.permission.PermissionUtil;
import app.ui.helpers.ClickAction;
import text.PermissionChecker;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.home.scan.ScanActivity;
import com.tortetro.mmpublications.activity.myactivity.cachelist.CacheListActivity;
import com.tortetro.mmpublications.activity.myactivity.feedback.FeedBackActivity;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.util.List;

public class MyNewMySettingActivity extends BaseActivity
{
    public RelativeLayout aboutLayout;
    public RelativeLayout clearCacheLayout;
    public ImageView updateBadge;

    @Override
    public void onViewClick(int which)
    {
        // Base handling runs first, then the view id selects at most one of the branches below.
        super.onViewClick(which);
        if (which == R.id.lay_about)
        {
            Intent intent = new Intent(MyNewMySettingActivity.this, MySettingAboutActivity.class);
            startActivity(intent);
        }
        else if (which == R.id.lay_clearcache)
        {
            //自己一套的缓存清理Acitivyt
            startActivity(new Intent(MyNewMySettingActivity.this, CacheListActivity.class));
        }
        else if (which == R.id.rl_feed)
        {
            // Feedback is opened through its own static start method rather than an Intent built
            // here.
            FeedBackActivity.start(this);
        }
    }

    @Override
    public void initViews()
    {
        setContentView(R.layout.my_setting_new);

        setHeaderTitle("设置");

        View backView = findViewById(R.id.view);
        adaptTopView(backView);
        initHeader();

        aboutLayout = (RelativeLayout) findViewById(R.id.lay_about);
        clearCacheLayout = (RelativeLayout) findViewById(R.id.lay_clearcache);
        updateBadge = (ImageView) findViewById(R.id.share_isNeedUpdate);

        RelativeLayout feedLayout = (RelativeLayout) findViewById(R.id.rl_feed);

        // The badge reflects the flag at the time the screen is built and is not updated later.
        if (AppConfig.isUpdateRequired)
        {
            updateBadge.setVisibility(View.VISIBLE);
        }
        else
        {
            updateBadge.setVisibility(View.GONE);
        }

        // This activity listens to all three rows, so their ids decide the branch taken in
        // onViewClick.
        clearCacheLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        feedLayout.setOnClickListener(this);

        LoginBackVo loginInfo = AppCache.getLoginInfo();
        View getCodeLayout = findViewById(R.id.rl_get_code);
        // The check is a substring test, so any level text containing "1" shows the row; otherwise
        // the row keeps its visibility from the layout.
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getCustomer_level()) && loginInfo.getCustomer_level().contains("1"))
            getCodeLayout.setVisibility(View.VISIBLE);
        // The listener is set even when the row stays hidden.
        getCodeLayout.setOnClickListener(new ClickAction()
        {
            @Override
            public void onAction()
            {
                //判断权限，显示扫码框
                if (PermissionChecker.RuntimeFlagsChecker.isTiramisuOrLater())
                {
                    // On Tiramisu or later, camera access is requested together with
                    // READ_MEDIA_IMAGES.
                    PermissionUtil.requestPermissionsInActivity(MyNewMySettingActivity.this, new PermissionCallback()
                    {
                        @Override
                        public void onGranted(List<String> grantedPermissions)
                        {
                            // Both branches open ScanActivity with the same getCodeValue flag;
                            // only the requested permissions differ.
                            Intent intent = new Intent(MyNewMySettingActivity.this, ScanActivity.class);
                            //码获取
                            intent.putExtra("getCodeValue", true);
                            startActivity(intent);
                        }

                        // Denial is ignored: no message is shown and nothing opens.
                        @Override
                        public void onDenied(List<String> DeniedPermissions)
                        {

                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
                }
                else
                {
                    // On earlier releases, WRITE_EXTERNAL_STORAGE is requested together with
                    // camera access.
                    PermissionUtil.requestPermissionsInActivity(MyNewMySettingActivity.this, new PermissionCallback()
                    {
                        @Override
                        public void onGranted(List<String> grantedPermissions)
                        {
                            Intent intent = new Intent(MyNewMySettingActivity.this, ScanActivity.class);
                            //码获取
                            intent.putExtra("getCodeValue", true);
                            startActivity(intent);
                        }

                        @Override
                        public void onDenied(List<String> DeniedPermissions)
                        {

                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
    }
}
