/*
 * Supplies one page fragment per paper class, turning each list entry into a FragmentRadioListPage
 * built from its position and that entry, with the page count following the list's current size.
 */
package app.elletor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.bean.Paperclassinfo;
import com.tortetro.mmpublications.fragment.fragmentradio.radiolist.FragmentRadioListPage;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

public class ElleTorPagerAdapter extends FragmentPagerAdapter implements IGxtConstants {
    public List<Paperclassinfo> paperClasses = new ArrayList<>();

    public ElleTorPagerAdapter(List<Paperclassinfo> paperClasses, FragmentManager fm) {
        super(fm);
        this.paperClasses = paperClasses;
    }

    @Override
    public Fragment getItem(int position) {
        // The position passed to the fragment matches the list index, so index 0 is whatever entry
        // the caller placed first.
        return FragmentRadioListPage.newInstance(position, paperClasses.get(position));
    }

    @Override
    public int getCount() {
        return paperClasses.size();
    }

}
