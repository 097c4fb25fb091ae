/*
 * Keeps the download state of a course's lessons in step between a local status store, the lesson
 * list on screen and in-app download broadcasts. refreshDownloadStatus copies stored states onto
 * the course's lesson beans, and updateStatusView draws one row from its bean's numeric status.
 * canDownload decides on a tap whether to open a confirmation dialog, show a toast or broadcast a
 * download request. DownloadReceiver is added and removed through registerReceiver and
 * unregisterReceiver; it maps each incoming action to a status on the matching list bean and
 * redraws that row if it is on screen.
 */
package lorrevo.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.LorreVoDialogActivity;
import com.tortetro.mmpublications.bean.course.Ans4Periodlist;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.bean.dbbean.PeriodResStatusBean;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.controller.util.NetRefreshListView;

import java.util.List;

import adapter2.ConvertHolder;
import app.checks.AppUtils;
import app.talvenex.DownloadController;
import app.dao.PeriodResStatusDao;
import app.ui.ToastUtil;
import util.Logger;

/**
 * 描述:课程资源下载公共类
 */
public class LorreVoDownloadDoer extends BaseDoer {
    /**
     * Course data last read from the view by refreshDownloadStatus; stays null until that method
     * runs.
     */
    public Ans4Periodlist periodData;
    /**
     * Local store of per-lesson download records, looked up by period id both when refreshing
     * statuses and when reading the progress percent for a downloading row.
     */
    public PeriodResStatusDao statusStore;
    /**
     * Set by registerReceiver and handed back by unregisterReceiver, so the two calls must be made
     * in that order and as a pair.
     */
    public DownloadReceiver receiver;
    public LorreVoView view;

    /**
     * public interface functions(LorreVoView)
     */
    public interface LorreVoView extends IBaseListener {
        /**
         * Source of the lesson list that refreshDownloadStatus annotates with statuses.
         */
        Ans4Periodlist getCourseDetail();

        /**
         * Used only to map an adapter index to an on-screen child through its first visible
         * position.
         */
        AdapterView getListView();

        /**
         * Its list is searched by period id when a broadcast arrives, and its updateView redraws a
         * single row.
         */
        NetRefreshListView.ListAdapter getListAdapter();
    }

    /**
     * jjBaseContext, used throughout for toasts, broadcasts and receiver registration, comes from
     * BaseDoer.
     */
    public LorreVoDownloadDoer(LorreVoView view) {
        super(view);
        this.view = view;
        statusStore = new PeriodResStatusDao();
    }

    /**
     * Does nothing; receiver setup happens only through registerReceiver.
     */
    @Override
    public void init() {

    }

    /**
     * 从本地数据库 检查下载状态
     */
    public void refreshDownloadStatus() {
        // The course is re-read on every call, so each refresh sees the view's current data.
        periodData = view.getCourseDetail();
        // Statuses are filled in only when the course's isdownload flag is "1"; otherwise the
        // beans keep whatever status they already had.
        if (!periodData.getRlt_data().getIsdownload().equals("1")) {
            return;
        }
        List<Periodlistinfo> periodlist = periodData.getRlt_data().getList();
        PeriodResStatusBean periodResStatusBean;
        for (Periodlistinfo bean : periodlist) {
            periodResStatusBean = statusStore.findByPeriodId(bean.getPeriod_id());
            // A lesson with no stored record gets 10, the same value the not-started case in
            // updateStatusView draws.
            if (periodResStatusBean == null) {
                bean.downloadStatus = 10;
                continue;
            }
            bean.downloadStatus = periodResStatusBean.downloadstate;
        }
    }


