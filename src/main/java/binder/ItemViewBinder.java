/*
 * Binds a numbered range of text views. Each UI constant becomes a txtN name, and that name is
 * used both to read the item's value and to find the view id at run time. Every index is handled
 * on its own, so one missing view does not stop the rest.
 */
package binder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.bean.global.UI;

/**
 * Fills a list row's text views txt1..txtN (UI.txt1 = 101 ...) from the item's values of the same
 * names ("txt1", "txt2", ...); a missing value leaves its view as it is.
 */
public class ItemViewBinder {

    private final BaseViewHolder holder;
    private final AdapterItem item;
    private final Context context;

    public ItemViewBinder(BaseViewHolder holder, AdapterItem item, Context context) {
        this.holder = holder;
        this.item = item;
        this.context = context;
    }

    /** Binds the text views from UI.txt1 up to lastUid. */
    public void bind(int lastUid) {
        // With lastUid equal to UI.txt1 + 2, the loop binds txt1, txt2 and txt3; a lastUid below
        // UI.txt1 binds nothing.
        for (int uid = UI.txt1; uid <= lastUid; uid++) {
            String name = "txt" + (uid - UI.txt1 + 1);
            String value = item.get(name);
            // Looked up by name at run time; 0 means the app's resources have no id with that
            // name, so the view is skipped.
            int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            View view = id == 0 ? null : holder.itemView.findViewById(id);
            if (value != null && view instanceof TextView) {
                ((TextView) view).setText(value);
            }
        }
    }
}
