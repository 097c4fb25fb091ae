/*
 * Wraps a listener in a broadcast receiver whose actions are the names of the given BroadcastType
 * constants. register builds an IntentFilter from those names and registers with the context, and
 * onReceive forwards each delivered intent to the listener, logging any exception.
 */
package com.tortetro.mmpublications.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.checks.AppUtils;

import com.tortetro.mmpublications.util.IGxtConstants;

public class CustomerReceiver extends BroadcastReceiver implements IGxtConstants {

    /**
     * 接收到广播后的回调
     */
    public IntentListener receiverListener;
    /**
     * 相应广播类型
     */
    public BroadcastType[] broadcastTypes;


    /**
     * 可以传入想要接受的多个广播类型
     */
    public CustomerReceiver(IntentListener receiverListener, BroadcastType ... broadcastTypes) {
        this.receiverListener = receiverListener;
        this.broadcastTypes = broadcastTypes;
    }

    public final IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();

        // With no types the filter has no actions, so nothing is delivered; a null array throws
        // here.
        for (BroadcastType t : broadcastTypes)
            intentFilter.addAction(t.name());

        return intentFilter;
    }

    /**
     * 判断这个action是否不在需要接收的action中
     */
    public final boolean isUnknownAction(String action) {
        for (BroadcastType t : broadcastTypes) {
            // A null action never matches, so it counts as unknown.
            if (t.name().equals(action))
                return false;
        }
        return true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (broadcastTypes == null || receiverListener == null)
                return;

            // The action is not checked again here; filtering relies on the registered
            // IntentFilter.
            receiverListener.onIntentReceived(intent);


        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void register(Context context) {
        context.registerReceiver(this, createIntentFilter());
    }


    public interface IntentListener {
        void onIntentReceived(Intent intent);
    }
}
