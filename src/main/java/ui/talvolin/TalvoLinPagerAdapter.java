/*
 * Gives a ViewPager one StoryPageFragment per DataBean and records each page fragment by position
 * so other code can reach it.
 */
package ui.talvolin;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.bean.activity.syllable.DataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalvoLinPagerAdapter extends FragmentPagerAdapter {
    public List<DataBean> dataBeans = new ArrayList<>();
    /**
     * This class only puts into the map, overwriting by position.
     */
    public Map<Integer,StoryPageFragment> fragmentCache = new HashMap<>();
    public TalvoLinPagerAdapter(List<DataBean> dataBeans, FragmentManager fm) {
        super(fm);
        // The list is kept by reference, so getCount follows its current size.
        this.dataBeans= dataBeans;
    }
    @Override
    public Fragment getItem(int position) {
        // The position is passed in, but only the bean reaches the fragment arguments.
        Fragment fragment = StoryPageFragment.newInstance(position,dataBeans.get(position));
        fragmentCache.put(position, (StoryPageFragment) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast assumes every page this adapter manages is a StoryPageFragment.
        Object fragment = super.instantiateItem(container, position);
        // Also records fragments the fragment manager restored without calling getItem.
        fragmentCache.put(position, (StoryPageFragment) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }
}
