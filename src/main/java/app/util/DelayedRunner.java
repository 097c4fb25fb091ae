/*
 * Runs runnables on the main thread after a delay. A task posted under a non-empty key is tagged
 * with that key's TaskKey token, so cancel(key) can drop every pending task sharing it in one
 * removeCallbacksAndMessages call. Tokens live in pendingTokens with a reference count, and each
 * map access is synchronized on the map itself.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * 在主线程延迟执行任务，相同标签的任务可一并取消
 */
public final class DelayedRunner {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            final Runnable callback = msg.getCallback();
            if (callback != null) {
                callback.run();
                // 执行完成，可以销毁了
                release((TaskKey) msg.obj);
            } else {
                super.handleMessage(msg);
            }
        }
    };

    /**
     * Identity object used as the message token; refCount counts acquire calls not yet matched by
     * a release.
     */
    public static final class TaskKey {
        public final String key;
        public int refCount = 0;

        public TaskKey(String key) {
            this.key = key;
        }
    }

    public static final Map<String /*key*/, TaskKey/*token*/> pendingTokens = new HashMap<String, TaskKey>();

    /**
     * 取消指定标签的任务（一批任务）
     *
     */
    public static void cancel(String key) {
        TaskKey token;
        synchronized (pendingTokens) {
            token = pendingTokens.remove(key);
        }
        // A key that was never posted, or was already cancelled, has no token and is ignored.
        if (token == null) {
            // 已经被取消
            return;
        }

        mainHandler.removeCallbacksAndMessages(token);
    }

    public static void decrementAndRemove(TaskKey token) {
        synchronized (pendingTokens) {
            if (--token.refCount == 0) {
                // no references left, remove from set
                TaskKey lastToken = pendingTokens.remove(token.key);
                // The map may hold a newer token for the same key, e.g. after cancel("a") removed
                // T1 and a later post created T2; releasing T1 to zero must not drop T2, so it
                // goes back in.
                if (lastToken != token) {
                    // Put the last token back into the map
                    pendingTokens.put(token.key, lastToken);
                }
            }
        }
    }

    public static TaskKey acquire(String key) {
        synchronized(pendingTokens) {
            TaskKey token = pendingTokens.get(key);
            if (token == null) {
                token = new TaskKey(key);
                pendingTokens.put(key, token);
            }
            ++token.refCount;
            return token;
        }
    }

    public static void postDelayed(String key, Runnable task, long delayMillis) {
        // An empty key posts an untagged task that cancel cannot reach.
        if ("".equals(key)) {
            mainHandler.postDelayed(task, delayMillis);
        } else {
            // postAtTime takes an uptime deadline, e.g. uptime 10000 ms plus a 500 ms delay gives
            // 10500.
            long uptime = SystemClock.uptimeMillis() + delayMillis;
            mainHandler.postAtTime(task, acquire(key), uptime);
        }
    }

    public static void release(TaskKey token) {
        decrementAndRemove(token);
    }
}
