package permission2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import i1.d_2;

public class PermissionRequester {

    /**
     * True only when the check returns PackageManager.PERMISSION_GRANTED; any other result counts
     * as not granted.
     */
    public static boolean isGranted(Context context, String permission) {
        return d_2.a(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static PermissionBuilder forActivity(FragmentActivity activity) {
        return new PermissionBuilder(activity);
    }

    public static PermissionBuilder forFragment(Fragment fragment) {
        return new PermissionBuilder(fragment);
    }

}
