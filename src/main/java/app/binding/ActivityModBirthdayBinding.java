/*
 * Gives the birthday-editing layout typed access to its TextViews, nested LinearLayouts, a
 * RelativeLayout, a plain View and an included header. The inflate overloads build the tree from
 * activity_mod_birthday2 and pass it to bind. bind resolves ten ids one after another and calls
 * the constructor only after every one is found. The header is the only child wrapped in its own
 * binding rather than stored as a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * A view binding for the {@code activity_mod_birthday2.xml} layout.
 */
public final class ActivityModBirthdayBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView birthName;

	/**
	 * Built by HeaderBinding.bind from the child found under R.id.header, so this field holds a
	 * separate binding object rather than the included view itself.
	 */
	@NonNull
	public final HeaderBinding header;

	@NonNull
	public final TextView infoTimeName;

	@NonNull
	public final LinearLayout linTime;

	@NonNull
	public final LinearLayout ll;

	@NonNull
	public final RelativeLayout riqiXianshi;

	@NonNull
	public final LinearLayout riqill;

	@NonNull
	public final TextView tvCancle;

	@NonNull
	public final TextView tvConfirm;

	@NonNull
	public final View view;

	public ActivityModBirthdayBinding(@NonNull LinearLayout root, @NonNull TextView birthName,
			@NonNull HeaderBinding header, @NonNull TextView infoTimeName,
			@NonNull LinearLayout linTime, @NonNull LinearLayout ll,
			@NonNull RelativeLayout riqiXianshi, @NonNull LinearLayout riqill,
			@NonNull TextView tvCancle, @NonNull TextView tvConfirm, @NonNull View view) {
		this.root = root;
		this.birthName = birthName;
		this.header = header;
		this.infoTimeName = infoTimeName;
		this.linTime = linTime;
		this.ll = ll;
		this.riqiXianshi = riqiXianshi;
		this.riqill = riqill;
		this.tvCancle = tvCancle;
		this.tvConfirm = tvConfirm;
		this.view = view;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityModBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as inflating with no parent and no attaching, so the root gets no layout parameters
		// from a container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityModBirthdayBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is left to addView below rather than to the inflater, so setting
		// attachToParent requires a non-null parent.
		View root = inflater.inflate(R.layout.activity_mod_birthday2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityModBirthdayBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block is a single exit for every failed lookup: id is assigned before each
		// search, so after a break it still names the view that was not found.
		missingId: {
			id = R.id.birth_name;
			TextView birthName = ViewBindings.findChildViewById(rootView, id);
			if (birthName == null) {
				break missingId;
			}

			id = R.id.header;
			View headerView = ViewBindings.findChildViewById(rootView, id);
			if (headerView == null) {
				break missingId;
			}
			// Reached only once the header view exists, so HeaderBinding.bind is not handed null
			// from this path.
			HeaderBinding header = HeaderBinding.bind(headerView);

			id = R.id.info_time_name;
			TextView infoTimeName = ViewBindings.findChildViewById(rootView, id);
			if (infoTimeName == null) {
				break missingId;
			}

			id = R.id.lin_time;
			LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
			if (linTime == null) {
				break missingId;
			}

			id = R.id.ll;
			LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
			if (ll == null) {
				break missingId;
			}

			id = R.id.riqi_xianshi;
			RelativeLayout riqiXianshi = ViewBindings.findChildViewById(rootView, id);
			if (riqiXianshi == null) {
				break missingId;
			}

			id = R.id.riqill;
			LinearLayout riqill = ViewBindings.findChildViewById(rootView, id);
			if (riqill == null) {
				break missingId;
			}

			id = R.id.tv_cancle;
			TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
			if (tvCancle == null) {
				break missingId;
			}

			id = R.id.tv_confirm;
			TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
			if (tvConfirm == null) {
				break missingId;
			}

			id = R.id.view;
			View view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}

			return new ActivityModBirthdayBinding((LinearLayout) rootView, birthName, header,
					infoTimeName, linTime, ll, riqiXianshi, riqill, tvCancle, tvConfirm, view);
		}
		// The message carries the full resource name of the missing id, in the package:id/name
		// form that getResourceName returns.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
