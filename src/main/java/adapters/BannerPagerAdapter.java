/*
 * Feeds a ViewPager with a caller-built list of ImageViews, adding and removing those same views
 * as pages and forwarding any page click to one shared Runnable.
 */
package adapters;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import pager.BasePagerAdapter;

import java.util.List;

public class BannerPagerAdapter extends BasePagerAdapter {
    public List<ImageView> images;

    //图片点击监听器
    public Runnable clickListener;

    public BannerPagerAdapter(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final ImageView imageView = images.get(position);
        ((ViewPager) container).addView(imageView);
        // The listener reads clickListener at click time, so setClickListener takes effect even
        // for pages already instantiated; with no listener set a click does nothing.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.run();
                }
            }
        });
        return imageView;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public void setClickListener(Runnable clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);


    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // Pages are keyed by the ImageView itself, so a view matches only the object
        // instantiateItem returned for it.
        return view == object;

    }



    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so after setImages every page is treated as gone and
        // rebuilt from the new list.
        return -2;
    }


    public void setImages(List<ImageView> images) {
        this.images = images;
        notifyDataSetChanged();
    }
}
