/*
 * RecyclerView adapter that shows each DateItem's text in a list_item_date_time row, red when the
 * item's selected flag is set and white otherwise. Selection state lives on the items, and the
 * adapter reads it only while binding. After a flag changes, the adapter must be notified before
 * the row's color updates.
 */
package app.datetime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetro.mmpublications.R;

import java.util.ArrayList;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {

  public Context context;
  public ArrayList<DateItem> items;
  // 当前选中的item位置
  public int selectedPosition = -1; // 默认没有选中

  public DateAdapter(Context context, ArrayList<DateItem> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.list_item_date_time, parent, false);
    return new DateViewHolder(view);
  }

  @Override
  public void onBindViewHolder(DateViewHolder holder, int position) {
    holder.textView.setText(items.get(position).getText());

    // Rows are recycled, so both colors are set explicitly; dropping one branch would leave a
    // stale color from an earlier item.
    if(items.get(position).isSelected()){
      holder.textView.setTextColor(context.getResources().getColor(R.color.red));
    } else {
      holder.textView.setTextColor(context.getResources().getColor(R.color.white));
    }

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class DateViewHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView textView;

    public DateViewHolder(View itemView) {
      super(itemView);
      textView = (AppCompatTextView) itemView.findViewById(R.id.tv_data);
    }
  }
}
