package ui.color;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tortetro.mmpublications.activity.velrinex.specoldetails.VelrinexDetailsFragment;
import com.tortetro.mmpublications.bean.activity.velrinex.GetspetypelistItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of velrinex detail fragments, titled by each bean's code name.
 */
public class VelrinexPagerAdapter extends FragmentPagerAdapter {

    public List<GetspetypelistItemBean> pages = new ArrayList<>();
    /**
     * Holds the fragments this adapter created or the manager restored; positions are not cleared
     * when setItems replaces the list.
     */
    public Map<Integer, VelrinexDetailsFragment> fragmentsByPosition = new HashMap<>();

    private long baseId = 0;

    public VelrinexPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = VelrinexDetailsFragment.newInstance(position, pages.get(position));
        fragmentsByPosition.put(position, (VelrinexDetailsFragment) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // Also records fragments the fragment manager restored without calling getItem.
        fragmentsByPosition.put(position, (VelrinexDetailsFragment) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws for an out-of-range position, like getItem.
        return pages.get(position).getCodename();
    }

    /**
     * Does not notify the pager; the caller must trigger a refresh for the new count to take
     * effect.
     */
    public void setItems(List<GetspetypelistItemBean>datas){
        baseId += pages.size();
        pages=datas;
    }
}
