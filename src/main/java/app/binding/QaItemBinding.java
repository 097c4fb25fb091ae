/*
 * Binds the item_qa_list tree, a LinearLayout root with six required children: two ImageViews, two
 * RelativeLayouts and two TextViews. inflate builds the tree unattached, adds it to a parent only
 * when asked and passes it to bind. bind finds each child below the root in a fixed order and
 * throws naming the first absent one.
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

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QaItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RelativeLayout layLess;

  @NonNull
  public final RelativeLayout layMore;

  @NonNull
  public final TextView txtLess;

  @NonNull
  public final TextView txtMore;

  public QaItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgMore, @NonNull RelativeLayout layLess, @NonNull RelativeLayout layMore,
      @NonNull TextView txtLess, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.img = img;
    this.imgMore = imgMore;
    this.layLess = layLess;
    this.layMore = layMore;
    this.txtLess = txtLess;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes this return the layout's own root; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_qa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child, leaving its id for the error.
    int id;
    missingId: {
      // R.id.img is matched below the root only; if several descendants carry it, the first found
      // in traversal order is bound.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lay_less;
      RelativeLayout layLess = ViewBindings.findChildViewById(rootView, id);
      if (layLess == null) {
        break missingId;
      }

      id = R.id.lay_more;
      RelativeLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.txt_less;
      TextView txtLess = ViewBindings.findChildViewById(rootView, id);
      if (txtLess == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // The less and more pairs share types, so layLess/layMore and txtLess/txtMore must stay in
      // constructor order; a swap compiles and binds the wrong view.
      return new QaItemBinding((LinearLayout) rootView, img, imgMore, layLess, layMore, txtLess,
          txtMore);
    }
    // With img, img_more and lay_less found but lay_more absent, id still holds lay_more and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
