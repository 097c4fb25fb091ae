/*
 * Serves a list of word pages to a ViewPager, one fragment per position. setFragments swaps the
 * list and tells the pager to refresh, and a null list counts as zero pages.
 */
package app.grid;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.activity.dictionary.WordPageFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public List<WordPageFragment> fragments = new ArrayList();

    public FragmentListPagerAdapter(FragmentManager fragmentManager, List<WordPageFragment> list) {
        super(fragmentManager);
        this.fragments = list;
    }

    public void setFragments(List<WordPageFragment> list) {
        this.fragments = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        List<WordPageFragment> list = this.fragments;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only for a page it has not yet made, so later list
        // changes may not replace pages already created.
        return this.fragments.get(i);
    }
}
