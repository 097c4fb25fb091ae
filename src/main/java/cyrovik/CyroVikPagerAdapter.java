/*
 * Gives each pager position a CyroVikFragment built from the matching page bean, and keeps
 * fragments keyed by position so the live fragment of a page can be found later.
 */
package cyrovik;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikPageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CyroVikPagerAdapter extends FragmentPagerAdapter {
    //工作页集合
    public List<CyroVikPageBean> pages=new ArrayList<CyroVikPageBean>();
    //已创建的工作页fragment
    public Map<Integer,CyroVikFragment> fragments=new HashMap<Integer, CyroVikFragment>();

    public CyroVikPagerAdapter(List<CyroVikPageBean> list,FragmentManager fm) {
        super(fm);
        pages=list;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment manager calls this only when it has no fragment for the position yet; the
        // new fragment is recorded before it is returned.
        Fragment fragment= CyroVikFragment.newInstance(position,pages.get(position));
        fragments.put(position,(CyroVikFragment) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // Also records pages the fragment manager restored without calling getItem.
        fragments.put(position, (CyroVikFragment) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        // One pager position per page bean.
        return pages.size();
    }
}
