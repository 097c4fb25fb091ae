package com.tortetro.mmpublications.activity.velrinex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import text.StringUtils;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

/**
 * 专栏页顶部按钮的逻辑处理器。
 * <p>
 * 返回按钮结束页面；讨论按钮在有专栏 ID 时跳转到详情页，否则展示
 * "该课程暂无讨论。"提示；分享按钮分享专栏的移动端链接。
 */
public class VelrinexShareDoer extends BaseDoer {
    public VelrinexShareView view;
    public String velrinexId;
    public String velrinexName;

    /**
     * 创建处理器。
     *
     * @param aView 页面视图接口
     */
    public VelrinexShareDoer(VelrinexShareView aView) {
        super(aView);
        view = aView;
    }

    /**
     * 设置专栏信息，供分享操作使用。
     *
     * @param aID   专栏 ID
     * @param aName 专栏名称
     */
    public void setVelrinexInfo(String aID, String aName) {
        velrinexName = aName;
        velrinexId = aID;
    }

    @Override
    public void init() {
        // Resets the id and name each time init runs, so sharing before setVelrinexInfo builds a
        // title and link with empty values.
        velrinexId = "";
        velrinexName = "";
        view.getBackButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clicked) {
                view.onGetContext().finish();
            }
        });
        view.getDiscussButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clicked) {
                // Opens the paper detail page only when the detail is loaded with a velrinex_id;
                // in every other case, a null detail included, it shows the no-discussion message.
                if (view.getVelrinexDetail() != null
                        && view.getVelrinexDetail().getRlt_data() != null
                        && StringUtils.isNotEmpty(view.getVelrinexDetail().getRlt_data().getVelrinex_id())) {
                    Intent mIntent = new Intent(getActivityForPaperIntent(), PaperDetailsActivity.class);
                    // The column id is passed as the "paperid" extra.
                    mIntent.putExtra("paperid", view.getVelrinexDetail().getRlt_data().getVelrinex_id());
                    getActivityForLaunch().startActivity(mIntent);
                } else {
                    view.showMessage("该课程暂无讨论。");
                }

            }
        });
        view.getShareButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clicked) {
                // The title wraps the column name in 《》; a null name comes out as "null".
                String velrinexTitle = "我正在「Acme Learning」学习《" + getVelrinexName() + "》";
                // The share link joins the cached mobile base URL with "/mobile/velrinex/show_" + id
                // + ".do"; for example, id 12 gives "<base>/mobile/velrinex/show_12.do".
                String velrinexShareUrl = AppConfig.getCachedMobileUrl() + "/mobile/velrinex/show_" + getVelrinexId() + ".do";
                String desc = "快和宝贝来一起学习吧！";
                AppUtils.networkHelper.shareToWeChat(view.onGetContext(), velrinexTitle, desc, velrinexShareUrl, null);
            }
        });
    }

    /**
     * 获取跳转到详情页的 Intent 使用的 Activity 实例。
     *
     * @return 用于创建 Intent 的 Activity 实例
     */
    private Activity getActivityForPaperIntent() {
        return jjBaseContext;
    }

    /**
     * 获取用于启动 Activity 的上下文 Activity 实例。
     *
     * @return 用于调用 startActivity 的 Activity 实例
     */
    private Activity getActivityForLaunch() {
        return jjBaseContext;
    }

    /**
     * 获取当前专栏名称。
     *
     * @return 专栏名称
     */
    private String getVelrinexName() {
        return velrinexName;
    }

    /**
     * 获取当前专栏 ID。
     *
     * @return 专栏 ID
     */
    private String getVelrinexId() {
        return velrinexId;
    }

    /**
     * 页面视图接口，定义页面中可交互组件的获取方法。
     */
    public static interface VelrinexShareView extends IBaseListener {
        /**
         * 获取讨论按钮控件。
         *
         * @return 讨论按钮 ImageView
         */
        ImageView getDiscussButton();

        /**
         * 获取返回按钮控件。
         *
         * @return 返回按钮 ImageView
         */
        ImageView getBackButton();

        /**
         * 获取分享按钮控件。
         *
         * @return 分享按钮 ImageView
         */
        ImageView getShareButton();

        /**
         * 获取当前专栏详情数据。
         *
         * @return 专栏详情响应对象
         */
        Ans4SpecoldetailsBean getVelrinexDetail();

        /**
         * 展示提示消息。
         *
         * @param msg 要展示的提示消息
         */
        void showMessage(String msg);
    }
}
