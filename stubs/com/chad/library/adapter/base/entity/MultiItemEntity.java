// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry serves:
// a list item that names its own view type (see BaseMultiItemQuickAdapter.addItemType).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
