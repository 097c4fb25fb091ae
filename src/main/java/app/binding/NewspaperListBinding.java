/*
 * Holds typed references to a layout made of header views, a PathListView, several image and text
 * views, a FrameLayout and a nested clock binding. inflate builds the layout and passes its root
 * to bind. bind resolves fifteen child ids in a fixed order and throws, naming the first one it
 * cannot find. The clock child is not stored as a plain view; it is wrapped in a ClockNewBinding,
 * so callers reach its contents through that object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.pulltorefresh.pathlistview.PathListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewspaperListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the other fields, this one holds a binding rather than a view. It is built by
   * ClockNewBinding.bind from the child found under R.id.clock.
   */
  @NonNull
  public final ClockNewBinding clock;

  @NonNull
  public final LinearLayout defaultAnimBg;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * Typed as the custom PathListView, so the view at hui_life_list must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PathListView huiLifeList;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final LinearLayout nonelay;

  @NonNull
  public final ImageView nonelayimg;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView textTipInfo;

  public NewspaperListBinding(@NonNull LinearLayout rootView, @NonNull ClockNewBinding clock,
      @NonNull LinearLayout defaultAnimBg, @NonNull RelativeLayout desktopTaskbar,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull PathListView huiLifeList, @NonNull ImageView leftImg, @NonNull ImageView loadingIv,
      @NonNull TextView loadingTv, @NonNull FrameLayout mainView, @NonNull LinearLayout nonelay,
      @NonNull ImageView nonelayimg, @NonNull ImageView rightImg, @NonNull TextView shuoming,
      @NonNull TextView textTipInfo) {
    this.rootView = rootView;
    this.clock = clock;
    this.defaultAnimBg = defaultAnimBg;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.huiLifeList = huiLifeList;
    this.leftImg = leftImg;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
    this.mainView = mainView;
    this.nonelay = nonelay;
    this.nonelayimg = nonelayimg;
    this.rightImg = rightImg;
    this.shuoming = shuoming;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewspaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewspaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout's own root, and a non-null parent only
    // contributes layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.newspaperlist, parent, false);
    // A true flag with a null parent fails at addView, so attachment requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewspaperListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clock;
      // The clock child is fetched as a plain View because only its presence is checked here; its
      // contents are resolved by the nested bind on the next step.
      View clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any exception it throws
      // surfaces ahead of a missing view later in this sequence.
      ClockNewBinding binding_clock = ClockNewBinding.bind(clock);

      id = R.id.default_anim_bg;
      LinearLayout defaultAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBg == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.hui_life_list;
      PathListView huiLifeList = ViewBindings.findChildViewById(rootView, id);
      if (huiLifeList == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.mainView;
      FrameLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout nonelay = ViewBindings.findChildViewById(rootView, id);
      if (nonelay == null) {
        break missingId;
      }

      id = R.id.nonelayimg;
      ImageView nonelayimg = ViewBindings.findChildViewById(rootView, id);
      if (nonelayimg == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so the layout's top element must be a LinearLayout
      // or this line throws ClassCastException.
      return new NewspaperListBinding((LinearLayout) rootView, binding_clock, defaultAnimBg,
          desktopTaskbar, headerLeft, headerText, huiLifeList, leftImg, loadingIv, loadingTv,
          mainView, nonelay, nonelayimg, rightImg, shuoming, textTipInfo);
    }
    // id still holds the last value assigned before the break. For example, if every view through
    // right_img is found but shuoming is not, the message names shuoming, and text_tip_info is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
