/*
 * Exposes two widgets of the course detail page, so banner logic can drive them without knowing
 * the page class.
 */
package app.course.order;

import android.widget.LinearLayout;

import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.widget.InsideViewPager;

/**
 * The course detail page's banner carousel: the pager and the layout of its indicator dots.
 */
public interface CourseTabsView extends IBaseListener {

    InsideViewPager getPager();

    LinearLayout getLayout();
}
