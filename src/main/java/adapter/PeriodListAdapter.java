/*
 * Shows a list of periods, each with a cover image, a name and a description. setPeriods stores
 * the list and redraws every row. A null list shows no rows.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;

import java.util.List;

/**
 * 时期列表Adapter
 */
public class PeriodListAdapter extends RecyclerView.Adapter<PeriodListAdapter.PeriodViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<Periodlistinfo> periods;

    public PeriodListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public PeriodViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A null parent means the root layout_* attributes of item_period are ignored, and the
        // RecyclerView's default layout params apply.
        View inflate = inflater.inflate(R.layout.item_period, null);
        return new PeriodViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PeriodViewHolder holder, int i) {
        // A null entry returns early, so the row keeps whatever it showed when last bound.
        final Periodlistinfo data = periods.get(i);
        if (data == null) {
            return;
        }

        // A null or empty picture shows the default circle drawable instead of loading an image.
        if (!TextUtils.isEmpty(data.getPeriod_pic())) {
            AppUtils.loadImageWithDefaults(context, holder.coverView, data.getPeriod_pic(), -1);
        }else{
            holder.coverView.setImageResource(R.drawable.default_glide_circle);
        }

        holder.nameView.setText(data.getPeriod_name());
        holder.descView.setText(data.getPeriod_desc());
        // The info line is cleared on every bind, so a recycled row never keeps old text.
        holder.infoView.setText("");
    }

    public void setPeriods(List<Periodlistinfo> periods) {
        // The list is kept by reference, and null is allowed because getItemCount treats it as
        // empty.
        this.periods = periods;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return periods == null ? 0 : periods.size();
    }

    public class PeriodViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverView;
        public TextView nameView;
        public TextView descView;
        public TextView infoView;

        public PeriodViewHolder(View itemView) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.iv);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            infoView = (TextView) itemView.findViewById(R.id.tv_info);
        }
    }
}
