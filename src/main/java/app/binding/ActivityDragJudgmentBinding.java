/*
 * Binds the activity_drag_judgment layout to six typed child views plus its LinearLayout root,
 * either by inflating it or by a direct bind call. bind builds the object only after every lookup
 * succeeds and otherwise throws a NullPointerException that names the first missing id.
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
import com.tortetro.mmpublications.customer.cardswipelayout.StackCardsView;

public final class ActivityDragJudgmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StackCardsView cards;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores references unchecked; the non-null guarantee comes from bind, which calls this only
   * after all six lookups pass.
   */
  public ActivityDragJudgmentBinding(@NonNull LinearLayout rootView,
      @NonNull StackCardsView cards, @NonNull ImageView ivClose, @NonNull ImageView ivCorrect,
      @NonNull ImageView ivError, @NonNull TextView tvPageNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cards = cards;
    this.ivClose = ivClose;
    this.ivCorrect = ivCorrect;
    this.ivError = ivError;
    this.tvPageNumber = tvPageNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragJudgmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragJudgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the inflated root; an attachToParent of true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_drag_judgment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragJudgmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends either in the return, once all lookups pass, or at the throw, with id
    // holding the one that failed.
    missingId: {
      id = R.id.cards;
      // The generic lookup casts its result to StackCardsView at this assignment, so a same-id
      // view of another class throws ClassCastException.
      StackCardsView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_correct;
      ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws.
      return new ActivityDragJudgmentBinding((LinearLayout) rootView, cards, ivClose, ivCorrect,
          ivError, tvPageNumber, tvTime);
    }
    // Example: with tv_page_number missing, id holds R.id.tv_page_number and the message ends in
    // id/tv_page_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
