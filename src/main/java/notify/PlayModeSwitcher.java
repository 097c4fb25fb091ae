/*
 * Builds the notification for a playing or paused program and posts it from the service. The mode
 * label comes from the program's intent id, and the speed comes from the service's playback. Three
 * actions are added: play/pause, mode and speed. While playing, the notification is made
 * non-clearable and the service is kept in the foreground. On pause the service leaves the
 * foreground but the notification stays.
 */
package notify;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import app.player.PlaybackNotifier;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayMode;

/**
 * 电台节目（intentype 16/17）的通知栏：播放/暂停、切换播放模式（单曲循环 / 列表循环）、倍速。
 */
public class PlayModeSwitcher {

    public void showNotification(RadioPlayback2Service service, Program program, boolean playing) {
        if (program == null) {
            return;
        }
        // Only an intent whose id equals the single-cycle mode name shows single loop. A missing
        // intent, or any other id, shows list loop.
        String mode = program.intent != null && PlayMode.STATE_Single_Cycle.name().equals(program.intent.id) ? "单曲循环" : "列表循环";
        // With no playback object the speed defaults to 1.0. A speed of 1.5f is shown as "1.5X",
        // and 1.0f as "1.0X".
        float speed = service.playback != null ? service.playback.getSpeed() : 1.0f;
        String text = mode + " · " + speed + "X";
        String channel = "RADIO2_CHANNEL_ID";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, channel)
                .setSmallIcon(R.drawable.ic_stat_playing)
                .setContentTitle(program.title)
                .setContentText(text)
                .setShowWhen(true)
                .addAction(0, playing ? "暂停" : "播放", PlaybackNotifier.createActionIntent(
                        playing ? RadioPlayback2Service.ACTION_PAUSE : RadioPlayback2Service.ACTION_PLAY, program, service))
                .addAction(0, mode, PlaybackNotifier.createActionIntent("FM_PLAY_MODE_BROADCAST", program, service))
                .addAction(0, speed + "X", PlaybackNotifier.createActionIntent(RadioPlayback2Service.ACTION_SET_SPEED_INDEX, program, service));
        Notification n = builder.build();
        if (playing) {
            n.flags |= Notification.FLAG_NO_CLEAR;
            // The same id, 489, is used for startForeground and notify, so both calls update one
            // notification instead of posting two.
            service.startForeground(489, n);
        } else {
            // false keeps the notification on screen after the service leaves the foreground. The
            // notify below then replaces it with the paused version.
            service.stopForeground(false);
        }
        service.notificationManager.notify(489, n);
    }

}
