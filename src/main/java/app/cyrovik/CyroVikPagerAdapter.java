package app.cyrovik;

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
        Fragment fg = CyroVikFragment.newInstance(position, pages.get(position));
        // Keeps each created fragment by position so it can be found later; a new one for the same
        // position replaces the old entry.
        pageFragments.put(position, (CyroVikFragment) fg);
        return fg;
    }

    @Override
    public int getCount() {
        // One page per entry of the list passed in.
        return pages.size();
    }
}
