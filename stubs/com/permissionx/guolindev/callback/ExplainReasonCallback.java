// Stand-in for PermissionX's ExplainReasonCallback (com.permissionx.guolindev; no registry serves
// it): called with the permissions that the user denied and the system says deserve a reason;
// the scope shows that reason and asks again.
package com.permissionx.guolindev.callback;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface ExplainReasonCallback {

    void onExplainReason(ExplainScope scope, List<String> deniedList);
}
