/*
 * Contract for components that accept an empty view through two setters.
 */
package app.ui;

import android.view.View;

public interface EmptyViewSupport {
	void setEmptyViewInternal(View emptyView);
	void setEmptyView(View emptyView);
}
