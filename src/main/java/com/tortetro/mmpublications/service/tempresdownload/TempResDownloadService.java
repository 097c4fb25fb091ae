/*
 * Started background service that registers for the Service_TempResDownLoad_Ask broadcast when
 * created, only logs each received action, and unregisters in onDestroy; it does not support
 * binding.
 */
package com.tortetro.mmpublications.service.tempresdownload;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.checks.AppUtils;

import com.tortetro.mmpublications.service.receiver.CustomerReceiver;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.branelin.DownloadConstants;

import app.AppConstants;

public class TempResDownloadService extends Service implements AppConstants, IGxtConstants, DownloadConstants, CustomerReceiver.IntentListener{
    public CustomerReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();

        AppUtils.logDebugTag("GXT", "后台监控服务: 创建.");
        try {
            // The service itself is the listener, so matching intents reach onIntentReceived.
            receiver = new CustomerReceiver(this ,
                    BroadcastType.Service_TempResDownLoad_Ask);
            receiver.register(this);
        } catch (Exception e) {
            AppUtils.logException(e);
        } finally {
            // Kept in finally so the foreground start runs even when registration throws.
            AppUtils.startForegroundCompat(this);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onIntentReceived(Intent intent) {
        AppUtils.logGxtInfo("TempResDownloadService: "+intent.getAction());

    }
}
