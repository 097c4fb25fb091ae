package text;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortetro.mmpublications.ApplicationController;

/**
 * 播放进度的保存（SharedPreferences，键为节目 id，值为毫秒数的文本）。
 */
public final class PlaybackPositionStore {

    private static PlaybackPositionStore instance;
    private final SharedPreferences prefs;

    private PlaybackPositionStore(Context context) {
        prefs = context.getSharedPreferences("playback_position", Context.MODE_PRIVATE);
    }

    public static synchronized PlaybackPositionStore getInstance() {
        if (instance == null) {
            instance = new PlaybackPositionStore(ApplicationController.getAppContext());
        }
        return instance;
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }
}
