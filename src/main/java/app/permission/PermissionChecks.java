package app.permission;

import android.Manifest;

import com.tortetro.mmpublications.ApplicationController;

/**
 * Grant checks against the application context from ApplicationController.getInstance(), for callers that
 * have no Activity.
 */
public class PermissionChecks {
  public static boolean isPhoneStatePermitted() {
    return PermissionUtil.isPermissionGranted(ApplicationController.getInstance(), Manifest.permission.READ_PHONE_STATE);
  }

  public static boolean isStoragePermitted() {
    return PermissionUtil.isPermissionGranted(ApplicationController.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }
}
