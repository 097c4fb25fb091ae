/*
 * Exposes the settings layout's children as typed fields. These are two sets of arrow, line,
 * bottom line and text views prefixed borrow_share and clearcache, several RelativeLayout
 * containers, an ImageView, plain Views and an included header. Both inflate overloads create the
 * tree from my_setting_new and reach bind. bind resolves sixteen ids in a fixed order and
 * constructs the object only when all are found. The constructor takes every view by position, so
 * adding or reordering a field means changing the constructor, the lookups and the final
 * constructor call together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * A view binding for the {@code my_setting_new.xml} layout.
 */
public final class MySettingBinding implements ViewBinding {
	/**
	 * When built by bind, this is rootView itself cast to LinearLayout; getRoot returns it
	 * unchanged.
	 */
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ImageView borrowShareArrow;

	@NonNull
	public final View borrowShareLine;

	/**
	 * Filled from R.id.borrow_share_line_boottom, whose spelling differs from this field's name,
	 * so searching the layout for the field's own spelling will not find it.
	 */
	@NonNull
	public final View borrowShareLineBottom;

	@NonNull
	public final TextView borrowShareText;

	@NonNull
	public final ImageView clearcacheShareArrow;

	@NonNull
	public final View clearcacheShareLine;

	/**
	 * Likewise read from an id spelled clearcache_share_line_boottom.
	 */
	@NonNull
	public final View clearcacheShareLineBottom;

	@NonNull
	public final TextView clearcacheShareText;

	/**
	 * Created by passing the view found under R.id.header to HeaderBinding.bind, not by storing
	 * that view directly.
	 */
	@NonNull
	public final HeaderBinding header;

	@NonNull
	public final RelativeLayout layAbout;

	@NonNull
	public final RelativeLayout layClearcache;

	@NonNull
	public final View myInfoLine;

	@NonNull
	public final RelativeLayout rlFeed;

	@NonNull
	public final RelativeLayout rlGetCode;

	@NonNull
	public final ImageView shareIsNeedUpdate;

	@NonNull
	public final View view;

