/*
 * Gives typed access to the find-password screen's account EditText, two ImageViews, a TextView
 * and a plain View, so callers avoid repeated lookups. Both inflate overloads create the view tree
 * and end in bind, and bind can also be handed a root that was inflated elsewhere. bind looks up
 * each child by id in a fixed order. It builds the binding only when all five children are
 * present, and otherwise throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * A view binding for the {@code activity_find_password.xml} layout.
 */
public final class ActivityFindPasswordBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final EditText etAccount;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivClear;

	@NonNull
	public final TextView tvNext;

	@NonNull
	public final View view;

	public ActivityFindPasswordBinding(@NonNull LinearLayout root, @NonNull EditText etAccount,
			@NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull TextView tvNext,
			@NonNull View view) {
		this.root = root;
		this.etAccount = etAccount;
		this.ivBack = ivBack;
		this.ivClear = ivClear;
		this.tvNext = tvNext;
		this.view = view;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed to the inflater only so layout parameters can be resolved;
		// attaching is done by hand afterward, so attachToParent true requires a non-null parent.
		View root = inflater.inflate(R.layout.activity_find_password, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
		int id;
		// Each step stores its id before the lookup, so a break out of this block leaves id
		// holding the first missing view, which the lines below turn into a resource name for the
		// message.
		missingId: {
			id = R.id.et_account;
			EditText etAccount = ViewBindings.findChildViewById(rootView, id);
			if (etAccount == null) {
				break missingId;
			}

			id = R.id.iv_back;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.iv_clear;
			ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
			if (ivClear == null) {
				break missingId;
			}

			id = R.id.tv_next;
			TextView tvNext = ViewBindings.findChildViewById(rootView, id);
			if (tvNext == null) {
				break missingId;
			}

			id = R.id.view;
			View view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}

			return new ActivityFindPasswordBinding((LinearLayout) rootView, etAccount, ivBack,
					ivClear, tvNext, view);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
