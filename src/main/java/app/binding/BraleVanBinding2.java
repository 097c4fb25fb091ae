/*
 * Gives typed access to the twelve child views of activity_bralevan, plus its FrameLayout root.
 * Callers either use one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind checks the views in a fixed order, from avv through
 * txt_acctime. The first one it cannot find aborts the binding with a NullPointerException
 * carrying that id's resource name, so no partial binding is ever returned. All fields are final
 * and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

import pl.droidsonroids.gif.GifImageView;

/**
 * View Binding for layout R.layout.activity_bralevan
 */
public final class BraleVanBinding2 implements ViewBinding {
  /**
   * Root of activity_bralevan; bind() casts the root view to FrameLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View avv;

  @NonNull
  public final ImageView img1;

  /**
   * Typed as GifImageView rather than a plain ImageView, so bind throws a ClassCastException if
   * the img4 view in the layout is of another type.
   */
  @NonNull
  public final GifImageView img4;

  @NonNull
  public final RelativeLayout layPassBg;

  /**
   * Named mbView although it is looked up under R.id.mb.
   */
  @NonNull
  public final ImageView mbView;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final ImageView passGoodjob;

  @NonNull
  public final ImageView passOk;

  @NonNull
  public final ImageView passRestart;

  @NonNull
  public final RelativeLayout timelay;

  @NonNull
  public final TextView timetxt;

  @NonNull
  public final TextView txtAcctime;

  public BraleVanBinding2(@NonNull FrameLayout root, @NonNull View avv,
      @NonNull ImageView img1, @NonNull GifImageView img4, @NonNull RelativeLayout layPassBg,
      @NonNull ImageView mbView, @NonNull NoScrollViewPager pager, @NonNull ImageView passGoodjob,
      @NonNull ImageView passOk, @NonNull ImageView passRestart, @NonNull RelativeLayout timelay,
      @NonNull TextView timetxt, @NonNull TextView txtAcctime) {
    this.root = root;
    this.avv = avv;
    this.img1 = img1;
    this.img4 = img4;
    this.layPassBg = layPassBg;
    this.mbView = mbView;
    this.pager = pager;
    this.passGoodjob = passGoodjob;
    this.passOk = passOk;
    this.passRestart = passRestart;
    this.timelay = timelay;
    this.timetxt = timetxt;
    this.txtAcctime = txtAcctime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BraleVanBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BraleVanBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The optional addView below attaches it, and calling with attachToParent true and
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bralevan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraleVanBinding2 bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup. Each step writes its id
    // first, so after a break id names the view that was missing.
    missingId: {
      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img4;
      GifImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.lay_pass_bg;
      RelativeLayout layPassBg = ViewBindings.findChildViewById(rootView, id);
      if (layPassBg == null) {
        break missingId;
      }

      id = R.id.mb;
      ImageView mbView = ViewBindings.findChildViewById(rootView, id);
      if (mbView == null) {
        break missingId;
      }

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pass_goodjob;
      ImageView passGoodjob = ViewBindings.findChildViewById(rootView, id);
      if (passGoodjob == null) {
        break missingId;
      }

      id = R.id.pass_ok;
      ImageView passOk = ViewBindings.findChildViewById(rootView, id);
      if (passOk == null) {
        break missingId;
      }

      id = R.id.pass_restart;
      ImageView passRestart = ViewBindings.findChildViewById(rootView, id);
      if (passRestart == null) {
        break missingId;
      }

      id = R.id.timelay;
      RelativeLayout timelay = ViewBindings.findChildViewById(rootView, id);
      if (timelay == null) {
        break missingId;
      }

      id = R.id.timetxt;
      TextView timetxt = ViewBindings.findChildViewById(rootView, id);
      if (timetxt == null) {
        break missingId;
      }

      id = R.id.txt_acctime;
      TextView txtAcctime = ViewBindings.findChildViewById(rootView, id);
      if (txtAcctime == null) {
        break missingId;
      }

      return new BraleVanBinding2((FrameLayout) rootView, avv, img1, img4, layPassBg, mbView,
          pager, passGoodjob, passOk, passRestart, timelay, timetxt, txtAcctime);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if timelay
    // is the first view absent, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
