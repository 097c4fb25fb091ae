/*
 * Gives typed access to the activity_join_class views: a LinearLayout root and thirteen child
 * views, resolved by id once and held in final fields. The single-argument inflate delegates with
 * no parent; the three-argument one inflates, optionally attaches, and calls bind. bind looks up
 * the ids in a fixed order and returns a binding only when every one is present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id. Callers binding
 * an existing tree must pass a LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.MyGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding implementation for {@code activity_join_class.xml}.
 */
public final class JoinClassBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final MyGridView gv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoInvitationCode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ScrollView slSearchResult;

  @NonNull
  public final TextView tvClassContent;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoinClass;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Takes the root and the thirteen views in the order bind resolves them; nothing is validated
   * here.
   */
  public JoinClassBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull MyGridView gv, @NonNull ImageView ivBack, @NonNull ImageView ivNoInvitationCode,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlHeader,
      @NonNull ScrollView slSearchResult, @NonNull TextView tvClassContent,
      @NonNull TextView tvClassName, @NonNull TextView tvDesc, @NonNull TextView tvJoinClass,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.et = et;
    this.gv = gv;
    this.ivBack = ivBack;
    this.ivNoInvitationCode = ivNoInvitationCode;
    this.ivSearch = ivSearch;
    this.rlHeader = rlHeader;
    this.slSearchResult = slSearchResult;
    this.tvClassContent = tvClassContent;
    this.tvClassName = tvClassName;
    this.tvDesc = tvDesc;
    this.tvJoinClass = tvJoinClass;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, returning the same root the
   * fields were found under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. If it were true, the inflater
    // would return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_join_class, parent, false);
    // Attachment happens only after inflation, so the parent receives the fully built tree, with
    // params derived from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the failed view. For example,
    // if et, gv and iv_back resolve but iv_no_invitation_code does not, the message names
    // iv_no_invitation_code and the remaining nine views are never searched.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.gv;
      MyGridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_invitation_code;
      ImageView ivNoInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInvitationCode == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.sl_search_result;
      ScrollView slSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (slSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_class_content;
      TextView tvClassContent = ViewBindings.findChildViewById(rootView, id);
      if (tvClassContent == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_join_class;
      TextView tvJoinClass = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinClass == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new JoinClassBinding((LinearLayout) rootView, et, gv, ivBack, ivNoInvitationCode,
          ivSearch, rlHeader, slSearchResult, tvClassContent, tvClassName, tvDesc, tvJoinClass,
          tvTitle, view);
    }
    // getResourceName expands the failing int id into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
