/*
 * Gives typed access to the three children of the empty-comment layout: an ImageView, a
 * RelativeLayout container and a TextView. The inflate overloads build the tree from
 * paperdetails_v2_commment_empty and pass it to bind. bind finds each child by id and creates the
 * binding, or throws naming the first id it could not find.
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
 * A view binding for the {@code paperdetails_v2_commment_empty.xml} layout.
 */
public final class PaperDetailsCommentEmptyBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ImageView imgSofa;

	@NonNull
	public final RelativeLayout layEmptyComment;

	@NonNull
	public final TextView textHurrycmt;

	public PaperDetailsCommentEmptyBinding(@NonNull LinearLayout root, @NonNull ImageView imgSofa,
			@NonNull RelativeLayout layEmptyComment, @NonNull TextView textHurrycmt) {
		this.root = root;
		this.imgSofa = imgSofa;
		this.layEmptyComment = layEmptyComment;
		this.textHurrycmt = textHurrycmt;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static PaperDetailsCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PaperDetailsCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout parameters during inflation even when attachToParent is
		// false; when it is true, the parent must be non-null for addView.
		View root = inflater.inflate(R.layout.paperdetails_v2_commment_empty, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PaperDetailsCommentEmptyBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run img_sofa, lay_empty_comment, text_hurrycmt; if the first two were both
		// missing, only img_sofa would be reported because the block exits at the first failure.
		missingId: {
			id = R.id.img_sofa;
			ImageView imgSofa = ViewBindings.findChildViewById(rootView, id);
			if (imgSofa == null) {
				break missingId;
			}

			id = R.id.lay_empty_comment;
			RelativeLayout layEmptyComment = ViewBindings.findChildViewById(rootView, id);
			if (layEmptyComment == null) {
				break missingId;
			}

			id = R.id.text_hurrycmt;
			TextView textHurrycmt = ViewBindings.findChildViewById(rootView, id);
			if (textHurrycmt == null) {
				break missingId;
			}

			return new PaperDetailsCommentEmptyBinding((LinearLayout) rootView, imgSofa,
					layEmptyComment, textHurrycmt);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