	public MySettingBinding(@NonNull LinearLayout root, @NonNull ImageView borrowShareArrow,
			@NonNull View borrowShareLine, @NonNull View borrowShareLineBottom,
			@NonNull TextView borrowShareText, @NonNull ImageView clearcacheShareArrow,
			@NonNull View clearcacheShareLine, @NonNull View clearcacheShareLineBottom,
			@NonNull TextView clearcacheShareText, @NonNull HeaderBinding header,
			@NonNull RelativeLayout layAbout, @NonNull RelativeLayout layClearcache,
			@NonNull View myInfoLine, @NonNull RelativeLayout rlFeed,
			@NonNull RelativeLayout rlGetCode, @NonNull ImageView shareIsNeedUpdate,
			@NonNull View view) {
		this.root = root;
		this.borrowShareArrow = borrowShareArrow;
		this.borrowShareLine = borrowShareLine;
		this.borrowShareLineBottom = borrowShareLineBottom;
		this.borrowShareText = borrowShareText;
		this.clearcacheShareArrow = clearcacheShareArrow;
		this.clearcacheShareLine = clearcacheShareLine;
		this.clearcacheShareLineBottom = clearcacheShareLineBottom;
		this.clearcacheShareText = clearcacheShareText;
		this.header = header;
		this.layAbout = layAbout;
		this.layClearcache = layClearcache;
		this.myInfoLine = myInfoLine;
		this.rlFeed = rlFeed;
		this.rlGetCode = rlGetCode;
		this.shareIsNeedUpdate = shareIsNeedUpdate;
		this.view = view;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static MySettingBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as inflating with no parent and no attaching, so the root gets no layout parameters
		// from a container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MySettingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only informs inflation here; attaching happens through addView below, which
		// needs a non-null parent whenever attachToParent is true.
		View root = inflater.inflate(R.layout.my_setting_new, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MySettingBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup assigns id first, so breaking out of this block on any null leaves id naming
		// exactly the view that was absent, and later lookups are skipped.
		missingId: {
			id = R.id.borrow_share_arrow;
			ImageView borrowShareArrow = ViewBindings.findChildViewById(rootView, id);
			if (borrowShareArrow == null) {
				break missingId;
			}

			id = R.id.borrow_share_line;
			View borrowShareLine = ViewBindings.findChildViewById(rootView, id);
			if (borrowShareLine == null) {
				break missingId;
			}

			id = R.id.borrow_share_line_boottom;
			View borrowShareLineBottom = ViewBindings.findChildViewById(rootView, id);
			if (borrowShareLineBottom == null) {
				break missingId;
			}

			id = R.id.borrow_share_text;
			TextView borrowShareText = ViewBindings.findChildViewById(rootView, id);
			if (borrowShareText == null) {
				break missingId;
			}

			id = R.id.clearcache_share_arrow;
			ImageView clearcacheShareArrow = ViewBindings.findChildViewById(rootView, id);
			if (clearcacheShareArrow == null) {
				break missingId;
			}

			id = R.id.clearcache_share_line;
			View clearcacheShareLine = ViewBindings.findChildViewById(rootView, id);
			if (clearcacheShareLine == null) {
				break missingId;
			}

			id = R.id.clearcache_share_line_boottom;
			View clearcacheShareLineBottom = ViewBindings.findChildViewById(rootView, id);
			if (clearcacheShareLineBottom == null) {
				break missingId;
			}

			id = R.id.clearcache_share_text;
			TextView clearcacheShareText = ViewBindings.findChildViewById(rootView, id);
			if (clearcacheShareText == null) {
				break missingId;
			}

			id = R.id.header;
			View headerView = ViewBindings.findChildViewById(rootView, id);
			if (headerView == null) {
				break missingId;
			}
			// Runs only after headerView is known to be non-null; a missing header is reported
			// through the same break path as any other view.
			HeaderBinding header = HeaderBinding.bind(headerView);

			id = R.id.lay_about;
			RelativeLayout layAbout = ViewBindings.findChildViewById(rootView, id);
			if (layAbout == null) {
				break missingId;
			}

			id = R.id.lay_clearcache;
			RelativeLayout layClearcache = ViewBindings.findChildViewById(rootView, id);
			if (layClearcache == null) {
				break missingId;
			}

			id = R.id.my_info_line;
			View myInfoLine = ViewBindings.findChildViewById(rootView, id);
			if (myInfoLine == null) {
				break missingId;
			}

			id = R.id.rl_feed;
			RelativeLayout rlFeed = ViewBindings.findChildViewById(rootView, id);
			if (rlFeed == null) {
				break missingId;
			}

			id = R.id.rl_get_code;
			RelativeLayout rlGetCode = ViewBindings.findChildViewById(rootView, id);
			if (rlGetCode == null) {
				break missingId;
			}

			id = R.id.share_isNeedUpdate;
			ImageView shareIsNeedUpdate = ViewBindings.findChildViewById(rootView, id);
			if (shareIsNeedUpdate == null) {
				break missingId;
			}

			id = R.id.view;
			View view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}

			// Arguments must follow the constructor's parameter order exactly, and several are of
			// type View, so swapping two of them would still compile.
			return new MySettingBinding((LinearLayout) rootView, borrowShareArrow, borrowShareLine,
					borrowShareLineBottom, borrowShareText, clearcacheShareArrow,
					clearcacheShareLine, clearcacheShareLineBottom, clearcacheShareText, header,
					layAbout, layClearcache, myInfoLine, rlFeed, rlGetCode, shareIsNeedUpdate,
					view);
		}
		// Reached only through a break, with id holding the first absent view in lookup order; if
		// both header and lay_about were missing, the message would name header.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
