/*
 * Binds activity_fliprecordrlt, a LinearLayout root with twelve required children: five
 * ImageViews, four TextViews, two RelativeLayouts and one plain View. Inflation always goes
 * through bind, which looks each child up in a fixed order and builds the object only once all
 * twelve are found. The fields are final and public, so a holder of this binding reaches every
 * view directly, and no state is kept beyond those references.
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

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GarbeDorBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView aniImg;

  @NonNull
  public final ImageView appNums;

  /**
   * avv is typed as a plain View, so the layout may declare any view class under that ID without
   * breaking bind.
   */
  @NonNull
  public final View avv;

  @NonNull
  public final ImageView bgimg;

  @NonNull
  public final ImageView closeimg;

  @NonNull
  public final RelativeLayout layBg;

  @NonNull
  public final ImageView playimg;

  @NonNull
  public final TextView replayTxt;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final TextView toFinish;

  @NonNull
  public final TextView toFinishTxt;

  @NonNull
  public final RelativeLayout unfinish;

  /**
   * The thirteen arguments come in a fixed order, and several share a type. Swapping two
   * ImageViews or two TextViews still compiles but puts views in the wrong fields, so bind must
   * stay in step with this order.
   */
  public GarbeDorBinding2(@NonNull LinearLayout root, @NonNull ImageView aniImg,
      @NonNull ImageView appNums, @NonNull View avv, @NonNull ImageView bgimg,
      @NonNull ImageView closeimg, @NonNull RelativeLayout layBg, @NonNull ImageView playimg,
      @NonNull TextView replayTxt, @NonNull TextView shareTxt, @NonNull TextView toFinish,
      @NonNull TextView toFinishTxt, @NonNull RelativeLayout unfinish) {
    this.root = root;
    this.aniImg = aniImg;
    this.appNums = appNums;
    this.avv = avv;
    this.bgimg = bgimg;
    this.closeimg = closeimg;
    this.layBg = layBg;
    this.playimg = playimg;
    this.replayTxt = replayTxt;
    this.shareTxt = shareTxt;
    this.toFinish = toFinish;
    this.toFinishTxt = toFinishTxt;
    this.unfinish = unfinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GarbeDorBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the
    // exception below, which reports its ID.
    int id;
    missingId: {
      id = R.id.ani_img;
      ImageView aniImg = ViewBindings.findChildViewById(rootView, id);
      if (aniImg == null) {
        break missingId;
      }

      id = R.id.app_nums;
      ImageView appNums = ViewBindings.findChildViewById(rootView, id);
      if (appNums == null) {
        break missingId;
      }

      // The View-typed lookup only checks that the view is present, never its class.
      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
        break missingId;
      }

      id = R.id.bgimg;
      ImageView bgimg = ViewBindings.findChildViewById(rootView, id);
      if (bgimg == null) {
        break missingId;
      }

      id = R.id.closeimg;
      ImageView closeimg = ViewBindings.findChildViewById(rootView, id);
      if (closeimg == null) {
        break missingId;
      }

      id = R.id.lay_bg;
      RelativeLayout layBg = ViewBindings.findChildViewById(rootView, id);
      if (layBg == null) {
        break missingId;
      }

      id = R.id.playimg;
      ImageView playimg = ViewBindings.findChildViewById(rootView, id);
      if (playimg == null) {
        break missingId;
      }

      // Field names and IDs differ in case and underscores here (replaytxt, sharetxt, tofinish,
      // tofinishtxt), so renaming an ID in the layout means changing the matching lookup too.
      id = R.id.replaytxt;
      TextView replayTxt = ViewBindings.findChildViewById(rootView, id);
      if (replayTxt == null) {
        break missingId;
      }

      id = R.id.sharetxt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.tofinish;
      TextView toFinish = ViewBindings.findChildViewById(rootView, id);
      if (toFinish == null) {
        break missingId;
      }

      id = R.id.tofinishtxt;
      TextView toFinishTxt = ViewBindings.findChildViewById(rootView, id);
      if (toFinishTxt == null) {
        break missingId;
      }

      id = R.id.unfinish;
      RelativeLayout unfinish = ViewBindings.findChildViewById(rootView, id);
      if (unfinish == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, and the root cast needs the layout's
      // top element to be a LinearLayout.
      return new GarbeDorBinding2((LinearLayout) rootView, aniImg, appNums, avv, bgimg, closeimg,
          layBg, playimg, replayTxt, shareTxt, toFinish, toFinishTxt, unfinish);
    }
    // Example: a layout lacking unfinish passes the eleven earlier lookups and then reports
    // unfinish, since id was reassigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GarbeDorBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarbeDorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the root is attached
    // separately below.
    View root = inflater.inflate(R.layout.activity_fliprecordrlt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
