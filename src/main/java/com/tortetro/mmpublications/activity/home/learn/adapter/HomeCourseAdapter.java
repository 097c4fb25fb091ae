/*
 * Shows courses as rows in a list and opens a course when its card is tapped. The list comes from
 * setData, and getView builds or reuses each row's views through a CourseViewHolder kept in the
 * view's tag. A card tap goes to the static switchToThis, which picks the lesson list screen or
 * the course detail screen from the course's show-lesson flag. switchToThis does not use the
 * adapter's state, so other screens can call it with only a Context.
 */
package com.tortetro.mmpublications.activity.home.learn.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.lession.LessonListActivity;
import com.tortetro.mmpublications.bean.Intent2LessonList2Bean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Mycourselist2ItemBean;
import com.tortetro.mmpublications.customer.RoundImageView;

import java.util.List;

/**
 * Course list adapter.
 */
public class HomeCourseAdapter extends BaseAdapter {

    private Context context;
    private List<Mycourselist2ItemBean> dataList;

    public HomeCourseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list appear
     * after the next notifyDataSetChanged; passing null empties the list.
     */
    public void setData(List<Mycourselist2ItemBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Mycourselist2ItemBean getItem(int position) {
        // Returns null only when no list is set; a position outside the list makes List.get throw.
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseViewHolder holder;

        // A null convertView means a fresh row, so the layout is inflated and its views are found
        // once and stored in the tag; a recycled row reuses the stored holder and skips
        // findViewById.
        if (convertView == null) {
            holder = new CourseViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_course, parent, false);

            holder.cardView = convertView.findViewById(R.id.cv_out);
            holder.cover = convertView.findViewById(R.id.iv);
            holder.courseName = convertView.findViewById(R.id.tv_course_name);

            convertView.setTag(holder);
        } else {
            holder = (CourseViewHolder) convertView.getTag();
        }

        final Mycourselist2ItemBean course = getItem(position);
        if (course != null) {
            // An empty or null picture URL shows the bundled default image; without this branch, a
            // recycled row would keep the previous course's cover.
            if (!TextUtils.isEmpty(course.getCourse_square_pic())) {
                AppUtils.loadRoundedImage(context, holder.cover, course.getCourse_square_pic());
            } else {
                holder.cover.setImageResource(R.drawable.default_glide_load3);
            }

            holder.courseName.setText(course.getCourse_name());

            // The listener is replaced on every bind so a recycled card opens the course now shown
            // in it. The adapter always passes null for the try flag, so no try extra is added.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switchToThis(context, course.getCourse_id(), course.getCourse_name(), null, course.getShow_lesson());
                }
            });
        }

        return convertView;
    }

    /**
     * Opens the lesson list or the course detail screen for a course
     */
    public static void switchToThis(Context mContext, String xCourseId, String xCourseName, Boolean xIsTry, String showLesson) {
        // Only the exact string "1" picks the lesson list; null, empty or any other value, such as
        // "0", opens the course detail screen.
        if (StringUtils.isNotEmpty(showLesson) && showLesson.equals("1")) {
            Intent2LessonList2Bean intentBean = new Intent2LessonList2Bean();
            intentBean.courseId = xCourseId;
            intentBean.courseName = xCourseName;
            // Any non-null xIsTry sets istry to true, whatever its Boolean value.
            if (xIsTry != null) {
                intentBean.istry = true;
            }

            Intent intent = new Intent(mContext, LessonListActivity.class);
            // The lesson screen gets all values in one bean under a single key, while the detail
            // screen gets separate string extras.
            intent.putExtra("GEC_INTENT_KEY", intentBean);

            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, CourseDetaiListActivity.class);
            intent.putExtra("courseid", xCourseId);
            intent.putExtra("coursename", xCourseName);
            if (xIsTry != null) {
                intent.putExtra("istry", xIsTry);
            }

            mContext.startActivity(intent);
        }
    }

    /**
     * ViewHolder for course item
     */
    public class CourseViewHolder {
        public CardView cardView;
        public RoundImageView cover;
        public TextView courseName;
    }
}
