/*
 * Shows a row of numbered question markers, one per page. Each has a checked flag kept in a
 * QuestionIndexItem built in the constructor. setChecked and resetItems change the flags and
 * redraw the whole list. A checked marker's number is hidden and an unchecked one is shown.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SortIndexItemBinding;
import app.exercise.model.QuestionIndexItem;

import com.tortetro.mmpublications.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionIndexAdapter extends RecyclerView.Adapter<QuestionIndexAdapter.IndexViewHolder> {
    public Context context;
    public final List<QuestionIndexItem> items = new ArrayList<>();
    public final LayoutInflater inflater;
    /**
     * The item count is fixed at construction and matches the number of items created below.
     */
    public final int pageCount;

    public QuestionIndexAdapter(Context context, int count) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        pageCount = count;
        // A count of 0 creates no items, giving an empty list.
        for(int i=0; i<count; i++) {
            QuestionIndexItem item = new QuestionIndexItem();
            item.checked = false;
            // The index is 1-based, though binding builds the label from position + 1 rather than
            // reading it.
            item.index = i + 1;
            items.add(item);
        }
    }

    public void resetItems() {
        for(int i=0; i< items.size(); i++) {
            items.get(i).checked = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IndexViewHolder holder, int position) {
        // Converts to a String first, because TextView.setText(int) would treat a bare int as a
        // resource id.
        holder.numberView.setText("" + (position + 1));
        if(!items.get(position).checked) {
            holder.numberView.setVisibility(View.VISIBLE);
        } else {
            holder.numberView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Throws if position is outside the items. Otherwise it redraws every marker.
     */
    public void setChecked(int position, boolean checked) {
        items.get(position).checked = checked;
        this.notifyDataSetChanged();
    }

    public boolean isChecked(int position) {
        return items.get(position).checked;
    }

    @NonNull
    @Override
    public IndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IndexViewHolder( SortIndexItemBinding.inflate(inflater, parent, false).getRoot());
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    public static class IndexViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;

        public IndexViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.tv);
        }
    }
}
