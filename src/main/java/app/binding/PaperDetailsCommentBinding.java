/*
 * Binds one comment-entry layout, paperdetails_v2_commment, to 18 typed child fields plus its
 * LinearLayout root. inflate builds the view tree and hands it to bind, and bind alone verifies
 * that each view exists. Lookups run in a fixed order and the first absent id ends binding with a
 * NullPointerException naming it. The child at lay_diss_list must be a TwolevercmtViewer, a type
 * from the app's own code, rather than a framework view.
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

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.twolevelcmt.TwolevercmtViewer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局视图绑定类 for <b>paperdetails_v2_commment</b>
 */
public final class PaperDetailsCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView dissList;

  @NonNull
  public final TextView dissListMore;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgTalk;

  @NonNull
  public final ImageView imgThumbs;

  @NonNull
  public final TextView infoAuthorCmt;

  @NonNull
  public final TextView infoCmt;

  @NonNull
  public final TextView infoDateCmt;

  @NonNull
  public final TextView infoFloor;

  @NonNull
  public final TextView infoThumbs;

  @NonNull
  public final RelativeLayout layComment;

  /**
   * Typed as TwolevercmtViewer, so the view with id lay_diss_list must be of that type or a
   * subclass, or the lookup's implicit cast fails.
   */
  @NonNull
  public final TwolevercmtViewer layDissList;

  @NonNull
  public final RelativeLayout layName;

  @NonNull
  public final LinearLayout layTalk;

  @NonNull
  public final LinearLayout layThumbs;

  @NonNull
  public final RelativeLayout layThumbsup;

  /**
   * Assigns the fields in parameter order with no checks; callers outside bind must pass all 19
   * views in exactly this order, since many share a type and a swap would still compile.
   */
  public PaperDetailsCommentBinding(@NonNull LinearLayout root, @NonNull TextView btnDelete,
      @NonNull TextView dissList, @NonNull TextView dissListMore, @NonNull ImageView imgHead,
      @NonNull ImageView imgPhoto, @NonNull ImageView imgTalk, @NonNull ImageView imgThumbs,
      @NonNull TextView infoAuthorCmt, @NonNull TextView infoCmt, @NonNull TextView infoDateCmt,
      @NonNull TextView infoFloor, @NonNull TextView infoThumbs, @NonNull RelativeLayout layComment,
      @NonNull TwolevercmtViewer layDissList, @NonNull RelativeLayout layName,
      @NonNull LinearLayout layTalk, @NonNull LinearLayout layThumbs,
      @NonNull RelativeLayout layThumbsup) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.dissList = dissList;
    this.dissListMore = dissListMore;
    this.imgHead = imgHead;
    this.imgPhoto = imgPhoto;
    this.imgTalk = imgTalk;
    this.imgThumbs = imgThumbs;
    this.infoAuthorCmt = infoAuthorCmt;
    this.infoCmt = infoCmt;
    this.infoDateCmt = infoDateCmt;
    this.infoFloor = infoFloor;
    this.infoThumbs = infoThumbs;
    this.layComment = layComment;
    this.layDissList = layDissList;
    this.layName = layName;
    this.layTalk = layTalk;
    this.layThumbs = layThumbs;
    this.layThumbsup = layThumbsup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaperDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the comment layout itself; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.paperdetails_v2_commment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all 18 children are found by id and the root is a LinearLayout;
   * otherwise it throws, naming the first missing id in the order below.
   */
  @NonNull
  public static PaperDetailsCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.diss_list;
      TextView dissList = ViewBindings.findChildViewById(rootView, id);
      if (dissList == null) {
        break missingId;
      }

      id = R.id.diss_list_more;
      TextView dissListMore = ViewBindings.findChildViewById(rootView, id);
      if (dissListMore == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_talk;
      ImageView imgTalk = ViewBindings.findChildViewById(rootView, id);
      if (imgTalk == null) {
        break missingId;
      }

      id = R.id.img_thumbs;
      ImageView imgThumbs = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbs == null) {
        break missingId;
      }

      id = R.id.info_author_cmt;
      TextView infoAuthorCmt = ViewBindings.findChildViewById(rootView, id);
      if (infoAuthorCmt == null) {
        break missingId;
      }

      id = R.id.info_cmt;
      TextView infoCmt = ViewBindings.findChildViewById(rootView, id);
      if (infoCmt == null) {
        break missingId;
      }

      id = R.id.info_date_cmt;
      TextView infoDateCmt = ViewBindings.findChildViewById(rootView, id);
      if (infoDateCmt == null) {
        break missingId;
      }

      id = R.id.info_floor;
      TextView infoFloor = ViewBindings.findChildViewById(rootView, id);
      if (infoFloor == null) {
        break missingId;
      }

      id = R.id.info_thumbs;
      TextView infoThumbs = ViewBindings.findChildViewById(rootView, id);
      if (infoThumbs == null) {
        break missingId;
      }

      id = R.id.lay_comment;
      RelativeLayout layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      // findChildViewById returns the view cast to the declared type, so a view of a different
      // class under this id fails here with ClassCastException rather than taking the missing-view
      // path.
      id = R.id.lay_diss_list;
      TwolevercmtViewer layDissList = ViewBindings.findChildViewById(rootView, id);
      if (layDissList == null) {
        break missingId;
      }

      id = R.id.lay_name;
      RelativeLayout layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.lay_talk;
      LinearLayout layTalk = ViewBindings.findChildViewById(rootView, id);
      if (layTalk == null) {
        break missingId;
      }

      id = R.id.lay_thumbs;
      LinearLayout layThumbs = ViewBindings.findChildViewById(rootView, id);
      if (layThumbs == null) {
        break missingId;
      }

      id = R.id.lay_thumbsup;
      RelativeLayout layThumbsup = ViewBindings.findChildViewById(rootView, id);
      if (layThumbsup == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; both orders must change together
      // when a view is added or removed.
      return new PaperDetailsCommentBinding((LinearLayout) rootView, btnDelete, dissList,
          dissListMore, imgHead, imgPhoto, imgTalk, imgThumbs, infoAuthorCmt, infoCmt, infoDateCmt,
          infoFloor, infoThumbs, layComment, layDissList, layName, layTalk, layThumbs, layThumbsup);
    }
    // id holds the failed lookup's id; for example, if lay_name is absent the message names it,
    // and lay_talk, lay_thumbs and lay_thumbsup are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
