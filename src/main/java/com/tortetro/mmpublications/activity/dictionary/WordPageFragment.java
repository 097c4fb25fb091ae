package com.tortetro.mmpublications.activity.dictionary;

import androidx.fragment.app.Fragment;

/**
 * One page of the word pager; app.grid.FragmentListPagerAdapter holds a list of these.
 */
public class WordPageFragment extends Fragment {
}
