/*
 * Binds the task detail screen layout: a pull-to-refresh container, a RecyclerView list, a
 * go-complete TextView and one plain View, all found under a LinearLayout root. The inflate
 * overloads load the layout and pass its root to bind. bind resolves the four children in a fixed
 * order and either builds the binding or throws for the first id it cannot find. The constructor
 * only stores references, so a usable instance comes from inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * View Binding 类：任务详情页面。
 * 该类用于绑定布局文件 activity_task_detail.xml。
 * 它负责查找根视图中的所有控件（View）并提供统一的访问接口。
 */
public final class ActivityTaskDetailBinding implements ViewBinding {

    /** 根布局视图 */
    @NonNull
    public final LinearLayout root;

    /** 下拉刷新布局 */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /** 列表（RecyclerView） */
    @NonNull
    public final RecyclerView recyclerView;

    /** “去完成”控件（TextView） */
    @NonNull
    public final TextView tvGoComplete;

    /**
     * Looked up by the id view and typed only as View, so only View methods are reachable through
     * this field without a cast.
     */
    @NonNull
    public final View view;

    public ActivityTaskDetailBinding(
            @NonNull LinearLayout root,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvGoComplete,
            @NonNull View view
    ) {
        // 初始化各控件引用
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvGoComplete = tvGoComplete;
        this.view = view;
    }

    /**
     * 获取根布局视图。
     *
     * @return LinearLayout 根视图
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * 将布局 inflater 填充为 ActivityTaskDetailBinding 实例。
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup，可为空
     * @param attachToParent 是否直接挂载
     * @return 绑定对象
     */
    @NonNull
    public static ActivityTaskDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false for attachToRoot keeps the return value as the inflated root instead of
        // parent, which bind needs for its LinearLayout cast. A given parent still supplies the
        // layout params.
        View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, adds the root as the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将布局 inflater 填充为 ActivityTaskDetailBinding 实例（不挂载到父布局）。
     *
     * @param inflater LayoutInflater
     * @return 绑定对象
     */
    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attach, so the root carries
        // no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 根据传入的根视图，绑定对应的控件视图。
     *
     * @param rootView 已经 inflate 出来的根布局视图
     * @return ActivityTaskDetailBinding 绑定对象
     * @throws NullPointerException 若找不到某个控件，将抛出异常
     */
    @NonNull
    public static ActivityTaskDetailBinding bind(@NonNull View rootView) {

        int id;
        // id is reassigned before each lookup, so after a break it still holds the view that was
        // missing. The lookups run refreshLayout, rv, tv_go_complete, then view, and that order
        // decides which id is reported when several are absent.
        missingId: {
            // 绑定下拉刷新布局
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId; // 跳出，走到最后统一抛异常
            }

            // 绑定 RecyclerView
            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // 绑定“去完成”控件
            id = R.id.tv_go_complete;
            TextView tvGoComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvGoComplete == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // 绑定成功，返回实例
            return new ActivityTaskDetailBinding(
                    (LinearLayout) rootView,
                    refreshLayout,
                    recyclerView,
                    tvGoComplete,
                    view
            );
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, a
        // missing rv yields a message ending in id/rv, with the app's package in front.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
