/*
 * Binds the activity_code_detail layout, whose root is a LinearLayout, to one field per required
 * child: a header RelativeLayout, a back image, a ScrollView, eleven text views and a plain View.
 * inflate creates the tree and passes its root to bind. bind searches the tree for each ID in a
 * fixed order, then either builds the holder or throws naming the first ID it could not find. The
 * fields are final, so a binding stays tied to the one view tree it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CodeDetailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up under R.id.ll and cast to ScrollView, so the view with that ID must be a ScrollView
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvCodeValueCopy;

  @NonNull
  public final TextView tvCourseCode;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvMaxUsageCount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsageCount;

  /**
   * Kept as a plain View: bind applies no cast to it, so any widget type under R.id.view is
   * accepted.
   */
  @NonNull
  public final View view;

  public CodeDetailActivityBinding(@NonNull LinearLayout root, @NonNull RelativeLayout header,
      @NonNull ImageView ivBack, @NonNull ScrollView scroll, @NonNull TextView tvChannel,
      @NonNull TextView tvCodeValue, @NonNull TextView tvCodeValueCopy,
      @NonNull TextView tvCourseCode, @NonNull TextView tvCourseName,
      @NonNull TextView tvExpirationTime, @NonNull TextView tvMaxUsageCount,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberCopy, @NonNull TextView tvTitle,
      @NonNull TextView tvUsageCount, @NonNull View view) {
    this.root = root;
    this.header = header;
    this.ivBack = ivBack;
    this.scroll = scroll;
    this.tvChannel = tvChannel;
    this.tvCodeValue = tvCodeValue;
    this.tvCodeValueCopy = tvCodeValueCopy;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvExpirationTime = tvExpirationTime;
    this.tvMaxUsageCount = tvMaxUsageCount;
    this.tvNumber = tvNumber;
    this.tvNumberCopy = tvNumberCopy;
    this.tvTitle = tvTitle;
    this.tvUsageCount = tvUsageCount;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View the layout root instead of parent. The addView
    // below then does the attaching, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_code_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeDetailActivityBinding bind(@NonNull View rootView) {
    // The labeled block turns every failed lookup into a jump to the throw below, with id still
    // holding the ID being searched, so one error path serves all fifteen lookups.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; for example, if both tv_channel and
      // tv_title are absent, the error reports tv_channel.
      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_code_value;
      TextView tvCodeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_code_value_copy;
      TextView tvCodeValueCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValueCopy == null) {
        break missingId;
      }

      id = R.id.tv_course_code;
      TextView tvCourseCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_expiration_time;
      TextView tvExpirationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTime == null) {
        break missingId;
      }

      id = R.id.tv_max_usage_count;
      TextView tvMaxUsageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxUsageCount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_copy;
      TextView tvNumberCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usage_count;
      TextView tvUsageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsageCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself is not looked up but cast directly, so the layout root must be a
      // LinearLayout.
      return new CodeDetailActivityBinding((LinearLayout) rootView, header, ivBack, scroll,
          tvChannel, tvCodeValue, tvCodeValueCopy, tvCourseCode, tvCourseName, tvExpirationTime,
          tvMaxUsageCount, tvNumber, tvNumberCopy, tvTitle, tvUsageCount, view);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
