/*
 * Spaces the items of a grid RecyclerView by the column taken from each item's adapter position.
 * It assumes every item spans one column. With includeEdge, spacing also lines the outer edges;
 * without it, spacing falls only between items.
 */
package ui.grid.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration
{

	public int spanCount;
	public int verticalSpacing;
	public int horizontalSpacing;
	public boolean includeEdge;

	public GridSpacingItemDecoration(int spanCount, int verticalSpacing, int horizontalSpacing, boolean includeEdge)
	{
		this.spanCount = spanCount;
		this.verticalSpacing = verticalSpacing;
		this.horizontalSpacing = horizontalSpacing;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		int position = parent.getChildAdapterPosition(view); // item position
		int column = position % spanCount; // item column
		if (includeEdge)
		{
			// Example: spanCount 3 and spacing 30 give left/right offsets of 30/10, 20/20 and
			// 10/30 for columns 0, 1 and 2.
			outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount; // horizontalSpacing - column * ((1f / spanCount) * horizontalSpacing)
			outRect.right = (column + 1) * horizontalSpacing / spanCount; // (column + 1) * ((1f / spanCount) * horizontalSpacing)
			if (position < spanCount)
			{ // top edge
				outRect.top = verticalSpacing;
			}
			outRect.bottom = verticalSpacing; // item bottom
		} else
		{
			// Example: spanCount 3 and spacing 30 give left/right offsets of 0/20, 10/10 and 20/0,
			// so the outer edges get none.
			outRect.left = column * horizontalSpacing / spanCount; // column * ((1f / spanCount) * horizontalSpacing)
			outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount; // horizontalSpacing - (column + 1) * ((1f / spanCount) * horizontalSpacing)
			if (position >= spanCount)
			{
				outRect.top = verticalSpacing; // item top
			}
		}
	}
}
