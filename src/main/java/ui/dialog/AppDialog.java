/*
 * Presents one builder and one dialog API over two Android alert-dialog implementations: the
 * framework android.app.AlertDialog and the AndroidX AppCompat AlertDialog. A caller gets a
 * DialogBuilder from the static factories, chains setters that each forward their argument to the
 * wrapped platform builder, then calls create() or show(). That returns an AppDialog wrapper
 * around the platform dialog, and the caller uses it afterwards to show, cancel, dismiss or
 * inspect the dialog. Every factory method shown builds a FrameworkBuilder, so the AppCompat path
 * is reached only by constructing AppCompatBuilder directly.
 */
package ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Abstract dialog handle whose methods mirror the platform Dialog calls a caller needs after
 * creation; each concrete subclass forwards them to the single dialog instance it wraps.
 */
public abstract class AppDialog {
    
    /**
     * Kept only as a deprecated alias; it delegates to newBuilder, so both return a
     * FrameworkBuilder with the default theme.
     */
    @Deprecated
    public static DialogBuilder createBuilder(final Context context) {
        return newBuilder(context);
    }
    
    /**
     * Same result as newBuilderWithTheme with the same arguments; passing theme 0 gives the same
     * default-theme builder as createBuilder.
     */
    public static DialogBuilder createBuilderWithTheme(final Context context, final int theme) {
        return newBuilderWithTheme(context, theme);
    }
    
    /**
     * Uses theme 0, which the framework builder takes to mean the context's default alert dialog
     * theme.
     */
    public static DialogBuilder newBuilder(final Context context) {
        return new FrameworkBuilder(context);
    }
    
    /**
     * The theme is a style resource ID passed unchanged to the framework AlertDialog.Builder
     * constructor.
     */
    public static DialogBuilder newBuilderWithTheme(final Context context, final int theme) {
        return new FrameworkBuilder(context, theme);
    }
    
    /**
     * Fluent builder contract: every setter returns the builder so calls can be chained, and
     * settings only take effect in the dialog produced by a later create() or show().
     */
    public interface DialogBuilder {
        /**
         * Takes a drawable resource ID; setIconAttribute instead takes a theme attribute that
         * resolves to a drawable.
         */
        DialogBuilder setIcon(final @DrawableRes int iconId);
    
        DialogBuilder setIcon(final Drawable icon);
    
        /**
         * The attribute is resolved against the builder's themed context, so the resulting icon
         * depends on the theme chosen at construction.
         */
        DialogBuilder setIconAttribute(final @AttrRes int attrId);
    
        DialogBuilder setTitle(final @StringRes int titleId);
    
        DialogBuilder setTitle(final CharSequence title);
    
        /**
         * Resource-ID variant of setMessage; both end in the platform builder's setMessage
         * overloads.
         */
        DialogBuilder setMessageResource(final @StringRes int messageId);
    
        DialogBuilder setMessage(final CharSequence message);
    
        /**
         * When false, the back key and touches outside the dialog do not cancel it, so a button or
         * code must close it.
         */
        DialogBuilder setCancelable(final boolean cancelable);
    
        /**
         * Runs only when the dialog is cancelled, for example by back key or cancel(), not when it
         * is dismissed by a button.
         */
        DialogBuilder setOnCancelListener(final DialogInterface.OnCancelListener onCancelListener);
    
        /**
         * Runs on every close, whether the dialog was cancelled or dismissed.
         */
        DialogBuilder setOnDismissListener(final DialogInterface.OnDismissListener onDismissListener);
    
        DialogBuilder setOnKeyListener(final DialogInterface.OnKeyListener onKeyListener);
    
        /**
         * Plain list: tapping an item calls the listener with the item index as which, then closes
         * the dialog.
         */
        DialogBuilder setItemsResource(final @ArrayRes int itemsId, final DialogInterface.OnClickListener onItemClickListener);
    
        DialogBuilder setItems(final CharSequence[] items, final DialogInterface.OnClickListener onItemClickListener);
    
        /**
         * selectionIndex is the item shown as checked at start, or -1 for none. Unlike a plain
         * list, a tap does not close the dialog, so a button or the listener must do it.
         */
        DialogBuilder setSingleChoiceItemsResource(final @ArrayRes int itemsId, final int selectionIndex, final DialogInterface.OnClickListener onItemClickListener);
    
