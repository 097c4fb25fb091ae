/*
 * Gives typed access to the views of the edit-information layout, a root LinearLayout with
 * thirteen required children. The inflate overloads load the layout and pass its root to bind.
 * bind looks up the children one by one in a fixed order and builds the instance through the
 * constructor only when all of them are present. getRoot hands the root back to whatever displays
 * it, and every field is final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

public final class EditInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final View view;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each one was
   * found.
   */
  public EditInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivHeader, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llCancelAccount, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llModifyPwd, @NonNull LinearLayout llName, @NonNull TextView tvBirthday,
      @NonNull TextView tvGender, @NonNull TextView tvName, @NonNull TextView tvOut,
      @NonNull TextView tvPhoneNumber, @NonNull View view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.llBirthday = llBirthday;
    this.llCancelAccount = llCancelAccount;
    this.llGender = llGender;
    this.llModifyPwd = llModifyPwd;
    this.llName = llName;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvOut = tvOut;
    this.tvPhoneNumber = tvPhoneNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's type shape the root's layout parameters while
    // leaving attachment to the next step. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_edit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInformationBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    // The labeled block turns each missing view into a break. Because id is assigned before each
    // search, after a break it names the first view not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // findChildViewById is generic, so the cast to RoundImageView happens at this assignment,
      // and a view of another class under this ID throws ClassCastException.
      RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_cancel_account;
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_modify_pwd;
      LinearLayout llModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPwd == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all thirteen children were
      // found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a LinearLayout.
      return new EditInformationBinding((LinearLayout) rootView, ivBack, ivHeader, llBirthday,
          llCancelAccount, llGender, llModifyPwd, llName, tvBirthday, tvGender, tvName, tvOut,
          tvPhoneNumber, view);
    }
    // For example, a layout lacking ll_gender breaks with id equal to R.id.ll_gender, and the
    // message carries that ID's full resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
