/*
 * Reports a scan's outcome: nothing cached, or the root nodes.
 */
package cache;

import app.tree.TreeNode;

import java.util.List;

public interface CacheCallback {
    void onEmpty();
    void onLoaded(List<TreeNode> data);
}
