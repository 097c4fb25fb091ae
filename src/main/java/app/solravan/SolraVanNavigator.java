/*
 * Drives a paged reader: init attaches a SolraVanAdapter, built from the view's pages and fragment
 * manager, to the view's ViewPager. setupNavigation then wires the prev, next and flip buttons and
 * a page-change listener that switches between them. init must run first, because setupNavigation
 * calls notifyDataSetChanged on the adapter that init creates. With two or more pages, the flip
 * button shows on the first and last page, and the prev and next arrows show on the pages between.
 */
package app.solravan;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.solravan.SolraVanBean;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

import adapters.SolraVanAdapter;
import app.ui.ToastUtil;

import java.util.List;

public class SolraVanNavigator extends BaseDoer {

    public interface SolraVanView extends IBaseListener {

        List<SolraVanBean> getPages();
        FragmentManager getPagerFragmentManager();
        ViewPager getViewPager();
        ImageView getPrevButton();
        ImageView getNextButton();
        ImageView getFlipButton();
    }

    public SolraVanView view;
    public SolraVanAdapter pagerAdapter;

    public SolraVanNavigator(SolraVanView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void init() {
        // Keeps up to eight pages on each side of the current one alive, so swiping back over them
        // does not rebuild their fragments.
        view.getViewPager().setOffscreenPageLimit(8);
        pagerAdapter = new SolraVanAdapter(view.getPages(), view.getPagerFragmentManager());
        view.getViewPager().setAdapter(pagerAdapter);
    }

    public void setupNavigation() {
        // With a null or empty list nothing is wired: no click listeners and no page listener are
        // set.
        if (view.getPages() != null && view.getPages().size() > 0) {
            pagerAdapter.notifyDataSetChanged();
            // A single page gets no button listeners, and the page listener below then does
            // nothing, since it repeats this size check.
            if (view.getPages().size() > 1) {
                // Starts in the same state that onPageSelected sets for position 0.
                view.getPrevButton().setVisibility(View.INVISIBLE);
                view.getNextButton().setVisibility(View.INVISIBLE);
                view.getFlipButton().setVisibility(View.VISIBLE);
                view.getPrevButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (view.getViewPager().getCurrentItem() > 0) {
                            view.getViewPager().setCurrentItem(view.getViewPager().getCurrentItem() - 1);
                        } else {
                            ToastUtil.showToast(getFirstPageActivity(SolraVanNavigator.this), "已是第一页");
                        }
                    }
                });
                view.getNextButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bound is read from the list on each click, so with 5 pages next
                        // stops at item 4.
                        if (view.getViewPager().getCurrentItem() < ( view.getPages().size() - 1)) {
                            view.getViewPager().setCurrentItem(view.getViewPager().getCurrentItem() + 1);
                        } else {
                            ToastUtil.showToast(getLastPageActivity(SolraVanNavigator.this), "已是最后一页");
                        }
                    }
                });
                view.getFlipButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For example, tapping on item 0 sets the fc_preview icon and moves to
                        // item 1.
                        if (view.getViewPager().getCurrentItem() == 1) {
                            view.getFlipButton().setImageResource(R.drawable.fc_next);
                            view.getViewPager().setCurrentItem(0);
                        } else {
                            view.getFlipButton().setImageResource(R.drawable.fc_preview);
                            view.getViewPager().setCurrentItem(1);
                        }
                    }
                });
            }

            // setOnPageChangeListener keeps a single listener, so calling setupNavigation again
            // replaces it instead of stacking it, as setOnClickListener does for the buttons.
            view.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (view.getPages().size() > 1) {
                        if (position == 0) {
                            view.getFlipButton().setVisibility(View.VISIBLE);
                            view.getPrevButton().setVisibility(View.INVISIBLE);
                            view.getNextButton().setVisibility(View.INVISIBLE);
                            view.getFlipButton().setImageResource(R.drawable.fc_next);
                        } else if (position == view.getPages().size() - 1) {
                            view.getFlipButton().setVisibility(View.VISIBLE);
                            view.getPrevButton().setVisibility(View.INVISIBLE);
                            view.getNextButton().setVisibility(View.INVISIBLE);
                            view.getFlipButton().setImageResource(R.drawable.fc_preview);
                        } else {
                            // Middle pages, for example position 2 of 5, hide the flip button and
                            // show both arrows.
                            view.getFlipButton().setVisibility(View.INVISIBLE);
                            view.getPrevButton().setVisibility(View.VISIBLE);
                            view.getNextButton().setVisibility(View.VISIBLE);
                        }

                    }
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }
            });
        }

    }

    /**
     * Both helpers return the jjBaseContext field inherited from BaseDoer, used as the context for
     * the boundary toasts.
     */
    public static Activity getFirstPageActivity(SolraVanNavigator navigator) {
        return navigator.jjBaseContext;
    }

    public static Activity getLastPageActivity(SolraVanNavigator navigator) {
        return navigator.jjBaseContext;
    }

}
