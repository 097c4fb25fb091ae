/*
 * Dialog base that forwards the three platform Dialog constructors and requires subclasses to
 * supply a content view, a non-null list of tab titles and a non-null footer view.
 */
package ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * May return null, so callers must handle a dialog without a content view.
     */
    @Nullable
    public abstract View createContentView();

    @NonNull
    public abstract List<String> getTabTitles();

    @NonNull
    public abstract View createFooterView();

}
