/*
 * Binds the myactivity_signup_detail layout: a FrameLayout root and thirty-six required children,
 * mostly paired icon, label and value views grouped in RelativeLayout rows inside a ScrollView,
 * plus a button. Both inflate overloads create the tree and pass its root to bind. bind resolves
 * every child by id in a fixed order and only then calls the constructor. If any lookup comes back
 * null, no instance is built and a NullPointerException names the first id that failed. Several
 * fields are named differently from the ids that fill them, so edits to the layout must be matched
 * by id rather than by field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class SignupDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot with its FrameLayout type. bind casts the root to FrameLayout only after
   * all thirty-six lookups succeed, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from R.id.borrow_babybirth. Field and id names differ here, so search by id when
   * editing the layout.
   */
  @NonNull
  public final ImageView babyBirthIcon;

  /**
   * Filled from R.id.borrow_babyphone.
   */
  @NonNull
  public final ImageView babyPhoneIcon;

  /**
   * Filled from R.id.borrow_babysex.
   */
  @NonNull
  public final ImageView babySexIcon;

  /**
   * Filled from R.id.borrow_record_arrow, as part of the borrow_record group together with the
   * next two fields.
   */
  @NonNull
  public final ImageView recordArrow;

  /**
   * Typed as a plain View, so whatever view carries borrow_record_line_bottom is accepted without
   * any narrower type check.
   */
  @NonNull
  public final View recordLineBottom;

  /**
   * Filled from R.id.borrow_record_text.
   */
  @NonNull
  public final TextView recordText;

  /**
   * Filled from R.id.button_activity_enroll. The view must be a Button or a subclass of Button, or
   * the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Button enrollButton;

  /**
   * Filled from R.id.img_act_name. This field and the next two swap the img_ prefix in the id for
   * an Icon suffix in the field name.
   */
  @NonNull
  public final ImageView actNameIcon;

  /**
   * Filled from R.id.img_act_pos.
   */
  @NonNull
  public final ImageView actPosIcon;

  /**
   * Filled from R.id.img_sign_time.
   */
  @NonNull
  public final ImageView signTimeIcon;

  @NonNull
  public final TextView infoActName;

  @NonNull
  public final TextView infoActPos;

  @NonNull
  public final TextView infoBabyBirth;

  @NonNull
  public final TextView infoBabyName;

  @NonNull
  public final TextView infoBabyPhone;

  @NonNull
  public final TextView infoBabySex;

  @NonNull
  public final TextView infoFee;

  @NonNull
  public final TextView infoSignTime;

  @NonNull
  public final TextView infoStatus;

  @NonNull
  public final TextView infoTip;

  @NonNull
  public final TextView infoValidity;

  @NonNull
  public final RelativeLayout layActivityName;

  @NonNull
  public final RelativeLayout layBabyBirth;

  @NonNull
  public final RelativeLayout layBabyPhone;

  @NonNull
  public final RelativeLayout layBabySex;

  @NonNull
  public final RelativeLayout laySignTime;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final RelativeLayout relBorrowRecord;

  /**
   * Filled from R.id.scrollview, whose id is all lower case. The view must be a ScrollView or a
   * subclass of ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textBabybirth;

  @NonNull
  public final TextView textBabyphone;

  @NonNull
  public final TextView textBabysex;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final TextView textSignTime;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textValidity;

  /**
   * Parameters follow the same order as the field declarations and the argument list in bind.
   * Because many neighbouring parameters share the TextView or ImageView type, swapping two of
   * them still compiles but binds the wrong view to each field. No argument is checked here; only
   * bind guarantees that every view exists.
   */
  public SignupDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView babyBirthIcon,
      @NonNull ImageView babyPhoneIcon, @NonNull ImageView babySexIcon,
      @NonNull ImageView recordArrow, @NonNull View recordLineBottom,
      @NonNull TextView recordText, @NonNull Button enrollButton, @NonNull ImageView actNameIcon,
      @NonNull ImageView actPosIcon, @NonNull ImageView signTimeIcon,
      @NonNull TextView infoActName, @NonNull TextView infoActPos,
      @NonNull TextView infoBabyBirth, @NonNull TextView infoBabyName,
      @NonNull TextView infoBabyPhone, @NonNull TextView infoBabySex, @NonNull TextView infoFee,
      @NonNull TextView infoSignTime, @NonNull TextView infoStatus, @NonNull TextView infoTip,
      @NonNull TextView infoValidity, @NonNull RelativeLayout layActivityName,
      @NonNull RelativeLayout layBabyBirth, @NonNull RelativeLayout layBabyPhone,
      @NonNull RelativeLayout layBabySex, @NonNull RelativeLayout laySignTime,
      @NonNull LinearLayout linTime, @NonNull RelativeLayout relBorrowRecord,
      @NonNull ScrollView scrollView, @NonNull TextView textBabybirth,
      @NonNull TextView textBabyphone, @NonNull TextView textBabysex, @NonNull TextView textFee,
      @NonNull TextView textSignTime, @NonNull TextView textTip, @NonNull TextView textValidity) {
    this.rootView = rootView;
    this.babyBirthIcon = babyBirthIcon;
    this.babyPhoneIcon = babyPhoneIcon;
    this.babySexIcon = babySexIcon;
    this.recordArrow = recordArrow;
    this.recordLineBottom = recordLineBottom;
    this.recordText = recordText;
    this.enrollButton = enrollButton;
    this.actNameIcon = actNameIcon;
    this.actPosIcon = actPosIcon;
    this.signTimeIcon = signTimeIcon;
    this.infoActName = infoActName;
    this.infoActPos = infoActPos;
    this.infoBabyBirth = infoBabyBirth;
    this.infoBabyName = infoBabyName;
    this.infoBabyPhone = infoBabyPhone;
    this.infoBabySex = infoBabySex;
    this.infoFee = infoFee;
    this.infoSignTime = infoSignTime;
    this.infoStatus = infoStatus;
    this.infoTip = infoTip;
    this.infoValidity = infoValidity;
    this.layActivityName = layActivityName;
    this.layBabyBirth = layBabyBirth;
    this.layBabyPhone = layBabyPhone;
    this.layBabySex = layBabySex;
    this.laySignTime = laySignTime;
    this.linTime = linTime;
    this.relBorrowRecord = relBorrowRecord;
    this.scrollView = scrollView;
    this.textBabybirth = textBabybirth;
    this.textBabyphone = textBabyphone;
    this.textBabysex = textBabysex;
    this.textFee = textFee;
    this.textSignTime = textSignTime;
    this.textTip = textTip;
    this.textValidity = textValidity;
  }

  /**
   * Narrows the View declared by ViewBinding.getRoot to FrameLayout, so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params generated from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout's own FrameLayout root rather than the parent,
    // which bind needs for its cast. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.myactivity_signup_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The thirty-six lookups run from borrow_babybirth to text_validity in the order written, and
    // the first one to fail wins. For example, if a layout lacks both info_fee and text_fee, the
    // exception names info_fee, because the info_ ids are checked before the text_ ids.
    missingId: {
      id = R.id.borrow_babybirth;
      ImageView babyBirthIcon = ViewBindings.findChildViewById(rootView, id);
      if (babyBirthIcon == null) {
        break missingId;
      }

      id = R.id.borrow_babyphone;
      ImageView babyPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (babyPhoneIcon == null) {
        break missingId;
      }

      id = R.id.borrow_babysex;
      ImageView babySexIcon = ViewBindings.findChildViewById(rootView, id);
      if (babySexIcon == null) {
        break missingId;
      }

      id = R.id.borrow_record_arrow;
      ImageView recordArrow = ViewBindings.findChildViewById(rootView, id);
      if (recordArrow == null) {
        break missingId;
      }

      id = R.id.borrow_record_line_bottom;
      // No narrowing to a subclass here, so any kind of view under this id satisfies the lookup.
      View recordLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (recordLineBottom == null) {
        break missingId;
      }

      id = R.id.borrow_record_text;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.button_activity_enroll;
      // The assignment to Button performs the type check, so a plain View or TextView under this
      // id fails with a ClassCastException instead of the missing-view exception.
      Button enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.img_act_name;
      ImageView actNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (actNameIcon == null) {
        break missingId;
      }

      id = R.id.img_act_pos;
      ImageView actPosIcon = ViewBindings.findChildViewById(rootView, id);
      if (actPosIcon == null) {
        break missingId;
      }

      id = R.id.img_sign_time;
      ImageView signTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (signTimeIcon == null) {
        break missingId;
      }

      id = R.id.info_act_name;
      TextView infoActName = ViewBindings.findChildViewById(rootView, id);
      if (infoActName == null) {
        break missingId;
      }

      id = R.id.info_act_pos;
      TextView infoActPos = ViewBindings.findChildViewById(rootView, id);
      if (infoActPos == null) {
        break missingId;
      }

      id = R.id.info_babybirth;
      TextView infoBabyBirth = ViewBindings.findChildViewById(rootView, id);
      if (infoBabyBirth == null) {
        break missingId;
      }

      id = R.id.info_babyname;
      TextView infoBabyName = ViewBindings.findChildViewById(rootView, id);
      if (infoBabyName == null) {
        break missingId;
      }

      id = R.id.info_babyphone;
      TextView infoBabyPhone = ViewBindings.findChildViewById(rootView, id);
      if (infoBabyPhone == null) {
        break missingId;
      }

      id = R.id.info_babysex;
      TextView infoBabySex = ViewBindings.findChildViewById(rootView, id);
      if (infoBabySex == null) {
        break missingId;
      }

      id = R.id.info_fee;
      TextView infoFee = ViewBindings.findChildViewById(rootView, id);
      if (infoFee == null) {
        break missingId;
      }

      id = R.id.info_sign_time;
      TextView infoSignTime = ViewBindings.findChildViewById(rootView, id);
      if (infoSignTime == null) {
        break missingId;
      }

      id = R.id.info_status;
      TextView infoStatus = ViewBindings.findChildViewById(rootView, id);
      if (infoStatus == null) {
        break missingId;
      }

      id = R.id.info_tip;
      TextView infoTip = ViewBindings.findChildViewById(rootView, id);
      if (infoTip == null) {
        break missingId;
      }

      id = R.id.info_validity;
      TextView infoValidity = ViewBindings.findChildViewById(rootView, id);
      if (infoValidity == null) {
        break missingId;
      }

      id = R.id.lay_activity_name;
      RelativeLayout layActivityName = ViewBindings.findChildViewById(rootView, id);
      if (layActivityName == null) {
        break missingId;
      }

      id = R.id.lay_babybirth;
      RelativeLayout layBabyBirth = ViewBindings.findChildViewById(rootView, id);
      if (layBabyBirth == null) {
        break missingId;
      }

      id = R.id.lay_babyphone;
      RelativeLayout layBabyPhone = ViewBindings.findChildViewById(rootView, id);
      if (layBabyPhone == null) {
        break missingId;
      }

      id = R.id.lay_babysex;
      RelativeLayout layBabySex = ViewBindings.findChildViewById(rootView, id);
      if (layBabySex == null) {
        break missingId;
      }

      id = R.id.lay_sign_time;
      RelativeLayout laySignTime = ViewBindings.findChildViewById(rootView, id);
      if (laySignTime == null) {
        break missingId;
      }

      id = R.id.lin_time;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.rel_borrow_record;
      RelativeLayout relBorrowRecord = ViewBindings.findChildViewById(rootView, id);
      if (relBorrowRecord == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // A ScrollView anywhere beneath the root is accepted here, so the scroll container need not
      // be the FrameLayout's direct child.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_babybirth;
      TextView textBabybirth = ViewBindings.findChildViewById(rootView, id);
      if (textBabybirth == null) {
        break missingId;
      }

      id = R.id.text_babyphone;
      TextView textBabyphone = ViewBindings.findChildViewById(rootView, id);
      if (textBabyphone == null) {
        break missingId;
      }

      id = R.id.text_babysex;
      TextView textBabysex = ViewBindings.findChildViewById(rootView, id);
      if (textBabysex == null) {
        break missingId;
      }

      id = R.id.text_fee;
      TextView textFee = ViewBindings.findChildViewById(rootView, id);
      if (textFee == null) {
        break missingId;
      }

      id = R.id.text_sign_time;
      TextView textSignTime = ViewBindings.findChildViewById(rootView, id);
      if (textSignTime == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_validity;
      TextView textValidity = ViewBindings.findChildViewById(rootView, id);
      if (textValidity == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The FrameLayout cast is the last
      // check before construction.
      return new SignupDetailBinding((FrameLayout) rootView, babyBirthIcon, babyPhoneIcon,
          babySexIcon, recordArrow, recordLineBottom, recordText, enrollButton, actNameIcon,
          actPosIcon, signTimeIcon, infoActName, infoActPos, infoBabyBirth, infoBabyName,
          infoBabyPhone, infoBabySex, infoFee, infoSignTime, infoStatus, infoTip, infoValidity,
          layActivityName, layBabyBirth, layBabyPhone, layBabySex, laySignTime, linTime,
          relBorrowRecord, scrollView, textBabybirth, textBabyphone, textBabysex, textFee,
          textSignTime, textTip, textValidity);
    }
    // Converts the numeric id into its full resource name, in the form package:id/name, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
