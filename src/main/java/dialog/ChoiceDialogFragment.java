/*
 * Bottom-docked dialog fragment offering two options and a cancel button, built from a
 * picture-selector layout. onCreateView removes the title and makes the window background
 * transparent, onViewCreated wires the three buttons to onClick, and onStart sizes the window to
 * the full screen width at the bottom. Tapping either option reports OPTION_FIRST or OPTION_SECOND
 * to the listener set through setListener, and every tap, cancel included, dismisses the dialog.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.util.SystemUtils;

import callbacks2.ItemClickListener;

import com.luck.picture.lib.R;

import dialog.BaseDialogFragment;

/**
 * 选择菜单使用的弹窗
 */
public class ChoiceDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Position values passed to ItemClickListener.onItemClick: the first option reports 0 and the
     * second reports 1.
     */
    public static final int OPTION_FIRST = 0;
    public static final int OPTION_SECOND = 1;

    public ItemClickListener listener;
    public TextView firstButton, secondButton;
    public TextView cancelButton;

    @Override
    public void onClick(View v) {
        int itemId = v.getId();
        // With no listener a tap still dismisses; the cancel id matches neither branch, so cancel
        // only dismisses.
        if (listener != null) {
            if (itemId == R.id.picture_tv_photo) {
                listener.onItemClick(v, OPTION_FIRST);
            }
            if (itemId == R.id.picture_tv_video) {
                listener.onItemClick(v, OPTION_SECOND);
            }
        }

        // Tolerates state loss, so a tap that arrives after the host saved its state does not
        // throw.
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar before any content is set, and clears the window background so
        // only the inflated layout shows.
        if (null != getDialog()) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (null != getDialog().getWindow()) {
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        return inflater.inflate(R.layout.picture_dialog_camera_selected, container);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after super.onStart so the dialog's window exists when the layout below is applied.
        applyWindowLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        firstButton = view.findViewById(R.id.picture_tv_photo);
        secondButton = view.findViewById(R.id.picture_tv_video);
        cancelButton = view.findViewById(R.id.picture_tv_cancel);

        secondButton.setOnClickListener(this);
        firstButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Sizes the window to the screen width and docks it at the bottom.
     */
    public final void applyWindowLayout() {
        Dialog dialog = getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // Width is the full screen width in pixels; height wraps the inflated content.
                window.setLayout(SystemUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.PictureThemeDialogFragmentAnim);
            }
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds the fragment in a transaction committed with commitAllowingStateLoss, so showing
        // after the host saved its state does not throw.
        androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public static ChoiceDialogFragment newInstance() {
        return new ChoiceDialogFragment();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
