// Stand-in for SwipeMenuListView's SwipeMenu (com.baoyz.swipemenulistview; no registry serves
// it): the buttons that a row of a SwipeMenuListView reveals when it is swiped to the left.
package com.baoyz.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * This lacks the library's getViewType and setViewType, which let menus differ by row type.
 */
public class SwipeMenu {

    private final Context context;
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
