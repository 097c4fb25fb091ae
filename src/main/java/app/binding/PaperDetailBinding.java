/*
 * Binds the paper detail layout, holding a root LinearLayout and eight required children: a
 * FrameLayout, three ImageViews, a CommentBanner, a RelativeLayout, a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the layout from paper_detail_v2 and passes the root to bind.
 * bind looks each child up in a fixed order and builds the binding only when all eight are found.
 * Otherwise it throws a NullPointerException naming the first ID that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.CommentBanner;

public final class PaperDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout ccc;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final CommentBanner layComment;

  @NonNull
  public final RelativeLayout layHead;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightImg;

  /**
   * No validation happens here; the guarantee that every field is non-null comes from bind
   * reaching the constructor only after all eight lookups succeed.
   */
  public PaperDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ccc,
      @NonNull ImageView centerImg, @NonNull CommentBanner layComment,
      @NonNull RelativeLayout layHead, @NonNull ImageView leftImg,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView rightImg) {
    this.rootView = rootView;
    this.ccc = ccc;
    this.centerImg = centerImg;
    this.layComment = layComment;
    this.layHead = layHead;
    this.leftImg = leftImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightImg = rightImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to generate params from, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachToRoot is false; the root
    // is then attached manually if requested. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.paper_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ccc, center_img, lay_comment, lay_head, left_img, recyclerView, refreshLayout,
    // right_img. id tracks the current one, so if lay_head and right_img are both absent the
    // exception names lay_head.
    missingId: {
      id = R.id.ccc;
      FrameLayout ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.center_img;
      ImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.lay_comment;
      // Assigning the generic result to CommentBanner means a view of another class under
      // lay_comment throws ClassCastException, not the missing-view exception.
      CommentBanner layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.lay_head;
      RelativeLayout layHead = ViewBindings.findChildViewById(rootView, id);
      if (layHead == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PaperDetailBinding((LinearLayout) rootView, ccc, centerImg, layComment, layHead,
          leftImg, recyclerView, refreshLayout, rightImg);
    }
    // Reached only via break; the message uses the full resource name derived from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
