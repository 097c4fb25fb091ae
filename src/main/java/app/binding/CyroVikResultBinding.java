/*
 * Wraps the activity_wordmemresult layout in a holder that has one final field per view with an
 * id. The views are three BGAProgressBars, each paired with text views, several RelativeLayout
 * containers, image views and a GifImageView. Callers get an instance from inflate, which inflates
 * the layout and then calls bind, or from bind on an inflated tree. Bind looks each id up in a
 * fixed order and builds the holder only when every view is present. Otherwise it throws, naming
 * the first missing id. The class only stores view references and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.tortetro.mmpublications.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances are immutable after construction. getRoot returns the same RelativeLayout every time,
 * so it can be handed to setContentView or returned from a fragment.
 */
public final class CyroVikResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field and the nobar and yesbar fields use the BGAProgressBar widget from the
   * bingoogolapple library rather than a platform progress bar.
   */
  @NonNull
  public final BGAProgressBar allBar;

  @NonNull
  public final TextView allBarText;

  @NonNull
  public final TextView allBarTextP;

  @NonNull
  public final ImageView apple1;

  @NonNull
  public final ImageView apple2;

  @NonNull
  public final ImageView apple3;

  @NonNull
  public final ImageView ccc;

  @NonNull
  public final ImageView closeImage;

  /**
   * Only this image is typed as pl.droidsonroids GifImageView, so GIF-specific calls are available
   * on it. The gifImage1 field below is a plain ImageView.
   */
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final ImageView gifImage1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RelativeLayout img1Layout;

  @NonNull
  public final RelativeLayout layAll;

  @NonNull
  public final RelativeLayout layAllProcess;

  @NonNull
  public final RelativeLayout layNo;

  @NonNull
  public final RelativeLayout layNoProcess;

  @NonNull
  public final RelativeLayout layYes;

  @NonNull
  public final RelativeLayout layYesProcess;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final BGAProgressBar nobar;

  @NonNull
  public final TextView nobarText;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final RelativeLayout txtlay;

  @NonNull
  public final BGAProgressBar yesbar;

  @NonNull
  public final TextView yesbarText;

  /**
   * The constructor checks nothing; it only stores the references it receives. Callers that bypass
   * bind must pass non-null views themselves. The argument order must follow the parameter list
   * exactly, because many neighbouring parameters share a type and a swap would still compile.
   */
  public CyroVikResultBinding(@NonNull RelativeLayout rootView, @NonNull BGAProgressBar allBar,
      @NonNull TextView allBarText, @NonNull TextView allBarTextP, @NonNull ImageView apple1,
      @NonNull ImageView apple2, @NonNull ImageView apple3, @NonNull ImageView ccc,
      @NonNull ImageView closeImage, @NonNull GifImageView gifImage,
      @NonNull ImageView gifImage1, @NonNull ImageView img1,
      @NonNull RelativeLayout img1Layout, @NonNull RelativeLayout layAll,
      @NonNull RelativeLayout layAllProcess, @NonNull RelativeLayout layNo,
      @NonNull RelativeLayout layNoProcess, @NonNull RelativeLayout layYes,
      @NonNull RelativeLayout layYesProcess, @NonNull TextView nextBtn,
      @NonNull BGAProgressBar nobar, @NonNull TextView nobarText, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull RelativeLayout txtlay, @NonNull BGAProgressBar yesbar,
      @NonNull TextView yesbarText) {
    this.rootView = rootView;
    this.allBar = allBar;
    this.allBarText = allBarText;
    this.allBarTextP = allBarTextP;
    this.apple1 = apple1;
    this.apple2 = apple2;
    this.apple3 = apple3;
    this.ccc = ccc;
    this.closeImage = closeImage;
    this.gifImage = gifImage;
    this.gifImage1 = gifImage1;
    this.img1 = img1;
    this.img1Layout = img1Layout;
    this.layAll = layAll;
    this.layAllProcess = layAllProcess;
    this.layNo = layNo;
    this.layNoProcess = layNoProcess;
    this.layYes = layYes;
    this.layYesProcess = layYesProcess;
    this.nextBtn = nextBtn;
    this.nobar = nobar;
    this.nobarText = nobarText;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtlay = txtlay;
    this.yesbar = yesbar;
    this.yesbarText = yesbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot create layout params for the root. Its layout_ attributes
   * therefore take effect only after the view is added to a container.
   */
  @NonNull
  public static CyroVikResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyroVikResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be resolved. Attaching is left to the
    // addView below, so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_wordmemresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyroVikResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed. Lookups
    // run in field order and stop at the first gap. For example, if allbar is found but allbartxt
    // is not, the message names allbartxt and no later id is checked.
    missingId: {
      id = R.id.allbar;
      // findChildViewById is generic, so the declared type of the local decides the cast. If a
      // view of another class has this id, assignment throws ClassCastException instead of taking
      // the missing-id path.
      BGAProgressBar allBar = ViewBindings.findChildViewById(rootView, id);
      if (allBar == null) {
        break missingId;
      }

      id = R.id.allbartxt;
      TextView allBarText = ViewBindings.findChildViewById(rootView, id);
      if (allBarText == null) {
        break missingId;
      }

      id = R.id.allbartxt_p;
      TextView allBarTextP = ViewBindings.findChildViewById(rootView, id);
      if (allBarTextP == null) {
        break missingId;
      }

      id = R.id.apple1;
      ImageView apple1 = ViewBindings.findChildViewById(rootView, id);
      if (apple1 == null) {
        break missingId;
      }

      id = R.id.apple2;
      ImageView apple2 = ViewBindings.findChildViewById(rootView, id);
      if (apple2 == null) {
        break missingId;
      }

      id = R.id.apple3;
      ImageView apple3 = ViewBindings.findChildViewById(rootView, id);
      if (apple3 == null) {
        break missingId;
      }

      id = R.id.ccc;
      ImageView ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.closeimg;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.gifimg;
      // Here the view must actually be a GifImageView. A plain ImageView under gifimg would fail
      // the implicit cast.
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.gifimg1;
      // gifimg1 is fetched as an ImageView, so either a plain ImageView or a subclass such as
      // GifImageView satisfies it.
      ImageView gifImage1 = ViewBindings.findChildViewById(rootView, id);
      if (gifImage1 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img1lay;
      RelativeLayout img1Layout = ViewBindings.findChildViewById(rootView, id);
      if (img1Layout == null) {
        break missingId;
      }

      id = R.id.lay_all;
      RelativeLayout layAll = ViewBindings.findChildViewById(rootView, id);
      if (layAll == null) {
        break missingId;
      }

      id = R.id.lay_all_process;
      RelativeLayout layAllProcess = ViewBindings.findChildViewById(rootView, id);
      if (layAllProcess == null) {
        break missingId;
      }

      id = R.id.lay_no;
      RelativeLayout layNo = ViewBindings.findChildViewById(rootView, id);
      if (layNo == null) {
        break missingId;
      }

      id = R.id.lay_no_process;
      RelativeLayout layNoProcess = ViewBindings.findChildViewById(rootView, id);
      if (layNoProcess == null) {
        break missingId;
      }

      id = R.id.lay_yes;
      RelativeLayout layYes = ViewBindings.findChildViewById(rootView, id);
      if (layYes == null) {
        break missingId;
      }

      id = R.id.lay_yes_process;
      RelativeLayout layYesProcess = ViewBindings.findChildViewById(rootView, id);
      if (layYesProcess == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nobar;
      BGAProgressBar nobar = ViewBindings.findChildViewById(rootView, id);
      if (nobar == null) {
        break missingId;
      }

      id = R.id.nobartxt;
      TextView nobarText = ViewBindings.findChildViewById(rootView, id);
      if (nobarText == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtlay;
      RelativeLayout txtlay = ViewBindings.findChildViewById(rootView, id);
      if (txtlay == null) {
        break missingId;
      }

      id = R.id.yesbar;
      BGAProgressBar yesbar = ViewBindings.findChildViewById(rootView, id);
      if (yesbar == null) {
        break missingId;
      }

      id = R.id.yesbartxt;
      TextView yesbarText = ViewBindings.findChildViewById(rootView, id);
      if (yesbarText == null) {
        break missingId;
      }

      // All 26 child views plus the cast root are passed in constructor order. The cast assumes
      // the layout root is a RelativeLayout.
      return new CyroVikResultBinding((RelativeLayout) rootView, allBar, allBarText, allBarTextP,
          apple1, apple2, apple3, ccc, closeImage, gifImage, gifImage1, img1, img1Layout, layAll,
          layAllProcess, layNo, layNoProcess, layYes, layYesProcess, nextBtn, nobar, nobarText, txt1,
          txt2, txtlay, yesbar, yesbarText);
    }
    // getResourceName returns the package:type/entry form of the id, so the message shows a
    // readable name instead of a number. An id that the resources do not know would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view, so callers see the same exception type for
    // every absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
