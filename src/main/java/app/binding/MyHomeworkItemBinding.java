/*
 * Inflates the myhomework_item_layout layout and holds typed references to its status, type icon,
 * name, radio button, score, teacher and unit views. inflate builds the tree unattached,
 * optionally adds it to the parent and passes it to bind. bind checks fourteen children in field
 * order and throws on the first one missing. Fields are final and set once by the constructor, and
 * the root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.TwolevercmtRadioBtn;

/**
 * 功能描述：我的作业 Item
 */
public final class MyHomeworkItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView homeworkStatus;

  @NonNull
  public final ImageView homeworkType;

  @NonNull
  public final TextView name;

  /**
   * Typed as TwolevercmtRadioBtn from the app's activity.home package, so bind requires the view
   * under the radio id to be an instance of that class.
   */
  @NonNull
  public final TwolevercmtRadioBtn radio;

  @NonNull
  public final ImageView scoreimg;

  @NonNull
  public final RelativeLayout scorelay;

  @NonNull
  public final TextView scorenum;

  @NonNull
  public final TextView scorex;

  @NonNull
  public final TextView teacherDesc;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final RelativeLayout teacherlay;

  @NonNull
  public final TextView teachersay;

  /**
   * Bound to the view whose id is time, so the field name and the layout id do not match.
   */
  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView unit;

  public MyHomeworkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView homeworkStatus,
      @NonNull ImageView homeworkType, @NonNull TextView name, @NonNull TwolevercmtRadioBtn radio,
      @NonNull ImageView scoreimg, @NonNull RelativeLayout scorelay, @NonNull TextView scorenum,
      @NonNull TextView scorex, @NonNull TextView teacherDesc, @NonNull TextView teacherName,
      @NonNull RelativeLayout teacherlay, @NonNull TextView teachersay,
      @NonNull TextView extraText, @NonNull TextView unit) {
    this.rootView = rootView;
    this.homeworkStatus = homeworkStatus;
    this.homeworkType = homeworkType;
    this.name = name;
    this.radio = radio;
    this.scoreimg = scoreimg;
    this.scorelay = scorelay;
    this.scorenum = scorenum;
    this.scorex = scorex;
    this.teacherDesc = teacherDesc;
    this.teacherName = teacherName;
    this.teacherlay = teacherlay;
    this.teachersay = teachersay;
    this.extraText = extraText;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item's own root, which bind
    // needs. When a parent is given, it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.myhomework_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeworkItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup assigns id before searching, so after a break the variable names exactly the
    // view that was not found. For example, a layout without the unit view passes thirteen checks
    // and reports unit.
    missingId: {
      id = R.id.homework_status;
      TextView homeworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeworkStatus == null) {
        break missingId;
      }

      id = R.id.homework_type;
      ImageView homeworkType = ViewBindings.findChildViewById(rootView, id);
      if (homeworkType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The id comes from the com.yanbo.lib_screen R class, not the app's own, so the layout must
      // use that library's radio id.
      id = com.yanbo.lib_screen.R.id.radio;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      TwolevercmtRadioBtn radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.scoreimg;
      ImageView scoreimg = ViewBindings.findChildViewById(rootView, id);
      if (scoreimg == null) {
        break missingId;
      }

      id = R.id.scorelay;
      RelativeLayout scorelay = ViewBindings.findChildViewById(rootView, id);
      if (scorelay == null) {
        break missingId;
      }

      id = R.id.scorenum;
      TextView scorenum = ViewBindings.findChildViewById(rootView, id);
      if (scorenum == null) {
        break missingId;
      }

      id = R.id.scorex;
      TextView scorex = ViewBindings.findChildViewById(rootView, id);
      if (scorex == null) {
        break missingId;
      }

      id = R.id.teacher_desc;
      TextView teacherDesc = ViewBindings.findChildViewById(rootView, id);
      if (teacherDesc == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacherlay;
      RelativeLayout teacherlay = ViewBindings.findChildViewById(rootView, id);
      if (teacherlay == null) {
        break missingId;
      }

      id = R.id.teachersay;
      TextView teachersay = ViewBindings.findChildViewById(rootView, id);
      if (teachersay == null) {
        break missingId;
      }

      id = R.id.time;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found. A layout that has all its children
      // but a root other than LinearLayout fails here.
      return new MyHomeworkItemBinding((LinearLayout) rootView, homeworkStatus, homeworkType, name,
          radio, scoreimg, scorelay, scorenum, scorex, teacherDesc, teacherName, teacherlay,
          teachersay, extraText, unit);
    }
    // If the id is not a known resource, getResourceName throws Resources.NotFoundException
    // instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