        DialogBuilder setSingleChoiceItemsArray(final CharSequence[] items, final int selectionIndex, final DialogInterface.OnClickListener onItemClickListener);
    
        /**
         * cursorSelectionLabel is the name of the cursor column whose text labels each row; the
         * cursor supplies one row per item.
         */
        DialogBuilder setSingleChoiceCursor(
            final Cursor cursor,
            final int selectionIndex,
            final String cursorSelectionLabel,
            final DialogInterface.OnClickListener onItemClickListener);
    
        DialogBuilder setSingleChoiceAdapter(final ListAdapter adapter, final int selectionIndex, final DialogInterface.OnClickListener listener);
    
        /**
         * Plain list backed by a cursor; labelColumn names the column holding each row's text.
         * Note the listener comes before the column name here.
         */
        DialogBuilder setCursor(final Cursor cursor, final DialogInterface.OnClickListener listener, final String labelColumn);
    
        DialogBuilder setAdapter(final ListAdapter adapter, final DialogInterface.OnClickListener listener);
    
        /**
         * checkedItems gives the initial checked state per item and must be null (none checked) or
         * exactly as long as the item list.
         */
        DialogBuilder setMultiChoiceItemsResource(final @ArrayRes int itemsId, final boolean[] checkedItems, final DialogInterface.OnMultiChoiceClickListener onMultiChoiceListener);
    
        DialogBuilder setMultiChoiceItems(final CharSequence[] items, final boolean[] checkedItems, final DialogInterface.OnMultiChoiceClickListener onMultiChoiceListener);
    
        /**
         * isCheckedColumn names an integer column whose value marks a row as checked; labelColumn
         * names the text column.
         */
        DialogBuilder setMultiChoiceCursor(
            final Cursor cursor,
            final String isCheckedColumn,
            final String labelColumn,
            final DialogInterface.OnMultiChoiceClickListener onMultiChoiceListener);
    
        /**
         * Receives list selection changes (for example from keyboard focus), which is separate
         * from item clicks.
         */
        DialogBuilder setOnItemSelectedListener(final AdapterView.OnItemSelectedListener onItemSelectedListener);
    
        /**
         * The view becomes the dialog's content area. Inflating it with getContext() keeps it
         * styled like the dialog.
         */
        DialogBuilder setView(final View view);
    
        /**
         * Takes a layout resource ID that the dialog inflates itself, so the caller has no view
         * reference until it looks one up after creation.
         */
        DialogBuilder setViewLayout(final int viewLayoutId);
    
        /**
         * A null listener is allowed; pressing the button still closes the dialog. The same holds
         * for the neutral and negative buttons below.
         */
        DialogBuilder setPositiveButton(final @StringRes int buttonTextId, final DialogInterface.OnClickListener onClickListener);
    
        DialogBuilder setPositiveButtonText(final CharSequence text, final DialogInterface.OnClickListener onClickListener);
    
        DialogBuilder setNeutralButton(final @StringRes int buttonTextId, final DialogInterface.OnClickListener onClickListener);
    
        DialogBuilder setNeutralButtonText(final CharSequence text, final DialogInterface.OnClickListener onClickListener);
    
        DialogBuilder setNegativeButton(final @StringRes int buttonTextId, final DialogInterface.OnClickListener onClickListener);
    
        DialogBuilder setNegativeButtonText(final CharSequence text, final DialogInterface.OnClickListener onClickListener);
    
        /**
         * Replaces the standard title and icon area, so values from setTitle and setIcon are not
         * shown when this is set.
         */
        DialogBuilder setCustomTitle(final View customTitleView);
    
        /**
         * Returns the builder's themed context, which is the one to use when inflating views
         * passed to setView.
         */
        @NonNull
        Context getContext();
    
        /**
         * Builds a new platform dialog from the current settings on each call, wrapped as an
         * AppDialog; it is not shown yet.
         */
        AppDialog create();
    
        /**
         * Equivalent to create() followed by show2() on the result; the returned handle is how the
         * caller later closes the dialog.
         */
        AppDialog show();
    }
    
