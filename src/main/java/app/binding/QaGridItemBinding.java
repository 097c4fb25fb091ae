/*
 * Binds a grid item layout whose root is a RelativeLayout, exposing three ImageView children, a
 * RelativeLayout and a plain View. Both inflate overloads load qa_griditem_layout and hand the
 * result to bind. bind resolves five ids in order and throws on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * A view binding for the {@code qa_griditem_layout.xml} layout.
 */
public final class QaGridItemBinding implements ViewBinding {
	/**
	 * bind casts rootView to RelativeLayout, so passing a root view of another type fails there
	 * with ClassCastException.
	 */
	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final ImageView img;

	@NonNull
	public final ImageView imgSelect;

	/**
	 * Found under R.id.lay_1 and kept only as a View, so callers needing a more specific type must
	 * cast it themselves.
	 */
	@NonNull
	public final View lay1;

	@NonNull
	public final RelativeLayout laySelect;

	@NonNull
	public final ImageView play;

	public QaGridItemBinding(@NonNull RelativeLayout root, @NonNull ImageView img,
			@NonNull ImageView imgSelect, @NonNull View lay1, @NonNull RelativeLayout laySelect,
			@NonNull ImageView play) {
		this.root = root;
		this.img = img;
		this.imgSelect = imgSelect;
		this.lay1 = lay1;
		this.laySelect = laySelect;
		this.play = play;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static QaGridItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static QaGridItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToParent false; any attaching is done below by addView, which then
		// needs a non-null parent.
		View root = inflater.inflate(R.layout.qa_griditem_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static QaGridItemBinding bind(@NonNull View rootView) {
		int id;
		// The lookup order decides the reported id: img, img_select, lay_1, lay_select, play; the
		// first null breaks out while id still holds that value.
		missingId: {
			id = R.id.img;
			ImageView img = ViewBindings.findChildViewById(rootView, id);
			if (img == null) {
				break missingId;
			}

			id = R.id.img_select;
			ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
			if (imgSelect == null) {
				break missingId;
			}

			id = R.id.lay_1;
			View lay1 = ViewBindings.findChildViewById(rootView, id);
			if (lay1 == null) {
				break missingId;
			}

			id = R.id.lay_select;
			RelativeLayout laySelect = ViewBindings.findChildViewById(rootView, id);
			if (laySelect == null) {
				break missingId;
			}

			id = R.id.play;
			ImageView play = ViewBindings.findChildViewById(rootView, id);
			if (play == null) {
				break missingId;
			}

			return new QaGridItemBinding((RelativeLayout) rootView, img, imgSelect, lay1, laySelect, play);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
