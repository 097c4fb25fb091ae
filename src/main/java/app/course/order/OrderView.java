/*
 * Lets order logic look up the page's views by resource id.
 */
package app.course.order;

import android.view.View;

import com.tortetro.mmpublications.controller.util.IBaseListener;

/**
 * An order confirmation page.
 */
public interface OrderView extends IBaseListener {

    View onFindViewById(int id);
}
