/*
 * Fragment pager adapter that builds one FlashcardFragment for each page bean in the given list
 * and exposes a public map from positions to those fragments.
 */
package flashcard2;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.bean.activity.flashcard.FlashCardPageBean;

import flashcard.FlashcardFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page per FlashCardPageBean. Each created or restored fragment is recorded by position in
 * fragmentsByPosition.
 */
public class FlashcardPagerAdapter extends FragmentPagerAdapter {

    public List<FlashCardPageBean> pages = new ArrayList<>();
    public Map<Integer, FlashcardFragment> fragmentsByPosition = new HashMap<>();

    /**
     * Keeps the caller's list itself rather than a copy, so getCount and getItem follow later
     * changes made to that list.
     */
    public FlashcardPagerAdapter(List<FlashCardPageBean> dt, FragmentManager fm) {
        super(fm);
        this.pages = dt;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = FlashcardFragment.newInstance(position, pages.get(position));
        // Replaces any earlier entry for this position.
        fragmentsByPosition.put(position, (FlashcardFragment) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // Also records fragments the fragment manager restored without calling getItem.
        fragmentsByPosition.put(position, (FlashcardFragment) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
