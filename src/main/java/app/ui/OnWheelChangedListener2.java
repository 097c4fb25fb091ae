/*
 * Callback receiving a wheel view with its old and new value.
 */
package app.ui;

import com.tortetro.mmpublications.widget.WheelView;

public interface OnWheelChangedListener2 {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
