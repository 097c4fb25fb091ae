/*
 * Two-method result callback; each method receives a list of permission name strings.
 */
package callback;

import java.util.List;

/**
 * 权限申请结果：全部授予时回调 onGranted，否则回调 onDenied
 */
public interface PermissionCallback {

    void onGranted(List<String> granted);

    void onDenied(List<String> denied);
}
