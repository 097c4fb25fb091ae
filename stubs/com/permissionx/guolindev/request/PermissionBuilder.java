// Stand-in for PermissionX's request.PermissionBuilder (com.permissionx.guolindev, the 1.4 API;
// no registry serves it): checks each permission with ContextCompat.checkSelfPermission, asks for
// the missing ones through the activity's ActivityResultRegistry (the system permission dialog),
// lets the ExplainReasonCallback show a reason and ask again for those denied with a rationale,
// asks for background location on its own afterwards when flagged, and reports the granted and
// denied lists to the RequestCallback. Permissions in the won't-request set are not asked for.
package com.permissionx.guolindev.request;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionBuilder {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    FragmentActivity activity;
    private final Fragment fragment;
    private final Set<String> normalPermissions;
    private final boolean requireBackgroundLocationPermission;
    private final Set<String> permissionsWontRequest;

    private ExplainReasonCallback explainReasonCallback;
    private RequestCallback requestCallback;
    private boolean explained;
    private boolean backgroundAsked;
    private final Set<String> grantedPermissions = new LinkedHashSet<>();
    private final Set<String> deniedPermissions = new LinkedHashSet<>();

    public PermissionBuilder(FragmentActivity activity, Fragment fragment, Set<String> normalPermissions,
                             boolean requireBackgroundLocationPermission, Set<String> permissionsWontRequest) {
        this.activity = activity;
        this.fragment = fragment;
        this.normalPermissions = normalPermissions;
        this.requireBackgroundLocationPermission = requireBackgroundLocationPermission;
        this.permissionsWontRequest = permissionsWontRequest;
    }

    public PermissionBuilder onExplainRequestReason(ExplainReasonCallback callback) {
        explainReasonCallback = callback;
        return this;
    }

    public void request(RequestCallback callback) {
        requestCallback = callback;
        if (activity == null) {
            activity = fragment.requireActivity();
        }
        ask(normalPermissions);
    }

    /** Asks for the ones not yet granted; the granted ones are noted at once. */
    private void ask(Collection<String> permissions) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.remove(permission);
                grantedPermissions.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            afterAsking();
            return;
        }
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> l = activity.getActivityResultRegistry().register(
                "permissionx#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher[0].unregister();
                        for (String permission : missing) {
                            Boolean granted = result.get(permission);
                            if (granted != null && granted) {
                                deniedPermissions.remove(permission);
                                grantedPermissions.add(permission);
                            } else {
                                grantedPermissions.remove(permission);
                                deniedPermissions.add(permission);
                            }
                        }
                        afterAsking();
                    }
                });
        launcher[0] = l;
        l.launch(missing.toArray(new String[0]));
    }

    private void afterAsking() {
        if (!deniedPermissions.isEmpty() && explainReasonCallback != null && !explained) {
            List<String> reasons = new ArrayList<>();
            for (String permission : deniedPermissions) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    reasons.add(permission);
                }
            }
            if (!reasons.isEmpty()) {
                // The reason is shown once per request; the second answer stands.
                explained = true;
                explainReasonCallback.onExplainReason(new ExplainScope(this), reasons);
                return;
            }
        }
        String background = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
        if (requireBackgroundLocationPermission && !backgroundAsked) {
            backgroundAsked = true;
            List<String> one = new ArrayList<>();
            one.add(background);
            ask(one);
            return;
        }
        finish();
    }

    void requestAgain(List<String> permissions) {
        ask(permissions);
    }

    void finish() {
        if (requestCallback != null) {
            requestCallback.onResult(deniedPermissions.isEmpty(),
                    new ArrayList<>(grantedPermissions), new ArrayList<>(deniedPermissions));
        }
    }
}
