/*
 * Gives typed access to the views of the course-list layout. Either inflate overload loads the
 * layout and passes the root to bind. bind finds every required child by ID, wraps the header
 * child in its own HeaderBinding, and builds the instance. getRoot returns the root LinearLayout
 * for a screen to show, and every field is final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class CmdCourseListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View avv;

  @NonNull
  public final Button btnPackage;

  @NonNull
  public final Button btnSingle;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final FrameLayout loginContent;

  @NonNull
  public final View myInfoLine2;

  public CmdCourseListBinding2(@NonNull LinearLayout rootView, @NonNull View avv,
      @NonNull Button btnPackage, @NonNull Button btnSingle, @NonNull HeaderBinding header,
      @NonNull FrameLayout loginContent, @NonNull View myInfoLine2) {
    this.rootView = rootView;
    this.avv = avv;
    this.btnPackage = btnPackage;
    this.btnSingle = btnSingle;
    this.header = header;
    this.loginContent = loginContent;
    this.myInfoLine2 = myInfoLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmdCourseListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmdCourseListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view, because attaching is done by hand
    // below; a true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.cmdcourselist_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmdCourseListBinding2 bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing child, and only a complete set reaches the return.
    missingId: {
      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
        break missingId;
      }

      id = R.id.btn_package;
      Button btnPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnPackage == null) {
        break missingId;
      }

      id = R.id.btn_single;
      Button btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View so the null check can run, then it is wrapped in its
      // nested binding.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.login_content;
      FrameLayout loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.my_info_line2;
      View myInfoLine2 = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLine2 == null) {
        break missingId;
      }

      return new CmdCourseListBinding2((LinearLayout) rootView, avv, btnPackage, btnSingle,
          binding_header, loginContent, myInfoLine2);
    }
    // Reached only by break. For example, if btn_single is absent, id still holds R.id.btn_single,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
