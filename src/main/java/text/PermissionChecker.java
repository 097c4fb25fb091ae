package text;

import android.os.Build;

/**
 * 按系统版本选择要申请的权限
 */
public class PermissionChecker {

    public static class RuntimeFlagsChecker {

        /**
         * Android 13（API 33）起读取图片用 READ_MEDIA_IMAGES，之前用 WRITE_EXTERNAL_STORAGE
         */
        public static boolean isTiramisuOrLater() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        }
    }
}
