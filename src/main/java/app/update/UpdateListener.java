/*
 * Marker listener type for UpdateChecker, adding nothing to IBaseListener.
 */
package app.update;

import com.tortetro.mmpublications.controller.util.IBaseListener;

public interface UpdateListener extends IBaseListener {

}
