/*
 * Shows a list of courses, each as a name and a square cover picture. Data arrives through
 * setData, which swaps the list and asks the list view to redraw; getCount and getItem read that
 * same list, and getView binds one row through a cached holder.
 */
package com.tortetro.mmpublications.activity.home.classmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.classmanage.SearchClassResultInfo;
import com.tortetro.mmpublications.customer.RoundImageView;

import java.util.List;

/**
 * 课程列表Adapter
 */
public class CourseListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Null until setData is called; getCount then reports zero, so no rows are requested.
     */
    private List<SearchClassResultInfo.CourseInfo> dataList;

    public CourseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; its child views are looked up
        // once and kept in the tag, so reused rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course, parent, false);
            holder.courseImage = (RoundImageView) convertView.findViewById(R.id.iv_course);
            holder.courseName = (TextView) convertView.findViewById(R.id.tv_course_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SearchClassResultInfo.CourseInfo courseInfo = getItem(position);
        if (courseInfo != null) {
            holder.courseName.setText(courseInfo.getCourse_name());
            // An empty or null picture address falls back to the bundled default drawable instead
            // of a network load.
            if (!TextUtils.isEmpty(courseInfo.getCourse_square_pic())) {
                AppUtils.loadImageWithDefaults(context, holder.courseImage, courseInfo.getCourse_square_pic(), -1);
            } else {
                holder.courseImage.setImageResource(R.drawable.default_glide_load3);
            }
        }
        return convertView;
    }

    public void setData(List<SearchClassResultInfo.CourseInfo> dataList) {
        // Stores the given list as it is; passing null empties the view.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public SearchClassResultInfo.CourseInfo getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class ViewHolder {
        public RoundImageView courseImage;
        public TextView courseName;
    }
}
