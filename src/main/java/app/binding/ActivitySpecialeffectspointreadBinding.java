/*
 * Binds the activity_specialeffectspointread layout, whose FrameLayout root holds fourteen views
 * that carry ids. They are four images (the fourth a GifImageView), a pager, several ImageViews
 * and RelativeLayouts whose ids begin with pass or lay, a timer layout and two texts. inflate
 * builds the tree, using the parent only for layout params unless asked to attach. bind then finds
 * each view by id in a fixed order and passes all fourteen to the constructor. The first id that
 * cannot be found stops the lookups and is named in a NullPointerException, so a caller never
 * receives a binding with a null field.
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

public final class ActivitySpecialeffectspointreadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final GifImageView img4;

  @NonNull
  public final RelativeLayout indicatorLay;

  @NonNull
  public final RelativeLayout layPassBg;

  @NonNull
  public final ImageView mb;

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

  public ActivitySpecialeffectspointreadBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull GifImageView img4, @NonNull RelativeLayout indicatorLay,
      @NonNull RelativeLayout layPassBg, @NonNull ImageView mb, @NonNull NoScrollViewPager pager,
      @NonNull ImageView passGoodjob, @NonNull ImageView passOk, @NonNull ImageView passRestart,
      @NonNull RelativeLayout timelay, @NonNull TextView timetxt, @NonNull TextView txtAcctime) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.indicatorLay = indicatorLay;
    this.layPassBg = layPassBg;
    this.mb = mb;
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
    return rootView;
  }

  @NonNull
  public static ActivitySpecialeffectspointreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back with no layout params from a
    // parent and is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialeffectspointreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false so the inflater returns the layout root rather than the
    // parent; bind must receive that root for its cast and lookups to work.
    View root = inflater.inflate(R.layout.activity_specialeffectspointread, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialeffectspointreadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img1;
      // The generic lookup returns null when no descendant of rootView's children has this id; it
      // also returns null if rootView is not a ViewGroup.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      // The typed local makes an unchecked cast from the generic lookup, so the view with this id
      // must be a GifImageView or this line throws ClassCastException.
      GifImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.indicator_lay;
      RelativeLayout indicatorLay = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLay == null) {
        break missingId;
      }

      id = R.id.lay_pass_bg;
      RelativeLayout layPassBg = ViewBindings.findChildViewById(rootView, id);
      if (layPassBg == null) {
        break missingId;
      }

      id = R.id.mb;
      // Lookups run in declaration order, and id is overwritten before each one. If both mb and
      // pager were missing, the exception would name mb, because the block is left with id still
      // holding mb's value.
      ImageView mb = ViewBindings.findChildViewById(rootView, id);
      if (mb == null) {
        break missingId;
      }

      id = R.id.pager;
      // NoScrollViewPager here is the courseactivity.solravan class; the layout must use that same
      // class.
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

      // The cast requires the layout root to be a FrameLayout; the argument order must match the
      // constructor's parameter order, since several parameters share a type.
      return new ActivitySpecialeffectspointreadBinding((FrameLayout) rootView, img1, img2, img3,
          img4, indicatorLay, layPassBg, mb, pager, passGoodjob, passOk, passRestart, timelay,
          timetxt, txtAcctime);
    }
    // Reached only by a break. id then holds the id whose lookup returned null, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
