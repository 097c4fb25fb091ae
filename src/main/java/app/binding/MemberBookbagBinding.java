/*
 * Binds the activity_memberbookbag_layout layout and exposes its LinearLayout root and 28
 * descendant views as public final fields. Either inflate overload inflates the layout unattached,
 * adds it to a parent when asked, and passes the root to bind. bind looks up each child by id in
 * field order inside one labeled block. Any absent view exits the block to a single throw naming
 * that id, so a binding is only built when all 28 children exist with the declared classes.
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
import com.tortetro.mmpublications.widget.WithClearEditTextwithnoborder;

public final class MemberBookbagBinding implements ViewBinding {
  /**
   * rootView is the layout's top view and is what getRoot returns. The other 28 fields are views
   * found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView editArea;

  /**
   * editDetailaddr, editName and editPhonenum are typed as WithClearEditTextwithnoborder, so the
   * layout must declare that class or a subclass under these ids. editArea is only a TextView.
   */
  @NonNull
  public final WithClearEditTextwithnoborder editDetailaddr;

  @NonNull
  public final WithClearEditTextwithnoborder editName;

  @NonNull
  public final WithClearEditTextwithnoborder editPhonenum;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layAddress;

  @NonNull
  public final LinearLayout layArea;

  @NonNull
  public final RelativeLayout layBookbag;

  @NonNull
  public final RelativeLayout layDetailaddr;

  @NonNull
  public final ImageView leftImg;

  /**
   * line1 to line7 and view1 are held only as plain View, so through this binding they expose
   * nothing beyond View's own methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final LinearLayout phoneLay;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtLq;

  @NonNull
  public final View view1;

  /**
   * Arguments are matched purely by position. Eight of them are plain View, and several others
   * share the LinearLayout, RelativeLayout or TextView types, so a swapped pair still compiles but
   * binds the wrong view. bind passes them in field order.
   */
  public MemberBookbagBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookImg,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView editArea,
      @NonNull WithClearEditTextwithnoborder editDetailaddr,
      @NonNull WithClearEditTextwithnoborder editName,
      @NonNull WithClearEditTextwithnoborder editPhonenum, @NonNull TextView headerText,
      @NonNull TextView infoTxt, @NonNull LinearLayout lay1, @NonNull LinearLayout layAddress,
      @NonNull LinearLayout layArea, @NonNull RelativeLayout layBookbag,
      @NonNull RelativeLayout layDetailaddr, @NonNull ImageView leftImg, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull LinearLayout nameLay,
      @NonNull LinearLayout phoneLay, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtLq, @NonNull View view1) {
    this.rootView = rootView;
    this.bookImg = bookImg;
    this.desktopTaskbar = desktopTaskbar;
    this.editArea = editArea;
    this.editDetailaddr = editDetailaddr;
    this.editName = editName;
    this.editPhonenum = editPhonenum;
    this.headerText = headerText;
    this.infoTxt = infoTxt;
    this.lay1 = lay1;
    this.layAddress = layAddress;
    this.layArea = layArea;
    this.layBookbag = layBookbag;
    this.layDetailaddr = layDetailaddr;
    this.leftImg = leftImg;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.nameLay = nameLay;
    this.phoneLay = phoneLay;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtLq = txtLq;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberBookbagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBookbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take layout parameters generated
    // by parent without being added yet. The add below happens only on request, and parent must
    // then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_memberbookbag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBookbagBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block gives every missing view one exit: a failed lookup breaks out to the
    // shared error code after the block, and only passing all 28 checks reaches the return.
    missingId: {
      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.edit_area;
      TextView editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_detailaddr;
      // A view with id edit_detailaddr of any other class fails here with ClassCastException,
      // because the generic result is cast to the declared type before the null check runs.
      WithClearEditTextwithnoborder editDetailaddr = ViewBindings.findChildViewById(rootView, id);
      if (editDetailaddr == null) {
        break missingId;
      }

      id = R.id.edit_name;
      WithClearEditTextwithnoborder editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phonenum;
      WithClearEditTextwithnoborder editPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (editPhonenum == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_address;
      LinearLayout layAddress = ViewBindings.findChildViewById(rootView, id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.lay_area;
      LinearLayout layArea = ViewBindings.findChildViewById(rootView, id);
      if (layArea == null) {
        break missingId;
      }

      id = R.id.lay_bookbag;
      RelativeLayout layBookbag = ViewBindings.findChildViewById(rootView, id);
      if (layBookbag == null) {
        break missingId;
      }

      id = R.id.lay_detailaddr;
      RelativeLayout layDetailaddr = ViewBindings.findChildViewById(rootView, id);
      if (layDetailaddr == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are missing only the earliest one is ever
      // reported, for example line1 before line2.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.name_lay;
      LinearLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.phone_lay;
      LinearLayout phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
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

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_lq;
      TextView txtLq = ViewBindings.findChildViewById(rootView, id);
      if (txtLq == null) {
        break missingId;
      }

      // view1 is the last check, so an absent view1 still fails the whole bind even when every
      // other view was found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reaching this point means all 28 lookups succeeded. The cast of rootView throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new MemberBookbagBinding((LinearLayout) rootView, bookImg, desktopTaskbar, editArea,
          editDetailaddr, editName, editPhonenum, headerText, infoTxt, lay1, layAddress, layArea,
          layBookbag, layDetailaddr, leftImg, line1, line2, line3, line4, line5, line6, line7,
          nameLay, phoneLay, txt1, txt2, txt3, txtLq, view1);
    }
    // id still holds the lookup that failed. For example, if edit_name is absent, the results for
    // book_img through edit_detailaddr are dropped and the message carries edit_name's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
