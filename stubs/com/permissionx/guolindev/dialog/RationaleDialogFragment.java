// Stand-in for PermissionX's RationaleDialogFragment (com.permissionx.guolindev; no registry serves
// it): a DialogFragment that tells why some permissions are needed; ExplainScope asks for them
// again when its confirm view is clicked and gives up when its cancel view is.
package com.permissionx.guolindev.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.List;

public abstract class RationaleDialogFragment extends DialogFragment {

    /** The permissions asked for again on confirm. */
    @NonNull
    public abstract List<String> getPermissions();

    @NonNull
    public abstract View getConfirmView();

    /** Null when the dialog offers no way to refuse. */
    @Nullable
    public abstract View getCancelView();
}
