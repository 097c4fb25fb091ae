package uihelper;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Wraps a SwipeRefreshLayout that UIBean found by its UI key.
 */
public class SwipeRefreshHelper {
    public Activity activity;
    public SwipeRefreshLayout refreshLayout;

    public SwipeRefreshHelper(Activity activity, SwipeRefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }
}
