/*
 * Adds padding at the ends of a horizontal list. The first item gets edgeSpacing on its left; the
 * last item gets it on its right only when the count given at construction is above 10.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public int edgeSpacing;
    public int itemCount;

    public EdgeSpacingDecoration(int edgeSpacing, int itemCount) {
        this.edgeSpacing = edgeSpacing;
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // With itemCount 12, position 11 gets right padding; with 8, no item does. A view with no
        // adapter position (-1) gets zero on both sides.
        if (position == 0) {
            outRect.left = edgeSpacing;
            outRect.right = 0;
        } else if (itemCount > 10 && position == itemCount - 1) {
            outRect.left = 0;
            outRect.right = edgeSpacing;
        } else {
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
