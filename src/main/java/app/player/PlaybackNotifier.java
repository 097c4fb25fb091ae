/*
 * Builds and posts the playback notification for the radio service, and moves the service into or
 * out of the foreground to match. The play/pause button and its broadcast action follow the
 * playing flag. Tapping the body opens a step page for intent type 1 or a paper details page for
 * type 2, and a second button sends STOP. On API 26 and later, the compat-built notification is
 * replaced by one built with the platform builder on a channel. createActionIntent makes the
 * broadcast PendingIntents that carry the program back to the service.
 */
package app.player;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.StepageActivity;
import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.bean.radio.Radio4stepage;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;

import java.io.Serializable;

public class PlaybackNotifier {
    /**
     * currentProgram must be non-null, because its title, subtitle and intent are read without
     * checks.
     */
    public static void updateNotification(RadioPlayback2Service mService, Program currentProgram, boolean playing) {
        PendingIntent contentIntent = null;
        int icon;
        String action;
        // While playing, the button shows the pause icon and sends the PAUSE action; otherwise it
        // shows the play icon and sends PLAY.
        if (playing) {
            icon = R.drawable.build_pause;
            action = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PAUSE";
        } else {
            icon = R.drawable.build_play;
            action = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAY";
        }

        //跳转课程步骤页
        if (null != currentProgram.intent && currentProgram.intent.intentype == 1) {
            final Radio4stepage bean = currentProgram.intent.radio4stepage;
            Intent intent = new Intent(mService, StepageActivity.class);
            intent.putExtra("stepid", bean.stepid);
            intent.putExtra("courseid", bean.courseid);
            intent.putExtra("lessonid", bean.lessonid);
            intent.putExtra("periodid", bean.periodid);
            intent.putExtra("coursename", bean.coursename);
            intent.putExtra("stepname", bean.stepname);
            intent.putExtra("istry", bean.istry);
            intent.putExtra("stepinfo", bean.stepinfo);
            intent.putExtra("isfromraio", bean.stepinfo);
            AppUtils.logDebugTag("GXT", "build 课程名称 " + bean.stepname + "<--->" + bean.stepid + " <---> " + currentProgram.title);
            // NEW_TASK and CLEAR_TASK start the screen in a fresh task, since the sender is a
            // service. Both targets use request code 1, so FLAG_UPDATE_CURRENT replaces the extras
            // of the earlier PendingIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contentIntent = PendingIntent.getActivity(mService, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        //跳转详情
        if (null != currentProgram.intent && currentProgram.intent.intentype == 2) {
            String paperid = currentProgram.intent.paperid;
            Intent intent = new Intent(mService, PaperDetailsActivity.class);
            intent.putExtra("paperid", paperid);
            intent.putExtra("isfromraio", "GXT");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contentIntent = PendingIntent.getActivity(mService, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }


        // For any other intent type, or no intent, contentIntent stays null and tapping the body
        // opens nothing.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mService);
        builder.setSmallIcon(R.drawable.ic_stat_playing)
                .setContentTitle(currentProgram.title)
                .setContentText(currentProgram.subtitle);
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        builder.setShowWhen(true);

        RemoteViews views = new RemoteViews(mService.getPackageName(), R.layout.collapsed_notification);
        views.setTextViewText(R.id.program_title, currentProgram.title);
        views.setImageViewResource(R.id.btn_play_pause, icon);
        views.setOnClickPendingIntent(R.id.btn_play_pause, createActionIntent(action, currentProgram, mService));
        views.setOnClickPendingIntent(R.id.btn_skip_next, createActionIntent("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.STOP", currentProgram, mService));
        builder.setContent(views);

        Notification n = builder.build();
        // On API 26 and later a channel id is required, so the notification is rebuilt with the
        // platform builder on "RADIO2_CHANNEL_ID" using the same views, and the compat build is
        // discarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            n = new Notification.Builder(mService, "RADIO2_CHANNEL_ID")
                    .setSmallIcon(R.drawable.ic_stat_playing)
                    .setContentTitle(currentProgram.title)
                    .setContentText(currentProgram.subtitle)
                    .setShowWhen(true)
                    .setContentIntent(contentIntent)
                    .setCustomContentView(views)
                    .build();
        }
        // contentView is also set directly, so on both paths the thumbnail below lands on the same
        // views.
        n.contentView = views;

        // The expanded view uses the same collapsed layout, with the same title, icon and button
        // actions.
        RemoteViews bigViews = new RemoteViews(mService.getPackageName(), R.layout.collapsed_notification);
        bigViews.setTextViewText(R.id.program_title, currentProgram.title);
        bigViews.setImageViewResource(R.id.btn_play_pause, icon);
        bigViews.setOnClickPendingIntent(R.id.btn_play_pause, createActionIntent(action, currentProgram, mService));
        bigViews.setOnClickPendingIntent(R.id.btn_skip_next, createActionIntent("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.STOP", currentProgram, mService));
        n.bigContentView = bigViews;

        // The launcher icon is decoded once and used as the thumbnail in both views.
        Bitmap thumb = BitmapFactory.decodeResource(mService.getResources(), R.drawable.ic_launcher);
        n.contentView.setImageViewBitmap(R.id.thumbnail, thumb);
        n.bigContentView.setImageViewBitmap(R.id.thumbnail, thumb);

        if (playing) {
            // While playing, NO_CLEAR keeps the notification from being cleared, and
            // startForeground with id 489 puts the service in the foreground; notify posts it
            // under the same id.
            n.flags |= Notification.FLAG_NO_CLEAR;
            mService.startForeground(489, n);
            mService.notificationManager.notify(489, n);
        } else {
            // When paused, stopForeground(false) leaves the notification showing. Clearing all
            // flags lets it be dismissed, and dismissing it broadcasts STOP.
            mService.stopForeground(false);
            n.flags = 0;
            n.deleteIntent = createActionIntent("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.STOP", currentProgram, mService);
            mService.notificationManager.notify(489, n);
        }
    }

    public static PendingIntent createActionIntent(String action, Program currentProgram, Context context) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("program", (Serializable) currentProgram);
        // Each action string's hashCode is the request code, so PAUSE, PLAY and STOP get separate
        // PendingIntents, and FLAG_UPDATE_CURRENT swaps in the current program extra on reuse. The
        // cast requires the program to be Serializable.
        return PendingIntent.getBroadcast(
                context, action.hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
