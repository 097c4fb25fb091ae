/*
 * Handles a tap on a radio row's download button. On Wi-Fi it passes the episode straight to the
 * adapter's download controller; otherwise it first asks the user to confirm.
 */
package com.tortetro.mmpublications.fragment.fragmentradio.radiolist;

import android.view.View;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.home.radio.PaperFmBean;

public class DownloadClickListener implements View.OnClickListener {

    public final RadioListAdapter adapter;

    public final PaperFmBean bean;

    public DownloadClickListener(RadioListAdapter listAdapter, PaperFmBean fmBean) {
        adapter= listAdapter;

        bean = fmBean;
    }

    @Override
    public void onClick(View view) {

        if(AppUtils.resourceMapper.isWifiConnected()){

            adapter.downloadManager.handleDownloadState(bean);
        }else {
            // The dialog asks whether to download while not on Wi-Fi. Confirming runs the same
            // handleDownloadState call through WifiDownloadConfirm.
            AppUtils.showConfirmDialog(adapter.activity, "当前不在wifi网络下，是否下载？", "下载", "再等等", new WifiDownloadConfirm(this));
        }
    }
}
