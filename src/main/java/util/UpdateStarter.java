/*
 * Hands the APK URL currently stored in VersionUpdaterDialogActivity.apkUrl to the callback's
 * update dialog.
 */
package util;

import com.tortetro.mmpublications.activity.bg.VersionUpdaterDialogActivity;

public class UpdateStarter {

    public static void startUpdate(UpdateCallback updateCallback) {
        updateCallback.showUpdateDialog(VersionUpdaterDialogActivity.apkUrl);
    }
}
