/*
 * Returns a device id that is created once and then read back from KvStore under MMDeviceUniqueID,
 * so later calls give the same value.
 */
package app.ui.helpers;

import android.text.TextUtils;

import com.tortetro.mmpublications.ApplicationController;

import java.io.UnsupportedEncodingException;

/**
 * 设备唯一号码生成工具包
 */

public class DeviceIdUtil {
    /**
     * 优先使用已保存的设备唯一ID；没有时由android_id生成UUID，
     * android_id为空或为9774d56d682e549c时随机生成UUID，
     * 生成后存储于MMDeviceUniqueID字段中。
     */
    public static String getDeviceUniqueId() {
        String uuid = KvStore.getInstance().getString("MMDeviceUniqueID", "");
        if (TextUtils.isEmpty(uuid)) {
            String androidID = android.provider.Settings.Secure.getString(ApplicationController.getInstance().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidID) || "9774d56d682e549c".equals(androidID)) {
                uuid = java.util.UUID.randomUUID().toString().toUpperCase();
            } else {
                try {
                    // A name-based UUID built from the same android id is identical every time, so
                    // the id stays stable even if the stored value is cleared.
                    uuid = java.util.UUID.nameUUIDFromBytes(androidID.getBytes("utf8")).toString().toUpperCase();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();

                    uuid = java.util.UUID.randomUUID().toString().toUpperCase();
                }
            }
            // It is stored only when newly generated, because the random fallbacks would otherwise
            // change on each call.
            KvStore.getInstance().putString("MMDeviceUniqueID", uuid);
        }
        return uuid;
    }
}
