/*
 * Gives a pager one PointReadFragment per PointItemBean, built from the page position and its
 * bean. Each created fragment is kept in a map by position so other code can reach live pages.
 */
package app.pointread2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.bean.activity.englishpointread.PointItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointPagerAdapter extends FragmentPagerAdapter {

    public List<PointItemBean> items = new ArrayList<>();

    public Map<Integer, PointReadFragment> fragmentsByPosition = new HashMap<>();

    public PointPagerAdapter(List<PointItemBean> items, FragmentManager fM) {
        super(fM);
        // The caller's list object itself replaces the empty default list, so later changes to
        // that list change the page count.
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = PointReadFragment.newInstance(position, items.get(position));
        fragmentsByPosition.put(position, (PointReadFragment) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