    /**
     * Shows the wrapped dialog; callers of DialogBuilder.create() must call it themselves.
     */
    public abstract void show2();
    
    /**
     * Implementations shown do nothing if the dialog is not showing, so no cancel or dismiss
     * listener fires through this call in that state.
     */
    public abstract void cancel();
    
    public abstract boolean isShowing();
    
    /**
     * Null when the dialog was built without any list content.
     */
    @Nullable
    public abstract ListView getListView();
    
    /**
     * whichButton is one of the DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL
     * constants; the result is null if that button was not configured. Buttons exist only once the
     * dialog has been shown.
     */
    public abstract Button getButton(final int whichButton);
    
    @NonNull
    public abstract LayoutInflater getLayoutInflater();
    
    @Nullable
    public abstract Window getWindow();
    
    public abstract int getVolumeControlStream();
    
    /**
     * Like cancel(), a no-op when the dialog is not showing in both implementations shown.
     */
    public abstract void dismiss();
    
    /**
     * Null unless the dialog's context was an Activity or an owner was set on the dialog.
     */
    @Nullable
    public abstract Activity getOwnerActivity();
    
    @Nullable
    public abstract View getCurrentFocus();
    
    /**
     * Context of the wrapped dialog itself, as opposed to DialogBuilder.getContext() which belongs
     * to the builder.
     */
    @NonNull
    public abstract Context getContext2();
    
    /**
     * Builder backed by the AndroidX AppCompat AlertDialog.Builder. Each setter passes its
     * argument through one-to-one and returns this for chaining.
     */
    public static class AppCompatBuilder implements DialogBuilder {
        /**
         * Public and mutable: callers can reach AppCompat-only features through it, and replacing
         * it changes which builder later setters and create() use.
         */
        public androidx.appcompat.app.AlertDialog.Builder builder;
        
        /**
         * Theme 0 selects the context's default AppCompat alert dialog theme.
         */
        public AppCompatBuilder(@NonNull Context context) {
            this(context, 0);
        }
        
        /**
         * The context should carry an AppCompat theme, as the AppCompat dialog expects its
         * attributes.
         */
        public AppCompatBuilder(final @NonNull Context context, final @StyleRes int theme) {
            builder = new androidx.appcompat.app.AlertDialog.Builder(context, theme);
        }
    
        @Override
        public DialogBuilder setIcon(final int iconId) {
            builder.setIcon(iconId);
            return this;
        }
    
        @Override
        public DialogBuilder setIcon(final Drawable icon) {
            builder.setIcon(icon);
            return this;
        }
    
        @Override
        public DialogBuilder setIconAttribute(final int attrId) {
            builder.setIconAttribute(attrId);
            return this;
        }
    
        @Override
        public DialogBuilder setTitle(final int titleId) {
            builder.setTitle(titleId);
            return this;
        }
    
        @Override
        public DialogBuilder setTitle(final CharSequence title) {
            builder.setTitle(title);
            return this;
        }
    
        @Override
        public DialogBuilder setMessageResource(final int messageId) {
            // The name differs from the interface's setMessage, but both forward to AppCompat's
            // setMessage, here with the int resource overload.
            builder.setMessage(messageId);
            return this;
        }
    
        @Override
        public DialogBuilder setMessage(final CharSequence message) {
            builder.setMessage(message);
            return this;
        }
    
        @Override
        public DialogBuilder setCancelable(final boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }
    
        @Override
        public DialogBuilder setOnCancelListener(final DialogInterface.OnCancelListener onCancelListener) {
            builder.setOnCancelListener(onCancelListener);
            return this;
        }
    
        @Override
        public DialogBuilder setOnDismissListener(final DialogInterface.OnDismissListener onDismissListener) {
            builder.setOnDismissListener(onDismissListener);
            return this;
        }
    
        @Override
        public DialogBuilder setOnKeyListener(final DialogInterface.OnKeyListener onKeyListener) {
            builder.setOnKeyListener(onKeyListener);
            return this;
        }
    
