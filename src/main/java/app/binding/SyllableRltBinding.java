/*
 * Binds a layout rooted in a RelativeLayout with 27 required child views: three BGAProgressBar
 * bars with their text views, plain images, a GifImageView, nested RelativeLayout containers and a
 * TextView used as the next control. inflate creates the view and passes it to bind. bind looks up
 * every child in sorted id order, stops at the first one missing and throws with its resource
 * name, or builds the binding. Every field is final and set once in the constructor.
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

public final class SyllableRltBinding implements ViewBinding {
  /**
   * The root container of the layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Found under id allbar; allText and allTextPercent come from allbartxt and allbartxt_p.
   */
  @NonNull
  public final BGAProgressBar allProgressBar;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView allTextPercent;

  /**
   * The three apple fields come from ids apple1, apple2 and apple3 in that order.
   */
  @NonNull
  public final ImageView apple1;

  @NonNull
  public final ImageView apple2;

  @NonNull
  public final ImageView apple3;

  /**
   * Declared as the imported gif library's view class, so the view under id gifimg must be that
   * class.
   */
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final ImageView img1;

  /**
   * Comes from id img1lay and is a RelativeLayout distinct from the img1 image view.
   */
  @NonNull
  public final RelativeLayout img1Layout;

  @NonNull
  public final ImageView img2;

  /**
   * layout1 to layout4 come from ids lay1 to lay4.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  /**
   * allLayout, allProcessLayout, noLayout, noProcessLayout, yesLayout and yesProcessLayout map in
   * order to lay_all, lay_all_process, lay_no, lay_no_process, lay_yes and lay_yes_process.
   */
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final RelativeLayout allProcessLayout;

  @NonNull
  public final RelativeLayout noLayout;

  @NonNull
  public final RelativeLayout noProcessLayout;

  @NonNull
  public final RelativeLayout yesLayout;

  @NonNull
  public final RelativeLayout yesProcessLayout;

  /**
   * A TextView found under next_btn, not a Button.
   */
  @NonNull
  public final TextView nextButton;

  /**
   * noProgressBar and noText come from nobar and nobartxt; this group has no percent text, unlike
   * the all group.
   */
  @NonNull
  public final BGAProgressBar noProgressBar;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * yesProgressBar and yesText come from yesbar and yesbartxt.
   */
  @NonNull
  public final BGAProgressBar yesProgressBar;

  @NonNull
  public final TextView yesText;

  /**
   * Parameters follow the sorted id order that bind uses, and each is stored in the field at the
   * same position. Many share a type, such as eleven RelativeLayouts, so swapping two by hand
   * still compiles but wires the wrong views.
   */
  public SyllableRltBinding(@NonNull RelativeLayout rootView, @NonNull BGAProgressBar allBar,
      @NonNull TextView allTxt, @NonNull TextView allTxtP, @NonNull ImageView apple1,
      @NonNull ImageView apple2, @NonNull ImageView apple3, @NonNull GifImageView gifimg,
      @NonNull ImageView img1, @NonNull RelativeLayout img1lay, @NonNull ImageView img2,
      @NonNull RelativeLayout lay1, @NonNull RelativeLayout lay2, @NonNull RelativeLayout lay3,
      @NonNull RelativeLayout lay4, @NonNull RelativeLayout layAll,
      @NonNull RelativeLayout layAllProcess, @NonNull RelativeLayout layNo,
      @NonNull RelativeLayout layNoProcess, @NonNull RelativeLayout layYes,
      @NonNull RelativeLayout layYesProcess, @NonNull TextView nextBtn, @NonNull BGAProgressBar noBar,
      @NonNull TextView noTxt, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull BGAProgressBar yesBar, @NonNull TextView yesTxt) {
    this.rootLayout = rootView;
    this.allProgressBar = allBar;
    this.allText = allTxt;
    this.allTextPercent = allTxtP;
    this.apple1 = apple1;
    this.apple2 = apple2;
    this.apple3 = apple3;
    this.gifImage = gifimg;
    this.img1 = img1;
    this.img1Layout = img1lay;
    this.img2 = img2;
    this.layout1 = lay1;
    this.layout2 = lay2;
    this.layout3 = lay3;
    this.layout4 = lay4;
    this.allLayout = layAll;
    this.allProcessLayout = layAllProcess;
    this.noLayout = layNo;
    this.noProcessLayout = layNoProcess;
    this.yesLayout = layYes;
    this.yesProcessLayout = layYesProcess;
    this.nextButton = nextBtn;
    this.noProgressBar = noBar;
    this.noText = noTxt;
    this.text1 = txt1;
    this.text2 = txt2;
    this.yesProgressBar = yesBar;
    this.yesText = yesTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SyllableRltBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyllableRltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root rather than the parent; attaching
    // is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_syllablerlt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllableRltBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The 27 lookups run in the constructor's parameter order, and the first absent view ends the
    // block. A layout lacking both lay2 and txt1 therefore reports only lay2.
    missingId: {
      id = R.id.allbar;
      BGAProgressBar allBar = ViewBindings.findChildViewById(rootView, id);
      if (allBar == null) {
        break missingId;
      }

      id = R.id.allbartxt;
      TextView allTxt = ViewBindings.findChildViewById(rootView, id);
      if (allTxt == null) {
        break missingId;
      }

      id = R.id.allbartxt_p;
      TextView allTxtP = ViewBindings.findChildViewById(rootView, id);
      if (allTxtP == null) {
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

      id = R.id.gifimg;
      // findChildViewById is generic, so the declared type drives a cast at this assignment; if
      // the view under gifimg is of another class, this throws ClassCastException instead of
      // taking the missing-id path.
      GifImageView gifimg = ViewBindings.findChildViewById(rootView, id);
      if (gifimg == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img1lay;
      RelativeLayout img1lay = ViewBindings.findChildViewById(rootView, id);
      if (img1lay == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      RelativeLayout lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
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
      BGAProgressBar noBar = ViewBindings.findChildViewById(rootView, id);
      if (noBar == null) {
        break missingId;
      }

      id = R.id.nobartxt;
      TextView noTxt = ViewBindings.findChildViewById(rootView, id);
      if (noTxt == null) {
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

      id = R.id.yesbar;
      BGAProgressBar yesBar = ViewBindings.findChildViewById(rootView, id);
      if (yesBar == null) {
        break missingId;
      }

      id = R.id.yesbartxt;
      TextView yesTxt = ViewBindings.findChildViewById(rootView, id);
      if (yesTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and arguments must keep the constructor's exact order.
      return new SyllableRltBinding((RelativeLayout) rootView, allBar, allTxt, allTxtP, apple1,
          apple2, apple3, gifimg, img1, img1lay, img2, lay1, lay2, lay3, lay4, layAll, layAllProcess,
          layNo, layNoProcess, layYes, layYesProcess, nextBtn, noBar, noTxt, txt1, txt2, yesBar,
          yesTxt);
    }
    // id still holds the failing lookup, and getResourceName turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
