/*
 * Gives a pager one SyllableFragment per DataBean and keeps a map from each position to the
 * fragment shown there.
 */
package syllable;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.bean.activity.syllable.DataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyllablePagerAdapter extends FragmentPagerAdapter {

    public List<DataBean> items = new ArrayList<>();

    public Map<Integer, SyllableFragment> fragmentsByPosition = new HashMap<>();

    public SyllablePagerAdapter(List<DataBean> items, FragmentManager fM) {
        super(fM);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = SyllableFragment.newInstance(position, items.get(position));
        fragmentsByPosition.put(position, (SyllableFragment) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class returns a fragment already attached for this position and calls getItem
        // otherwise, so a new page is recorded twice with the same object.
        Object fragment = super.instantiateItem(container, position);
        // Also records fragments the fragment manager restored without calling getItem.
        fragmentsByPosition.put(position, (SyllableFragment) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        // The count follows the caller's list, which the constructor keeps without copying.
        return items.size();
    }
}
