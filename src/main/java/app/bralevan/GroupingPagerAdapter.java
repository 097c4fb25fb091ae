/*
 * Gives a FragmentPagerAdapter one BraleVanFragment per page bean. It also keeps a map from
 * position to the fragment last created or attached there, which getFragment reads. getFragment
 * returns null for a position that has not been instantiated.
 */
package app.bralevan;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.bean.course.bralevan.BraleVanPageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupingPagerAdapter extends FragmentPagerAdapter {

    public List<BraleVanPageBean> pages=new ArrayList<>();

    public Map<Integer, BraleVanFragment> fragmentCache=new HashMap<>();


    public GroupingPagerAdapter(List<BraleVanPageBean> pages, FragmentManager fm) {
        super(fm);
        this.pages=pages;

    }


    @Override
    public Fragment getItem(int pos) {
        // The bean for this position becomes the fragment's argument; instantiateItem may
        // overwrite this cache entry afterwards.
        BraleVanFragment fragment = (BraleVanFragment)  BraleVanFragment.newInstance(pos, pages.get(pos));
        fragmentCache.put(pos,fragment);

        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int pos) {
        Object fragment = super.instantiateItem(container, pos);
        // Also records fragments the fragment manager restored without calling getItem.
        fragmentCache.put(pos,(BraleVanFragment) fragment);
        return fragment;
    }

    public void releaseFragments(){
        if(fragmentCache!=null){
            for (BraleVanFragment fragment : fragmentCache.values()) {
            }
        }

    }


    @Override
    public int getCount() {
        // Page count follows the list passed to the constructor.
        return pages.size();
    }

    public BraleVanFragment getFragment(int pos){
        return fragmentCache.get(pos);
    }
}
