/*
 * Requests Android runtime permissions one name at a time through the AndPermission library and
 * reports the outcome to a PermissionListener. request records the name and starts the request
 * with a rationale dialog. The library then calls permissionCallback: success re-checks every
 * recorded name, failure shows a toast, and both can fall through to showSettingsDialog. That
 * method offers the settings dialog only when a recorded permission is always denied, and
 * otherwise reports denial at once.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tortetro.mmpublications.R;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请
 */

public class PermissionRequester {
    public Activity activity;
    public PermissionListener listener;
    /**
     * Both callback branches act only on this code, so results that arrive with any other code are
     * ignored.
     */
    public static final int REQUEST_CODE=100; //权限申请用的请求码
    /**
     * Grows by one name per request call and nothing in this class removes entries, so the checks
     * below cover every name requested so far and get(0) is always the first name ever requested.
     */
    public List<String> permissions = new ArrayList();

    public interface PermissionListener {
        void onGranted(String permission); //用户已授权
        void onDenied(String permission); //用户拒绝授权
        Activity getActivity();
    }

    /**
     * The Activity is read from the listener once, here, and every later dialog, toast and
     * permission check uses that instance.
     */
    public PermissionRequester(PermissionListener listener) {
        this.listener = listener;
        activity=listener.getActivity();
    }

    /**
     * 申请权限,一次只申请一个
     */
    public void request(String name) {
        // Added before start() so that the callbacks, which read this list, already include the
        // new name.
        permissions.add(name);
       AndPermission.with(activity)
                .requestCode(REQUEST_CODE)
                .permission(name)
                .callback(permissionCallback)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        // 显示要授权的原因
                        AndPermission.rationaleDialog(activity, rationale)
                                .show();
                    }
                }).start();

    }

    public com.yanzhenjie.permission.PermissionListener permissionCallback = new com.yanzhenjie.permission.PermissionListener() {
        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                // 是否有不允许的权限
                case REQUEST_CODE:
                    Context context = activity;
                    // Shows a short toast before showSettingsDialog decides between the settings
                    // dialog and an immediate onDenied.
                    Toast.makeText(context,context.getString(R.string.permissioncheck_fail),Toast.LENGTH_SHORT).show();
                    showSettingsDialog(); //用户拒绝权限，显示添加权限对话框
                    break;

            }
        }

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            switch (requestCode) {
                case REQUEST_CODE:
                    //判断所有权限是否已经授予
                    if (AndPermission.hasPermission(activity,permissions)) {
                        listener.onGranted(permissions.get(0));
                    } else showSettingsDialog();
                    break;
            }
        }
    };

    public final void showSettingsDialog() {
        //显示权限对话框
        if (AndPermission.hasAlwaysDeniedPermission(activity,permissions)) {
           AndPermission.defaultSettingDialog(activity)
                   .setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           listener.onDenied(permissions.get(0));
                       }
                   }).show();
        } else {
            listener.onDenied(permissions.get(0));
        }
    }



}
