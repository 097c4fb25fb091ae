/*
 * Fragment pager for puzzle pages. It creates one PuzzleFragment per page bean and keeps a map
 * from each position to the fragment last created or restored there.
 */
package ui.puzzle;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.activity.courseactivity.puzzle.PuzzlePageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import puzzle.ui.PuzzleFragment;

public class PuzzlePagerAdapter extends FragmentPagerAdapter {

    public List<PuzzlePageBean> pages = new ArrayList<>();
    /**
     * Entries are overwritten per position and never removed.
     */
    public Map<Integer, PuzzleFragment> fragmentsByPosition = new HashMap<>();

    public PuzzlePagerAdapter(List<PuzzlePageBean> pages, FragmentManager
            fm) {
        super(fm);
        // Keeps the caller's list itself, so later changes to that list change getCount.
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // The position and the bean at that index go to newInstance, so the position must be below
        // pages.size().
        Fragment fragment = PuzzleFragment.newInstance(position, pages.get(position));
        // Keeps the most recently created fragment per position; instantiateItem also records the
        // fragments restored by the manager.
        fragmentsByPosition.put(position, (PuzzleFragment) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // Also records fragments the fragment manager restored without calling getItem.
        fragmentsByPosition.put(position, (PuzzleFragment) fragment);
        return fragment;
    }

    @Override
        public int getCount() {
        return pages.size();
    }

}
