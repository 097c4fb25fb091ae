/*
 * Binds a mixed list of rows for a reading lesson: page rows that are open or closed around one
 * expanded position, teacher homework rows, rating stars, a video row, a submit row and a
 * flower-sending row. Page rows read shared lesson data through the host, such as the homework
 * answer and the step list. They keep each model's play and record state in its custom info bean,
 * and the bind methods turn that state into visible views. Taps start playback on the audio
 * manager or go to the presenter for recording, and the presenter reports back through the
 * DalmetecView methods. Those methods find the row by model id and refresh it only if it is the
 * expanded one. initHost must run before any row binds, and the other public fields (activity,
 * audioManager, audioBtnManager, viewHelper) must be set from outside before binding.
 */
package com.tortetro.mmpublications.activity.courseactivity.dalmetec2;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import text.StringUtils;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.dalmetec.HomeworkRateItemBean;
import com.tortetro.mmpublications.bean.activity.dalmetec.IRRA;
import com.tortetro.mmpublications.bean.activity.dalmetec.MultipleRepeatItemBean;
import com.tortetro.mmpublications.bean.activity.dalmetec.DalmetecActivityDataBean;
import com.tortetro.mmpublications.bean.activity.sendflower.Ask4SendflowerBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.permission.PermissionUtil;

import app.ui.ToastUtil;

import util.Logger;

import app.dalmetec.RepeatHomeworkStatus;

import callback.PermissionCallback;

import popup.FlowerPopup;

import java.util.List;

public class DalmetecAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements IRRA, DalmetecPresenter.DalmetecView {
    /**
     * Adapter position of the one page row drawn open; it starts at 0, so the first row opens.
     * Every other page row binds its closed layout, and recording updates for those rows are
     * dropped.
     */
    public int expandedPosition = 0;
    public AudioBtnManager audioBtnManager;
    public DalmetecActivity activity;
    public AudioManager audioManager;
    public DalmetecHost host;
    public DalmetecPresenter presenter;
    public DalmeTecViewHelper viewHelper;

    public DalmetecAdapter(List<MultiItemEntity> data) {
        super(data);
        // View type ids 1 to 7 must match the ids returned by each item's getItemType; the switch
        // in convert uses the same names, and type 3 has no binding there.
        addItemType(Multiple_TYPE_Page, R.layout.item_dalmetec_layout);
        addItemType(Multiple_TYPE_Homework, R.layout.item_dalmetec_teachere_layout);
        addItemType(Multiple_TYPE_End, R.layout.item_dalmetec_end_layout);
        addItemType(Multiple_TYPE_Homework_rate, R.layout.item_repeathome_homework_rating_layout);
        addItemType(Multiple_TYPE_FollowVideo, R.layout.repeatlook_v2_info_video);
        addItemType(Multiple_TYPE_Homework_submit, R.layout.item_repeat_homeworksubmit);
        addItemType(Multiple_TYPE_Homework_sendflower, R.layout.item_repeat_homework_flower);
    }





