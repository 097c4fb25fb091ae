/*
 * Supplies a ViewPager with one FillInTheBlankFragment per FillInTheBlankInfo, passing each info
 * as a serializable argument under "FillInTheBlankInfo". The fragments map is filled by both
 * getItem and instantiateItem. setInfos replaces the list and bumps a version counter that goes
 * into each item id. That gives the pager new tags, so it builds fresh fragments instead of
 * reusing old ones. Returning POSITION_NONE makes every page get rebuilt on notifyDataSetChanged.
 */
package fillinblank.pager;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.activity.courseactivity.fillinblank.bean.FillInTheBlankInfo;
import com.tortetro.mmpublications.activity.courseactivity.fillinblank.ui.FillInTheBlankFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 填空模块pager
 */

public class FillInTheBlankPagerAdapter extends FragmentPagerAdapter {
    public List<FillInTheBlankInfo> infos=new ArrayList<>();
    public Map<Integer, FillInTheBlankFragment> fragments=new HashMap<>();
    private int version;

    public FillInTheBlankPagerAdapter(List<FillInTheBlankInfo> infos, FragmentManager fm) {
        super(fm);
        this.infos=infos;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment=new FillInTheBlankFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("FillInTheBlankInfo",infos.get(position));
        fragment.setArguments(bundle);
        fragments.put(position, (FillInTheBlankFragment) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // Also records fragments the fragment manager restored without calling getItem.
        fragments.put(position, (FillInTheBlankFragment) fragment);
        return fragment;
    }

    public void setInfos(List<FillInTheBlankInfo> infos){
        this.infos=infos;
        version++;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Puts the version in the upper 32 bits and the position in the lower 32. For example,
        // version 2 and position 3 give 0x0000000200000003, so the same position gets a new id
        // after each setInfos.
        return ((long) version << 32) | position;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than an exception.
        return infos==null?0:infos.size();
    }
}
