/*
 * Dialog fragment base whose subclasses must supply a title string.
 */
package ui.common;

import dialog.BaseDialogFragment;

public abstract class TitleHolder extends BaseDialogFragment {
    public abstract String getTitle();
}
