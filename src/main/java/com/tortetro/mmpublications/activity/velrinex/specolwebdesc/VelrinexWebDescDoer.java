/*
 * Wires the back, discuss and share buttons of a VelrinexWebDescView: back finishes the view's
 * activity, discuss does nothing, and share sends a WeChat link to the velrinex mobile page. The
 * velrinex name and id live in this doer. init empties them, setVelrinex fills them, and the share
 * handler reads them on each click.
 */
package com.tortetro.mmpublications.activity.velrinex.specolwebdesc;

import android.view.View;
import android.widget.ImageView;

import app.checks.AppUtils;

import app.AppConfig;

import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

public class VelrinexWebDescDoer extends BaseDoer {
    public VelrinexWebDescView view;
    public String velrinexName;
    public String velrinexId;

    public interface VelrinexWebDescView extends IBaseListener {
        void showToast(String msg);
        ImageView getBackButton();
        ImageView getDiscussButton();
        ImageView getShareButton();
    }

    /**
     * Keeps the view typed as VelrinexWebDescView so its button getters are reachable.
     */
    public VelrinexWebDescDoer(VelrinexWebDescView view) {
        super(view);
        this.view = view;
    }


    @Override
    public void init() {

        // Reset to empty, so a share before setVelrinex sends an empty name and id.
        velrinexId="";
        velrinexName="";

        view.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the outer field, since the click parameter shadows the name view.
                VelrinexWebDescDoer.this.view.onGetContext().finish();
            }
        });

        view.getDiscussButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        view.getShareButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Name and id are read at click time, so setVelrinex called after init still
                // applies.
                String shareTitle = "我正在「Sunny Reader」学习《"+getVelrinexName(VelrinexWebDescDoer.this)+"》";
                String shareContent = "快和宝贝来一起学习吧！";
                // Same URL form as the page the description activity loads.
                String shareUrl = AppConfig.getCachedMobileUrl() + "/mobile/velrinex/show_"+getVelrinexId(VelrinexWebDescDoer.this)+".do";
                AppUtils.networkHelper.shareToWeChat(VelrinexWebDescDoer.this.view.onGetContext(), shareTitle, shareContent, shareUrl, null);
            }
        });



    }

    /**
     * Call after init, since init would overwrite both values with empty strings.
     */
    public void setVelrinex(String velrinexId,String velrinexName) {
        this.velrinexName=velrinexName;
        this.velrinexId=velrinexId;
    }

    /**
     * Static accessors that take the doer, used by the share handler.
     */
    public static String getVelrinexName(VelrinexWebDescDoer doer) {
        return doer.velrinexName;
    }

    public static String getVelrinexId(VelrinexWebDescDoer doer) {
        return doer.velrinexId;
    }


}
