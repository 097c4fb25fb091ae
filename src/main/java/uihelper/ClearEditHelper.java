package uihelper;

import android.app.Activity;

import com.tortetro.mmpublications.widget.WithClearEditTextwithnoborder;

/**
 * Wraps a clear-button edit field that UIBean found by its UI key.
 */
public class ClearEditHelper {
    public Activity activity;
    public WithClearEditTextwithnoborder editView;

    public ClearEditHelper(Activity activity, WithClearEditTextwithnoborder editView) {
        this.activity = activity;
        this.editView = editView;
    }
}
