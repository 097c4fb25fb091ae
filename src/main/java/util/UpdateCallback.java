/*
 * Receives an APK download URL for showing an update dialog.
 */
package util;

public interface UpdateCallback {
    public void showUpdateDialog(String apkDownloadUrl);
}
