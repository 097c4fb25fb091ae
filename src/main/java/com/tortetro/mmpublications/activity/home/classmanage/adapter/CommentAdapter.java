/*
 * Binds comment rows with an avatar, name, date, optional text and an optional voice clip, and
 * lets the author delete their own comment. The text and voice views are hidden when their field
 * is empty. The delete link shows only when the logged-in user's id matches the comment's customer
 * id. A confirm dialog then sends a delete request through AppUtils.sharedStore, and on result
 * code "00" the row is removed from mData and the list is refreshed.
 */
package com.tortetro.mmpublications.activity.home.classmanage.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.checks.AppUtils;

import app.ui.DialogHelper;
import app.ui.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.wiki.custom.WikiRadioBtn;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist.TrainingCommentListItemBean;
import com.tortetro.mmpublications.bean.classmanage.CommonResultBean;
import com.tortetro.mmpublications.bean.classmanage.DeleteCommentRequestBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.customer.RoundImageView;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

public class CommentAdapter extends BaseQuickAdapter<TrainingCommentListItemBean, BaseViewHolder> {
    public Context context;
    public AudioManager audioManager;
    /**
     * This is read at bind time and handed to each WikiRadioBtn, so a value set later reaches only
     * rows bound afterwards.
     */
    public Handler handler;


    public CommentAdapter(Context context, AudioManager audioManager) {
        // The adapter starts with a null data list. The one AudioManager is shared by every voice
        // button in the list.
        super(R.layout.item_comment, null);
        this.audioManager = audioManager;
        this.context = context;
    }

    @Override
    public void convert(final BaseViewHolder helper, final TrainingCommentListItemBean item) {
        RoundImageView iv = helper.getView(R.id.iv);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        WikiRadioBtn radio_btn = helper.getView(R.id.radio_btn);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        // A null item leaves the recycled row as it was last bound.
        if (item != null) {
            if (!TextUtils.isEmpty(item.getCustomer_photo())) {
                AppUtils.loadImageWithDefaults(context, iv, item.getCustomer_photo(), -1);
            } else {
                iv.setImageResource(R.drawable.default_glide_circle);
            }
            tv_user_name.setText(item.getCustomer_name());
            tv_time.setText(item.getComment_date());
            if (TextUtils.isEmpty(item.getComment())) {
                tv_comment.setVisibility(View.GONE);
            } else {
                tv_comment.setVisibility(View.VISIBLE);
                tv_comment.setText(item.getComment());
            }
            if (TextUtils.isEmpty(item.getComment_voice())) {
                radio_btn.setVisibility(View.GONE);
            } else {
                radio_btn.setVisibility(View.VISIBLE);
                // Each bind re-targets the recycled button at this comment's clip.
                radio_btn.setAudio(item.getComment_voice(), handler, audioManager);
            }
            // The ownership check runs on every bind, so a recycled row switches its delete link
            // on or off to match the new item.
            if (AppUtils.networkHelper.getUserId().equals(item.getCustomer_id())) {
                tv_delete.setVisibility(View.VISIBLE);
            } else {
                tv_delete.setVisibility(View.GONE);
            }
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ownership is checked again at tap time, not only through the link's
                    // visibility.
                    if (AppUtils.networkHelper.getUserId().equals(item.getCustomer_id())) {
                        DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(context);
                        builder.setTitle(R.string.prompt);
                        builder.setMessage("确定要删除吗？");
                        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog closes before the request is sent, so the result is
                                // reported only through a toast.
                                dialog.dismiss();
                                DeleteCommentRequestBean deleteCommentRequestBean = new DeleteCommentRequestBean();
                                deleteCommentRequestBean.setComment_id(item.getComment_id());
                                AppUtils.sharedStore.deleteComment(deleteCommentRequestBean, new INetinfo2Listener() {
                                    @Override
                                    public void onAfterNet(String errorType, Response resultBean, NetErrorBean errorBean, Object tag) {
                                        // A null or unexpected result type shows the error bean's
                                        // message, or an empty toast when there is no error bean.
                                        if (resultBean == null || !(resultBean instanceof CommonResultBean)) {
                                            ToastUtil.showToast(context, errorBean == null ? "" : errorBean.msg);
                                            return;
                                        }
                                        CommonResultBean result = (CommonResultBean) resultBean;
                                        if ("00".equals(result.getRlt_code())) {
                                            // The code treats the layout position as one ahead of
                                            // the mData index. For example, the comment at layout
                                            // position 1 is removed from index 0, and positions
                                            // from 1 to the end are then re-bound.
                                            if (mData.size() > 1) {
                                                // 要删除的项在集合中的位置
                                                mData.remove(helper.getLayoutPosition() - 1);
                                                // 局部刷新，将该项从列表移除
                                                notifyItemRemoved(helper.getLayoutPosition());
                                                // 将该项从列表移除 后, 其后面各项的位置需要动态调整
                                                notifyItemRangeChanged(helper.getLayoutPosition(), getItemCount() - helper.getLayoutPosition());
                                            } else {
                                                // When one comment or none is left, the list is
                                                // cleared and fully refreshed instead of removed by
                                                // position.
                                                mData.clear();
                                                notifyDataSetChanged();
                                            }
                                            ToastUtil.showToast(context, "删除成功");
                                        } else {
                                            // Any code other than "00" shows the server's message,
                                            // and the list is left unchanged.
                                            ToastUtil.showToast(context, result.getRlt_msg());
                                        }
                                    }
                                });
                            }
                        });
                        // Cancel only closes the dialog, and no request is sent.
                        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
            });
        }
    }

}
