/*
 * Binds the paperdetails_v2_info_head_item layout: a LinearLayout header with a title text,
 * photos, agree, collect and talk icons with their info texts, author and date texts, and a
 * details container. inflate creates the layout and passes its root to bind. bind resolves twelve
 * children by id in a fixed order and constructs the binding only when all are present; the first
 * absent one ends the search with an exception naming it. All fields are final and are set once by
 * the constructor.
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

public final class PaperDetailsHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView activityPhoto;

  @NonNull
  public final ImageView agreeIcon;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final ImageView talkIcon;

  @NonNull
  public final ImageView transferPhoto;

  @NonNull
  public final TextView agreeInfo;

  @NonNull
  public final TextView authorInfo;

  @NonNull
  public final TextView collectInfo;

  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TextView talkInfo;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Not a child view: bind fills this with the root itself, so rootLayout and root are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The constructor stores the views as given; only bind checks that each one was found, so direct
   * callers get no such check.
   */
  public PaperDetailsHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull ImageView activityPhoto, @NonNull ImageView agreeIcon, @NonNull ImageView collectIcon,
      @NonNull ImageView talkIcon, @NonNull ImageView transferPhoto, @NonNull TextView agreeInfo,
      @NonNull TextView authorInfo, @NonNull TextView collectInfo, @NonNull TextView dateInfo,
      @NonNull TextView talkInfo, @NonNull LinearLayout detailsLayout,
      @NonNull LinearLayout rootLayout) {
    this.root = rootView;
    this.headerText = headerText;
    this.activityPhoto = activityPhoto;
    this.agreeIcon = agreeIcon;
    this.collectIcon = collectIcon;
    this.talkIcon = talkIcon;
    this.transferPhoto = transferPhoto;
    this.agreeInfo = agreeInfo;
    this.authorInfo = authorInfo;
    this.collectInfo = collectInfo;
    this.dateInfo = dateInfo;
    this.talkInfo = talkInfo;
    this.detailsLayout = detailsLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaperDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the header root itself, which bind requires;
    // addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.paperdetails_v2_info_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperDetailsHeadBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // Lookup order decides which view is reported: if both img_transfer_photo and info_date are
      // absent, the message names img_transfer_photo because it is checked first.
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_activity_item_photo;
      ImageView activityPhoto = ViewBindings.findChildViewById(rootView, id);
      if (activityPhoto == null) {
        break missingId;
      }

      id = R.id.img_agree_homepage_bottom;
      ImageView agreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (agreeIcon == null) {
        break missingId;
      }

      id = R.id.img_collect_homepage_bottom;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.img_talk_homepage_bottom;
      ImageView talkIcon = ViewBindings.findChildViewById(rootView, id);
      if (talkIcon == null) {
        break missingId;
      }

      id = R.id.img_transfer_photo;
      ImageView transferPhoto = ViewBindings.findChildViewById(rootView, id);
      if (transferPhoto == null) {
        break missingId;
      }

      id = R.id.info_agree_homepage_bottom;
      TextView agreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (agreeInfo == null) {
        break missingId;
      }

      id = R.id.info_author;
      TextView authorInfo = ViewBindings.findChildViewById(rootView, id);
      if (authorInfo == null) {
        break missingId;
      }

      id = R.id.info_collect_homepage_bottom;
      TextView collectInfo = ViewBindings.findChildViewById(rootView, id);
      if (collectInfo == null) {
        break missingId;
      }

      id = R.id.info_date;
      TextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.info_talk_homepage_bottom;
      TextView talkInfo = ViewBindings.findChildViewById(rootView, id);
      if (talkInfo == null) {
        break missingId;
      }

      id = R.id.lay_details;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root of another class fails with
      // ClassCastException and never with the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootView is passed twice, once as root and once as rootLayout.
      return new PaperDetailsHeadBinding((LinearLayout) rootView, headerText, activityPhoto,
          agreeIcon, collectIcon, talkIcon, transferPhoto, agreeInfo, authorInfo, collectInfo,
          dateInfo, talkInfo, detailsLayout, rootLayout);
    }
    // getResourceName gives the id's full package:type/entry name, e.g. ending in id/lay_details,
    // and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
