/*
 * Gives typed access to the root LinearLayout of one inflated list item layout and to twelve views
 * inside it: five ImageViews, five TextViews and two nested LinearLayouts. Callers get an instance
 * from inflate, which inflates the layout resource and passes its root to bind, or from bind on a
 * view inflated elsewhere. bind resolves every child by id in a fixed order and throws at the
 * first one absent, so an instance exists only with all thirteen references set. Field names
 * differ from several resource ids, so the pairing is read from bind.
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

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding for the layout "newspaperlist2_item".
 */
public final class NewspaperListItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView agreeHomepageImg;

  @NonNull
  public final ImageView collectHomepageImg;

  @NonNull
  public final ImageView talkHomepageImg;

  @NonNull
  public final ImageView transferSelectedImg;

  @NonNull
  public final ImageView transferPhotoImg;

  @NonNull
  public final TextView agreeInfo;

  @NonNull
  public final TextView authorInfo;

  @NonNull
  public final TextView collectInfo;

  @NonNull
  public final TextView talkInfo;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final TextView paperTitle;

  /**
   * Assigns each view unchanged with no null checks; only bind ensures every view was found.
   */
  public NewspaperListItemBinding(@NonNull LinearLayout root, @NonNull ImageView agreeHomepageImg,
      @NonNull ImageView collectHomepageImg, @NonNull ImageView talkHomepageImg,
      @NonNull ImageView transferSelectedImg, @NonNull ImageView transferPhotoImg,
      @NonNull TextView agreeInfo, @NonNull TextView authorInfo, @NonNull TextView collectInfo,
      @NonNull TextView talkInfo, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout oneLayout, @NonNull TextView paperTitle) {
    this.root = root;
    this.agreeHomepageImg = agreeHomepageImg;
    this.collectHomepageImg = collectHomepageImg;
    this.talkHomepageImg = talkHomepageImg;
    this.transferSelectedImg = transferSelectedImg;
    this.transferPhotoImg = transferPhotoImg;
    this.agreeInfo = agreeInfo;
    this.authorInfo = authorInfo;
    this.collectInfo = collectInfo;
    this.talkInfo = talkInfo;
    this.listLayout = listLayout;
    this.oneLayout = oneLayout;
    this.paperTitle = paperTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewspaperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the layout's own root as the return
    // value, which bind expects, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.newspaperlist2_item, parent, false);
    // Attaching is done here by hand, which throws if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewspaperListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewspaperListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Checks run from img_agree_homepage to paper_title; the first null ends the block, so if
    // img_talk_homepage and lay_one were both missing only img_talk_homepage is reported.
    missingId: {
      id = R.id.img_agree_homepage;
      ImageView agreeHomepageImg = ViewBindings.findChildViewById(rootView, id);
      if (agreeHomepageImg == null) {
        break missingId;
      }

      id = R.id.img_collect_homepage;
      ImageView collectHomepageImg = ViewBindings.findChildViewById(rootView, id);
      if (collectHomepageImg == null) {
        break missingId;
      }

      id = R.id.img_talk_homepage;
      ImageView talkHomepageImg = ViewBindings.findChildViewById(rootView, id);
      if (talkHomepageImg == null) {
        break missingId;
      }

      id = R.id.img_tranfer_selected;
      ImageView transferSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (transferSelectedImg == null) {
        break missingId;
      }

      id = R.id.img_transfer_photo;
      ImageView transferPhotoImg = ViewBindings.findChildViewById(rootView, id);
      if (transferPhotoImg == null) {
        break missingId;
      }

      id = R.id.info_agree_homepage;
      TextView agreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (agreeInfo == null) {
        break missingId;
      }

      id = R.id.info_author;
      TextView authorInfo = ViewBindings.findChildViewById(rootView, id);
      if (authorInfo == null) {
        break missingId;
      }

      id = R.id.info_collect_homepage;
      TextView collectInfo = ViewBindings.findChildViewById(rootView, id);
      if (collectInfo == null) {
        break missingId;
      }

      id = R.id.info_talk_homepage;
      TextView talkInfo = ViewBindings.findChildViewById(rootView, id);
      if (talkInfo == null) {
        break missingId;
      }

      id = R.id.lay_list;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.lay_one;
      LinearLayout oneLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.paper_title;
      TextView paperTitle = ViewBindings.findChildViewById(rootView, id);
      if (paperTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top element is another
      // type.
      return new NewspaperListItemBinding((LinearLayout) rootView, agreeHomepageImg,
          collectHomepageImg, talkHomepageImg, transferSelectedImg, transferPhotoImg, agreeInfo,
          authorInfo, collectInfo, talkInfo, listLayout, oneLayout, paperTitle);
    }
    // id keeps the value of the failed lookup, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