    /**
     * Refuses to play while a recording is running (recording_startime is not -1) or when the
     * model has no stored homework with a path, and shows a toast in each case. Otherwise it
     * records the path on the host and stamps playing_startime, so the next bindPlayingState shows
     * the playing layout. It then plays the file with program type 14, tagged with the row's
     * adapter position. Any exception is logged and swallowed.
     */
    private void playHomeworkRecording(Stepmodelinfo jjModel, BaseViewHolder helper, View v) {
        try {
            if (jjModel.getCustomModelInfoBean().recording_startime != -1) {
                ToastUtil.showToast(mContext, "正在录音...");
                return;
            }
            Ans4Gethomework ans4Gethomework = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
            Gethomeworkinfo gethomeworkinfo = findHomeworkInfo(jjModel.getModel_id(), ans4Gethomework);
            if (gethomeworkinfo == null || StringUtils.isEmpty(gethomeworkinfo.getPath())) {
                ToastUtil.showToast(mContext, "您还没有录制作业");
                return;
            }
            host.setPlayingPath(gethomeworkinfo.getPath());
            //我的录音界面
            jjModel.getCustomModelInfoBean().playing_startime = System.currentTimeMillis();//播放开始的时间
            // Type 14 is used for the student's own recording; the title audio in bindOpenTitle
            // uses type 13.
            Program program = new Program(gethomeworkinfo.getPath(), 14);
            program.tag = String.valueOf(helper.getAdapterPosition());

            audioManager.playProgram(program);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }



    /**
     * Reached through presenter.updateTimer with an already formatted timer string. It stores the
     * text in recording_updatetime, and the rebind makes bindRecordState switch to the recording
     * layout and show it. Nothing happens when no row holds this model id or when that row is not
     * the expanded one.
     */
    @Override
    public void onRecordingUpdated(String time, Stepmodelinfo jjModel) {
        int position = indexOfModel(jjModel.getModel_id());
        if (position == -1) {
            return;
        }
        if (position != expandedPosition) {
            return;
        }
        MultipleRepeatItemBean item = (MultipleRepeatItemBean) getData().get(position);
        item.jjModel.getCustomModelInfoBean().recording_updatetime = time;
        notifyItemChanged(position);
    }


    /**
     * Setting recording_updatetime to null makes bindRecordState show the tap-to-record prompt
     * again. The presenter calls this when a recording starts, and onRecordingStopped calls it
     * too. It uses the same two guards as onRecordingUpdated.
     */
    @Override
    public void onRecordingCleared(Stepmodelinfo jjModel) {
        int position = indexOfModel(jjModel.getModel_id());
        if (position == -1) {
            return;
        }
        if (position != expandedPosition) {
            return;
        }
        MultipleRepeatItemBean item = (MultipleRepeatItemBean) getData().get(position);
        item.jjModel.getCustomModelInfoBean().recording_updatetime = null;
        notifyItemChanged(position);

    }

    /**
     * Chooses the binding by view type, and type 3 binds nothing. Any exception thrown while
     * binding is logged and swallowed, so a failing row keeps whatever its recycled views last
     * showed.
     */
    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        try {
            switch (helper.getItemViewType()) {
                case Multiple_TYPE_Page:
                    MultipleRepeatItemBean modelItem = (MultipleRepeatItemBean) item;
                    bindModelItem(helper, modelItem);
                    break;
                case Multiple_TYPE_Homework:
                    MultipleRepeatItemBean homeworkItem = (MultipleRepeatItemBean) item;
                    bindHomeworkItem(helper, homeworkItem, audioBtnManager);
                    break;
                case Multiple_TYPE_Homework_rate:
                    HomeworkRateItemBean modelRateItem = (HomeworkRateItemBean) item;
                    // A rate row without its property bean hides both the name and the stars.
                    if (modelRateItem.steppropertylistBean == null) {
                        helper.getView(R.id.name).setVisibility(View.GONE);
                        helper.getView(R.id.ratingbar).setVisibility(View.GONE);
                        break;
                    }
                    helper.getView(R.id.name).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ratingbar).setVisibility(View.VISIBLE);
                    helper.setText(R.id.name, modelRateItem.steppropertylistBean.getCodename());
                    // The hotspot text becomes the star rating only when StringUtils says it is
                    // numeric; for example "3" gives 3.0 stars, and anything else gives 0.
                    if (StringUtils.isNumeric(modelRateItem.steppropertylistBean.getHotspot())) {
                        ((RatingBar) helper.getView(R.id.ratingbar)).setRating(Float.parseFloat(modelRateItem.steppropertylistBean.getHotspot()));
                    } else {
                        ((RatingBar) helper.getView(R.id.ratingbar)).setRating(0);
                    }
                    break;
                case Multiple_TYPE_FollowVideo:
                    // The video layout rebinds its own listeners each time the row is bound.
                    RLVideoLayout layout = helper.getView(R.id.lay);
                    layout.bindListeners();
                    break;
                case Multiple_TYPE_Homework_submit:
                    viewHelper.bindItemView(helper);
                    break;
                //flower
                case Multiple_TYPE_Homework_sendflower:
                    bindFlowerItem(helper, item);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * flowerstatus "0" means no flower has been sent yet, and any other value means one has; the
     * icon is chosen from this at bind time. The click handler reads the status again when tapped.
     * When it is "0", the handler sends a request with the item's hc_id. On success it shows the
     * popup, switches to the sent icon and sets the status to "1", so the next tap only shows a
     * toast.
     */
    public final void bindFlowerItem(BaseViewHolder helper, MultiItemEntity item) {
        RelativeLayout linearLayout = helper.getView(R.id.flowerlay);
        ImageView imageView = helper.getView(R.id.flowerimg2);
        String state = ((MultipleRepeatItemBean) item).flowerstatus;
        linearLayout.setVisibility(View.VISIBLE);
        imageView.setImageResource(state.equals("0") ? R.drawable.homework_songhua : R.drawable.homework_yisong);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MultipleRepeatItemBean) item).flowerstatus.equals("0")) {
                    Ask4SendflowerBean bean = new Ask4SendflowerBean();
                    bean.setHc_id(((MultipleRepeatItemBean) item).hc_id);
                    AppUtils.sharedStore.request(bean, new INetinfoOnlySuccessListener() {
                        @Override
                        public void onAfterNet(Response response, Object o) {
                            FlowerPopup flowerPopup = new FlowerPopup(host.getActivity());
                            flowerPopup.showAtLocation(imageView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            imageView.setImageResource(R.drawable.homework_yisong);
                            ((MultipleRepeatItemBean) item).flowerstatus = "1";
                        }
                    });
                } else {
                    AppUtils.showShortToast("已送过花了哦");
                }
            }
        });
    }

    /**
     * Decides open or closed by comparing the holder's current adapter position with
     * expandedPosition.
     */
    public final void bindModelItem(final BaseViewHolder helper, MultipleRepeatItemBean item) {
        final Stepmodelinfo jjModel = item.jjModel; // 获取模型数据
        if (helper.getAdapterPosition() == expandedPosition) {
            helper.getView(R.id.lay_open).setVisibility(View.VISIBLE);
            helper.getView(R.id.lay_close).setVisibility(View.GONE);
            bindOpenTitle(helper, jjModel);
        } else {
            helper.getView(R.id.lay_open).setVisibility(View.GONE);
            helper.getView(R.id.lay_close).setVisibility(View.VISIBLE);
            bindClosedTitle(helper, jjModel);
        }
    }

    public final void bindClosedTitle(BaseViewHolder helper, Stepmodelinfo jjModel) {
        final String[] split = jjModel.getModel_text().split("\\@\\@");
        if (split.length == 2) {
            helper.getView(R.id.close_title2).setVisibility(View.VISIBLE);
            helper.setText(R.id.close_title1, split[0].trim());
            helper.setText(R.id.close_title2, split[1].trim());
            if (AppUtils.containsPinyinTone(split[0])) {
                ((TextView) helper.getView(R.id.close_title1)).setTypeface(activity.typeface);
            }
            if (AppUtils.containsPinyinTone(split[1])) {
                ((TextView) helper.getView(R.id.close_title2)).setTypeface(activity.typeface);
            }
        } else {
            helper.setText(R.id.close_title1, jjModel.getModel_text().trim());
            if (AppUtils.containsPinyinTone(jjModel.getModel_text())) {
                ((TextView) helper.getView(R.id.close_title1)).setTypeface(activity.typeface);
            }
            helper.getView(R.id.close_title2).setVisibility(View.GONE);
        }
        Ans4Gethomework ans4Gethomework = host.getActivityData().jjHomeWork;
        boolean hasHomework = hasHomework(jjModel.getModel_id(), ans4Gethomework);
        if (hasHomework) {
            helper.getView(R.id.fread_flag2).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.fread_flag2).setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same "@@" split and typeface rules as the closed title. It also draws the page
     * counter and sets up the title audio tap, the title play frame, and the record and play
     * controls.
     */
    public final void bindOpenTitle(BaseViewHolder helper, Stepmodelinfo jjModel) {
        final Stepmodelinfo stepmodelinfo = jjModel;
        final int position = helper.getAdapterPosition();
        String[] split = stepmodelinfo.getModel_text().split("\\@\\@");
        if (split.length == 2) {
            Logger.debug("modelid " + stepmodelinfo.getModel_id() + " " + split[0].trim());
            Logger.debug("modelid " + stepmodelinfo.getModel_id() + " " + split[1].trim());
            helper.setText(R.id.title, split[0].trim());//分页标题
            if (AppUtils.containsPinyinTone(split[0])) {
                ((TextView) helper.getView(R.id.title)).setTypeface(activity.typeface);
            }
            helper.getView(R.id.title2).setVisibility(View.VISIBLE);
            helper.setText(R.id.title2, split[1].trim());//分页标题
            if (AppUtils.containsPinyinTone(split[1])) {
                ((TextView) helper.getView(R.id.title2)).setTypeface(activity.typeface);
            }
        } else {
            helper.setText(R.id.title, stepmodelinfo.getModel_text().trim());//分页标题
            if (AppUtils.containsPinyinTone(stepmodelinfo.getModel_text())) {
                ((TextView) helper.getView(R.id.title)).setTypeface(activity.typeface);
            }
            helper.getView(R.id.title2).setVisibility(View.GONE);
        }

        Ans4Gethomework ans4Gethomework = host.getActivityData().jjHomeWork;
        boolean hasHomework = hasHomework(stepmodelinfo.getModel_id(), ans4Gethomework);
        if (hasHomework) {
            helper.getView(R.id.fread_flag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.fread_flag).setVisibility(View.GONE);
        }

        // Shows the adapter position plus one over the number of steps in the step list; for
        // example, the third row of ten steps reads "3/10".
        helper.setText(R.id.pagenum, (position + 1) + "/" + host.getActivityData().ans4Stepmodel.getRlt_data().size());// 重读的总页数
        // These two lines set default views that bindPlayingState, called last, may override, so
        // it must stay after them.
        helper.getView(R.id.lay_playing).setVisibility(View.GONE);

        ((ImageView) helper.getView(R.id.img_myrecord)).setVisibility(View.VISIBLE);
        if (hasHomework) {
            ((ImageView) helper.getView(R.id.img_myrecord)).setImageResource(R.drawable.fread_play);
        } else {
            ((ImageView) helper.getView(R.id.img_myrecord)).setImageResource(R.drawable.fread_play_grey);
        }

        helper.getView(R.id.title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title audio will not start while the presenter's record controller reports an
                // active recording. Starting it clears the host's playing path, because this clip
                // is not the homework recording.
                if (presenter.recordingController.recording) {

                    AppUtils.showShortToast("正在录音...");
                    return;
                }
                host.setPlayingPath(null);
                Program program = new Program(stepmodelinfo.getModel_audio(), 13);
                program.tag = String.valueOf(position);
                audioManager.playProgram(program);
            }
        });

        // Values 0 to 3 pick one of four title frames; any other value leaves the image the
        // recycled view already had.
        switch (stepmodelinfo.getCustomModelInfoBean().title_play_status) {
            case 0:
                ((ImageView) helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p1);
                break;
            case 1:
                ((ImageView) helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p2);
                break;
            case 2:
                ((ImageView) helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p3);
                break;
            case 3:
                ((ImageView) helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p4);
                break;
        }

        bindRecordState(helper, stepmodelinfo);

        bindPlayingState(helper, stepmodelinfo);


    }

    /**
     * A playing_startime of -1 means idle: the play button shows, the counter reads "0", and a tap
     * goes to playHomeworkRecording. Any other value shows the playing layout. The counter shows
     * whole seconds only when the audio manager is playing this model's homework path; for
     * example, a position of 6500 ms shows "6".
     */
    public final void bindPlayingState(final BaseViewHolder helper, final Stepmodelinfo stepmodelinfo) {
        try {
            if (stepmodelinfo.getCustomModelInfoBean().playing_startime == -1) {
                helper.getView(R.id.img_myrecord).setVisibility(View.VISIBLE);//我的录音按钮用户试听该录音
                helper.getView(R.id.lay_playing).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.playing_leftime)).setText("0");
                helper.getView(R.id.img_myrecord).setOnClickListener((v) -> {
                    playHomeworkRecording(stepmodelinfo, helper, v);
                });
            } else {
                helper.getView(R.id.img_myrecord).setVisibility(View.GONE);
                helper.getView(R.id.lay_playing).setVisibility(View.VISIBLE);
                Gethomeworkinfo info = findHomeworkInfo(stepmodelinfo.getModel_id(), (Ans4Gethomework) host.getActivityData().get("Daa_Homework"));
                // Checking the current program's url keeps another clip, such as the title audio,
                // from driving this row's counter.
                if (audioManager.isPlaying() && audioManager.getCurrentProgram().url.equals(info.getPath())) {
                    ((TextView) helper.getView(R.id.playing_leftime)).setText("" + (audioManager.getPosition() / 1000));//显示我的作业播放时间
                }
                // Each bind in the playing state asks the host to refresh this model 800 ms later.
                host.postRefresh(stepmodelinfo, 800);//定时执行去刷新
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * An empty recording_updatetime shows the tap-to-record prompt, and a tap goes to
     * onStartRecordClick. Otherwise the recording layout shows the timer text set by
     * onRecordingUpdated, and a tap on it goes to onStopRecordClick.
     */
    public final void bindRecordState(BaseViewHolder helper, final Stepmodelinfo stepmodelinfo) {
        try {
            if (AppUtils.isEmpty(stepmodelinfo.getCustomModelInfoBean().recording_updatetime)) {
                ((TextView) helper.getView(R.id.txt_domyrecord)).setText("点击录音");
                helper.getView(R.id.img_dorecord).setVisibility(View.VISIBLE);
                helper.getView(R.id.lay_dorecording).setVisibility(View.GONE);
                ((ImageView) helper.getView(R.id.img_dorecord)).setOnClickListener((v) -> {
                    onStartRecordClick(stepmodelinfo, v);
                });
            } else {
                ((TextView) helper.getView(R.id.txt_domyrecord)).setText("点击结束");
                helper.getView(R.id.img_dorecord).setVisibility(View.GONE);
                helper.getView(R.id.lay_dorecording).setVisibility(View.VISIBLE);
                ((RelativeLayout) helper.getView(R.id.lay_dorecording)).setOnClickListener((v) -> {
                    onStopRecordClick(stepmodelinfo, v);
                });
                ((TextView) helper.getView(R.id.dorecoding_leftime)).setText(stepmodelinfo.getCustomModelInfoBean().recording_updatetime);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Searches the homework list in order for a matching model id, so the first match wins if ids
     * repeat. It returns null when the answer, its data or its list is null, or when nothing
     * matches.
     */
    public final Gethomeworkinfo findHomeworkInfo(String modelId, Ans4Gethomework homework) {
        if (homework != null && homework.getRlt_data() != null && homework.getRlt_data().getList() != null)
            for (Gethomeworkinfo info : homework.getRlt_data().getList())
                if (info.getModel_id().equals(modelId)) {
                    return info;
                }
        return null;
    }

    /**
     * Returns the first row whose jjModel has this id, or -1. Rows whose jjModel is null are
     * skipped.
     */
    public int indexOfModel(String modelId) {
        for (int i = 0; i < getData().size(); i++) {
            Stepmodelinfo modelinfo = ((MultipleRepeatItemBean) getData().get(i)).jjModel;
            if (modelinfo != null && modelinfo.getModel_id().equals(modelId))
                return i;
        }
        return -1;
    }

    public final boolean hasHomework(String modelId, Ans4Gethomework homework) {
        return findHomeworkInfo(modelId, homework) != null;
    }

    /**
     * Static access to the base adapter's context for the anonymous permission callback.
     */
    public static Context contextOf(DalmetecAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Asks for the RECORD_AUDIO permission first, and a denial does nothing. Once it is granted,
     * trial models are refused. Homework whose status is "3" is refused as well, with the toast
     * saying the teacher is still marking it. Only then does the presenter toggle recording.
     */
    private void onStartRecordClick(final Stepmodelinfo jjModel, View v) {

        PermissionUtil.requestPermissionsInActivity(host.getActivity(), new PermissionCallback() {
            @Override
            public void onGranted(List<String> granted) {

                if (jjModel.istry()) {
                    ToastUtil.showToast(contextOf(DalmetecAdapter.this), "当前为试用课程，此功能暂未开放，请您购买正式课程");
                    return;
                }
                Ans4Gethomework ans4Gethomework = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");
                if (ans4Gethomework != null && ans4Gethomework.getRlt_data() != null && ans4Gethomework.getRlt_data().getStatus().equals("3")) {
                    AppUtils.showShortToast("老师正在批阅中哦，等老师批完再来修改吧");
                    return;
                }

                presenter.toggleRecording(jjModel);

            }

            @Override
            public void onDenied(List<String> deniedForever) {

            }
        }, "android.permission.RECORD_AUDIO");


    }

    /**
     * Stopping uses the same toggle call as starting, without any of the permission, trial or
     * status checks.
     */
    private void onStopRecordClick(final Stepmodelinfo jjModel, View v) {
        presenter.toggleRecording(jjModel);

    }




    /**
     * Homework rows are drawn entirely by RepeatHomeworkStatus, from the item's jjHomewrok and the
     * host's shared data.
     */
    public final void bindHomeworkItem(BaseViewHolder helper, MultipleRepeatItemBean item, AudioBtnManager audioBtnManager) {

        RepeatHomeworkStatus.bindHomeworkStatus(host.getActivity(), helper, item.jjHomewrok, host.getActivityData(), audioBtnManager);

    }

    /**
     * A finished recording resets the row the same way a cleared one does.
     */
    @Override
    public void onRecordingStopped(Stepmodelinfo jjModel) {
        onRecordingCleared(jjModel);
    }

    /**
     * Logs the event and passes the model to the host.
     */
    @Override
    public void onRecordSuccess(Stepmodelinfo stepmodelinfo) {
        AppUtils.logGxtInfo("录音成功");
        host.onRecordSuccess(stepmodelinfo);
    }

    /**
     * Logs the event and tells the host a recording is starting.
     */
    @Override
    public void onStartRecording() {
        AppUtils.logGxtInfo("开始录音");
        host.onStartRecording();
    }

    @Override
    public Activity onGetContext() {
        return host.getActivity();
    }

    /**
     * Sets the host and builds the presenter, which in turn creates its record controller. Binding
     * uses both the host and the presenter, so this must run before the list shows rows.
     */
    public void initHost(DalmetecHost host) {
        this.host = host;
        this.presenter = new DalmetecPresenter(this);

    }

    /**
     * Everything the adapter needs from its screen: shared lesson data, the activity, the playing
     * path, delayed row refreshes and recording events.
     */
    public interface DalmetecHost {
        void setPlayingPath(String path);

        DalmetecActivityDataBean getActivityData();

        FragmentActivity getActivity();

        void postRefresh(Stepmodelinfo stepmodelinfo, int delay);

        void onRecordSuccess(Stepmodelinfo stepmodelinfo);

        void onStartRecording();
    }
}
