/*
 * Gives a pager one fragment per page bean. It keeps a map from each position to the fragment
 * created or restored there, so callers can reach live fragments by index.
 */
package app.cyrovik;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikPageBean;

import cyrovik.CyroVikFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CyroVikPagerAdapter extends FragmentPagerAdapter {
    public List<CyroVikPageBean> pages = new ArrayList<>();
    public Map<Integer,CyroVikFragment> pageFragments = new HashMap<>();

    public CyroVikPagerAdapter(List<CyroVikPageBean> pages, FragmentManager fm) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // The new fragment receives its position and bean. The map entry for that position is
        // replaced each time a fragment is made.
        Fragment fg = CyroVikFragment.newInstance(position, pages.get(position));
        pageFragments.put(position, (CyroVikFragment) fg);
        return fg;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // Also records fragments the fragment manager restored without calling getItem.
        pageFragments.put(position, (CyroVikFragment) item);
        return item;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
