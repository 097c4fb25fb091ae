/*
 * Rejects repeated clicks. tryClick lets one call through and closes the guard, then schedules
 * message 420 after 420 ms on guardHandler; the arrival of that message reopens the guard.
 */
package app.course2;

import android.os.Handler;
import android.os.Message;

import util.Logger;

public class ClickGuard {
    public boolean ready = true;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates the ClickGuard.
     */
    public Handler guardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 420) {
                try {
                    ready = true;
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        };
    };

    public ClickGuard() {
        ready = true;
    }

    /**
     * 判断现在是否能处理重复点击事件
     */
    public boolean tryClick() {
        if (!ready) {
            Logger.info("检测到重复点击了");
            return false;
        }

        ready = false;
        guardHandler.removeMessages(420);
        guardHandler.sendEmptyMessageDelayed(420, 420);
        return true;
    }
}
