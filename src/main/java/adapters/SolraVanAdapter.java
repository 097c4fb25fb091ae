/*
 * Pages one SolraVanFragment per SolraVanBean in the given list.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.activity.courseactivity.solravan.SolraVanFragment;
import com.tortetro.mmpublications.bean.course.solravan.SolraVanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页适配器类
 */
public class SolraVanAdapter extends FragmentPagerAdapter {
    public List<SolraVanBean> pages;

    public SolraVanAdapter(List<SolraVanBean> pages, FragmentManager fm) {
        super(fm);
        new ArrayList<>();
        // The list is kept by reference, so getCount and getItem reflect later changes the caller
        // makes to the same list.
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // Each fragment receives its page position and bean; FragmentPagerAdapter calls this only
        // for positions that have no fragment yet.
        return SolraVanFragment.newInstance(position, pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
