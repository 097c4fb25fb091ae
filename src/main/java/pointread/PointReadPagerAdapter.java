/*
 * Supplies one PointReadFragment per page item to a pager and remembers the latest fragment seen
 * at each position.
 */
package pointread;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.bean.activity.englishpointread.PointItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点读页面FragmentAdapter
 */
public class PointReadPagerAdapter extends FragmentPagerAdapter {
    public List<PointItemBean> pointItems = new ArrayList<>();
    /**
     * Filled from both getItem and instantiateItem, because instantiateItem returns a fragment
     * already held by the FragmentManager without calling getItem.
     */
    public Map<Integer, PointReadFragment> fragmentsByPosition = new HashMap<>();

    public PointReadPagerAdapter(List<PointItemBean> pointItems, FragmentManager fm) {
        super(fm);
        this.pointItems = pointItems;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = PointReadFragment.newInstance(position, pointItems.get(position));
        fragmentsByPosition.put(position, (PointReadFragment) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof PointReadFragment) fragmentsByPosition.put(position, (PointReadFragment) item);
        return item;
    }


    @Override
    public int getCount() {
        return pointItems.size();
    }

}