    /**
     * 根据通知广播更新view数据
     */
    private void updateItemStatus(String key_lessonid, String actionStr) {
        // Finds the first bean whose period id matches, sets its status from the action, then
        // redraws only that row. A null lesson id never matches, so the method returns without
        // changes.
        Periodlistinfo bean;
        int targetIndex = -1;
        NetRefreshListView.ListAdapter adapter = view.getListAdapter();
        for (int i = 0; i <= adapter.getList().size() - 1; i++) {
            bean = (Periodlistinfo) adapter.getList().get(i);
            if (!bean.getPeriod_id().equals(key_lessonid)) {
                continue;
            }
            // Actions not listed here still count as a match and stop the search, but leave the
            // status unchanged.
            switch (actionStr) {
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPERCENTREFRESH":
                    bean.downloadStatus = 3;
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPAUSE":
                    bean.downloadStatus = 2;
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.NET_DOWNLOADPAUSE":
                    bean.downloadStatus = 6;
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADFINISH":
                    bean.downloadStatus = 1;
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADREMOVE":
                    bean.downloadStatus = 10;
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.FINISH_REFRESHCATALOG":
                    bean.downloadStatus = 10;
                    break;
                // Like the finish case it resets the item to 10, and it also tells the user the
                // resource catalog update failed.
                case "com.tortetro.mmpublications.intent.action.lorrevo.FAILURE_REFRESHCATALOG":
                    bean.downloadStatus = 10;
                    ToastUtil.showToast(jjBaseContext, "更新资源目录失败，请稍后尝试");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADWAIT":
                    bean.downloadStatus = 4;
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADING":
                    bean.downloadStatus = 3;
                    break;
            }
            targetIndex = i;
            break;
        }
        if (targetIndex == -1) {
            return;
        }
        // Converts the adapter index into a child index: with targetIndex 12 and first visible
        // position 9, child 3 is redrawn. A negative result means the row is above the screen and
        // only the bean is updated.
        int visible = targetIndex - view.getListView().getFirstVisiblePosition();
        if (visible >= 0) {
            adapter.updateView(view.getListView().getChildAt(visible), targetIndex);
        }
    }

    /**
     * 发送点击事件广播
     */
    private void broadcastDoAction(Periodlistinfo bean) {
        // Sends the bean under KEY_LESSON_OBJ as an in-app broadcast; setPackage limits delivery
        // to this app's own receivers.
        Intent intent = new Intent();
        intent.putExtra("KEY_LESSON_OBJ", bean);
        intent.setAction("com.tortetro.mmpublications.intent.action.lorrevo.IN_ACTION_LORREVO_DO");
        intent.setPackage(jjBaseContext.getPackageName());
        jjBaseContext.sendBroadcast(intent);
    }

    /**
     * 发送下载广播
     */
    private void broadcastDownloadAction(Periodlistinfo bean) {
        // Builds the same intent as broadcastDoAction, with the same action and extra.
        Intent intent = new Intent();
        intent.putExtra("KEY_LESSON_OBJ", bean);
        intent.setAction("com.tortetro.mmpublications.intent.action.lorrevo.IN_ACTION_LORREVO_DO");
        intent.setPackage(jjBaseContext.getPackageName());
        jjBaseContext.sendBroadcast(intent);
    }

