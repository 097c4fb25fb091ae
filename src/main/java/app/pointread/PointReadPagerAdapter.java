package app.pointread;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.bean.activity.englishpointread.PointItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointReadPagerAdapter extends FragmentPagerAdapter {
    /**
     * Keeps the caller's list reference, and getCount reads its size every time.
     */
    public List<PointItemBean> items = new ArrayList<>();
    /**
     * Fragments made through getItem and those the manager restores on its own are recorded here,
     * so getFragment returns null only for a page not yet instantiated.
     */
    public Map<Integer, PointReadFragment> fragmentsByPosition = new HashMap<>();

    public PointReadPagerAdapter(List<PointItemBean> entries, FragmentManager fm) {
        super(fm);
        items = entries;
    }

    @Override
    public Fragment getItem(int position) {
        PointReadFragment fragment = (PointReadFragment) PointReadFragment.newInstance(position, items.get(position));
        fragmentsByPosition.put(position, fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // Also records fragments the fragment manager restored without calling getItem. A page
        // the other adapter on this pager left under the same tag is not recorded.
        if (fragment instanceof PointReadFragment) fragmentsByPosition.put(position, (PointReadFragment) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public PointReadFragment getFragment(int position) {
        return fragmentsByPosition.get(position);
    }
}
