/*
 * Drives one android.media.MediaPlayer through loading, preparing, playing, pausing, seeking and
 * release, tracks its stage in the state field, and reports changes to a PlaybackListener. play
 * chooses between switching programs, pausing and resuming. Switching goes through playProgram and
 * switchTo, which resolve a local or remote path with PlayPathResolver and call prepareAsync.
 * MediaPlayer's own callbacks land in onPrepared, onCompletion, onError and onBufferingUpdate and
 * are forwarded to the handle methods, so playback starts only once preparation finishes. Nursery
 * rhymes have their position saved and restored through PlaybackPositionStore.
 */
package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import text.PlaybackPositionStore;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.pay.bean.Info4EventStatis;
import com.tortetro.mmpublications.bean.radio.Programintent;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayerState;

import app.AppConfig;

import util.Logger;

import java.io.IOException;

public class MediaPlayerEngine extends BasePlayer
        implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {

    /**
     * Null after stop or releasePlayer until initPlayer builds a new one; methods that touch it
     * check for null or go through isPlayable.
     */
    public MediaPlayer mediaPlayer = null;
    public PlayerState state;
    public Program currentProgram = null;
    /**
     * Set once a nursery rhyme's saved position has been read in onPrepared. saveProgress writes
     * nothing before then, so it cannot replace the stored position before that position has been
     * restored.
     */
    public boolean positionRestored = false; // 记录播放状态

    public PlaybackListener listener;
    public Context playerContext;
    public Context appContext;
    public PlayPathResolver resolver;

    public MediaPlayerEngine(Context context, PlaybackListener listener) {
        // The resolver is still null at this point, so attachContext only sets up the player. The
        // resolver created next keeps a null context until attachContext is called again.
        attachContext(context);
        this.listener = listener;
        resolver = new PlayPathResolver();
    }

    // ---------------- 播放控制 ----------------
    @Override
    public void playProgram(Program program) {
        try {
            // A null program or an empty URL is ignored without touching the player.
            if(program != null &&  !AppUtils.isEmpty(program.url)) {
                if (mediaPlayer == null) {
                    initPlayer(); // 初始化 MediaPlayer
                    // A freshly built player has no source, so the old program is forgotten; this
                    // forces switchTo rather than restartCurrent.
                    currentProgram = null;
                }
                // 请求音频焦点
                AppUtils.networkHelper.resumeAudioFocus(appContext);
                // 播放相同节目
                if (isSameCached(program)) {
                    restartCurrent(program);
                } else {
                    switchTo(program);
                }
            }
        } catch (Exception exception) {
            // Any failure, including an IOException from setDataSource, tears the player down and
            // builds a fresh idle one with no current program.
            stop();
            setState(PlayerState.STATE_IDLE);
            initPlayer(); // 初始化 MediaPlayer
            currentProgram = null;
        }
    }


    @Override
    public void pause() {
        // Only a playable player that is actually playing is paused, so a pause while idle or
        // preparing changes nothing and fires no listener callback.
        if (isPlayable() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setState(PlayerState.STATE_PAUSED);
            listener.onPlayStateChanged(false, currentProgram);
        }
    }

    @Override
    public void togglePlayback() {
        // After completion the player must be stopped before prepareAsync. After an error the
        // current program is loaded into the player again.
        if ((mediaPlayer != null && state == PlayerState.STATE_ERROR) || state == PlayerState.STATE_PLAYBACK_COMPLETED) {
            if (state == PlayerState.STATE_PLAYBACK_COMPLETED) {
                mediaPlayer.stop();
            } else if (currentProgram != null) {
                try {
                    switchTo(currentProgram);
                } catch (IOException e) {
                    Logger.logException(e);
                }
                return;
            }
            // Once prepareAsync finishes, onPrepared starts playback through handlePrepared.
            prepare();
        } else if (isPlayable()) {
            // A paused, prepared or already playing player is started directly, with no new
            // preparation.
            start();
        }
    }

    @Override
    public void play(Program program, boolean isSwitchedProgram) {
        try {
            // Programs that fail isValid are ignored, and any exception here is only logged.
            if(null != program && program.isValid()) {
                if (shouldSwitch(program)) {
                    // 标记正在播放的节目被强制中断
                    if (currentProgram != null && isPlaying()) {
                        if (null != this.currentProgram.intent
                                && this.currentProgram.intent.intentype == 12) {
                            currentProgram.tag = "BOOKSTORY_OLDSONG";
                        }
                        if (null != currentProgram.intent) {
                            currentProgram.intent.ifForcedInterrupt = true;
                        }
                    }
                    playProgram(program);
                } else if (isPlaying()) {
                    // When the same program is requested while it plays, isSwitchedProgram true
                    // keeps it playing instead of pausing it.
                    if (!isSwitchedProgram) {
                        pause();
                    }
                } else {
                    // Not switching and not playing: togglePlayback resumes, retries after an
                    // error or replays after completion.
                    togglePlayback();
                }
            }
        } catch (Exception exception) {
            Logger.logException(exception);
        }
    }


    @Override
    public void stop() {
        if (mediaPlayer != null) {
            // Release also drops audio focus. Afterwards isPlayable is false until a new player is
            // built, so the query methods return 0.
            mediaPlayer.release();
            mediaPlayer = null;
            setState(PlayerState.STATE_IDLE);
            AppUtils.networkHelper.releaseAudioFocus(appContext); // 释放音频焦点
        }
    }

    @Override
    public void seekTo(int pos) {
        if (isPlayable()) mediaPlayer.seekTo(pos);
    }

    @Override
    public void setSpeed(float speed) {
        // PlaybackParams needs API 23. A missing player and a speed of zero or below are ignored.
        if (mediaPlayer != null && speed > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppUtils.logGxtInfo("成功设置倍速 " + speed);
            PlaybackParams params;
            if (mediaPlayer.isPlaying()) {
                // 设置倍速
                params = mediaPlayer.getPlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
            } else {
                // 设置倍速后保持暂停
                params = mediaPlayer.getPlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
                // setPlaybackParams with a non-zero speed starts a paused or prepared MediaPlayer,
                // so it is paused again here to stay silent.
                mediaPlayer.pause();
            }
            AppUtils.showShortToast("当前倍速 " + speed + "X");
        }
    }

    // ---------------- 状态查询 ----------------

    @Override
    public int getPosition() {
        // Milliseconds from MediaPlayer, or 0 while idle, preparing, in error or released.
        return isPlayable() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return isPlayable() ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public Program getCurrentProgram() {
        return currentProgram;
    }

    @Override
    public boolean isPlaying() {
        return isPlayable() && mediaPlayer.isPlaying();
    }

    @Override
    public float getSpeed() {
        // Below API 23, or with no player, the speed always reads as 1.
        if (mediaPlayer != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                return params.getSpeed();
            }
            return 1f;
        }
        return 1f;
    }


    // ---------------- 事件回调 ----------------
    @Override
    public boolean handleError(int what, int extra) {
        // ERROR makes isPlayable false until togglePlayback loads the current program again.
        setState(PlayerState.STATE_ERROR);
        Info4EventStatis statis = new Info4EventStatis();
        statis.eventValue = 100;
        statis.eventId = "mediaplayer";
        statis.attributes.put("onError", "" + what);
        statis.attributes.put("extra", "" + extra);
        // Reports the error as a statistics event with value 100, with what and extra as string
        // attributes.
        AppConfig.openStatisPage(playerContext, statis);
        // Returning true tells MediaPlayer the error was handled, so it does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void handleCompletion() {
        // 通知播放结束
        setState(PlayerState.STATE_PLAYBACK_COMPLETED);
        // COMPLETED lets the next togglePlayback stop and re-prepare the same source.
        listener.onPlaybackCompleted();
    }

    @Override
    public void handleBuffering(int percent) {
        // 可以通知缓冲进度
    }

    @Override
    public void handlePrepared() {
        setState(PlayerState.STATE_PREPARED);
        // 准备完成后直接开始播放
        start();
    }


    // -------------------- 生命周期 --------------------

    public final void attachContext(Context context) {
        // Runs from the constructor and can run again later. Each call resets the state to IDLE
        // and replaces the player through initPlayer, which drops the loaded source but keeps
        // currentProgram.
        this.playerContext = context;
        if (null != resolver) {
            resolver.context = context;
        }
        // Audio focus requests and releases use the application context, which outlives the
        // context passed in.
        this.appContext = context.getApplicationContext();
        setState(PlayerState.STATE_IDLE);
        initPlayer();
    }

    public void saveProgress() {
        // Saves only for nursery rhymes, only with a live player, and only after onPrepared has
        // restored the old position. The position is stored as a string of milliseconds under the
        // program id.
        if (currentProgram != null
                && currentProgram.isNurseryRhyme
                && mediaPlayer != null
                && positionRestored) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            PlaybackPositionStore.getInstance().putString(currentProgram.id, "" + currentPosition);
        }
    }

    // -------------------- 内部方法 --------------------
    public final boolean shouldSwitch(Program program) {
        // Returns true (load the program) unless the current program is valid and has the same
        // URL. With the same URL it still returns true when the current intent type is 29, or when
        // both intents exist with different types from 2, 16 and 17. Example: same URL, current
        // type 16, new type 17 gives true; both 16 gives false.
        if (null != currentProgram && currentProgram.isValid() && currentProgram.url.equals(program.url)) {
            if (null != currentProgram.intent && currentProgram.intent.intentype == 29) {
                return true;
            }
            Programintent currentIntent = currentProgram.intent;
            Programintent newIntent = program.intent;
            if (null != currentIntent && null != newIntent) {
                int currentType = currentIntent.intentype;
                int newType = newIntent.intentype;
                // 同一地址但在两种受支持的类型之间切换
                if (isSupportedIntentType(currentType) && isSupportedIntentType(newType) && currentType != newType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 当前节目与给定节目地址相同且当前节目类型不是 29 时返回 true
     */
    public final boolean isSameCached(Program program) {
        // True only when a current program exists with a non-empty URL equal to the given one, and
        // its intent is absent or not type 29. Example: same URL with type 29 gives false, so
        // playProgram calls switchTo.
        return (null == currentProgram
                || null == currentProgram.intent
                || currentProgram.intent.intentype != 29)
                && currentProgram != null
                && AppUtils.isNotEmpty(currentProgram.url)
                && currentProgram.url.equals(program.url);
    }

    public final boolean isSupportedIntentType(int intentype) {
        return (intentype == 16
                || intentype == 17
                || intentype == 2
        );
    }

    /**
     * 播放相同的内容，重新准备
     */
    public final void restartCurrent(Program program) {
        // Keeps the existing data source and currentProgram. The stop is needed before
        // prepareAsync can be called again.
        mediaPlayer.stop();
        prepare();
    }

    /**
     * 播放不同节目，初始化播放器
     */
    public final void switchTo(Program program) throws IOException {
        isPlaying();
        try {
            // stop throws IllegalStateException in states that forbid it, such as idle, so it is
            // caught and logged. reset then returns the player to idle so that setDataSource is
            // allowed.
            mediaPlayer.stop();
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        mediaPlayer.reset();
        // The player is discarded and rebuilt when the previous program had a different URL and
        // was still preparing, or when its intent type was 29. stop() there releases audio focus,
        // so focus is requested again.
        if ((null != currentProgram
                && !currentProgram.url.equals(program.url)
                && state == PlayerState.STATE_PREPARING)
                || (null != currentProgram
                && null != currentProgram.intent
                && currentProgram.intent.intentype == 29)) {
            AppUtils.logGxtInfo("不同缓存");
            stop();
            setState(PlayerState.STATE_IDLE);
            initPlayer(); // 初始化 MediaPlayer
            AppUtils.networkHelper.resumeAudioFocus(appContext);
            currentProgram = null;
        }
        currentProgram = program;
        Uri dataLoc;
        // Nursery rhymes are looked up in their own cache. Other programs go through the
        // temporary, intent and download caches. Either path may be the remote URL.
        if (program.isNurseryRhyme) {
            dataLoc = Uri.parse(resolver.resolveNurseryPath(program));
        } else {
            dataLoc = Uri.parse(resolver.resolveAudioPath(program));
        }
        // An IOException from setDataSource propagates to playProgram or togglePlayback.
        mediaPlayer.setDataSource(playerContext, dataLoc);
        prepare();
    }

    public final void prepare() {
        // prepareAsync returns at once. PREPARING keeps isPlayable false until onPrepared calls
        // handlePrepared.
        mediaPlayer.prepareAsync();
        setState(PlayerState.STATE_PREPARING);
        listener.onPreparing();
    }

    public final void start() {
        mediaPlayer.start();
        setState(PlayerState.STATE_PLAYING);
        listener.onPlayStateChanged(true, currentProgram);
    }


    /**
     * Any state other than error, idle or preparing counts as playable, including paused and
     * completed, as long as a player exists.
     */
    public final boolean isPlayable() {
        return mediaPlayer != null &&
                state != PlayerState.STATE_ERROR &&
                state != PlayerState.STATE_IDLE &&
                state != PlayerState.STATE_PREPARING;
    }

    public final void initPlayer() {
        // Any previous player is released first, which also drops audio focus and sets IDLE.
        releasePlayer(false);
        try {
            mediaPlayer = createMediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (IllegalArgumentException ex) {
            // On IllegalArgumentException the state becomes ERROR, and the failure is reported
            // through onError with MEDIA_ERROR_UNKNOWN.
            AppUtils.logGxtInfo("Unable to open content: ");
            setState(PlayerState.STATE_ERROR);
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        handleBuffering(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handleCompletion();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        handlePrepared();
        // Runs after handlePrepared has already started playback, so a restored position seeks
        // within audio that is already playing. Example: a stored "120000" with a duration of
        // 125000 seeks, since 120000 < 123000. A stored "124000" plays from the start, because it
        // falls within 2 seconds of the end. A stored value that isn't a number makes parseLong
        // throw.
        if (null != currentProgram && currentProgram.isNurseryRhyme) {
            String playedPosition = PlaybackPositionStore.getInstance().getString(currentProgram.id, "");
            positionRestored = true;
            if (!TextUtils.isEmpty(playedPosition)) {
                long position = Long.parseLong(playedPosition);
                if (position < mediaPlayer.getDuration() - 2000L) {
                    seekTo((int) position);
                }
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return handleError(what, extra);
    }

    /**
     * Does nothing when there is no player; otherwise it follows the same release steps as stop.
     */
    public final void releasePlayer(boolean cleartargetstate) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            setState(PlayerState.STATE_IDLE);
            AppUtils.networkHelper.releaseAudioFocus(appContext);
        }
    }

    public void setState(PlayerState state) {
        if (this.state != state) this.state = state;
    }

    /**
     * initPlayer gets every new player from here.
     */
    public MediaPlayer createMediaPlayer() {
        return new MediaPlayer();
    }

}
