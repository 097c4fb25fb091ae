/*
 * Binds the paper_cmt_floor tree, a LinearLayout root whose five required children are an image,
 * an EditText, two RelativeLayouts and a TextView. inflate builds the tree unattached, adds it to
 * a parent only when asked and passes it to bind. bind finds each child below the root in a fixed
 * order and throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaperCmtFloorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgShow2;

  @NonNull
  public final EditText infoCmt;

  @NonNull
  public final RelativeLayout layShow2;

  @NonNull
  public final RelativeLayout layShow3;

  @NonNull
  public final TextView sure;

  public PaperCmtFloorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShow2,
      @NonNull EditText infoCmt, @NonNull RelativeLayout layShow2,
      @NonNull RelativeLayout layShow3, @NonNull TextView sure) {
    this.rootView = rootView;
    this.imgShow2 = imgShow2;
    this.infoCmt = infoCmt;
    this.layShow2 = layShow2;
    this.layShow3 = layShow3;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCmtFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCmtFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.paper_cmt_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCmtFloorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child, leaving its id for the error.
    int id;
    missingId: {
      id = R.id.img_show2;
      ImageView imgShow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShow2 == null) {
        break missingId;
      }

      id = R.id.info_cmt;
      // infoCmt is the only EditText; the view under info_cmt must be an EditText or a subclass,
      // or this assignment throws ClassCastException.
      EditText infoCmt = ViewBindings.findChildViewById(rootView, id);
      if (infoCmt == null) {
        break missingId;
      }

      // layShow2 and layShow3 share the RelativeLayout type, so their order here and in the
      // constructor call must stay aligned by hand.
      id = R.id.lay_show2;
      RelativeLayout layShow2 = ViewBindings.findChildViewById(rootView, id);
      if (layShow2 == null) {
        break missingId;
      }

      id = R.id.lay_show3;
      RelativeLayout layShow3 = ViewBindings.findChildViewById(rootView, id);
      if (layShow3 == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found.
      return new PaperCmtFloorBinding((LinearLayout) rootView, imgShow2, infoCmt, layShow2,
          layShow3, sure);
    }
    // With img_show2 and info_cmt present but lay_show2 absent, id still holds lay_show2 and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
