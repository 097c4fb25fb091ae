package app.pointread4;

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
    private List<PointItemBean> items = new ArrayList<PointItemBean>();
    /**
     * Holds each fragment that getItem created or instantiateItem found restored, keyed by page
     * position.
     */
    private Map<Integer, PointReadPageFragment> fragmentsByPosition = new HashMap<>();

    public PointReadPagerAdapter(List<PointItemBean> items, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for the position.
        // Fragments restored by the FragmentManager are recorded in instantiateItem.
        PointReadPageFragment fragment = (PointReadPageFragment) PointReadPageFragment.newInstance(position, items.get(position));
        fragmentsByPosition.put(position, fragment); // 保存每个位置上创建的fragment
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // Also records fragments the fragment manager restored without calling getItem. A page
        // the other adapter on this pager left under the same tag is not recorded.
        if (fragment instanceof PointReadPageFragment) fragmentsByPosition.put(position, (PointReadPageFragment) fragment);
        return fragment;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns null for a position this adapter instance has not instantiated.
     */
    public PointReadPageFragment getPageFragment(int position) {
        return fragmentsByPosition.get(position);
    }
}
