/*
 * Binds the activity_dalmetec layout. Both inflate overloads inflate it detached, optionally add
 * it to a parent, and pass the root to bind. bind looks up the ids in the order below and builds
 * the object only if each one is found; the first missing id is turned into its resource name and
 * thrown as a NullPointerException. The finished object exposes the found views as public final
 * fields and returns the LinearLayout root from getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.dalmetec2.RLVideoLayout;
import com.tortetro.mmpublications.customer.DragImageView;

/**
 * Typed view references for activity_dalmetec. Construction happens only from bind() after all
 * thirteen child lookups succeed, so every field is non-null.
 */
public final class ActivityDalmetecBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNogenSubmit;

  @NonNull
  public final TextView btnRecinfo;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RLVideoLayout lay;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final RelativeLayout layGenlay;

  @NonNull
  public final RelativeLayout layNogenlay;

  @NonNull
  public final LinearLayout laylay;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final DragImageView otherchildimg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightImg;

  /**
   * Assigns without checking, so a caller that builds an instance directly takes on the duty bind
   * has of passing only non-null views.
   */
  public ActivityDalmetecBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNogenSubmit, @NonNull TextView btnRecinfo, @NonNull TextView btnSubmit,
      @NonNull RLVideoLayout lay, @NonNull RelativeLayout layBottom,
      @NonNull RelativeLayout layGenlay, @NonNull RelativeLayout layNogenlay,
      @NonNull LinearLayout laylay, @NonNull ImageView leftImg,
      @NonNull DragImageView otherchildimg, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView rightImg) {
    this.rootView = rootView;
    this.btnNogenSubmit = btnNogenSubmit;
    this.btnRecinfo = btnRecinfo;
    this.btnSubmit = btnSubmit;
    this.lay = lay;
    this.layBottom = layBottom;
    this.layGenlay = layGenlay;
    this.layNogenlay = layNogenlay;
    this.laylay = laylay;
    this.leftImg = leftImg;
    this.otherchildimg = otherchildimg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightImg = rightImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityDalmetecBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDalmetecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the inflated root rather than the parent, which
    // bind needs. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_dalmetec, parent, false);
    // An attachToParent of true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDalmetecBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id left at the lookup that failed.
    missingId: {
      id = R.id.btn_nogen_submit;
      TextView btnNogenSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnNogenSubmit == null) {
        break missingId;
      }

      id = R.id.btn_recinfo;
      TextView btnRecinfo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecinfo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lay;
      // findChildViewById is generic, so its result is cast to RLVideoLayout at this assignment. A
      // view that has this id but a different class throws ClassCastException instead of reaching
      // the null check.
      RLVideoLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_genlay;
      RelativeLayout layGenlay = ViewBindings.findChildViewById(rootView, id);
      if (layGenlay == null) {
        break missingId;
      }

      id = R.id.lay_nogenlay;
      RelativeLayout layNogenlay = ViewBindings.findChildViewById(rootView, id);
      if (layNogenlay == null) {
        break missingId;
      }

      id = R.id.laylay;
      LinearLayout laylay = ViewBindings.findChildViewById(rootView, id);
      if (laylay == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.otherchildimg;
      DragImageView otherchildimg = ViewBindings.findChildViewById(rootView, id);
      if (otherchildimg == null) {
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

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // is of another type.
      return new ActivityDalmetecBinding((LinearLayout) rootView, btnNogenSubmit, btnRecinfo,
          btnSubmit, lay, layBottom, layGenlay, layNogenlay, laylay, leftImg, otherchildimg,
          recyclerView, refreshLayout, rightImg);
    }
    // Example: if lay_genlay is absent, the lookups from btn_nogen_submit through lay_bottom
    // succeed, the break leaves id at R.id.lay_genlay, and the message ends in id/lay_genlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
