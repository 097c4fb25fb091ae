/*
 * Supplies one FlipPage fragment per page bean to a ViewPager and records each fragment by
 * position so other code can reach the fragment shown at a given page. getItem builds new
 * fragments, and instantiateItem also records the ones the fragment manager hands back. The page
 * count is read directly from the list on every call.
 */
package app.garbedor;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.bean.activity.garbedor.GarbeDorPageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import flippage.FlipPage;

/**
 * 翻页adapter
 */
public class GarbeDorPagerAdapter extends FragmentPagerAdapter {

  public List<GarbeDorPageBean> pages = new ArrayList<GarbeDorPageBean>();
  /**
   * Entries are replaced whenever a position is instantiated again, so each key holds the latest
   * fragment for that page.
   */
  public Map<Integer, FlipPage> fragmentsByPosition = new HashMap<Integer, FlipPage>();

  public GarbeDorPagerAdapter(List<GarbeDorPageBean> pages, FragmentManager fm) {
    super(fm);
    // The caller's list is kept by reference, so adding or removing beans changes getCount
    // directly.
    this.pages = pages;
  }

  @Override
  public Fragment getItem(int position) {
    // The fragment is built from the bean at the same index, so position must be below
    // pages.size().
    Fragment fragment = FlipPage.newInstance(position, pages.get(position));
    fragmentsByPosition.put(position, (FlipPage) fragment);
    return fragment;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Object fragment = super.instantiateItem(container, position);
    // Also records fragments the fragment manager restored without calling getItem.
    fragmentsByPosition.put(position, (FlipPage) fragment);
    return fragment;
  }

  @Override
  public int getCount() {
    return this.pages.size();
  }
}
