/*
 * Binds the layout_fill_blank layout, whose only required child is a TextView with id tv_problem
 * under a RelativeLayout root. inflate builds the tree and hands the root to bind, which finds
 * that one child and wraps both views in a new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class FillBlankBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvProblem;

  public FillBlankBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree; parent, when given, only supplies layout parameters,
    // and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_fill_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillBlankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_problem;
      // A view with id tv_problem that is not a TextView fails on this assignment with a
      // ClassCastException instead of the missing-view message.
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new FillBlankBinding((RelativeLayout) rootView, tvProblem);
    }
    // With tv_problem absent, the message ends in id/tv_problem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
