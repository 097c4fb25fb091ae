/*
 * Supplies a ViewPager with one BralabexDiscFragment per BralabexBean, building each fragment on
 * demand from its index and the bean at that index in the list given to the constructor.
 */
package app.bralabex;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.activity.courseactivity.coursestep.BralabexDiscFragment;
import com.tortetro.mmpublications.bean.course.BralabexBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 听音乐 ViewPager的适配器
 */
public class BralabexPagerAdapter extends FragmentPagerAdapter {
    public List<BralabexBean> items = new ArrayList<>();

    public BralabexPagerAdapter(List<BralabexBean> itemLists, FragmentManager fm) {
        super(fm);
        items = itemLists;
    }
    @Override
    public Fragment getItem(int position) {
        return BralabexDiscFragment.newInstance(position,items.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every existing page as stale on
        // notifyDataSetChanged, so pages are rebuilt after the list changes.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
