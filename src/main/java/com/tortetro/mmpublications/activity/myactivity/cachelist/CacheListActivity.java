/*
 * Lists cached items as a two-level expandable list of groups and children, loaded through
 * CacheManager and delivered back through the CacheCallback methods onLoaded and onEmpty. The edit
 * toggle switches the adapter into selection mode, and the adapter then reports each check change
 * to onSelected, which keeps group checks, the select-all label and the delete button consistent.
 * Delete walks the groups: a checked group is cleared as a whole according to its name "0", "1" or
 * "2", otherwise each checked child is deleted on its own, and the list is reloaded afterwards.
 */
package com.tortetro.mmpublications.activity.myactivity.cachelist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.common.MvpBaseActivity;

import java.util.List;

import app.tree.TreeNode;

import cache.CacheCallback;
import cache.CacheManager;

import app.courseCache.CourseCacheAdapter;

public class CacheListActivity extends MvpBaseActivity implements CacheCallback, CourseCacheAdapter.OnSelectionChangeListener {
    public boolean editMode = false;
    public CacheManager presenter;
    @BindView(R.id.header_left)
    public LinearLayout headerLeft;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.lv)
    public ExpandableListView lv;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public CourseCacheAdapter adapter;
    public ImmersionBar immersionBar;
    /**
     * Text colours for the delete button; each place that changes tvDelete's enabled state also
     * sets the matching colour.
     */
    public int disabledColor = Color.parseColor("#f4c7be");
    public int enabledColor = Color.parseColor("#ec6941");

    /**
     * True when every group is checked; it sets the select-all label and is flipped by the
     * select-all button.
     */
    public boolean allSelected;

    /**
     * Shows the list, the bottom bar and the edit button and passes the groups to the adapter;
     * onEmpty reverses each of these visibilities.
     */
    @Override
    public void onLoaded(List<TreeNode> data) {
        lv.setVisibility(View.VISIBLE);
        rl.setVisibility(View.VISIBLE);
        tvEdit.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        adapter.setGroups(data);
    }

    @Override
    public void onEmpty() {
        lv.setVisibility(View.GONE);
        rl.setVisibility(View.GONE);
        tvEdit.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache_list);
        ButterKnife.bind(this);

        // initListView runs twice, so two adapters are created and the second one replaces the first
        // on the list.
        initListView();
        initListView();
        // The presenter is created after the adapter exists, so its load callbacks have an adapter
        // to fill.
        presenter = new CacheManager(this, this);
        presenter.loadCacheItems();
    }

    /**
     * Sets up the immersive status bar, disables delete and attaches a new CourseCacheAdapter that
     * reports selection changes back to this activity.
     */
    public final void initListView() {
        View top = findViewById(R.id.view);
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(top).statusBarDarkFont(true, 0.2f).init();
        tvDelete.setEnabled(false);
        lv.setGroupIndicator(null);
        adapter = new CourseCacheAdapter(this);
        lv.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     * Called by the adapter with a group position. The group becomes checked only when all of its
     * children are checked, and a group with no children counts as checked. allSelected is then
     * recomputed over every group, and delete is enabled if any child anywhere is checked; for
     * example, one checked child out of three leaves the group unchecked but enables delete.
     */
    @Override
    public void onSelected(int position) {
        List<TreeNode> all = adapter.getGroups();
        TreeNode parent = all.get(position);
        boolean allParentSelected = true;
        for (TreeNode child : parent.children) {
            if (!child.checked) {
                allParentSelected = false;
                break;
            }
        }
        //更新当前点击的一级节点的选中状态
        parent.checked = allParentSelected;
        adapter.notifyDataSetChanged();
        allSelected = true;
        for (TreeNode a : all) {
            if (!a.checked) allSelected = false;
        }
        if (allSelected) {
            tvAll.setText("取消全选");
        } else {
            tvAll.setText("全选");
        }
        if (hasSelectedItem(all)) {
            tvDelete.setTextColor(enabledColor);
            tvDelete.setEnabled(true);
        } else {
            tvDelete.setTextColor(disabledColor);
            tvDelete.setEnabled(false);
        }
    }

    /**
     * Looks only at children, so a checked group that has no children does not count as a
     * selection.
     */
    public final boolean hasSelectedItem(List<TreeNode> all) {
        for (TreeNode parent : all) {
            for (TreeNode child : parent.children) {
                if (child.checked) return true;
            }
        }
        return false;
    }

    @OnClick({R.id.header_left, R.id.tv_edit, R.id.tv_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.tv_edit:
                // Leaving edit mode resets the select-all state, the labels and the delete button
                // before the adapter is switched out of selection mode.
                editMode = !editMode;
                if (editMode) {
                    tvEdit.setText("取消");
                } else {
                    allSelected = false;
                    tvEdit.setText("编辑");
                    tvAll.setText("全选");
                    tvDelete.setEnabled(false);
                    tvDelete.setTextColor(disabledColor);
                }
                adapter.setSelectionMode(editMode);
                break;
            case R.id.tv_all:
                // Select-all acts only in edit mode; turning it on enables delete directly,
                // without checking the children first.
                if (editMode) {
                    allSelected = !allSelected;
                    if (allSelected) {
                        tvAll.setText("取消全选");
                        tvDelete.setEnabled(true);
                        tvDelete.setTextColor(enabledColor);
                    } else {
                        tvAll.setText("全选");
                        tvDelete.setEnabled(false);
                        tvDelete.setTextColor(disabledColor);
                    }
                    adapter.selectAll(allSelected);
                }
                break;
            case R.id.tv_delete:
                // Nothing is deleted until the confirm button of the dialog is pressed.
                showConfirmDialog("", "确认删除？", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        performDelete();
                    }
                });
                break;
        }
    }

    /**
     * Group names "0", "1" and "2" choose the presenter call used for courses, rhymes and videos;
     * any other group name is skipped. The reload at the end goes back through onLoaded or
     * onEmpty.
     */
    public final void performDelete() {
        List<TreeNode> nodes = adapter.getGroups();
        for (TreeNode parent : nodes) {
            if (parent.checked) {
                if ("0".equals(parent.name)) {
                    presenter.deleteCourses(parent.children);
                } else if ("1".equals(parent.name)) {
                    presenter.clearRhymesCache();
                } else if ("2".equals(parent.name)) {
                    presenter.clearVideoCache();
                }
            } else {
                for (TreeNode child : parent.children) {
                    if (child.checked) {
                        if ("0".equals(parent.name)) {
                            presenter.deleteCourse(child);
                        } else if ("1".equals(parent.name)) {
                            presenter.deleteRhymeItem(child);
                        } else if ("2".equals(parent.name)) {
                            presenter.deleteVideoItem(child);
                        }
                    }
                }
            }
        }
        presenter.loadCacheItems();
        tvDelete.setEnabled(false);
        tvDelete.setTextColor(disabledColor);
    }
}
