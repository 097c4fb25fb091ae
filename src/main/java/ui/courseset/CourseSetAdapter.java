/*
 * Binds a list of DateItem entries to card rows in a RecyclerView and styles each row by whether
 * its item is selected. onCreateViewHolder inflates the card, and the holder looks up its child
 * views once. onBindViewHolder hides rows whose text is empty. For the other rows it shows a
 * larger cover with the label hidden when the item is selected, and a smaller cover with the label
 * shown otherwise. Both size helpers turn dimension resources into pixels through setViewSize.
 */
package ui.courseset;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.AppUtils;
import app.datetime.DateItem;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;

import java.util.ArrayList;

/**
 * 系列课程
 */
public class CourseSetAdapter extends RecyclerView.Adapter<CourseSetAdapter.CourseSetViewHolder> {

    public Context      context;
    public ArrayList<DateItem> items       ;
    public int            selectedIndex=-1;

    /**
     * The list reference is kept as given, so getItemCount and binding read whatever it holds at
     * the time; items must not be null.
     */
    public CourseSetAdapter(Context context, ArrayList<DateItem> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CourseSetViewHolder holder, int position) {
        DateItem item = items.get(position);
        // INVISIBLE rather than GONE keeps the empty row's space in the layout.
        if(AppUtils.isEmpty(item.getText())){
            holder.getContainer().setVisibility(View.INVISIBLE);
        }else{
            holder.getContainer().setVisibility(View.VISIBLE);
            // Both branches set the same color, so selection changes only the label visibility and
            // the cover and text sizes.
            if(item.isSelected())
            {
                holder.getTitleText().setTextColor(context.getResources().getColor(R.color.c57));
                holder.getLabelContainer().setVisibility(View.INVISIBLE);
                applyLargeLayout(holder);
            }else{
                holder.getTitleText().setTextColor(context.getResources().getColor(R.color.c57));
                holder.getLabelContainer().setVisibility(View.VISIBLE);
                applySmallLayout(holder);
            }
        }
    }

    @Override
    public CourseSetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater= LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the root's layout params are resolved.
        View view = inflater.inflate(R.layout.item_cardcourseset_v3, parent, false);
        return new CourseSetViewHolder(view);
    }


    public class CourseSetViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public RelativeLayout labelContainer;
        public TextView titleText;
        public TextView subtitleText;
        public ImageView cover;

        public CourseSetViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.lay1);
            labelContainer = (RelativeLayout) itemView.findViewById(R.id.lay2);
            cover = (ImageView) itemView.findViewById(R.id.img1);
            titleText = (TextView)itemView.findViewById(R.id.txt1);
            subtitleText = (TextView)itemView.findViewById(R.id.txt2);
        }
        private RelativeLayout  getContainer() {
            return container;
        }

        private TextView getTitleText() {
            return titleText;
        }

        private RelativeLayout getLabelContainer() {
            return labelContainer;
        }

        private ImageView getCover() {
            return cover;
        }
    }

    public final void applySmallLayout(CourseSetViewHolder holder) {

        setViewSize(holder.getCover(),R.dimen.y52,R.dimen.y52);

        holder.getTitleText().setTextSize(TypedValue.COMPLEX_UNIT_SP,17.27f);

        holder.getTitleText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.48f);

    }

    /**
     * Both size arguments are dimension resource ids, and height comes before width. The view's
     * layout params must be RelativeLayout.LayoutParams, or the cast fails. The ids are converted
     * to whole pixels with the application's resources, not the adapter's context.
     */
    public void setViewSize(View view,int height, int width) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)view.getLayoutParams();
        Resources r = ApplicationController.getInstance().getResources();
        int h = r.getDimensionPixelSize(height);
        int w= r.getDimensionPixelSize(width);
        lp.width = w;
        lp.height = h;
        view.setLayoutParams(lp);
    }
    public final void applyLargeLayout(CourseSetViewHolder holder) {

        // The selected item gets a square cover from y55_5, which is larger than the y52 square
        // used in applySmallLayout.
        setViewSize(holder.getCover(),R.dimen.y55_5,R.dimen.y55_5);

        holder.getTitleText().setTextSize(TypedValue.COMPLEX_UNIT_SP,19.19f);

        holder.getTitleText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.48f);

    }


}
