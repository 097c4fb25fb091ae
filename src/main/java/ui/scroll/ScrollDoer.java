/*
 * Connects a MyScrollView found through the host to itself as scroll listener, and offers a static
 * test for whether a view's top edge is on screen. The constructor only looks up the view; init
 * must be called afterwards to register the listener.
 */
package ui.scroll;

import android.graphics.Rect;
import android.view.View;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.widget.MyScrollView;

/*
 * 滚动行为处理
 * */
public class ScrollDoer extends BaseDoer implements MyScrollView.OnScrollListener {

    public boolean active = true;
    public int stateUp = 1;
    public int stateDown = 2;
    public int topThresholdPx = 800;

    public MyScrollView scrollView;
    public ScrollHost host;

    /**
     * 初始化
     */
    public ScrollDoer(ScrollHost host) {
        super(host);
        this.host = host;
        // The host must supply a view with id R.id.scroll, and that view must be a MyScrollView,
        // or this cast fails.
        scrollView = (MyScrollView) host.onFindViewById(R.id.scroll);
    }

    @Override
    public void init() {
        scrollView.setOnScrollListener(this);
    }

    /**
     * Public hooks with empty bodies that subclasses can override.
     */
    public void onReachTop(){}
    public void onReachBottom(){}

    @Override
    public void onScrollChanged(int scrollY) {
    }

    /**
     * 视图顶部是否处于可见区域
     */
    public static boolean isAtTop(View scroller) {
        // getLocalVisibleRect fills the visible part of the view in the view's own coordinates, so
        // a top of 0 means the view's top edge is not scrolled or clipped out of sight.
        Rect scrollBounds = new Rect();
        scroller.getLocalVisibleRect(scrollBounds);
        return scrollBounds.top == 0;
    }

    public interface ScrollHost extends IBaseListener {
        View onFindViewById(int rid);
    }
}
