/*
 * Binds each task-feedback row of a list that has one header row: author photo, name, date,
 * comment and like counts, and the feedback body decoded from JSON into text, image, video and
 * audio parts. convert fills a row and wires its taps. The delete button opens a confirm dialog,
 * sends a delete request, removes the row on success and then tells an optional DeleteListener.
 * The like button sends a like or unlike request and updates the row and its bean in place. Row
 * positions map to mData indexes by subtracting one for the header, and the like throttle time and
 * the host's handler are shared by all rows.
 */
package com.tortetro.mmpublications.activity.home.classmanage.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.helpers.ClickAction;

import app.checks.AppUtils;
import app.common.AppCache;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.common.ui.ImageViewActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.TaskCompleteDetailActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.TaskDetailActivity;
import com.tortetro.mmpublications.activity.wiki.custom.WikiRadioBtn;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.DeleteTaskRequestBean;
import com.tortetro.mmpublications.bean.classmanage.LikeRequestBean;
import com.tortetro.mmpublications.bean.classmanage.TaskListResultInfo;
import com.tortetro.mmpublications.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.tortetro.mmpublications.bean.wiki.QuestionOrReplyUploadInfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.customer.ExpandableTextView;
import com.tortetro.mmpublications.customer.RoundImageView;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.ui.DialogHelper;
import app.ui.ToastUtil;

import app.imagecache.ImageCache;

import ui.dialog3.GifDialog;

import java.util.List;

/**
 * No initial list is passed to the base adapter, so rows come from whatever data the host
 * supplies. The context must be the TaskDetailActivity screen, because the like animation casts it
 * to that type.
 */
public class TaskDetailListAdapter extends BaseQuickAdapter<TaskListResultInfo.ListBean, BaseViewHolder> {
    private Context context;
    private AudioManager audioManager;
    private Gson gson;
    private ImageCache imageCache;
    /**
     * Assigned from outside the adapter and handed to every audio button at bind time, so it must
     * be set before rows with audio are bound.
     */
    public Handler handler;
    public TaskDetailListAdapter(Context context, AudioManager audioManager){
        super(R.layout.item_task, null);
        this.context = context;
        this.audioManager = audioManager;
        // One Gson and one ImageCache serve every bind, rather than being created per row.
        gson = new Gson();
        imageCache = new ImageCache(context);
    }