        @Override
        public DialogBuilder setItemsResource(final int itemsId, final DialogInterface.OnClickListener onItemClickListener) {
            // Resource form: the array resource is read by the AppCompat builder when the list is
            // set up.
            builder.setItems(itemsId, onItemClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setItems(final CharSequence[] items, final DialogInterface.OnClickListener onItemClickListener) {
            builder.setItems(items, onItemClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setSingleChoiceItemsResource(final int itemsId, final int selectionIndex, final DialogInterface.OnClickListener onItemClickListener) {
            builder.setSingleChoiceItems(itemsId, selectionIndex, onItemClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setSingleChoiceItemsArray(final CharSequence[] items, final int selectionIndex, final DialogInterface.OnClickListener onItemClickListener) {
            builder.setSingleChoiceItems(items, selectionIndex, onItemClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setSingleChoiceCursor(
            final Cursor cursor,
            final int selectionIndex,
            final String cursorSelectionLabel,
            final DialogInterface.OnClickListener onItemClickListener) {
    
            builder.setSingleChoiceItems(cursor, selectionIndex, cursorSelectionLabel, onItemClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setSingleChoiceAdapter(final ListAdapter adapter, final int selectionIndex, final DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(adapter, selectionIndex, listener);
            return this;
        }
    
        @Override
        public DialogBuilder setCursor(final Cursor cursor, final DialogInterface.OnClickListener listener, final String labelColumn) {
            builder.setCursor(cursor, listener, labelColumn);
            return this;
        }
    
        @Override
        public DialogBuilder setAdapter(final ListAdapter adapter, final DialogInterface.OnClickListener listener) {
            builder.setAdapter(adapter, listener);
            return this;
        }
    
        @Override
        public DialogBuilder setMultiChoiceItemsResource(
            final int itemsId,
            final boolean[] checkedItems,
            final DialogInterface.OnMultiChoiceClickListener onMultiChoiceListener) {
    
            builder.setMultiChoiceItems(itemsId, checkedItems, onMultiChoiceListener);
            return this;
        }
    
        @Override
        public DialogBuilder setMultiChoiceItems(
            final CharSequence[] items,
            final boolean[] checkedItems,
            final DialogInterface.OnMultiChoiceClickListener onMultiChoiceListener) {
    
            builder.setMultiChoiceItems(items, checkedItems, onMultiChoiceListener);
            return this;
        }
    
        @Override
        public DialogBuilder setMultiChoiceCursor(
            final Cursor cursor,
            final String isCheckedColumn,
            final String labelColumn,
            final DialogInterface.OnMultiChoiceClickListener onMultiChoiceListener) {
    
            builder.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, onMultiChoiceListener);
            return this;
        }
    
        @Override
        public DialogBuilder setOnItemSelectedListener(final AdapterView.OnItemSelectedListener onItemSelectedListener) {
            builder.setOnItemSelectedListener(onItemSelectedListener);
            return this;
        }
    
        @Override
        public DialogBuilder setView(final View view) {
            builder.setView(view);
            return this;
        }
    
        @Override
        public DialogBuilder setViewLayout(final int viewLayoutId) {
            // setView with an int is the AppCompat layout-resource overload, so the builder
            // inflates the layout at creation time.
            builder.setView(viewLayoutId);
            return this;
        }
    
        @Override
        public DialogBuilder setPositiveButton(final int buttonTextId, final DialogInterface.OnClickListener onClickListener) {
            builder.setPositiveButton(buttonTextId, onClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setPositiveButtonText(final CharSequence text, final DialogInterface.OnClickListener onClickListener) {
            builder.setPositiveButton(text, onClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setNeutralButton(final int buttonTextId, final DialogInterface.OnClickListener onClickListener) {
            builder.setNeutralButton(buttonTextId, onClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setNeutralButtonText(final CharSequence text, final DialogInterface.OnClickListener onClickListener) {
            builder.setNeutralButton(text, onClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setNegativeButton(final int buttonTextId, final DialogInterface.OnClickListener onClickListener) {
            builder.setNegativeButton(buttonTextId, onClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setNegativeButtonText(final CharSequence text, final DialogInterface.OnClickListener onClickListener) {
            builder.setNegativeButton(text, onClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setCustomTitle(final View customTitleView) {
            builder.setCustomTitle(customTitleView);
            return this;
        }
    
        @Override
        @NonNull
        public Context getContext() {
            // Delegates to AppCompat, whose builder context already has the resolved dialog theme
            // applied.
            return builder.getContext();
        }
    
        @Override
        public AppDialog create() {
            // Each call wraps a fresh AppCompat dialog, so two create() calls yield two
            // independent dialogs sharing these settings.
            return new AppCompatDialogWrapper(builder.create());
        }
    
        @Override
        public AppDialog show() {
            // Returns the same wrapper that was shown, so the caller can dismiss exactly this
            // instance.
            final AppDialog dialog = create();
            dialog.show2();
            return dialog;
        }
    }
    
    /**
     * Framework counterpart of AppCompatBuilder with the same one-to-one forwarding; this is the
     * class every static factory of AppDialog returns.
     */
    public static class FrameworkBuilder implements DialogBuilder {
        /**
         * Public and mutable like its AppCompat counterpart; setters and create() always act on
         * whatever builder this field holds at call time.
         */
        public AlertDialog.Builder builder;
    
        public FrameworkBuilder(@NonNull Context context) {
            // Theme 0 makes the framework builder use the context's default alert dialog theme.
            this(context, 0);
        }
    
        public FrameworkBuilder(final @NonNull Context context, final @StyleRes int theme) {
            // Uses the framework AlertDialog.Builder constructor that takes a theme, so the theme
            // is fixed for the builder's lifetime.
            builder = new AlertDialog.Builder(context, theme);
        }
    
        @Override
        public DialogBuilder setIcon(final int iconId) {
            builder.setIcon(iconId);
            return this;
        }
    
        @Override
        public DialogBuilder setIcon(final Drawable icon) {
            builder.setIcon(icon);
            return this;
        }
    
        @Override
        public DialogBuilder setIconAttribute(final int attrId) {
            builder.setIconAttribute(attrId);
            return this;
        }
    
        @Override
        public DialogBuilder setTitle(final int titleId) {
            builder.setTitle(titleId);
            return this;
        }
    
        @Override
        public DialogBuilder setTitle(final CharSequence title) {
            builder.setTitle(title);
            return this;
        }
    
        @Override
        public DialogBuilder setMessageResource(final int messageId) {
            builder.setMessage(messageId);
            return this;
        }
    
        @Override
        public DialogBuilder setMessage(final CharSequence message) {
            builder.setMessage(message);
            return this;
        }
    
        @Override
        public DialogBuilder setCancelable(final boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }
    
        @Override
        public DialogBuilder setOnCancelListener(final DialogInterface.OnCancelListener onCancelListener) {
            builder.setOnCancelListener(onCancelListener);
            return this;
        }
    
        @Override
        public DialogBuilder setOnDismissListener(final DialogInterface.OnDismissListener onDismissListener) {
            builder.setOnDismissListener(onDismissListener);
            return this;
        }
    
        @Override
        public DialogBuilder setOnKeyListener(final DialogInterface.OnKeyListener onKeyListener) {
            builder.setOnKeyListener(onKeyListener);
            return this;
        }
    
        @Override
        public DialogBuilder setItemsResource(final int itemsId, final DialogInterface.OnClickListener onItemClickListener) {
            builder.setItems(itemsId, onItemClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setItems(final CharSequence[] items, final DialogInterface.OnClickListener onItemClickListener) {
            builder.setItems(items, onItemClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setSingleChoiceItemsResource(final int itemsId, final int selectionIndex, final DialogInterface.OnClickListener onItemClickListener) {
            builder.setSingleChoiceItems(itemsId, selectionIndex, onItemClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setSingleChoiceItemsArray(final CharSequence[] items, final int selectionIndex, final DialogInterface.OnClickListener onItemClickListener) {
            builder.setSingleChoiceItems(items, selectionIndex, onItemClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setSingleChoiceCursor(
            final Cursor cursor,
            final int selectionIndex,
            final String cursorSelectionLabel,
            final DialogInterface.OnClickListener onItemClickListener) {
    
            builder.setSingleChoiceItems(cursor, selectionIndex, cursorSelectionLabel, onItemClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setSingleChoiceAdapter(final ListAdapter adapter, final int selectionIndex, final DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(adapter, selectionIndex, listener);
            return this;
        }
    
        @Override
        public DialogBuilder setCursor(final Cursor cursor, final DialogInterface.OnClickListener listener, final String labelColumn) {
            builder.setCursor(cursor, listener, labelColumn);
            return this;
        }
    
        @Override
        public DialogBuilder setAdapter(final ListAdapter adapter, final DialogInterface.OnClickListener listener) {
            builder.setAdapter(adapter, listener);
            return this;
        }
    
        @Override
        public DialogBuilder setMultiChoiceItemsResource(
            final int itemsId,
            final boolean[] checkedItems,
            final DialogInterface.OnMultiChoiceClickListener onMultiChoiceListener) {
    
            builder.setMultiChoiceItems(itemsId, checkedItems, onMultiChoiceListener);
            return this;
        }
    
        @Override
        public DialogBuilder setMultiChoiceItems(
            final CharSequence[] items,
            final boolean[] checkedItems,
            final DialogInterface.OnMultiChoiceClickListener onMultiChoiceListener) {
    
            builder.setMultiChoiceItems(items, checkedItems, onMultiChoiceListener);
            return this;
        }
    
        @Override
        public DialogBuilder setMultiChoiceCursor(
            final Cursor cursor,
            final String isCheckedColumn,
            final String labelColumn,
            final DialogInterface.OnMultiChoiceClickListener onMultiChoiceListener) {
    
            builder.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, onMultiChoiceListener);
            return this;
        }
    
        @Override
        public DialogBuilder setOnItemSelectedListener(final AdapterView.OnItemSelectedListener onItemSelectedListener) {
            builder.setOnItemSelectedListener(onItemSelectedListener);
            return this;
        }
    
        @Override
        public DialogBuilder setView(final View view) {
            builder.setView(view);
            return this;
        }
    
        @Override
        public DialogBuilder setViewLayout(final int viewLayoutId) {
            builder.setView(viewLayoutId);
            return this;
        }
    
        @Override
        public DialogBuilder setPositiveButton(final int buttonTextId, final DialogInterface.OnClickListener onClickListener) {
            builder.setPositiveButton(buttonTextId, onClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setPositiveButtonText(final CharSequence text, final DialogInterface.OnClickListener onClickListener) {
            builder.setPositiveButton(text, onClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setNeutralButton(final int buttonTextId, final DialogInterface.OnClickListener onClickListener) {
            builder.setNeutralButton(buttonTextId, onClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setNeutralButtonText(final CharSequence text, final DialogInterface.OnClickListener onClickListener) {
            builder.setNeutralButton(text, onClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setNegativeButton(final int buttonTextId, final DialogInterface.OnClickListener onClickListener) {
            builder.setNegativeButton(buttonTextId, onClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setNegativeButtonText(final CharSequence text, final DialogInterface.OnClickListener onClickListener) {
            builder.setNegativeButton(text, onClickListener);
            return this;
        }
    
        @Override
        public DialogBuilder setCustomTitle(final View customTitleView) {
            builder.setCustomTitle(customTitleView);
            return this;
        }
    
        @Override
        @NonNull
        public Context getContext() {
            return builder.getContext();
        }
    
        @Override
        public AppDialog create() {
            // Produces a new framework dialog per call and wraps it as a FrameworkDialogWrapper.
            return new FrameworkDialogWrapper(builder.create());
        }
    
        @Override
        public AppDialog show() {
            // Create-then-show order matters: show2 acts on the new wrapper, and the same wrapper
            // is returned.
            final AppDialog dialog = create();
            dialog.show2();
            return dialog;
        }
    }
    
    /**
     * Adapts an AppCompat AlertDialog to AppDialog; each method forwards to the dialog held in the
     * field, with cancel and dismiss guarded by isShowing.
     */
    public static class AppCompatDialogWrapper extends AppDialog {
        /**
         * The wrapped dialog; public, so callers can use AppCompat-specific calls on it directly.
         */
        public androidx.appcompat.app.AlertDialog dialog;
        
        /**
         * No null check is made, so a null dialog surfaces as a NullPointerException on the first
         * forwarded call.
         */
        public AppCompatDialogWrapper(final androidx.appcompat.app.AlertDialog dialog) {
            this.dialog = dialog;
        }
    
        @Override
        public void show2() {
            // Calls the AppCompat dialog's show; after this the dialog buttons become available
            // through getButton.
            dialog.show();
        }
    
        @Override
        public void cancel() {
            // The isShowing check means cancelling a hidden or already closed dialog does nothing,
            // so the cancel listener does not run in that case.
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
    
        @Override
        public boolean isShowing() {
            // Reflects the wrapped dialog's current visibility, which the cancel and dismiss
            // guards rely on.
            return dialog.isShowing();
        }
        
        @Nullable
        @Override
        public ListView getListView() {
            // Null when no list items, cursor or adapter were set on the builder.
            return dialog.getListView();
        }
        
        @Override
        public Button getButton(final int whichButton) {
            // Forwards the DialogInterface.BUTTON_* constant; the result is null for a button the
            // builder did not configure.
            return dialog.getButton(whichButton);
        }
        
        @NonNull
        @Override
        public LayoutInflater getLayoutInflater() {
            return dialog.getLayoutInflater();
        }
        
        @Nullable
        @Override
        public Window getWindow() {
            return dialog.getWindow();
        }
        
        @Override
        public int getVolumeControlStream() {
            // Audio stream that hardware volume keys adjust while the dialog has focus, as
            // reported by the dialog.
            return dialog.getVolumeControlStream();
        }
    
        @Override
        public void dismiss() {
            // Same guard as cancel(): dismissing a dialog that is not showing is skipped, so the
            // dismiss listener does not run.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        
        @Nullable
        @Override
        public Activity getOwnerActivity() {
            // Null unless the dialog was created from an Activity context or given an owner.
            return dialog.getOwnerActivity();
        }
    
        @Nullable
        @Override
        public View getCurrentFocus() {
            return dialog.getCurrentFocus();
        }
    
        @NonNull
        @Override
        public Context getContext2() {
            // Returns the wrapped dialog's context, which for an AppCompat dialog carries its
            // dialog theme.
            return dialog.getContext();
        }
    }
    
    /**
     * Framework counterpart of AppCompatDialogWrapper; it forwards the same calls and applies the
     * same isShowing guards to a framework AlertDialog.
     */
    public static class FrameworkDialogWrapper extends AppDialog {
        /**
         * Public field holding the framework dialog; replacing it redirects every later call of
         * this wrapper.
         */
        public AlertDialog dialog;
        
        public FrameworkDialogWrapper(final AlertDialog dialog) {
            this.dialog = dialog;
        }
    
        @Override
        public void show2() {
            dialog.show();
        }
    
        @Override
        public void cancel() {
            if (dialog.isShowing()) {
                // Only reached while showing, so a repeated cancel() after the dialog has closed
                // does not invoke the cancel listener again.
                dialog.cancel();
            }
        }
    
        @Override
        public boolean isShowing() {
            // Used by cancel() and dismiss() to decide whether to forward at all.
            return dialog.isShowing();
        }
        
        @Nullable
        @Override
        public ListView getListView() {
            // Null when the dialog has no list content.
            return dialog.getListView();
        }
        
        @Override
        public Button getButton(final int whichButton) {
            // Buttons are created when the dialog is shown, so calling this before show2() can
            // return null.
            return dialog.getButton(whichButton);
        }
        
        @NonNull
        @Override
        public LayoutInflater getLayoutInflater() {
            return dialog.getLayoutInflater();
        }
        
        @Nullable
        @Override
        public Window getWindow() {
            return dialog.getWindow();
        }
        
        @Override
        public int getVolumeControlStream() {
            return dialog.getVolumeControlStream();
        }
    
        @Override
        public void dismiss() {
            if (dialog.isShowing()) {
                // Forwarded only while showing; otherwise the call is silently ignored.
                dialog.dismiss();
            }
        }
        
        @Nullable
        @Override
        public Activity getOwnerActivity() {
            return dialog.getOwnerActivity();
        }
    
        @Nullable
        @Override
        public View getCurrentFocus() {
            return dialog.getCurrentFocus();
        }
    
        @NonNull
        @Override
        public Context getContext2() {
            // Returns the framework dialog's own context, themed with the dialog theme chosen by
            // the builder.
            return dialog.getContext();
        }
    }
}
