/*
 * Declares a click callback that receives a RecyclerView holder, the position and the clicked
 * view.
 */
package app.recyclerclick;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(RecyclerView.ViewHolder holder, int position, View view);
}
