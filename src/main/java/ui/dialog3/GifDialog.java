package ui.dialog3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.GifActivityBinding;

import com.tortetro.mmpublications.R;

import dialog.BaseDialogFragment;

/**
 * The "liked" animation shown over the screen after a like succeeds; it closes by itself or on a tap.
 */
public class GifDialog extends BaseDialogFragment {
    public static final String TAG = "GifDialog";
    public static final long SHOW_MS = 1500;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GifActivityBinding binding = GifActivityBinding.inflate(inflater, container, false);
        binding.ivGif.setImageResource(R.drawable.icon_liked);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        }, SHOW_MS);
        return binding.getRoot();
    }

    public String getDialogTag() {
        return TAG;
    }
}
