/*
 * Wraps the fragment_dictionary_home layout in a holder for its LinearLayout root and seven child
 * views. These include two custom widgets from the app, RoundImageView and MyGridView. Callers get
 * an instance through inflate, which calls bind, or by calling bind on an already inflated tree.
 * Bind looks up each id in turn and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;
import com.tortetro.mmpublications.widget.MyGridView;

public final class FragmentDictionaryHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeblocking;

  @NonNull
  public final RoundImageView ivHome;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final MyGridView rv;

  @NonNull
  public final SeekBar seekProgroess;

  @NonNull
  public final TextView tvProgress;

  /**
   * The constructor only stores references. Its argument order must match the field list, since ll
   * and the root share the LinearLayout type.
   */
  public FragmentDictionaryHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeblocking, @NonNull RoundImageView ivHome, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rl, @NonNull MyGridView rv, @NonNull SeekBar seekProgroess,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivDeblocking = ivDeblocking;
    this.ivHome = ivHome;
    this.ll = ll;
    this.rl = rl;
    this.rv = rv;
    this.seekProgroess = seekProgroess;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no layout params until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_dictionary_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A break leaves id set to the lookup that failed, so the message after this block names that
    // view. Lookups stop at the first missing id.
    missingId: {
      id = R.id.iv_deblocking;
      ImageView ivDeblocking = ViewBindings.findChildViewById(rootView, id);
      if (ivDeblocking == null) {
        break missingId;
      }

      id = R.id.iv_home;
      // The implicit cast requires a RoundImageView or a subclass under iv_home; any other view
      // class throws ClassCastException.
      RoundImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv;
      // MyGridView is a custom widget from the app. A view of a different class under rv fails the
      // cast in the same way.
      MyGridView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.seek_progroess;
      SeekBar seekProgroess = ViewBindings.findChildViewById(rootView, id);
      if (seekProgroess == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentDictionaryHomeBinding((LinearLayout) rootView, ivDeblocking, ivHome, ll,
          rl, rv, seekProgroess, tvProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
