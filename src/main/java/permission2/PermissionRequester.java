/*
 * Static entry points. isGranted compares ContextCompat's result with PERMISSION_GRANTED. The two
 * factories wrap an activity or a fragment in this package's PermissionBuilder, leaving the other
 * host null.
 */
package permission2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

public class PermissionRequester {

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static PermissionBuilder forActivity(FragmentActivity activity) {
        return new PermissionBuilder(activity);
    }

    public static PermissionBuilder forFragment(Fragment fragment) {
        return new PermissionBuilder(fragment);
    }

}
