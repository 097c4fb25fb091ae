package dialog;

import com.kongzue.dialogx.dialogs.PopTip;

/**
 * Short tip shown over the current screen. DialogX keeps track of the top activity, so no
 * context is needed.
 */
public class TipDialog {
    public final CharSequence message;

    public TipDialog(CharSequence message) {
        this.message = message;
    }

    public static TipDialog newInstance(CharSequence message) {
        return new TipDialog(message);
    }

    public void show() {
        PopTip.show(message);
    }
}
