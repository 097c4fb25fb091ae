/*
 * Pages through exercises with one new SortFragment per position, passing each its ExerciseInfo
 * under the "ExerciseInfo" argument. setExercises swaps the list and bumps a generation counter
 * that is mixed into every item id. Fragments cached for the old list therefore get new ids.
 * Together with POSITION_NONE, this makes the pager rebuild every page.
 */
package app.exercise.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.course.sort.SortFragment;

import com.tortetro.mmpublications.activity.courseactivity.sort.bean.ExerciseInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类题目分页适配器
 */
public class ExercisePagerAdapter extends FragmentPagerAdapter{
    public List<ExerciseInfo> exercises;
    /**
     * Records the latest fragment built for each position. Entries are overwritten but never
     * removed.
     */
    public Map<Integer, SortFragment> fragments = new HashMap<>();
    private int generation;

    public ExercisePagerAdapter( List<ExerciseInfo> exerciseInfoList, FragmentManager fm) {
        super(fm);
        this.exercises = exerciseInfoList;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new SortFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ExerciseInfo", exercises.get(position));
        fragment.setArguments(bundle);
        fragments.put(position, (SortFragment)fragment);
        return fragment;
    }

    public void setExercises(List<ExerciseInfo> exercises) {
        this.exercises = exercises;
        generation++;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Generation goes in the high 32 bits and position in the low 32. For example, generation
        // 2 and position 5 give 8589934592 | 5 = 8589934597. The mask keeps a negative position
        // from spilling into the high bits.
        return ((long) generation << 32) | (position & 0xffffffffL);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return exercises == null ? 0 : exercises.size();
    }
}
