/*
 * Holds typed references to the views of one course row: several RelativeLayout containers
 * (bg_lay, lay1, lay3, lay_zd, learnlay, unlearnlay), images, text views and a SeekBar. inflate
 * builds the row from its layout and passes the root to bind. bind checks nineteen child ids in a
 * fixed order and stops at the first one that is absent. Only a fully resolved set of views ever
 * reaches the constructor by that path, so code using the fields can rely on each being a real
 * child of the row.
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

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding always points at the views of
 * the one row it was built for. Another row needs its own instance.
 */
public final class ItemNowStudyCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final RelativeLayout layZd;

  @NonNull
  public final RelativeLayout learnlay;

  @NonNull
  public final SeekBar seekProgroess;

  @NonNull
  public final TextView studystatus;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final RelativeLayout unlearnlay;

  @NonNull
  public final ImageView zdFlag;

  @NonNull
  public final ImageView zdImg;

  @NonNull
  public final TextView zdTxt;

  /**
   * The constructor does no lookup or checking of its own; bind is the path that makes sure every
   * argument was found under rootView.
   */
  public ItemNowStudyCourseBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgLay,
      @NonNull ImageView img, @NonNull RelativeLayout lay1, @NonNull RelativeLayout lay3,
      @NonNull RelativeLayout layZd, @NonNull RelativeLayout learnlay,
      @NonNull SeekBar seekProgroess, @NonNull TextView studystatus, @NonNull TextView tvDelete,
      @NonNull TextView txt, @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull RelativeLayout unlearnlay,
      @NonNull ImageView zdFlag, @NonNull ImageView zdImg, @NonNull TextView zdTxt) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.img = img;
    this.lay1 = lay1;
    this.lay3 = lay3;
    this.layZd = layZd;
    this.learnlay = learnlay;
    this.seekProgroess = seekProgroess;
    this.studystatus = studystatus;
    this.tvDelete = tvDelete;
    this.txt = txt;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.unlearnlay = unlearnlay;
    this.zdFlag = zdFlag;
    this.zdImg = zdImg;
    this.zdTxt = zdTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNowStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNowStudyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row's root rather than the parent, while still
    // letting a non-null parent supply layout parameters.
    View root = inflater.inflate(R.layout.item_nowstudy_course, parent, false);
    // Requesting attachment with a null parent fails at addView, so callers passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNowStudyCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so leaving this block by break keeps the id of the
    // view that was not found for the message below.
    missingId: {
      id = R.id.bg_lay;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the id. A view with the id but of another class fails with
      // ClassCastException at this assignment instead.
      RelativeLayout bgLay = ViewBindings.findChildViewById(rootView, id);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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
      RelativeLayout learnlay = ViewBindings.findChildViewById(rootView, id);
      if (learnlay == null) {
        break missingId;
      }

      // The order of lookups matters only for reporting. If both seek_progroess and zd_txt are
      // absent, the loop breaks at seek_progroess first, so the exception cites it and never
      // reaches zd_txt.
      id = R.id.seek_progroess;
      SeekBar seekProgroess = ViewBindings.findChildViewById(rootView, id);
      if (seekProgroess == null) {
        break missingId;
      }

      id = R.id.studystatus;
      TextView studystatus = ViewBindings.findChildViewById(rootView, id);
      if (studystatus == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.unlearnlay;
      RelativeLayout unlearnlay = ViewBindings.findChildViewById(rootView, id);
      if (unlearnlay == null) {
        break missingId;
      }

      id = R.id.zd_flag;
      ImageView zdFlag = ViewBindings.findChildViewById(rootView, id);
      if (zdFlag == null) {
        break missingId;
      }

      id = R.id.zd_img;
      ImageView zdImg = ViewBindings.findChildViewById(rootView, id);
      if (zdImg == null) {
        break missingId;
      }

      id = R.id.zd_txt;
      TextView zdTxt = ViewBindings.findChildViewById(rootView, id);
      if (zdTxt == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a layout whose top element is not a
      // LinearLayout fails with ClassCastException even after all nineteen lookups succeed.
      return new ItemNowStudyCourseBinding((LinearLayout) rootView, bgLay, img, lay1, lay3, layZd,
          learnlay, seekProgroess, studystatus, tvDelete, txt, txt3, txt4, txt5, txt6, txt7,
          unlearnlay, zdFlag, zdImg, zdTxt);
    }
    // getResourceName turns the integer id into its full package:type/entry name. For example,
    // when only zd_txt is missing, the message ends with id/zd_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
