/*
 * Feeds a view pager one PhotoPageFragment per photo bean, sizes the pager by the list, and
 * records each created fragment by its position.
 */
package photopager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.cardphoto.CardPhotoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoPagerAdapter extends FragmentPagerAdapter {

    public List<CardPhotoBean> photoList = new ArrayList<>();

    /**
     * Filled as getItem creates pages; a later creation for the same position replaces the earlier
     * entry.
     */
    public Map<Integer, PhotoPageFragment> fragmentsByPosition = new HashMap<>();

    public PhotoPagerAdapter( List<CardPhotoBean> photoList,FragmentManager fm) {
        super(fm);

        this.photoList = photoList;
    }

    @Override
    public Fragment getItem(int position) {

        // The pager only asks for positions below getCount, so position always indexes into
        // photoList here.
        PhotoPageFragment cardPhotoFragment = (PhotoPageFragment) PhotoPageFragment.newInstance( position, photoList.get(position) );
        fragmentsByPosition.put(position, cardPhotoFragment );

        return cardPhotoFragment;
    }

    @Override
    public int getCount() {
        return photoList.size();
    }
}
