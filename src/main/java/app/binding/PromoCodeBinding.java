/*
 * Binds activity_promocode into one object: the LinearLayout root and twelve descendants are found
 * by id once, then read through final fields. Both inflate overloads funnel into bind, which walks
 * the ids in a fixed order and constructs the binding only if each lookup returns a view. The
 * first missing id ends the search and is reported by resource name in a NullPointerException.
 * bind also casts its argument to LinearLayout, so any other root type fails there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding implementation for {@code activity_promocode.xml}.
 */
public final class PromoCodeBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; the twelve children below are all found beneath
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView coupondesc;

  @NonNull
  public final ImageView couponimg;

  @NonNull
  public final RelativeLayout couponlay;

  @NonNull
  public final TextView couponsure;

  @NonNull
  public final TextView coupontext;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final EditText editinfo;

  @NonNull
  public final TextView finish;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView shuoming;

  /**
   * Argument order follows the lookup order in bind; the annotations state intent, but the
   * assignments accept whatever is passed.
   */
  public PromoCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView coupondesc,
      @NonNull ImageView couponimg, @NonNull RelativeLayout couponlay,
      @NonNull TextView couponsure, @NonNull TextView coupontext,
      @NonNull RelativeLayout desktopTaskbar, @NonNull EditText editinfo, @NonNull TextView finish,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView leftImg,
      @NonNull TextView shuoming) {
    this.rootView = rootView;
    this.coupondesc = coupondesc;
    this.couponimg = couponimg;
    this.couponlay = couponlay;
    this.couponsure = couponsure;
    this.coupontext = coupontext;
    this.desktopTaskbar = desktopTaskbar;
    this.editinfo = editinfo;
    this.finish = finish;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImg = leftImg;
    this.shuoming = shuoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the activity_promocode root itself, which is the view
    // bind must search and cast.
    View root = inflater.inflate(R.layout.activity_promocode, parent, false);
    // When attachToParent is true, the root is added to parent after inflation rather than by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null. For instance, if coupondesc through coupontext resolve but
    // desktop_taskbar does not, id equals R.id.desktop_taskbar at the break, and editinfo onward
    // are never looked up.
    missingId: {
      id = R.id.coupondesc;
      TextView coupondesc = ViewBindings.findChildViewById(rootView, id);
      if (coupondesc == null) {
        break missingId;
      }

      id = R.id.couponimg;
      ImageView couponimg = ViewBindings.findChildViewById(rootView, id);
      if (couponimg == null) {
        break missingId;
      }

      id = R.id.couponlay;
      RelativeLayout couponlay = ViewBindings.findChildViewById(rootView, id);
      if (couponlay == null) {
        break missingId;
      }

      id = R.id.couponsure;
      TextView couponsure = ViewBindings.findChildViewById(rootView, id);
      if (couponsure == null) {
        break missingId;
      }

      id = R.id.coupontext;
      TextView coupontext = ViewBindings.findChildViewById(rootView, id);
      if (coupontext == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.editinfo;
      EditText editinfo = ViewBindings.findChildViewById(rootView, id);
      if (editinfo == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      // Only reachable once all twelve ids have resolved, so none of these arguments is null.
      return new PromoCodeBinding((LinearLayout) rootView, coupondesc, couponimg, couponlay,
          couponsure, coupontext, desktopTaskbar, editinfo, finish, headerLeft, headerText, leftImg,
          shuoming);
    }
    // Executed only after a break; id then holds the resource id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
