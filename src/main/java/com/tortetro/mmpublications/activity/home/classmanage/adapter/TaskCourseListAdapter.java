/*
 * Shows a teacher's courses as cards with a name, a square picture and a selection mask, and after
 * a tap only the tapped card is marked selected. The list passed to the constructor is kept and
 * its items' select flags are changed in place, so getView draws the mask from those flags, and a
 * tap reports the course id to the listener before redrawing.
 */
package com.tortetro.mmpublications.activity.home.classmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.classmanage.ClassDetailForTeacherResultInfo;

import java.util.List;

public class TaskCourseListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared with the caller; a null list gives zero rows.
     */
    private List<ClassDetailForTeacherResultInfo.CourseListBean> dataList;

    public TaskCourseListAdapter(Context context, List<ClassDetailForTeacherResultInfo.CourseListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are found once per inflated row and cached in the tag, so recycled rows reuse
        // them.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cardcourseset, parent, false);
            holder.container = (LinearLayout) convertView.findViewById(R.id.ll);
            holder.courseImage = (ImageView) convertView.findViewById(R.id.img1);
            holder.selectedMask = (RelativeLayout) convertView.findViewById(R.id.lay1);
            holder.courseName = (TextView) convertView.findViewById(R.id.txt1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ClassDetailForTeacherResultInfo.CourseListBean course = getItem(position);
        if (course != null) {
            holder.courseName.setText(course.getCourse_name());
            // Without a picture address the default drawable is shown.
            if (!TextUtils.isEmpty(course.getCourse_square_pic())) {
                AppUtils.loadImageWithDefaults(context, holder.courseImage, course.getCourse_square_pic(), -1);
            } else {
                holder.courseImage.setImageResource(R.drawable.default_glide_load3);
            }

            // GONE removes the mask from layout when the card is not selected.
            if (course.isSelect()) {
                holder.selectedMask.setVisibility(View.VISIBLE);
            } else {
                holder.selectedMask.setVisibility(View.GONE);
            }

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //当前点击的课程id
                    if (listener != null) {
                        // The listener is called first, before the flags change and the view
                        // redraws.
                        listener.onCourseSelected(course.getCourse_id());
                    }

                    // Clears every other flag so a single course stays selected: tapping card 0
                    // and then card 2 of three leaves only index 2 true; position is the final row
                    // index captured when the row was bound.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (i == position) {
                            dataList.get(i).setSelect(true);
                        } else {
                            dataList.get(i).setSelect(false);
                        }
                    }
                    // Redraws all rows so the old card hides its mask and the new one shows it.
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public ClassDetailForTeacherResultInfo.CourseListBean getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        public LinearLayout container;
        public ImageView courseImage;
        public RelativeLayout selectedMask;
        public TextView courseName;
    }

    /**
     * Optional; taps still change the selection when it is null.
     */
    private OnCourseSelectListener listener;

    public void setOnItemSelectListener(OnCourseSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCourseSelectListener {

        void onCourseSelected(String courseid);
    }
}
