package dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Common base of the app's dialog fragments (choice, speed and message dialogs).
 */
public class BaseDialogFragment extends DialogFragment {
}