    public void registerReceiver() {
        // Each call creates a fresh receiver and overwrites the field that unregisterReceiver
        // uses.
        receiver = new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADING");
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADWAIT");
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADFINISH");
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPAUSE");
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADREMOVE");
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPERCENTREFRESH");
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.NET_DOWNLOADPAUSE");
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.34GONCLICK");
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.FINISH_REFRESHCATALOG");
        intentFilter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.FAILURE_REFRESHCATALOG");
        // From API 33, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this
        // receiver; older versions use the plain registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            jjBaseContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            jjBaseContext.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 判断是否能进行下载
     */
    public boolean canDownload(Periodlistinfo bean) {
        // No network is checked first, so every status, even a finished one, is refused when
        // offline.
        if (!DownloadController.hasNetwork(jjBaseContext)) {//判断网络是否可用
            ToastUtil.showToast(jjBaseContext, "网络不可用，请稍后尝试");
            return false;
        }
        // Only statuses 1, 7 and 8 return true; every other path returns false, whether it opened
        // a dialog, showed a toast or sent the broadcast.
        if (bean.downloadStatus == 1 || bean.downloadStatus == 7 || bean.downloadStatus == 8) {
            return true;
        }
        if (DownloadController.isNetworkConnected(jjBaseContext)) {
            //移动网络下弹出下载确认框
            Intent intent = new Intent(jjBaseContext, LorreVoDialogActivity.class);
            // The dialog gets the tapped bean under KEY_FRONTITEM, the same extra the receiver
            // reads for the 34GONCLICK action.
            intent.putExtra("KEY_ISBACKGROUND", "TYPE_FRONT4NET");
            intent.putExtra("KEY_FRONTITEM", bean);
            // NEW_TASK is added because the activity is started from a Context rather than through
            // an activity's own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            jjBaseContext.startActivity(intent);
            jjBaseContext.overridePendingTransition(0, 0);
            return false;
        } else {
            // Status 9 blocks the request with a toast while the catalog is being updated.
            if (bean.downloadStatus == 9) {
                ToastUtil.showToast(jjBaseContext, "更新资源目录中,请稍后再试...");
                return false;
            }
            broadcastDownloadAction(bean);
            return false;
        }
    }

    /**
     * 刷新下载view状态
     */
    public void updateStatusView(ConvertHolder holder, Periodlistinfo bean) {
        // Sets visibility for both the status icon and the progress layout in each case so a
        // reused row shows no leftover state; statuses without a case leave the row's views as
        // they were.
        switch (bean.downloadStatus) {
            case 10://未开始下载
                ((ImageView) holder.getView(R.id.downloadstatus)).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.downloadstatus)).setImageResource(R.drawable.coursedetailslist_undownload);//可下载图片
                ((RelativeLayout) holder.getView(R.id.downinglay)).setVisibility(View.GONE);
                break;
            case 3://正在下载
                ((ImageView) holder.getView(R.id.downloadstatus)).setVisibility(View.GONE);
                ((RelativeLayout) holder.getView(R.id.downinglay)).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.downingimg)).setVisibility(View.VISIBLE);
                ((SeekBar) holder.getView(R.id.downingbar)).setVisibility(View.VISIBLE);
                ((SeekBar) holder.getView(R.id.downingbar)).setMax(100);
                ((SeekBar) holder.getView(R.id.downingbar)).setPadding(0, 0, 0, 0);
                // Progress is read from the store each time the row is drawn, not from the bean,
                // so it reflects the latest stored percent.
                PeriodResStatusBean periodResStatusBean = statusStore.findByPeriodId(bean.getPeriod_id());
                Logger.debug("下载进度 " + periodResStatusBean.downloadpercent);
                ((SeekBar) holder.getView(R.id.downingbar)).setProgress(periodResStatusBean.downloadpercent);//下载进度
                break;
            // Statuses 1, 7 and 8 share this case, matching the set canDownload returns true for,
            // and hide both the icon and the progress layout.
            case 1://下载完成
            case 7:
            case 8:
                ((ImageView) holder.getView(R.id.downloadstatus)).setVisibility(View.GONE);
                ((RelativeLayout) holder.getView(R.id.downinglay)).setVisibility(View.GONE);
                break;
            case 4://等待下载
                ((ImageView) holder.getView(R.id.downloadstatus)).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.downloadstatus)).setImageResource(R.drawable.download_wait);// 等待下载图片
                ((RelativeLayout) holder.getView(R.id.downinglay)).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 广播接受者
     *
     */
    public class DownloadReceiver extends BroadcastReceiver {

        /**
         * Forwards each status action to updateItemStatus with the lesson id from KEY_LESSONID,
         * which stays null when the extra is missing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            String key_lessonid = null;
            if (intent.hasExtra("KEY_LESSONID")) {
                key_lessonid = intent.getStringExtra("KEY_LESSONID");
            }
            AppUtils.logInfoTag("GXT", "当前action类型 " + actionStr);
            switch (actionStr) {
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPERCENTREFRESH":
                    updateItemStatus(key_lessonid, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPERCENTREFRESH");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPAUSE":
                    updateItemStatus(key_lessonid, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPAUSE");
                    break;
                // This passes the DOWNLOADPAUSE action, so the item ends up with status 2 here.
                case "com.tortetro.mmpublications.intent.action.lorrevo.NET_DOWNLOADPAUSE":
                    updateItemStatus(key_lessonid, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPAUSE");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADFINISH":
                    updateItemStatus(key_lessonid, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADFINISH");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADREMOVE":
                    updateItemStatus(key_lessonid, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADREMOVE");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADWAIT":
                    updateItemStatus(key_lessonid, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADWAIT");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADING":
                    updateItemStatus(key_lessonid, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADING");
                    break;
                // Does not touch the list; it forwards the bean sent under KEY_FRONTITEM as an
                // IN_ACTION_LORREVO_DO broadcast.
                case "com.tortetro.mmpublications.intent.action.lorrevo.34GONCLICK":
                    broadcastDoAction((Periodlistinfo) intent.getSerializableExtra("KEY_FRONTITEM"));
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.FINISH_REFRESHCATALOG":
                    updateItemStatus(key_lessonid, "com.tortetro.mmpublications.intent.action.lorrevo.FINISH_REFRESHCATALOG");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.FAILURE_REFRESHCATALOG":
                    updateItemStatus(key_lessonid, "com.tortetro.mmpublications.intent.action.lorrevo.FAILURE_REFRESHCATALOG");
                    break;
            }
        }

    }

    /**
     * Removes the receiver stored by the last registerReceiver call.
     */
    public void unregisterReceiver() {
        jjBaseContext.unregisterReceiver(receiver);
    }


}
