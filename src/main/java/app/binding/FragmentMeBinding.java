/*
 * Binds the fragment_me layout: the root LinearLayout and seven descendants are resolved once and
 * exposed as final fields. inflate creates the tree, optionally adds it to a parent, and defers to
 * bind, which also works on a tree inflated elsewhere. bind fails fast with a NullPointerException
 * naming the first id it cannot find, and it requires the root to be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding implementation for {@code fragment_me.xml}.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  /**
   * Bound in bind from the id ll_course_music.
   */
  @NonNull
  public final LinearLayout llBriviVel;

  @NonNull
  public final LinearLayout llCourseVideo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMyHomework;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvAccount;

  /**
   * Public, but only bind guarantees that each argument is a view that was found; a null passed
   * here is not rejected.
   */
  public FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull LinearLayout llBriviVel, @NonNull LinearLayout llCourseVideo,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llMyHomework,
      @NonNull LinearLayout llSetting, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.iv = iv;
    this.llBriviVel = llBriviVel;
    this.llCourseVideo = llCourseVideo;
    this.llInfo = llInfo;
    this.llMyHomework = llMyHomework;
    this.llSetting = llSetting;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the fragment_me root itself, which
    // bind needs as its search root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of these checks decides which id is reported. If iv and ll_course_music both exist
    // but ll_course_video does not, the break leaves id at R.id.ll_course_video and no later view
    // is looked up.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_course_music;
      LinearLayout llBriviVel = ViewBindings.findChildViewById(rootView, id);
      if (llBriviVel == null) {
        break missingId;
      }

      id = R.id.ll_course_video;
      LinearLayout llCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (llCourseVideo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_my_homework;
      LinearLayout llMyHomework = ViewBindings.findChildViewById(rootView, id);
      if (llMyHomework == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // Constructed only when all seven lookups returned non-null views.
      return new FragmentMeBinding((LinearLayout) rootView, iv, llBriviVel, llCourseVideo, llInfo,
          llMyHomework, llSetting, tvAccount);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
