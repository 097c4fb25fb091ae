/*
 * Shows a plain message dialog with one confirm button whose null listener only dismisses it;
 * getDialogTag returns the fixed TAG so the fragment can be found under that tag.
 */
package app.milarix;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.tortetro.mmpublications.R;

import dialog.BaseDialogFragment;

/**
 * 拼单词试学提示：未登录时练到第二个单词弹出，提醒登录后继续。
 */
public class TipDialogFragment extends BaseDialogFragment {
    public static final String TAG = "TipDialogFragment";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.zalnetia_login_tip)
                .setPositiveButton(R.string.zalnetia_tip_ok, null)
                .create();
    }

    public String getDialogTag() {
        return TAG;
    }
}
