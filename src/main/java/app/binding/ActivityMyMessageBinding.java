/*
 * Binds the my-message layout, exposing its root LinearLayout and nine children: four TextViews,
 * three layouts, the loadingIv image and a PullToRefreshSwipemenulistView. Both inflate overloads
 * go through bind after inflation, so the same checks cover views created here and views supplied
 * by callers. bind looks the children up in a fixed order and stops at the first absent one. The
 * binding keeps no state beyond the final references it receives, and getRoot returns the same
 * root that was passed to the constructor.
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
import com.tortetro.mmpublications.widget.pulltorefresh.swipemenulistview.PullToRefreshSwipemenulistView;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alldel;

  @NonNull
  public final TextView canceldel;

  @NonNull
  public final LinearLayout defaultAnimBg;

  @NonNull
  public final LinearLayout foundLayout;

  @NonNull
  public final RelativeLayout layEditdel;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final PullToRefreshSwipemenulistView myMessage;

  @NonNull
  public final TextView textTipInfo;

  /**
   * Takes the views as given, with no lookups or checks. bind is the path that ensures they all
   * come from one inflated tree and are non-null.
   */
  public ActivityMyMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView alldel,
      @NonNull TextView canceldel, @NonNull LinearLayout defaultAnimBg,
      @NonNull LinearLayout foundLayout, @NonNull RelativeLayout layEditdel,
      @NonNull ImageView loadingIv, @NonNull TextView loadingTv,
      @NonNull PullToRefreshSwipemenulistView myMessage, @NonNull TextView textTipInfo) {
    this.rootView = rootView;
    this.alldel = alldel;
    this.canceldel = canceldel;
    this.defaultAnimBg = defaultAnimBg;
    this.foundLayout = foundLayout;
    this.layEditdel = layEditdel;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
    this.myMessage = myMessage;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation rather than inside the inflater, so the root passed to
      // bind is always the inflated view itself and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup leave through one break to a shared error path.
    // Reaching the return at its end means all nine views were found.
    missingId: {
      id = R.id.alldel;
      TextView alldel = ViewBindings.findChildViewById(rootView, id);
      if (alldel == null) {
        break missingId;
      }

      id = R.id.canceldel;
      TextView canceldel = ViewBindings.findChildViewById(rootView, id);
      if (canceldel == null) {
        break missingId;
      }

      id = R.id.default_anim_bg;
      LinearLayout defaultAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBg == null) {
        break missingId;
      }

      id = R.id.found_layout;
      LinearLayout foundLayout = ViewBindings.findChildViewById(rootView, id);
      if (foundLayout == null) {
        break missingId;
      }

      id = R.id.lay_editdel;
      RelativeLayout layEditdel = ViewBindings.findChildViewById(rootView, id);
      if (layEditdel == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.my_message;
      // The lookup is generic, so the declared variable type sets the expected class. A view with
      // this id but of another type would fail with ClassCastException rather than the
      // missing-view error.
      PullToRefreshSwipemenulistView myMessage = ViewBindings.findChildViewById(rootView, id);
      if (myMessage == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      return new ActivityMyMessageBinding((LinearLayout) rootView, alldel, canceldel,
          defaultAnimBg, foundLayout, layEditdel, loadingIv, loadingTv, myMessage, textTipInfo);
    }
    // Reached only through a break, so id is the first absent view. For example, if alldel and
    // canceldel exist but default_anim_bg does not, the message names default_anim_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
