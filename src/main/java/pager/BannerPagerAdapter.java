/*
 * Pager adapter for a looping banner. It reports LOOP_TIMES copies of the banner list and maps
 * each virtual position back to a real banner with modulo, so the user can swipe far in either
 * direction from a start page in the middle. Each page view carries its real index as tag and
 * shares one touch listener.
 */
package pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Banners;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageUtils;

/**
 * 循环轮播的适配器：页数是轮播数的 LOOP_TIMES 倍，从中间开始，页的 tag 是轮播的真实位置
 */
public class BannerPagerAdapter extends PagerAdapter {

    public static final int LOOP_TIMES = 200;

    public Context context;
    public List<Banners> banners = new ArrayList<>();
    public View.OnTouchListener touchListener;

    public BannerPagerAdapter(Context context) {
        this.context = context;
    }

    public void setBanners(List<Banners> list) {
        banners.clear();
        // The list is copied into the adapter's own list, so later changes to the caller's list do
        // not reach the pager.
        banners.addAll(list);
        notifyDataSetChanged();
    }

    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public int toRealPosition(int virtualPosition) {
        // Modulo maps the virtual page to the real banner: with 3 banners, position 301 gives 1.
        // An empty list gives 0.
        return banners.isEmpty() ? 0 : virtualPosition % banners.size();
    }

    /** 中间附近、真实位置为 0 的页 */
    public int getStartPosition() {
        int middle = getCount() / 2;
        // Since the count is size × 200, the middle is size × 100 and always a multiple of size,
        // so with 3 banners this returns 300, whose real index is 0.
        return banners.isEmpty() ? 0 : middle - middle % banners.size();
    }

    @Override
    public int getCount() {
        // No banners means no pages, so instantiateItem is never called on an empty list.
        return banners.size() * LOOP_TIMES;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_looper_image, null);
        int real = toRealPosition(position);
        ImageView imageView = (ImageView) view.findViewById(R.id.looper_image);
        ImageUtils.displayBanner(imageView, banners.get(real).getBanner_pic_url());
        // The tag is the real index, so a touch handler can tell which banner was hit without
        // knowing the virtual position.
        view.setTag(real);
        view.setOnTouchListener(touchListener);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
