/*
 * Sorts a permission request into the sets that PermissionX's request builder expects. Background
 * location is handled according to the platform version and the app's target SDK. The requester is
 * either an activity or a fragment, and the result is a configured library builder for the caller
 * to continue with.
 */
package permission2;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionBuilder {

    public static final String TAG = "PermissionCollection";

    public FragmentActivity activity;
    public Fragment fragment;

    public PermissionBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public com.permissionx.guolindev.request.PermissionBuilder requestPermissions(String... permissions) {
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        return buildRequest(permissionList);
    }

    public com.permissionx.guolindev.request.PermissionBuilder buildRequest(List<String> permissions) {
        // The HashSet drops duplicate permissions and loses the caller's order.
        Set<String> normalPermissions = new HashSet<>(permissions);
        Set<String> legacyRequestPermissions = new HashSet<>();
        boolean supportRequestBackgroundLocationPermission = false;
        String backgroundLocationPermission = "android.permission.ACCESS_BACKGROUND_LOCATION";
        if (normalPermissions.contains(backgroundLocationPermission)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = 0;
            // The target SDK is read from the fragment's context when there is one, otherwise from
            // the activity.
            if (fragment != null && fragment.getContext() != null) {
                targetSdkVersion = fragment.getContext().getApplicationInfo().targetSdkVersion;
            } else {
                targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
            }
            // Trace for FINE plus BACKGROUND location. On API 30 with target 30: normal {FINE},
            // special {BACKGROUND}. On API 30 with target 29, or on API 29: both stay normal. On
            // API 28: normal {FINE}, and BACKGROUND goes to the won't-request set.
            if (sdkInt >= Build.VERSION_CODES.R && targetSdkVersion >= 30) {
                //Android 11及以上：从普通权限中移出并标记
                supportRequestBackgroundLocationPermission = true;
                normalPermissions.remove(backgroundLocationPermission);
            } else if(sdkInt >= Build.VERSION_CODES.Q) {
                //Android 10：后台定位权限留在普通权限中一起申请
            } else {
                //Android 10以下：从普通权限中移出，按旧方式处理
                normalPermissions.remove(backgroundLocationPermission);
                legacyRequestPermissions.add(backgroundLocationPermission);
            }
        }
        Set<String> specialPermissions = new HashSet<>();
        if (supportRequestBackgroundLocationPermission) {
            specialPermissions.add(backgroundLocationPermission);
        }
        com.permissionx.guolindev.request.PermissionBuilder builder = new com.permissionx.guolindev.request.PermissionBuilder(activity, fragment,normalPermissions,
                specialPermissions);
        // Below Android 10, background location ends up in the library's permissionsWontRequest
        // set instead of among the permissions passed to the constructor.
        builder.permissionsWontRequest = legacyRequestPermissions;
        return builder;
    }
}
