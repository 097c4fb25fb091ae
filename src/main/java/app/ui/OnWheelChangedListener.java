/*
 * Callbacks for when a wheel view starts and stops scrolling.
 */
package app.ui;

import com.tortetro.mmpublications.widget.WheelView;

public interface OnWheelChangedListener {
	void onScrollingStarted(WheelView wheel);
	void onScrollingFinished(WheelView wheel);
}
