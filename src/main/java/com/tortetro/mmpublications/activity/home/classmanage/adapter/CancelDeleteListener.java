/*
 * Handles the cancel button of the delete confirmation dialog that DeleteClickListener builds: a
 * click only dismisses the dialog, so no request is sent and the list is not changed.
 */
package com.tortetro.mmpublications.activity.home.classmanage.adapter;

import android.content.DialogInterface;

public class CancelDeleteListener implements DialogInterface.OnClickListener {

        public final DeleteClickListener deleteClickListener;

        public CancelDeleteListener(DeleteClickListener deleteClickListener) {
            this.deleteClickListener = deleteClickListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