    /**
     * Time in milliseconds of the last accepted like tap. It is a single value for the whole
     * adapter, so a tap on any row within 3 s of a tap on another row is rejected too.
     */
    private long lastLikeTime = 0;
    @Override
    protected void convert(final BaseViewHolder holder, final TaskListResultInfo.ListBean item) {
        LinearLayout llBase = holder.getView(R.id.ll_base);
        RoundImageView ivHead = holder.getView(R.id.iv);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvTime = holder.getView(R.id.tv_time);
        ExpandableTextView expandableTextView = holder.getView(R.id.expand_text_view);
        RelativeLayout rlVideo = holder.getView(R.id.rl_video);
        RoundImageView ivImage = holder.getView(R.id.iv_image);
        RoundImageView ivVideo = holder.getView(R.id.iv_video);
        WikiRadioBtn radioBtn = holder.getView(R.id.radio_btn);
        final TextView tvDelete = holder.getView(R.id.tv_delete);
        LinearLayout llComment = holder.getView(R.id.ll_comment);
        LinearLayout llLike = holder.getView(R.id.ll_like);
        ImageView ivLike = holder.getView(R.id.iv_like);
        TextView tvLike = holder.getView(R.id.tv_like);
        TextView tvComment = holder.getView(R.id.tv_comment);

        // A null item ends binding here, before any text, image or listener is set.
        if (item == null) return;

        // Only the author of the feedback may delete it
        if (item.getCustomer_id() != null && item.getCustomer_id().equals(AppCache.getCustomerId())) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getCustomer_photo())) {
            AppUtils.loadImageWithDefaults(context,ivHead,item.getCustomer_photo(), -1);
        } else {
            ivHead.setImageResource(R.drawable.default_glide_circle);
        }

        // A missing or empty count shows as "x0". Otherwise the server string is shown unchanged,
        // so "12" becomes "x12".
        if(!TextUtils.isEmpty(item.getComment_count())){
            tvComment.setText("x" + item.getComment_count());
        }else {
            tvComment.setText("x" + "0");
        }

        if(!TextUtils.isEmpty(item.getAdmiration_count())){
            tvLike.setText("x" + item.getAdmiration_count());
        } else {
            tvLike.setText("x" + "0");
        }

        // Only the string "1" counts as liked. Any other value, null included, shows the unliked
        // icon and grey text.
        if ("1".equals(item.getAdmiration_status())) {
            ivLike.setImageResource(R.drawable.icon_liked);
            tvLike.setTextColor(Color.parseColor("#ffe400"));
        } else {
            ivLike.setImageResource(R.drawable.icon_like);
            tvLike.setTextColor(Color.parseColor("#9f9f9f"));
        }

        tvUserName.setText(item.getCustomer_name());
        tvTime.setText(item.getFeedback_date());

        try {
            // feedback_info holds JSON whose data list carries the parts. Malformed JSON, or a
            // bean whose data list is null (answer.size() then throws), lands in the catch, which
            // shows the raw string as text.
            CreateQuestionOrReplyUploadBean replyBean = gson.fromJson(item.getFeedback_info(), CreateQuestionOrReplyUploadBean.class);
            if(replyBean != null) {
                List<QuestionOrReplyUploadInfo> answer = replyBean.getData();
                String txt = "";
                String image = "";
                String audio = "";
                String video = "";
                // Take the first non-empty value of each kind
                for (int i = 0; i < answer.size(); i++) {
                    QuestionOrReplyUploadInfo uploadInfo = answer.get(i);
                    if (uploadInfo != null) {
                        // Given parts [{txt "a"}, {txt "b", image "p.jpg"}], txt stays "a" and
                        // image becomes "p.jpg". A later part never replaces a value already
                        // found.
                        if (TextUtils.isEmpty(txt)) {
                            txt = uploadInfo.getTxt();
                        }
                        if (TextUtils.isEmpty(image)) {
                            image = uploadInfo.getImage();
                        }
                        if (TextUtils.isEmpty(audio)) {
                            audio = uploadInfo.getAudio();
                        }
                        if (TextUtils.isEmpty(video)) {
                            video = uploadInfo.getVideo();
                        }
                    }
                }

                // The empty text is set explicitly so a recycled row does not keep the previous
                // item's text.
                if(!TextUtils.isEmpty(txt)){
                    expandableTextView.setText(txt);
                } else {
                    expandableTextView.setText("");
                }

                if(!TextUtils.isEmpty(image)){
                    ivImage.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(image)){
                        AppUtils.loadImageWithDefaults(context,ivImage,image, -1);
                    } else {
                        ivImage.setImageResource(R.drawable.default_glide_circle);
                    }

                    // The URL is copied into a final local so the anonymous listener can capture
                    // it. A tap opens the image viewer with that URL.
                    final String imageUrl = image;
                    ivImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ImageViewActivity.class);
                            intent.putExtra("IMAGE_URL",imageUrl);
                            context.startActivity(intent);
                        }
                    });

                }else {
                    ivImage.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(video)){
                    rlVideo.setVisibility(View.VISIBLE);
                    ivVideo.setTag(video);
                    imageCache.display(video, ivVideo);

                    final String videoUrl = video;

                    // A tap anywhere on the video area starts the video screen with the path and
                    // the onlyPlay flag set to true.
                    rlVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, VideoPlayActivity.class);
                            intent.putExtra("videoPath", videoUrl);
                            intent.putExtra("onlyPlay", true);
                            context.startActivity(intent);
                        }
                    });
                }else {
                    rlVideo.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(audio)){
                    radioBtn.setVisibility(View.VISIBLE);
                    // The handler is the host screen's, set by TaskDetailActivity.
                    radioBtn.setAudio(audio, handler, audioManager);
                }else {
                    radioBtn.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            expandableTextView.setText(item.getFeedback_info());
        }

        // Listeners are created again on every bind, so each one holds the holder of the current
        // binding. Positions are read from that holder when the user taps, not when the row was
        // bound.
        tvDelete.setOnClickListener(new DeleteClickListener(this, holder));
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLike(holder);
            }
        });

        // A tap on the row body opens the completion detail screen. It receives the raw feedback
        // JSON, the feedback id, the like status and the author fields as extras.
        llBase.setOnClickListener(new ClickAction() {
            @Override
            public void onAction() {
                Intent intent = new Intent(context, TaskCompleteDetailActivity.class);
                intent.putExtra("headerInfo", item.getFeedback_info());
                intent.putExtra("id", item.getFeedback_id());
                intent.putExtra("likeStatus",item.getAdmiration_status());
                intent.putExtra("userName",item.getCustomer_name());
                intent.putExtra("userPhoto",item.getCustomer_photo());
                intent.putExtra("time",item.getFeedback_date());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Callback for the host. It runs only after the server accepted a delete and the row has been
     * removed.
     */
    public interface DeleteListener {
        void onDeleted();
    }

    private DeleteListener deleteListener;

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * A fresh instance is made per bind. It keeps the adapter and the holder so the confirm step
     * can find the row's bean when the user confirms, not when the button was bound.
     */
    private class DeleteClickListener implements View.OnClickListener {
        private final TaskDetailListAdapter taskDetailListAdapter;
        private final BaseViewHolder holder;

        public DeleteClickListener(TaskDetailListAdapter taskDetailListAdapter, BaseViewHolder holder) {
            this.taskDetailListAdapter = taskDetailListAdapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(context);
            builder.setTitle(R.string.prompt);
            builder.setMessage("确定要删除吗？");
            builder.setPositiveButton(R.string.confirm, new ConfirmDeleteListener());
            builder.setNegativeButton(R.string.cancel, new CancelDeleteListener());
            builder.create().show();
        }

        private class ConfirmDeleteListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                DeleteTaskRequestBean deleteTaskRequestBean = new DeleteTaskRequestBean();
                // The adapter position minus one for the header gives the mData index; for
                // example, position 3 is mData[2]. target is captured here so the response handler
                // looks up the same bean even if rows moved while the request was pending.
                TaskListResultInfo.ListBean target = mData.get(holder.getAdapterPosition() - 1);
                deleteTaskRequestBean.setTask_id(target.getTask_id());
                deleteTaskRequestBean.setFeedback_id(target.getFeedback_id());
                AppUtils.sharedStore.request(deleteTaskRequestBean, new DeleteResponseListener(target));
            }
        }

        private class DeleteResponseListener implements INetinfo2Listener {
            private final TaskListResultInfo.ListBean target;

            DeleteResponseListener(TaskListResultInfo.ListBean target) {
                this.target = target;
            }

            @Override
            public void onAfterNet(String s, Response response, NetErrorBean netErrorBean, Object o) {
                // Anything other than a non-null response with code "00" is treated as failure. It
                // shows the server message if there is one, else the generic network error.
                // Nothing is removed and the delete listener is not called.
                if (response == null || !"00".equals(response.getRlt_code())) {
                    if (netErrorBean != null && !TextUtils.isEmpty(netErrorBean.msg)) {
                        ToastUtil.showToast(context, netErrorBean.msg);
                    } else {
                        ToastUtil.showToast(context, context.getString(R.string.net_error));
                    }
                    return;
                }
                // The item's adapter position is its mData index plus one for the header; the range
                // notification after the removal lets rows below rebind with their new positions.
                int index = mData.indexOf(target);
                // When only one item remains, the list is cleared and fully redrawn whatever index
                // is. With more items and indexOf returning -1, nothing is removed, but the
                // success toast and the listener still run. For example, removing mData[2] removes
                // position 3 and refreshes the positions from 3 down to the end.
                if (mData.size() > 1) {
                    if (index >= 0) {
                        mData.remove(index);
                        taskDetailListAdapter.notifyItemRemoved(index + 1);
                        taskDetailListAdapter.notifyItemRangeChanged(index + 1, taskDetailListAdapter.getItemCount() - index - 1);
                    }
                } else {
                    mData.clear();
                    taskDetailListAdapter.notifyDataSetChanged();
                }
                ToastUtil.showToast(context, "删除成功");

                if (deleteListener != null) {
                    deleteListener.onDeleted();
                }
            }
        }

        /**
         * Cancel only closes the dialog; no request is sent.
         */
        private class CancelDeleteListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }

    }

    /**
     * Sends a like or unlike for the tapped row's bean. On success it updates the icon, colour,
     * count text and the bean itself, so later rebinds of that row show the same state.
     */
    private void handleLike(final BaseViewHolder holder) {
        // Reject repeated like taps within 3 seconds
        long currentTime = System.currentTimeMillis();
        // With an accepted tap at 10000 ms, a tap at 12500 is rejected (difference 2500) and one
        // at 13000 is accepted. The time is recorded before the request is sent, so a failed
        // request still blocks the next tap for 3 s.
        if (currentTime - lastLikeTime < 3000) {
            ToastUtil.showToast(context, context.getString(R.string.frequent_operation));
            return;
        }
        lastLikeTime = currentTime;
        final ImageView ivLike = holder.getView(R.id.iv_like);
        final TextView tvLike = holder.getView(R.id.tv_like);
        // The same header offset as in delete: the holder's current position minus one is the
        // bean's mData index.
        final TaskListResultInfo.ListBean bean = mData.get(holder.getAdapterPosition() - 1);

        // The count is parsed once, before the request. "7" gives 7, while null or non-numeric
        // text leaves 0, which the reply handler then adjusts.
        int likeCount = 0;
        try {
            likeCount = Integer.parseInt(bean.getAdmiration_count());
        }catch (Exception e){
            // keep 0 when the count is missing or not a number
        }

        // The request is built from the bean's current status. The reply's type string names the
        // path that was called, and each case below updates the row for that path.
        LikeRequestBean likeRequestBean = new LikeRequestBean(bean.getAdmiration_status());
        likeRequestBean.setProduct_detail_id(bean.getFeedback_id());
        likeRequestBean.setProduct_type("31");
        final int finalLikeCount = likeCount;
        AppUtils.sharedStore.request(likeRequestBean, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String type, Response response, NetErrorBean failInfo, Object postParam) {
                // A type matching neither path falls through the switch with no change to the row
                // and no toast.
                switch (type) {
                    case "/systemutil/common/admire.json":
                        if (response != null && "00".equals(response.getRlt_code())) {
                            ivLike.setImageResource(R.drawable.icon_liked);
                            tvLike.setTextColor(Color.parseColor("#ffe400"));
                            // From a parsed count of 7, a successful like shows "x8", marks the
                            // bean as liked ("1") and stores "8" as its count.
                            int currentLike = finalLikeCount + 1;
                            tvLike.setText("x" + currentLike);
                            bean.setAdmiration_status("1");
                            bean.setAdmiration_count(String.valueOf(currentLike));
                            GifDialog gifDialog = new GifDialog();
                            if (!gifDialog.isAdded()) {
                                // The cast needs the adapter to be hosted by TaskDetailActivity,
                                // because its fragment manager shows the dialog. Any other context
                                // throws ClassCastException here, after the row has already been
                                // updated.
                                gifDialog.show(((TaskDetailActivity)context).getSupportFragmentManager(),gifDialog.getDialogTag());
                            }
                            return;
                        }
                        // On a failed like, the row and bean keep their old state and only a toast
                        // is shown, using the server message when there is one.
                        if (failInfo != null  && !TextUtils.isEmpty(failInfo.msg)){
                            ToastUtil.showToast(context,failInfo.msg);
                        } else {
                            ToastUtil.showToast(context, context.getString(R.string.net_error));
                        }
                        break;
                    case "/systemutil/common/admiredel.json":
                        if (response != null && "00".equals(response.getRlt_code())) {
                            ivLike.setImageResource(R.drawable.icon_like);
                            tvLike.setTextColor(Color.parseColor("#9f9f9f"));
                            // From a parsed count of 7, a successful unlike shows "x6", marks the
                            // bean as not liked ("0") and stores "6" as its count.
                            int currentLike = finalLikeCount - 1;
                            tvLike.setText("x" + currentLike);
                            bean.setAdmiration_status("0");
                            bean.setAdmiration_count(String.valueOf(currentLike));
                            return;
                        }
                        // On a failed unlike, the row stays liked and only a toast is shown.
                        if (failInfo != null  && !TextUtils.isEmpty(failInfo.msg)){
                            ToastUtil.showToast(context,failInfo.msg);
                        } else {
                            ToastUtil.showToast(context, context.getString(R.string.net_error));
                        }
                        break;
                }

            }
        });
    }
}
