/*
 * Binds the activity_puzzle_layout layout, exposing image views, a GIF view, a background layout,
 * a non-scrolling pager and a text view as typed final fields whose names match their IDs apart
 * from case. inflate creates the tree and passes the root to bind; bind can also wrap a tree built
 * elsewhere. bind checks nine child IDs in a fixed order and throws naming the first one absent,
 * so a constructed binding never holds a null field. The root is cast to LinearLayout rather than
 * looked up.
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
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

import pl.droidsonroids.gif.GifImageView;

public final class PuzzlePageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final GifImageView img3;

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
  public final TextView txt1;

  public PuzzlePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull GifImageView img3, @NonNull RelativeLayout layPassBg, @NonNull ImageView mb,
      @NonNull NoScrollViewPager pager, @NonNull ImageView passGoodjob,
      @NonNull ImageView passOk, @NonNull ImageView passRestart, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img3 = img3;
    this.layPassBg = layPassBg;
    this.mb = mb;
    this.pager = pager;
    this.passGoodjob = passGoodjob;
    this.passOk = passOk;
    this.passRestart = passRestart;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzlePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params; attaching is done below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_puzzle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzlePageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so a break reports exactly the first missing view;
    // e.g. img1 found but img3 missing puts img3's resource name in the exception, and later IDs
    // are never checked.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img3;
      // img3 must be a GifImageView in the layout; the lookup is typed to that class rather than
      // ImageView.
      GifImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.lay_pass_bg;
      RelativeLayout layPassBg = ViewBindings.findChildViewById(rootView, id);
      if (layPassBg == null) {
        break missingId;
      }

      id = R.id.mb;
      ImageView mb = ViewBindings.findChildViewById(rootView, id);
      if (mb == null) {
        break missingId;
      }

      id = R.id.pager;
      // pager is typed as NoScrollViewPager, so the layout must use that class for this ID.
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

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here
      // after all children were found.
      return new PuzzlePageBinding((LinearLayout) rootView, img1, img3, layPassBg, mb, pager,
          passGoodjob, passOk, passRestart, txt1);
    }
    // getResourceName yields the package, type and entry name, making the message readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
