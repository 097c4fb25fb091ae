/*
 * Runs runtime permission requests for an Activity or a Fragment through PermissionRequester. It
 * first builds a text covering the requested permissions that are still missing and shows it in a
 * TipDialog when that text is not empty. It then starts the request, with PermissionRationale as
 * the explain-reason dialog. Each result goes to an optional callback, and afterwards an app
 * folder on external storage is removed if write permission is held. The Activity and Fragment
 * paths mirror each other and differ only in where the context comes from.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.helpers.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import permission2.PermissionRequester;

import com.permissionx.guolindev.request.ExplainScope;

import permission.PermissionRationale;

import callback.PermissionCallback;

import dialog.TipDialog;

public class PermissionUtil {

  /**
   * Filters the arguments down to permissions not yet granted. Text is added only for camera,
   * audio and the three storage-type permissions, always in camera, audio, storage order whatever
   * the argument order. With no arguments, or none of these missing, the result stays empty. For
   * example, asking for CAMERA and READ_MEDIA_IMAGES when the camera is already granted yields
   * only the storage section.
   */
  public static String buildRationaleMessage(Context context, String... permissions) {
    String message = "";

    List<String> allPermissions = Arrays.asList(permissions);
    List<String> missingPermission = new ArrayList<>();
    for (String permission : allPermissions) {
      if (!isPermissionGranted(context, permission)) {
        missingPermission.add(permission);
      }
    }

    if (missingPermission.contains(Manifest.permission.CAMERA)
        || missingPermission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        || missingPermission.contains(Manifest.permission.READ_MEDIA_IMAGES)
        || missingPermission.contains(Manifest.permission.READ_MEDIA_VIDEO)
        || missingPermission.contains(Manifest.permission.RECORD_AUDIO)
    ) {
      StringBuilder builder = new StringBuilder(message);

      if (missingPermission.contains(Manifest.permission.CAMERA)) {
        builder.append("摄像头权限申请\n\n")
            .append("“Sample Reader”需要访问您的相机\n用于拍摄图片、录制短视频、扫一扫等功能\n");
      }

      if (missingPermission.contains(Manifest.permission.RECORD_AUDIO)) {
        builder.append("录音权限申请\n\n")
            .append("“Sample Reader”需要您的录音权限\n用于跟读、拍摄视频等功能");
      }

      // The three storage-type permissions share one section, so missing both
      // WRITE_EXTERNAL_STORAGE and READ_MEDIA_VIDEO still adds it once.
      if (missingPermission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          || missingPermission.contains(Manifest.permission.READ_MEDIA_IMAGES)
          || missingPermission.contains(Manifest.permission.READ_MEDIA_VIDEO)
      ) {
        builder.append("存储卡/相册读取权限申请\n\n")
            .append("“Sample Reader”需要访问您的存储卡/相册\n用于更换头像、扫一扫等功能\n");
      }

      message = builder.toString();
    }

    return message;
  }

  /**
   * Does nothing unless WRITE_EXTERNAL_STORAGE is granted. Otherwise it recursively deletes a
   * fixed folder directly under the external storage root.
   */
  public static void deleteAppDirectory(Context context) {
    if (isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      String separator = System.getProperty("file.separator");
      String extraPath = Environment.getExternalStorageDirectory().getAbsolutePath() + separator
          + "com.example.reader" + separator;
      FileUtil.deleteRecursively(new File(extraPath));
    }
  }

  public static void requestActivityPermissions(ExplainScope builder, List<String> permissions) {
    builder.showRequestReasonDialog(new PermissionRationale(permissions));
  }

  /**
   * A null callback is allowed. On full grant the callback gets the granted list, otherwise only
   * the denied list. The folder deletion runs after every result, whether or not a callback
   * exists.
   */
  public static void onActivityPermissionResult(@Nullable PermissionCallback callback, FragmentActivity activity, boolean allGranted, List<String> grantedList, List<String> deniedList) {
    if (callback != null) {
      if (allGranted) {
        callback.onGranted(grantedList);
      } else {
        callback.onDenied(deniedList);
      }
    }

    deleteAppDirectory(activity);
  }

  /**
   * The tip dialog is shown before the request chain is built and started in the same call. The
   * explain step passes the library's list of permissions to PermissionRationale.
   */
  public static void requestPermissionsInActivity(FragmentActivity activity, @Nullable PermissionCallback callback, String... permissions) {
    String message = PermissionUtil.buildRationaleMessage(activity, permissions);
    if (!message.isEmpty()) {
      TipDialog.newInstance(message).show();
    }

    PermissionRequester.forActivity(activity)
        .requestPermissions(permissions)
        .onExplainRequestReason((builder, permissionList) -> PermissionUtil.requestActivityPermissions(builder, permissionList))
        .request((allGranted, grantedList, deniedList) -> PermissionUtil.onActivityPermissionResult(callback, activity, allGranted, grantedList, deniedList));
  }

  public static void requestFragmentPermissions(ExplainScope builder, List<String> permissions) {
    builder.showRequestReasonDialog(new PermissionRationale(permissions));
  }

  public static void onFragmentPermissionResult(@Nullable PermissionCallback callback, Fragment fragment, boolean allGranted, List<String> grantedList, List<String> deniedList) {
    if (callback != null) {
      if (allGranted) {
        callback.onGranted(grantedList);
      } else {
        callback.onDenied(deniedList);
      }
    }

    deleteAppDirectory(fragment.getContext());
  }

  /**
   * The fragment must be attached, since Fragment.getContext returns null otherwise and that null
   * would reach buildRationaleMessage, the grant checks and deleteAppDirectory.
   */
  public static void requestPermissionsInFragment(Fragment fragment, @Nullable PermissionCallback callback, String... permissions) {
    String message = PermissionUtil.buildRationaleMessage(fragment.getContext(), permissions);
    if (!message.isEmpty()) {
      TipDialog.newInstance(message).show();
    }

    PermissionRequester.forFragment(fragment)
        .requestPermissions(permissions)
        .onExplainRequestReason((builder, permissionList) -> PermissionUtil.requestFragmentPermissions(builder, permissionList))
        .request((allGranted, grantedList, deniedList) -> PermissionUtil.onFragmentPermissionResult(callback, fragment, allGranted, grantedList, deniedList));
  }

  /**
   * Every grant check in this class goes through this one call to PermissionRequester.
   */
  public static boolean isPermissionGranted(Context context, String permission) {
    return PermissionRequester.isGranted(context, permission);
  }
}
