/*
 * Chooses between the consent panel and an immediate start: onCreate calls start directly when
 * FirstOpenUtils reports the agreement step as done, and otherwise showProtocol waits for a tap.
 * start sets up the storage paths, caches the device description built by readDevice, starts the
 * background service and begins preloading with this activity as the listener. onPreloadFinished
 * then starts the update check, opens HomeActivity and finishes, so the welcome screen leaves the
 * back stack.
 */
package com.tortetro.mmpublications.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;

import app.AppConfig;
import app.binding.WelcomeBinding;
import app.common.AppCache;
import app.common.FirstOpenUtils;
import app.common.StoragePaths;
import app.preload.AgreementSpan;
import app.preload.PreloadManager;
import app.ui.helpers.DeviceIdUtil;
import app.update.UpdateChecker;
import app.update.UpdateListener;

import com.tortetro.mmpublications.activity.home.HomeActivity;
import com.tortetro.mmpublications.bean.GXTDevice;
import com.tortetro.mmpublications.service.BgmonitorService;

/**
 * Launcher: shows the welcome page; on the first open it asks for consent to the user agreement
 * and privacy policy (quitting there exits). Then it prepares the storage folders and the device
 * info, starts the background download service, preloads the home data and the version check,
 * and opens Home. Login is not needed to reach Home.
 */
public class WelcomeActivity extends BaseActivity implements PreloadManager.PreloadListener, UpdateListener {
    public WelcomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FirstOpenUtils keeps TRUE once the first open has been agreed to.
        if (FirstOpenUtils.isFirstOpen()) {
            // Both consent views are hidden when the agreement step is skipped.
            binding.protocolLayout.setVisibility(View.GONE);
            binding.dp.getRoot().setVisibility(View.GONE);
            start();
        } else {
            showProtocol();
        }
    }

    public final void showProtocol() {
        String text = "欢迎使用！请阅读《用户协议》和《隐私政策》，同意后开始使用。";
        SpannableString detail = new SpannableString(text);
        int agreement = text.indexOf("《用户协议》");
        int policy = text.indexOf("《隐私政策》");
        // Each span starts at the index of its bracketed title and covers its 6 characters,
        // brackets included. The AgreementSpan argument is "0" for the first title and "1" for the
        // second.
        detail.setSpan(new AgreementSpan(this, "0"), agreement, agreement + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        detail.setSpan(new AgreementSpan(this, "1"), policy, policy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.dp.detailText.setText(detail);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        binding.dp.detailText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.dp.agreeText.setText("同意");
        binding.dp.outText.setText("不同意并退出");
        binding.dp.agreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.isPrivacyAccepted = true;
                // Marking the first open as done is what lets the next launch skip this panel.
                FirstOpenUtils.markFirstOpenDone();
                binding.dp.getRoot().setVisibility(View.GONE);
                start();
            }
        });
        binding.dp.outText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining only closes the activity and marks nothing, so the panel shows again
                // on the next launch.
                finish();
            }
        });
    }

    public final void start() {
        AppConfig.isPrivacyAccepted = true;
        StoragePaths.init(this);
        AppCache.saveGxtDevice(readDevice());
        try {
            startService(new Intent(this, BgmonitorService.class));
        } catch (RuntimeException e) {
            // a background start that the system refuses only loses the resource monitor
        }
        new PreloadManager(this).init();
    }

    public final GXTDevice readDevice() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        GXTDevice device = new GXTDevice();
        device.uid = DeviceIdUtil.getDeviceUniqueId();
        device.version = AppConfig.getCachedAppId();
        device.density = dm.density;
        device.width4px = dm.widthPixels;
        device.height4px = dm.heightPixels;
        // dp sizes are pixels divided by density, truncated: 1080 px at density 2.75 gives 392.7,
        // stored as 392.
        device.width4dp = (int) (dm.widthPixels / dm.density);
        device.height4dp = (int) (dm.heightPixels / dm.density);
        // The app size is recorded as the full display size in pixels.
        device.width4app = dm.widthPixels;
        device.height4app = dm.heightPixels;
        return device;
    }

    @Override
    public void onPreloadFinished(long loadTime) {
        AppConfig.isFirstLaunch = false;
        // The update check starts before Home opens, and finish removes this screen so Back from
        // Home does not return here.
        new UpdateChecker(this).init();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }
}
