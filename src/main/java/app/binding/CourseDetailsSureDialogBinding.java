/*
 * Gives typed references to the views of the activity_coursedetails_suredialog_layout layout, so
 * callers use fields instead of looking up each view. Either inflate overload parses the layout
 * and hands its top view to bind. bind finds nine views by ID and passes them, with the root, to
 * the constructor. bind can also wrap a tree inflated elsewhere, as long as that tree's top view
 * is a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.NoScrollListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseDetailsSureDialogBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns. bind casts it to LinearLayout, so a tree
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RelativeLayout close;

  /**
   * Filled from the view with ID line1. The type is plain View, so any view class under that ID is
   * accepted.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView originalprice;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView signzw;

  @NonNull
  public final RelativeLayout titlelay;

  public CourseDetailsSureDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull RelativeLayout close, @NonNull View separatorView,
      @NonNull NoScrollListView listView, @NonNull TextView money, @NonNull TextView originalprice,
      @NonNull ScrollView scrollview, @NonNull TextView signzw, @NonNull RelativeLayout titlelay) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.close = close;
    this.separatorView = separatorView;
    this.listView = listView;
    this.money = money;
    this.originalprice = originalprice;
    this.scrollview = scrollview;
    this.signzw = signzw;
    this.titlelay = titlelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailsSureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailsSureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return parent
    // instead of the layout's root, and bind needs the root. addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coursedetails_suredialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailsSureDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before every lookup, which is how the code after this block knows which one
    // failed. If btn_sure is found but close is not, the break leaves id equal to R.id.close.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.line1;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.list_view;
      NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.originalprice;
      TextView originalprice = ViewBindings.findChildViewById(rootView, id);
      if (originalprice == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.signzw;
      TextView signzw = ViewBindings.findChildViewById(rootView, id);
      if (signzw == null) {
        break missingId;
      }

      id = R.id.titlelay;
      RelativeLayout titlelay = ViewBindings.findChildViewById(rootView, id);
      if (titlelay == null) {
        break missingId;
      }

      return new CourseDetailsSureDialogBinding((LinearLayout) rootView, btnSure, close,
          separatorView, listView, money, originalprice, scrollview, signzw, titlelay);
    }
    // getResourceName gives the package:type/entry form, so a missing close view produces a
    // message ending in ":id/close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
