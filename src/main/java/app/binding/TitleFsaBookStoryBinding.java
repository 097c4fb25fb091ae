/*
 * Holds two ImageView children and one TextView found in the title_fsabookstory layout, under a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind. bind resolves
 * img1, img2 and txt1 in that order and constructs the binding only if all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * A view binding for the {@code title_fsabookstory.xml} layout.
 */
public final class TitleFsaBookStoryBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ImageView img1;

	@NonNull
	public final ImageView img2;

	@NonNull
	public final TextView txt1;

	public TitleFsaBookStoryBinding(@NonNull LinearLayout root, @NonNull ImageView img1,
			@NonNull ImageView img2, @NonNull TextView txt1) {
		this.root = root;
		this.img1 = img1;
		this.img2 = img2;
		this.txt1 = txt1;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static TitleFsaBookStoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TitleFsaBookStoryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only informs inflation here; addView below attaches the root when requested,
		// which requires a non-null parent.
		View root = inflater.inflate(R.layout.title_fsabookstory, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TitleFsaBookStoryBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.img1;
			ImageView img1 = ViewBindings.findChildViewById(rootView, id);
			if (img1 == null) {
				break missingId;
			}

			id = R.id.img2;
			ImageView img2 = ViewBindings.findChildViewById(rootView, id);
			if (img2 == null) {
				break missingId;
			}

			id = R.id.txt1;
			TextView txt1 = ViewBindings.findChildViewById(rootView, id);
			if (txt1 == null) {
				break missingId;
			}

			// rootView is cast to LinearLayout only after all lookups succeed, so a wrong root
			// type surfaces as ClassCastException rather than as the missing-view error.
			return new TitleFsaBookStoryBinding((LinearLayout) rootView, img1, img2, txt1);
		}
		// If img2 were absent, id would still be R.id.img2 here, so the exception would name that
		// resource.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
