/*
 * Gives typed access to the title_garbedor layout: the inflate overloads create it and hand its
 * RelativeLayout root to bind, which also accepts a root inflated elsewhere. bind finds the three
 * children in a fixed order and either builds the binding or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * Holds the views of R.layout.title_garbedor that carry the ids close, pagenum and titletxt;
 * every field is set once and is never null.
 */
public final class TitleGarbedorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView pagenum;

  @NonNull
  public final TextView titletxt;

  public TitleGarbedorBinding(@NonNull RelativeLayout root, @NonNull ImageView close,
      @NonNull TextView pagenum, @NonNull TextView titletxt) {
    this.root = root;
    this.close = close;
    this.pagenum = pagenum;
    this.titletxt = titletxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleGarbedorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleGarbedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is not asked to attach, since that would return parent instead of the inflated root.
    // The attach happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_garbedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleGarbedorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.close;
      // A view of another type under one of these ids throws ClassCastException at the assignment
      // instead of reaching the null check.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pagenum;
      TextView pagenum = ViewBindings.findChildViewById(rootView, id);
      if (pagenum == null) {
        break missingId;
      }

      id = R.id.titletxt;
      TextView titletxt = ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      // The root is cast rather than looked up and must be a RelativeLayout, or this throws
      // ClassCastException.
      return new TitleGarbedorBinding((RelativeLayout) rootView, close, pagenum, titletxt);
    }
    // With only titletxt missing, id is R.id.titletxt here, and the message ends with id/titletxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
