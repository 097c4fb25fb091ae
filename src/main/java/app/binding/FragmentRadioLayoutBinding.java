/*
 * Gives typed access to fragment_radio_layout, whose FrameLayout root holds two sections bound
 * through RadioFragmentBinding and two titles bound through FragmentRadioTitleBinding. It also
 * holds a line layout plus grid, scroll, banner and refresh views of the app's own widget classes.
 * bind looks up each child id in order. For the four sections it finds the section's top view as a
 * plain View and hands it to the other binding class, keeping the returned binding rather than the
 * view. Any lookup that finds nothing ends in one NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.fragment.fragmentradio.widget.BannerLooperView;
import com.tortetro.mmpublications.widget.MyGridView;
import com.tortetro.mmpublications.widget.MyScrollView;
import com.tortetro.mmpublications.widget.TryRefreshableView;

/**
 * ViewBinding bound to fragment_radio_layout.xml.
 */
public final class FragmentRadioLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds a binding object, not a view; the section's inner views are reached through its
     * fields.
     */
    @NonNull
    public final RadioFragmentBinding fm3Section;

    @NonNull
    public final RadioFragmentBinding fm4Section;

    @NonNull
    public final LinearLayout lineLayout;

    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final BannerLooperView bannerView;

    @NonNull
    public final FragmentRadioTitleBinding featuredTitle;

    @NonNull
    public final FragmentRadioTitleBinding fmTitle;

    @NonNull
    public final TryRefreshableView refreshView;

    public FragmentRadioLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull RadioFragmentBinding fm3Section,
            @NonNull RadioFragmentBinding fm4Section,
            @NonNull LinearLayout lineLayout,
            @NonNull MyGridView gridView,
            @NonNull MyScrollView scrollView,
            @NonNull BannerLooperView bannerView,
            @NonNull FragmentRadioTitleBinding featuredTitle,
            @NonNull FragmentRadioTitleBinding fmTitle,
            @NonNull TryRefreshableView refreshView) {
        this.rootView = rootView;
        this.fm3Section = fm3Section;
        this.fm4Section = fm4Section;
        this.lineLayout = lineLayout;
        this.gridView = gridView;
        this.scrollView = scrollView;
        this.bannerView = bannerView;
        this.featuredTitle = featuredTitle;
        this.fmTitle = fmTitle;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRadioLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_radio_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRadioLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.fm3;
        // Looked up as a plain View because what to make of it is left to
        // RadioFragmentBinding.bind.
        View firstView = ViewBindings.findChildViewById(rootView, id);
        if (firstView == null) {
            break missingId;
        }
        // Runs before the next lookup, and nothing here catches what it throws, so an error inside
        // the section leaves this method directly instead of producing the message at the end.
        RadioFragmentBinding fm3Section = RadioFragmentBinding.bind(firstView);

        id = R.id.fm4;
        View secondView = ViewBindings.findChildViewById(rootView, id);
        if (secondView == null) {
            break missingId;
        }
        // The same binding class wraps a second subtree found under fm4, giving an object separate
        // from fm3Section.
        RadioFragmentBinding fm4Section = RadioFragmentBinding.bind(secondView);

        id = R.id.lay_lineline;
        LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
        if (lineLayout == null) {
            break missingId;
        }

        id = R.id.noScrollgridview;
        // Assignment to MyGridView checks the found view's class; a plain view under this id would
        // raise ClassCastException.
        MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
        if (gridView == null) {
            break missingId;
        }

        id = R.id.scroll;
        MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            break missingId;
        }

        id = R.id.test_banner;
        BannerLooperView bannerView = ViewBindings.findChildViewById(rootView, id);
        if (bannerView == null) {
            break missingId;
        }

        id = R.id.title_featured;
        View thirdView = ViewBindings.findChildViewById(rootView, id);
        if (thirdView == null) {
            break missingId;
        }
        // featuredTitle and fmTitle share FragmentRadioTitleBinding but come from the distinct ids
        // title_featured and title_fm.
        FragmentRadioTitleBinding featuredTitle = FragmentRadioTitleBinding.bind(thirdView);

        id = R.id.title_fm;
        View fourthView = ViewBindings.findChildViewById(rootView, id);
        if (fourthView == null) {
            break missingId;
        }
        FragmentRadioTitleBinding fmTitle = FragmentRadioTitleBinding.bind(fourthView);

        id = R.id.trymyRV;
        TryRefreshableView refreshView = ViewBindings.findChildViewById(rootView, id);
        if (refreshView == null) {
            break missingId;
        }

        // The root must be a FrameLayout for this cast to succeed.
        return new FragmentRadioLayoutBinding((FrameLayout) rootView, fm3Section, fm4Section,
                lineLayout, gridView, scrollView, bannerView, featuredTitle, fmTitle, refreshView);
        }
        // For example, if fm3 and fm4 were found but lay_lineline was absent, id equals
        // R.id.lay_lineline here and the message ends in id/lay_lineline; the section bindings
        // already built are dropped.
        String msgResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgResourceName));
    }
}
