/*
 * Gives typed access to the eighteen child views of the item_home5paper_context layout and to its
 * LinearLayout root. The inflate overloads build the tree detached, attach it to a parent only on
 * request, and delegate to bind. bind looks each child up by id in a fixed sequence and feeds the
 * results, with the root, to the constructor. Binding either yields an object with every field set
 * or throws a NullPointerException naming the first id it could not find; the object itself only
 * holds the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ItemHome5PaperContextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout bgLayout;

  /**
   * Bound from R.id.img; bgLayout comes from R.id.bg_lay.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final RelativeLayout layZd;

  /**
   * learnLayout and unlearnLayout come from learnlay and unlearnlay; both are required, so the
   * layout must contain both even if only one is shown at a time.
   */
  @NonNull
  public final RelativeLayout learnLayout;

  /**
   * Bound from R.id.seek_progroess. Because the lookup is generic, the view at that id must be a
   * SeekBar, or assigning it in bind throws ClassCastException.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView studyStatusText;

  /**
   * txtFirst comes from R.id.txt, and txtThird through txtSeventh come from txt3 to txt7, so each
   * ordinal matches the digit in its id, not the field's position in this class.
   */
  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtThird;

  @NonNull
  public final TextView txtFourth;

  @NonNull
  public final TextView txtFifth;

  @NonNull
  public final TextView txtSixth;

  @NonNull
  public final TextView txtSeventh;

  @NonNull
  public final RelativeLayout unlearnLayout;

  /**
   * zdFlagImage, zdImage and zdText come from zd_flag, zd_img and zd_txt, and they are the last
   * three lookups bind performs.
   */
  @NonNull
  public final ImageView zdFlagImage;

  @NonNull
  public final ImageView zdImage;

  @NonNull
  public final TextView zdText;

  /**
   * Takes the nineteen views as given with no checks; only bind ensures none is missing.
   */
  public ItemHome5PaperContextBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView imageView,
      @NonNull RelativeLayout lay1, @NonNull RelativeLayout lay3, @NonNull RelativeLayout layZd,
      @NonNull RelativeLayout learnLayout, @NonNull SeekBar progressBar,
      @NonNull TextView studyStatusText, @NonNull TextView txtFirst, @NonNull TextView txtThird,
      @NonNull TextView txtFourth, @NonNull TextView txtFifth, @NonNull TextView txtSixth,
      @NonNull TextView txtSeventh, @NonNull RelativeLayout unlearnLayout,
      @NonNull ImageView zdFlagImage, @NonNull ImageView zdImage, @NonNull TextView zdText) {
    this.rootLayout = rootLayout;
    this.bgLayout = bgLayout;
    this.imageView = imageView;
    this.lay1 = lay1;
    this.lay3 = lay3;
    this.layZd = layZd;
    this.learnLayout = learnLayout;
    this.progressBar = progressBar;
    this.studyStatusText = studyStatusText;
    this.txtFirst = txtFirst;
    this.txtThird = txtThird;
    this.txtFourth = txtFourth;
    this.txtFifth = txtFifth;
    this.txtSixth = txtSixth;
    this.txtSeventh = txtSeventh;
    this.unlearnLayout = unlearnLayout;
    this.zdFlagImage = zdFlagImage;
    this.zdImage = zdImage;
    this.zdText = zdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHome5PaperContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome5PaperContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the item root is returned; when parent is present it
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_home5paper_context, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome5PaperContextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from any step jumps past the return to the throw, with id left at the failing
    // lookup.
    missingId: {
      id = R.id.bg_lay;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay_zd;
      RelativeLayout layZd = ViewBindings.findChildViewById(rootView, id);
      if (layZd == null) {
        break missingId;
      }

      id = R.id.learnlay;
      RelativeLayout learnLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnLayout == null) {
        break missingId;
      }

      id = R.id.seek_progroess;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.studystatus;
      TextView studyStatusText = ViewBindings.findChildViewById(rootView, id);
      if (studyStatusText == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txtFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtFirst == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txtThird = ViewBindings.findChildViewById(rootView, id);
      if (txtThird == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txtFourth = ViewBindings.findChildViewById(rootView, id);
      if (txtFourth == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txtFifth = ViewBindings.findChildViewById(rootView, id);
      if (txtFifth == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txtSixth = ViewBindings.findChildViewById(rootView, id);
      if (txtSixth == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txtSeventh = ViewBindings.findChildViewById(rootView, id);
      if (txtSeventh == null) {
        break missingId;
      }

      id = R.id.unlearnlay;
      RelativeLayout unlearnLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlearnLayout == null) {
        break missingId;
      }

      id = R.id.zd_flag;
      ImageView zdFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (zdFlagImage == null) {
        break missingId;
      }

      id = R.id.zd_img;
      ImageView zdImage = ViewBindings.findChildViewById(rootView, id);
      if (zdImage == null) {
        break missingId;
      }

      id = R.id.zd_txt;
      TextView zdText = ViewBindings.findChildViewById(rootView, id);
      if (zdText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast, or ClassCastException is thrown
      // after all eighteen lookups succeeded.
      return new ItemHome5PaperContextBinding((LinearLayout) rootView, bgLayout, imageView, lay1,
          lay3, layZd, learnLayout, progressBar, studyStatusText, txtFirst, txtThird, txtFourth,
          txtFifth, txtSixth, txtSeventh, unlearnLayout, zdFlagImage, zdImage, zdText);
    }
    // Example: if every view through txt7 is found but unlearnlay is not, the block exits with id
    // = R.id.unlearnlay, the three zd lookups are skipped, and the message ends in id/unlearnlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
