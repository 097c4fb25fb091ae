/*
 * Holds direct references to the views of the course details description layout, so callers use
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up ten child views by id and stops at the first one that is missing; if all
 * are found, it builds the holder, whose fields are final. getRoot returns the LinearLayout that
 * the caller attaches or displays.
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
import com.tortetro.mmpublications.widget.NoScrollListView;

public final class CourseDetailsDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buynum;

  @NonNull
  public final TextView descMore;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final TextView titile2;

  @NonNull
  public final TextView titile3;

  @NonNull
  public final TextView titledesc;

  @NonNull
  public final TextView txtdesc;

  public CourseDetailsDescBinding(@NonNull LinearLayout rootView, @NonNull TextView buynum,
      @NonNull TextView descMore, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull NoScrollListView listView, @NonNull TextView titile2,
      @NonNull TextView titile3, @NonNull TextView titledesc, @NonNull TextView txtdesc) {
    this.rootView = rootView;
    this.buynum = buynum;
    this.descMore = descMore;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.listView = listView;
    this.titile2 = titile2;
    this.titile3 = titile3;
    this.titledesc = titledesc;
    this.txtdesc = txtdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailsDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the inflater build layout parameters
    // for parent, and the attach step below is done by hand. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.coursedetails_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailsDescBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit. id is set before each lookup, so a break
    // leaves it holding the id of the first view not found, and later views are never searched.
    missingId: {
      id = R.id.buynum;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView buynum = ViewBindings.findChildViewById(rootView, id);
      if (buynum == null) {
        break missingId;
      }

      id = R.id.desc_more;
      TextView descMore = ViewBindings.findChildViewById(rootView, id);
      if (descMore == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.list_view;
      NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titile2;
      TextView titile2 = ViewBindings.findChildViewById(rootView, id);
      if (titile2 == null) {
        break missingId;
      }

      // titile3 is found through R.id.title, so its field name and its layout id differ.
      id = R.id.title;
      TextView titile3 = ViewBindings.findChildViewById(rootView, id);
      if (titile3 == null) {
        break missingId;
      }

      id = R.id.titledesc;
      TextView titledesc = ViewBindings.findChildViewById(rootView, id);
      if (titledesc == null) {
        break missingId;
      }

      id = R.id.txtdesc;
      TextView txtdesc = ViewBindings.findChildViewById(rootView, id);
      if (txtdesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CourseDetailsDescBinding((LinearLayout) rootView, buynum, descMore, img1, img2,
          img3, listView, titile2, titile3, titledesc, txtdesc);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
