/*
 * Wraps pop_homeworkcourselist_layout, made of a LinearLayout root and one ListView. The object is
 * created by inflating the layout or by binding an existing view. bind throws, naming the listview
 * id, if that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * A binding for layout {@code pop_homeworkcourselist_layout}.
 */
public final class PopHomeworkcourselistLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ListView listView;

  public PopHomeworkcourselistLayoutBinding(@NonNull LinearLayout root,
      @NonNull ListView listView) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopHomeworkcourselistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeworkcourselistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root. Attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_homeworkcourselist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeworkcourselistLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new PopHomeworkcourselistLayoutBinding((LinearLayout) rootView, listView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
