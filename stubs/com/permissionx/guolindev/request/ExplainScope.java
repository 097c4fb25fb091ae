// Stand-in for PermissionX's ExplainScope (com.permissionx.guolindev; no registry serves it):
// handed to ExplainReasonCallback to show the reason dialog of a running request.
package com.permissionx.guolindev.request;

import android.view.View;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;

public class ExplainScope {

    private final PermissionBuilder builder;

    ExplainScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    /**
     * Shows the dialog; its confirm view asks for the dialog's permissions again, its cancel view
     * ends the request with them denied.
     */
    public void showRequestReasonDialog(final RationaleDialogFragment dialog) {
        dialog.setCancelable(false);
        dialog.showNow(builder.activity.getSupportFragmentManager(), "PermissionXRationaleDialogFragment");
        dialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissAllowingStateLoss();
                builder.requestAgain(dialog.getPermissions());
            }
        });
        View cancel = dialog.getCancelView();
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismissAllowingStateLoss();
                    builder.finish();
                }
            });
        }
    }
}
