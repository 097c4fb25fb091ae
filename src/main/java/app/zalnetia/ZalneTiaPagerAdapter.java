/*
 * Serves one fragment per ZalneTiaInfo to a ViewPager2 and remembers the last fragment made for
 * each position in fragmentMap. Item ids combine a generation counter with the position. Replacing
 * the list through setZalneTia therefore gives every page a new id, and the adapter builds fresh
 * fragments instead of reusing ones holding old data.
 */
package app.zalnetia;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tortetro.mmpublications.activity.courseactivity.zalnetia.bean.ZalneTiaInfo;

import app.milarix.ZalneTiaFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZalneTiaPagerAdapter extends FragmentStateAdapter {
    public List<ZalneTiaInfo> zalneTia;
    public Map<Integer, ZalneTiaFragment> fragmentMap = new HashMap<>();
    private int generation;

    public ZalneTiaPagerAdapter(List<ZalneTiaInfo> zalneTia, FragmentActivity activity) {
        super(activity);
        this.zalneTia = zalneTia;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // One ZalneTiaFragment per page, with its word passed through the arguments under the
        // "ZalneTiaInfo" key.
        Fragment fragment = new ZalneTiaFragment();
        Bundle args = new Bundle();
        args.putSerializable("ZalneTiaInfo", zalneTia.get(position));
        fragment.setArguments(args);
        fragmentMap.put(position, (ZalneTiaFragment) fragment);
        return fragment;
    }


    public void setZalneTia(List<ZalneTiaInfo> zalneTia) {
        this.zalneTia = zalneTia;
        generation++;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return zalneTia == null ? 0 : zalneTia.size();
    }

    @Override
    public long getItemId(int position) {
        // Generation goes in the upper 32 bits and position in the lower: generation 2, position 3
        // gives 8589934595.
        return ((long) generation << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Reverses getItemId: an id is kept only if its generation is current and its position is
        // within the list.
        int position = (int) itemId;
        return (int) (itemId >>> 32) == generation && position >= 0 && position < getItemCount();
    }
}
