/*
 * Turns the newspaperclassinfo_list layout into a typed holder of its views. Inflating calls bind
 * on the resulting root. bind checks nine ids in sequence and either returns a binding holding
 * every found view or throws, naming the first id that matched nothing. Apart from the view
 * references stored at construction, the binding keeps no state.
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
import com.tortetro.mmpublications.widget.PullToRefreshListView;

/**
 * Type-safe view binding for layout "newspaperclassinfo_list".
 */
public final class NewspaperClassInfoListBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to LinearLayout there; it is what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The fields below hold the views looked up in bind; their names differ from some ids, for
   * example lifeList comes from R.id.hui_life_list and explanation from R.id.shuoming.
   */
  @NonNull
  public final LinearLayout defaultAnimBg;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PullToRefreshListView lifeList;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView explanation;

  /**
   * Assigns the references as given; constructing the binding directly bypasses the missing-view
   * check in bind.
   */
  public NewspaperClassInfoListBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout defaultAnimBg, @NonNull RelativeLayout desktopTaskbar,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull PullToRefreshListView lifeList, @NonNull ImageView leftImage,
      @NonNull ImageView loadingImage, @NonNull TextView loadingText,
      @NonNull TextView explanation) {
    this.root = root;
    this.defaultAnimBg = defaultAnimBg;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.lifeList = lifeList;
    this.leftImage = leftImage;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.explanation = explanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewspaperClassInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewspaperClassInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // requires; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.newspaperclassinfo_list, parent, false);
    // attachToParent with a null parent fails here with NullPointerException, since addView is
    // called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewspaperClassInfoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id; if left_img and
    // loadingTv are both absent, the message names left_img because it is checked first.
    missingId: {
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
      PullToRefreshListView lifeList = ViewBindings.findChildViewById(rootView, id);
      if (lifeList == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      // Every one of the nine lookups passed; rootView must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new NewspaperClassInfoListBinding((LinearLayout) rootView, defaultAnimBg,
          desktopTaskbar, headerLeft, headerText, lifeList, leftImage, loadingImage, loadingText,
          explanation);
    }
    // The id is turned into its resource name so the exception message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
