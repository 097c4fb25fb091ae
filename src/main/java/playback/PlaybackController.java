/*
 * Static helpers that drive RadioPlayback2Service. Simple commands go out as action broadcasts
 * limited to this app's package. Starting a program goes through a service start, and shutting
 * down stops the service. Several methods are aliases that call another one unchanged, so changing
 * the target also changes each alias. The class never reads state back; whatever the service does
 * with an action is outside this class.
 */
package playback;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import app.checks.AppUtils;

import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;

/**
 * 播放控制：以广播 / startService 把指令交给 RadioPlayback2Service（其 PlaybackReceiver 执行）。
 * mode 1 = 立即播放（ACTION_PLAY_AT_ONCE），其它 = 切换播放（ACTION_PLAY_OR_PAUSE）。
 */
public final class PlaybackController {

    private PlaybackController() {
    }

    private static void send(Context context, String action) {
        Intent intent = new Intent(action);
        // Setting the package keeps the broadcast inside this app, so only this app's receivers
        // get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** 播放 / 恢复当前节目 */
    public static void play(Context context) {
        send(context, RadioPlayback2Service.ACTION_PLAY);
    }

    public static void resume(Context context) {
        // Resume sends the same ACTION_PLAY as play.
        play(context);
    }

    public static void pause(Context context) {
        send(context, RadioPlayback2Service.ACTION_PAUSE);
    }

    /** 停止播放并取消通知栏 */
    public static void stop(Context context) {
        send(context, RadioPlayback2Service.ACTION_STOP);
    }

    public static void stopPlayback(Context context) {
        stop(context);
    }

    public static void reset(Context context) {
        // Reset sends the same stop broadcast as stop.
        stop(context);
    }

    /** 关闭播放服务 */
    public static void release(Context context) {
        // Unlike the broadcasts, this acts on the service itself.
        context.stopService(new Intent(context, RadioPlayback2Service.class));
    }

    public static void shutdown(Context context) {
        release(context);
    }

    /** 启动服务并播放 program（服务未启动时由 onStartCommand 播放） */
    public static void play(Context context, Program program) {
        Intent intent = new Intent(context, RadioPlayback2Service.class);
        // The program goes in as a Serializable extra, so it must be serializable.
        intent.putExtra(RadioPlayback2Service.EXTRA_PROGRAM_LIST, (Serializable) program);
        // Starting the service, rather than broadcasting, reaches it even if it is not running
        // yet.
        AppUtils.startServiceCompat(context, intent);
    }

    public static void play(Context context, Program program, int mode) {
        // Only mode 1 sends ACTION_PLAY_AT_ONCE. Any other value, including 0, sends
        // ACTION_PLAY_OR_PAUSE.
        Intent intent = new Intent(mode == 1 ? RadioPlayback2Service.ACTION_PLAY_AT_ONCE : RadioPlayback2Service.ACTION_PLAY_OR_PAUSE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(RadioPlayback2Service.EXTRA_PROGRAM_LIST, (Serializable) program);
        context.sendBroadcast(intent);
    }

    public static void playProgram(Context context, Program program, int mode) {
        play(context, program, mode);
    }

    /** 载入节目，随后的 play(context) 从它开始 */
    public static void setProgram(Context context, Program program, int mode) {
        // The program is sent with ACTION_PLAY_UNTIL_END.
        Intent intent = new Intent(RadioPlayback2Service.ACTION_PLAY_UNTIL_END);
        intent.setPackage(context.getPackageName());
        intent.putExtra(RadioPlayback2Service.EXTRA_PROGRAM_LIST, (Serializable) program);
        context.sendBroadcast(intent);
        // For any mode but 1, a pause broadcast follows right after, in the same order of sending.
        if (mode != 1) {
            pause(context);
        }
    }

    public static void loadProgram(Context context, Program program, int mode) {
        setProgram(context, program, mode);
    }

    /** 节目播放结束：标记当前节目已停止，下次播放重新准备 */
    public static void onPlayComplete(Context context) {
        send(context, RadioPlayback2Service.ACTION_PAUSE_FOR_STOP);
    }

    public static void onComplete(Context context) {
        onPlayComplete(context);
    }

    public static void handleComplete(Context context) {
        onPlayComplete(context);
    }

    /** 节目开始播放：服务已经广播了状态，这里不需要再做什么 */
    public static void onProgramStart(Context context) {
    }

    /** 确保播放服务在运行 */
    public static void attach(Context context) {
        // Uses plain startService here, not the startServiceCompat used by play(context, program).
        context.startService(new Intent(context, RadioPlayback2Service.class));
    }

    public static void detach(Context context) {
        release(context);
    }
}
