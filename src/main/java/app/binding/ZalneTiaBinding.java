/*
 * Binds fragment_spell_words, a ConstraintLayout root with nine required children. These include a
 * custom RoundImageView and StrokeTextView alongside standard ImageViews, LinearLayouts, a
 * RecyclerView, a TextView and a plain View. bind looks each child up in a fixed order and builds
 * the object only when all nine are present, and both inflate overloads create the tree and pass
 * it to bind. The result is a fixed set of view references with no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;
import com.tortetro.mmpublications.widget.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZalneTiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as the custom RoundImageView, so the layout must declare that class under the iv ID or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llShowOffWords;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvShowOffWords;

  @NonNull
  public final StrokeTextView tvTips;

  /**
   * Declared as a plain View, so bind checks only that something is present under the v ID, never
   * its class.
   */
  @NonNull
  public final View v;

  /**
   * Ten arguments with repeated types; bind passes them in the matching order, and any reordering
   * here must be mirrored there.
   */
  public ZalneTiaBinding(@NonNull ConstraintLayout root, @NonNull RoundImageView iv,
      @NonNull ImageView ivSpeaker, @NonNull ImageView ivTips, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llShowOffWords, @NonNull RecyclerView rv,
      @NonNull TextView tvShowOffWords, @NonNull StrokeTextView tvTips, @NonNull View v) {
    this.root = root;
    this.iv = iv;
    this.ivSpeaker = ivSpeaker;
    this.ivTips = ivTips;
    this.llInfo = llInfo;
    this.llShowOffWords = llShowOffWords;
    this.rv = rv;
    this.tvShowOffWords = tvShowOffWords;
    this.tvTips = tvTips;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZalneTiaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the
    // exception below, which reports its ID.
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_show_off_words;
      LinearLayout llShowOffWords = ViewBindings.findChildViewById(rootView, id);
      if (llShowOffWords == null) {
        break missingId;
      }

      // CourseOtherBinding uses the same rv ID name, but each bind searches only its own tree, so
      // the two never clash.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_show_off_words;
      TextView tvShowOffWords = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOffWords == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // The generic lookup casts at this assignment, so a plain TextView under tv_tips would throw
      // ClassCastException rather than take the break.
      StrokeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast needs a ConstraintLayout top
      // element.
      return new ZalneTiaBinding((ConstraintLayout) rootView, iv, ivSpeaker, ivTips, llInfo,
          llShowOffWords, rv, tvShowOffWords, tvTips, v);
    }
    // Example: if only tv_tips is absent, seven lookups pass, id is set to tv_tips, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZalneTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalneTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at this call; the attaching happens in the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_spell_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
