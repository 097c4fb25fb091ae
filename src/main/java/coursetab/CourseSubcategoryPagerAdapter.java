/*
 * Builds one CourseTabFragment for each subcategory and passes it its position and bean. The page
 * count follows the list size.
 */
package coursetab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.hometab.CourseTabFragment;

import com.tortetro.mmpublications.bean.activity.fmhomev5.CoursesubcategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One CourseTabFragment page per course subcategory of Home5CourseV2TabActivity.
 */
public class CourseSubcategoryPagerAdapter extends FragmentStatePagerAdapter {
    public List<CoursesubcategoryBean> subcategories = new ArrayList<>();

    public CourseSubcategoryPagerAdapter(FragmentManager fm) {
        // With this behavior only the shown page reaches the resumed state, and neighbouring pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setSubcategories(List<CoursesubcategoryBean> subcategories) {
        // Copies the list, so later changes to the caller's list don't alter the pages. This
        // method does not call notifyDataSetChanged.
        this.subcategories = new ArrayList<>(subcategories);
    }

    @Override
    public Fragment getItem(int position) {
        return CourseTabFragment.newInstance(position, subcategories.get(position));
    }

    @Override
    public int getCount() {
        return subcategories.size();
    }
}
