/*
 * Confirmation callback for the non-Wi-Fi download dialog; confirming starts the same download
 * handling the listener runs directly on Wi-Fi.
 */
package com.tortetro.mmpublications.fragment.fragmentradio.radiolist;

import app.checks.AppUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class WifiDownloadConfirm implements AppUtils.ConfirmCallback {

    public final DownloadClickListener downloadClickListener;


    public WifiDownloadConfirm(DownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    @Override
    public void onConfirm(SweetAlertDialog sweetAlertDialog) {

        // Reaches the adapter and episode through the listener that created this callback.
        downloadClickListener.adapter.downloadManager.handleDownloadState(downloadClickListener.bean);
    }
}
