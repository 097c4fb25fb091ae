/*
 * Pages one StepListFragment per Stepinfo in the given list, passing each fragment its position
 * and step.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortetro.mmpublications.bean.course.Stepinfo;

import java.util.List;

import ui.steplist.StepListFragment;

public class LessonData extends FragmentPagerAdapter {
    public List<Stepinfo> steps;

    public LessonData(List<Stepinfo> steps, FragmentManager fm) {
        super(fm);
        this.steps = steps;
    }

    @Override
    public Fragment getItem(int position) {
        return StepListFragment.newInstance(position, steps.get(position));
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so the pager drops its current pages when notified of
        // a change instead of keeping them at their old positions.
        return -2;
    }

}
