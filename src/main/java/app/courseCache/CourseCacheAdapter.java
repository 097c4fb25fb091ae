/*
 * Shows course-cache entries as an expandable two-level list, with a tick box on each row when
 * selection mode is on. Each group and child is a TreeNode from the list handed to setGroups, and
 * the adapter reads and writes their checked flags in place, so the caller's nodes hold the
 * selection state. Group and child rows share one layout: a group row shows the line view and its
 * firstLetter in bold, while a child row shows a size label instead. Tapping a tick box changes
 * only flags and then calls the optional listener with the group position. The new state appears
 * once the rows are bound again, for example after notifyDataSetChanged.
 */
package app.courseCache;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.tree.TreeNode;

import com.tortetro.mmpublications.R;

import java.util.List;

public class CourseCacheAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<TreeNode> groups;
    public LayoutInflater inflater;
    /**
     * Optional; when null, a tap still flips the flags but nobody is told.
     */
    public OnSelectionChangeListener listener;
    /**
     * When false, every row's tick box is GONE and no flag can be changed from the list.
     */
    public boolean selectionMode;

    public interface OnSelectionChangeListener {
        void onSelected(int groupPosition);
    }

    public class ChildViewHolder {
        public ImageView checkBox;
        public TextView name;
        public TextView size;
        public View view;

        public ChildViewHolder() {
        }
    }

    public class GroupViewHolder {
        public ImageView checkBox;
        public TextView name;
        public TextView size;
        public View view;

        public GroupViewHolder() {
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child reports the same id, 0, and hasStableIds below reports false.
        return 0;
    }

    public void setListener(OnSelectionChangeListener onSelectionChangeListener) {
        this.listener = onSelectionChangeListener;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public CourseCacheAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept as given, not copied. A null list gives zero groups, but
     * setSelectionMode(false) and selectAll walk it and need it non-null.
     */
    public void setGroups(List<TreeNode> list) {
        this.groups = list;
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // Leaving selection mode clears every group and child flag, so the next time the mode is
        // entered nothing starts ticked. Each group's children list must be non-null for these
        // loops.
        if (!selectionMode) {
            for (TreeNode group : this.groups) {
                group.checked = false;
                for (TreeNode child : group.children) {
                    child.checked = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        List<TreeNode> list = this.groups;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<TreeNode> list = this.groups;
        // A null list, a null group or a null children list each count as zero children. A
        // groupPosition outside the list still throws from List.get.
        if (list == null || list.get(groupPosition) == null || this.groups.get(groupPosition).children == null) {
            return 0;
        }
        return this.groups.get(groupPosition).children.size();
    }

    @Override
    public TreeNode getGroup(int groupPosition) {
        List<TreeNode> list = this.groups;
        if (list == null) {
            return null;
        }
        return list.get(groupPosition);
    }

    @Override
    public TreeNode getChild(int groupPosition, int childPosition) {
        List<TreeNode> list = this.groups;
        if (list == null || list.get(groupPosition) == null || this.groups.get(groupPosition).children == null) {
            return null;
        }
        return this.groups.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // A group's id is its position, so ids change when groups are inserted or removed.
        return (long) groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        // A recycled row keeps its holder in the tag, so the findViewById lookups run only when a
        // row is first inflated.
        if (view == null) {
            groupViewHolder = new GroupViewHolder();
            view = this.inflater.inflate(R.layout.item_coursecachelist_layout, viewGroup, false);
            groupViewHolder.view = view.findViewById(R.id.layline);
            groupViewHolder.checkBox = (ImageView) view.findViewById(R.id.del_flag);
            groupViewHolder.name = (TextView) view.findViewById(R.id.lesson_name);
            groupViewHolder.size = (TextView) view.findViewById(R.id.lesson_size);
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }
        final TreeNode group = getGroup(groupPosition);
        if (group != null) {
            if (this.selectionMode) {
                // A hidden check box is View.GONE, so it also frees its space.
                groupViewHolder.checkBox.setVisibility(View.VISIBLE);
                // The listener is set again on each bind because a recycled row may now show a
                // different group. The closure then acts on the node and position bound here.
                groupViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ticking a group ticks all its children, and unticking it unticks them
                        // all. For a group with three children, one tap sets four flags.
                        boolean checked = !group.checked;
                        group.checked = checked;
                        if (checked) {
                            for (TreeNode child : group.children) {
                                child.checked = true;
                            }
                        } else {
                            for (TreeNode child : group.children) {
                                child.checked = false;
                            }
                        }
                        if (CourseCacheAdapter.this.listener != null) {
                            CourseCacheAdapter.this.listener.onSelected(groupPosition);
                        }
                    }
                });
                // The image shows the flag at bind time only. The click handler does not swap it.
                if (group.checked) {
                    groupViewHolder.checkBox.setImageResource(R.drawable.message_selected);
                } else {
                    groupViewHolder.checkBox.setImageResource(R.drawable.message_unselected);
                }
            } else {
                groupViewHolder.checkBox.setVisibility(View.GONE);
            }
            // Group rows show the line view and hide the size label; child rows below do the
            // opposite, since both use the same layout.
            groupViewHolder.view.setVisibility(View.VISIBLE);
            groupViewHolder.size.setVisibility(View.GONE);
            groupViewHolder.name.setText(group.firstLetter);
            groupViewHolder.name.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder;
        if (view == null) {
            childViewHolder = new ChildViewHolder();
            view = this.inflater.inflate(R.layout.item_coursecachelist_layout, viewGroup, false);
            childViewHolder.view = view.findViewById(R.id.layline);
            childViewHolder.checkBox = (ImageView) view.findViewById(R.id.del_flag);
            childViewHolder.name = (TextView) view.findViewById(R.id.lesson_name);
            childViewHolder.size = (TextView) view.findViewById(R.id.lesson_size);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }
        final TreeNode child = getChild(groupPosition, childPosition);
        if (child != null) {
            if (this.selectionMode) {
                childViewHolder.checkBox.setVisibility(View.VISIBLE);
                childViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggling a child never changes its group's flag. The listener receives
                        // the group position, not the child position.
                        child.checked = !child.checked;
                        if (CourseCacheAdapter.this.listener != null) {
                            CourseCacheAdapter.this.listener.onSelected(groupPosition);
                        }
                    }
                });
                if (child.checked) {
                    childViewHolder.checkBox.setImageResource(R.drawable.message_selected);
                } else {
                    childViewHolder.checkBox.setImageResource(R.drawable.message_unselected);
                }
            } else {
                childViewHolder.checkBox.setVisibility(View.GONE);
            }
            // Child rows hide the line view and show the size label.
            childViewHolder.view.setVisibility(View.GONE);
            childViewHolder.size.setVisibility(View.VISIBLE);
            childViewHolder.name.setText(child.firstLetter);
            // TextUtils.isEmpty treats null as empty, so a missing code shows "0M", and a code of
            // "12" shows "12M".
            if (TextUtils.isEmpty(child.code)) {
                childViewHolder.size.setText("0M");
            } else {
                childViewHolder.size.setText(child.code + "M");
            }
        }
        return view;
    }

    /**
     * Sets every group and child flag to the same value and redraws. The groups list and each
     * children list must be non-null.
     */
    public void selectAll(boolean checked) {
        if (checked) {
            for (TreeNode group : this.groups) {
                group.checked = true;
                for (TreeNode child : group.children) {
                    child.checked = true;
                }
            }
        } else {
            for (TreeNode group : this.groups) {
                group.checked = false;
                for (TreeNode child : group.children) {
                    child.checked = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so callers can read the checked flags straight from the
     * nodes.
     */
    public List<TreeNode> getGroups() {
        return this.groups;
    }
}
