package uihelper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetro.mmpublications.R;

/**
 * Wraps a RecyclerView that UIBean found by its UI key.
 */
public class ListHelper {
    public Activity activity;
    public RecyclerView recyclerView;

    public ListHelper(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Lays the items out in one vertical list.
     */
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    }

    public void setGridColumns(int columns) {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, columns));
    }

    /**
     * Inflates the shared empty-list layout against the list's parent and shows the message in it.
     */
    public View createEmptyView(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.empty_list_layout, (ViewGroup) recyclerView.getParent(), false);
        TextView tv = view.findViewById(R.id.txt1);
        if (tv != null) {
            tv.setText(message);
        }
        return view;
    }
}
