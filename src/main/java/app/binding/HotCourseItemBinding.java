/*
 * Binds one row of the hot course list: a LinearLayout root with six TextViews, an ImageView and a
 * plain View. bind checks each child in the order of the fields and throws a NullPointerException
 * naming the first id not found, so later ids are never tried. The inflate overloads create the
 * row and pass its root to bind.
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

public final class HotCourseItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView buynum;

  @NonNull
  public final TextView cmtnum;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final TextView studystatus;

  /**
   * Filled from the view with id title, not an id named studyb.
   */
  @NonNull
  public final TextView studyb;

  public HotCourseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull TextView buynum, @NonNull TextView cmtnum, @NonNull TextView desc,
      @NonNull ImageView img, @NonNull View line, @NonNull TextView studystatus,
      @NonNull TextView studyb) {
    this.rootView = rootView;
    this.age = age;
    this.buynum = buynum;
    this.cmtnum = cmtnum;
    this.desc = desc;
    this.img = img;
    this.line = line;
    this.studystatus = studystatus;
    this.studyb = studyb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row takes layout params from parent but is left
    // for the caller to add.
    View root = inflater.inflate(R.layout.homev4_listitem_hotcourse_layout, parent, false);
    // Adding is done here by hand, so the binding always wraps the row root whether or not it is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotCourseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.buynum;
      TextView buynum = ViewBindings.findChildViewById(rootView, id);
      if (buynum == null) {
        break missingId;
      }

      id = R.id.cmtnum;
      TextView cmtnum = ViewBindings.findChildViewById(rootView, id);
      if (cmtnum == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any view class under this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.studystatus;
      TextView studystatus = ViewBindings.findChildViewById(rootView, id);
      if (studystatus == null) {
        break missingId;
      }

      // A layout lacking title throws with that id's name even after the seven earlier lookups
      // succeeded.
      id = R.id.title;
      TextView studyb = ViewBindings.findChildViewById(rootView, id);
      if (studyb == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast assumes a
      // LinearLayout root.
      return new HotCourseItemBinding((LinearLayout) rootView, age, buynum, cmtnum, desc, img, line,
          studystatus, studyb);
    }
    // Example: if desc is missing, id was last set to R.id.desc, so the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
