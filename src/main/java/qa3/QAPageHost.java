/*
 * Feeds QA pages to a pager, one per bean. Beans with pageType 2 get a grid fragment and every
 * other type gets a list fragment. The list is kept by reference, and getCount reads its current
 * size.
 */
package qa3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.activity.courseactivity.qa.QAPageDataBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import qa.grid.QAGridFragment;
import qa2.QAListFragment;

/**
 * ================================================
 * 问答页面的分页适配器
 * <p>
 */
public class QAPageHost extends FragmentPagerAdapter implements IGxtConstants {

    public List<QAPageDataBean> beans = new ArrayList<>();

    public QAPageHost(List<QAPageDataBean> beans, FragmentManager fm) {
        super(fm);
        this.beans = beans;
    }

    @Override
    public Fragment getItem(int position) {
        return beans.get(position).pageType == 2 ? QAGridFragment.newInstance(position, beans.get(position)) : QAListFragment.newInstance(position, beans.get(position));
    }

    @Override
    public int getCount() {
        return beans.size();
    }


}
