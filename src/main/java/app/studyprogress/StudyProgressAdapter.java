/*
 * Shows a list of progress groups, each with a header row showing a name and progress text, and a
 * collapsible container of per-course rows. setData replaces the list and refreshes every row.
 * onBindViewHolder rebuilds the course rows on every bind and sets their visibility from the
 * item's isShow flag. Tapping a header flips that flag on the bean and rebinds only that position,
 * so the expansion state lives in the data list rather than in the views.
 */
package app.studyprogress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.myschool.StudyProgressListBean;

import java.util.List;

public class StudyProgressAdapter extends RecyclerView.Adapter<StudyProgressAdapter.StudyProgressHolder>{
    public Context context;
    /**
     * Stays null until setData is called, and getItemCount reports zero items while it is null.
     */
    public List<StudyProgressListBean> progressList;

    public StudyProgressAdapter(Context context){
        this.context = context;
    }

    @Override
    public StudyProgressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout parameters set on the XML root are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_progress, null);

        final StudyProgressHolder holder = new StudyProgressHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(StudyProgressHolder holder, final int position) {
        final StudyProgressListBean item = progressList.get(position);
        // Views are cleared before the null check, so a recycled holder never keeps another
        // group's course rows.
        holder.courseContainer.removeAllViews();

        if (item == null){
            return;
        }

        holder.groupName.setText(item.getGroup_name());
        holder.progressText.setText(item.getProgress());

        if (item.isShow()){
            holder.courseContainer.setVisibility(View.VISIBLE);
        } else {
            holder.courseContainer.setVisibility(View.GONE);
        }

        List<StudyProgressListBean.CourseListBean> course_list = item.getCourse_list();
        if (course_list != null && course_list.size() > 0){
            for (int i = 0; i < course_list.size(); i++) {
                StudyProgressListBean.CourseListBean course_bean = course_list.get(i);
                if (course_bean == null){
                    continue;
                }

                // A new row is inflated for each non-null course on every bind; null course
                // entries are skipped.
                View childView = LayoutInflater.from(context).inflate(R.layout.layout_study_progress, null);
                TextView course_name = (TextView) childView.findViewById(R.id.tv_course_name);
                TextView course_progress = (TextView) childView.findViewById(R.id.tv_course_progress);

                course_name.setText(course_bean.getCourse_name());
                course_progress.setText(course_bean.getProgress());

                holder.courseContainer.addView(childView);
            }
        }

        // notifyItemChanged runs this bind again for the row, which rebuilds the course rows and
        // applies the flipped visibility.
        holder.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setShow(!item.isShow());
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return progressList == null ? 0 : progressList.size();
    }

    /**
     * Stores the caller's list reference, so later changes to that list show only after another
     * notify call.
     */
    public void setData(List<StudyProgressListBean> progressList){
        this.progressList = progressList;
        notifyDataSetChanged();
    }

    public class StudyProgressHolder extends RecyclerView.ViewHolder{
        public TextView groupName;
        public TextView progressText;
        public LinearLayout courseContainer;
        public LinearLayout header;

        public StudyProgressHolder(View itemView) {
            super(itemView);

            groupName = (TextView) itemView.findViewById(R.id.tv_name);
            progressText = (TextView) itemView.findViewById(R.id.tv_progress);
            courseContainer = (LinearLayout) itemView.findViewById(R.id.ll);
            header = (LinearLayout) itemView.findViewById(R.id.ll_header);
        }
    }
}
