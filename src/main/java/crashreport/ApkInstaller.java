package crashreport;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import java.io.File;

/**
 * Hands a downloaded APK to the system package installer.
 */
public class ApkInstaller {

    public static void install(Context context, String path) {
        if (path == null || !new File(path).exists()) {
            return;
        }
        // The APK is handed over as a file:// uri; the VM policy is relaxed so that Android 7+
        // doesn't refuse it (the app declares no FileProvider).
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
