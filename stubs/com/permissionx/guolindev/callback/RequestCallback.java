// Stand-in for PermissionX's RequestCallback (com.permissionx.guolindev; no registry serves it):
// the end of a permission request, with the permissions granted and those still denied.
package com.permissionx.guolindev.callback;

import java.util.List;

public interface RequestCallback {

    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
