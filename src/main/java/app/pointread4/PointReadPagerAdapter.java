package app.pointread4;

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
     * Holds each fragment that getItem created, keyed by page position.
     */
    private Map<Integer, PointReadPageFragment> fragmentsByPosition = new HashMap<>();

    public PointReadPagerAdapter(List<PointItemBean> items, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for the position.
        // Fragments restored by the FragmentManager are therefore never recorded here.
        PointReadPageFragment fragment = (PointReadPageFragment) PointReadPageFragment.newInstance(position, items.get(position));
        fragmentsByPosition.put(position, fragment); // 保存每个位置上创建的fragment
        return fragment;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns null for a position this adapter instance has not created.
     */
    public PointReadPageFragment getPageFragment(int position) {
        return fragmentsByPosition.get(position);
    }
}
