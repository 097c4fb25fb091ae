/*
 * Holds typed references to the root RelativeLayout of the comment_banner layout and its 21 named
 * descendants, so callers reach each view through a field. Either inflate overload builds the view
 * tree and hands its root to bind. bind can also be called directly on a tree inflated elsewhere.
 * It looks up each child by resource id in a fixed order and passes them all to the constructor.
 * The fields are final and set once, so a binding always reflects the tree it was built from, and
 * binding a new tree needs a new instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.audiorecord.AudioRecordButton;

public final class CommentBannerBinding implements ViewBinding {
  /**
   * The inflated root itself. bind obtains it by casting the view passed in, so it is the same
   * object the caller handed to bind, and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView backCmt;

  @NonNull
  public final ImageView imgCmt;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShow2;

  @NonNull
  public final ImageView imgThumbs;

  @NonNull
  public final TextView infoAns;

  /**
   * Typed as EditText rather than TextView. The layout must declare an EditText or a subclass
   * under info_cmt, or the typed assignment in bind fails at runtime with a ClassCastException.
   */
  @NonNull
  public final EditText infoCmt;

  @NonNull
  public final EditText infoCmtShow;

  @NonNull
  public final TextView infoSrc;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RelativeLayout layCmt;

  @NonNull
  public final RelativeLayout layCmtShow;

  @NonNull
  public final RelativeLayout layRecord;

  @NonNull
  public final RelativeLayout layRecordShow;

  @NonNull
  public final RelativeLayout layShow;

  @NonNull
  public final RelativeLayout layShow2;

  @NonNull
  public final RelativeLayout layShow3;

  @NonNull
  public final LinearLayout record;

  /**
   * Uses the app's own AudioRecordButton type, found under the recordButton id. As with the other
   * fields, the view declared in the layout must be compatible with this type.
   */
  @NonNull
  public final AudioRecordButton recordButton;

  /**
   * Stores the given views without checking them. Only bind guarantees that every argument was
   * found under the root, so a direct caller must supply non-null views itself.
   */
  public CommentBannerBinding(@NonNull RelativeLayout root, @NonNull ImageView backCmt,
      @NonNull ImageView imgCmt, @NonNull ImageView imgPhoto, @NonNull ImageView imgRecord,
      @NonNull ImageView imgShare, @NonNull ImageView imgShow2, @NonNull ImageView imgThumbs,
      @NonNull TextView infoAns, @NonNull EditText infoCmt, @NonNull EditText infoCmtShow,
      @NonNull TextView infoSrc, @NonNull TextView infoTitle, @NonNull RelativeLayout layCmt,
      @NonNull RelativeLayout layCmtShow, @NonNull RelativeLayout layRecord,
      @NonNull RelativeLayout layRecordShow, @NonNull RelativeLayout layShow,
      @NonNull RelativeLayout layShow2, @NonNull RelativeLayout layShow3,
      @NonNull LinearLayout record, @NonNull AudioRecordButton recordButton) {
    this.root = root;
    this.backCmt = backCmt;
    this.imgCmt = imgCmt;
    this.imgPhoto = imgPhoto;
    this.imgRecord = imgRecord;
    this.imgShare = imgShare;
    this.imgShow2 = imgShow2;
    this.imgThumbs = imgThumbs;
    this.infoAns = infoAns;
    this.infoCmt = infoCmt;
    this.infoCmtShow = infoCmtShow;
    this.infoSrc = infoSrc;
    this.infoTitle = infoTitle;
    this.layCmt = layCmt;
    this.layCmtShow = layCmtShow;
    this.layRecord = layRecord;
    this.layRecordShow = layRecordShow;
    this.layShow = layShow;
    this.layShow2 = layShow2;
    this.layShow3 = layShow3;
    this.record = record;
    this.recordButton = recordButton;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not turned into layout params. The caller must add the returned root to a container itself.
   */
  @NonNull
  public static CommentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent, while
    // the parent still supplies matching layout params. Attaching is then done by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing any required id fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static CommentBannerBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in id.
    int id;
    // Each step sets the id before searching, so when a search returns null the break leaves that
    // view's id to be reported. Order matters: if both img_cmt and info_ans are missing, the
    // message names img_cmt because its lookup comes first.
    missingId: {
      id = R.id.backcmt;
      ImageView backCmt = ViewBindings.findChildViewById(rootView, id);
      if (backCmt == null) {
        break missingId;
      }

      id = R.id.img_cmt;
      ImageView imgCmt = ViewBindings.findChildViewById(rootView, id);
      if (imgCmt == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_show2;
      ImageView imgShow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShow2 == null) {
        break missingId;
      }

      id = R.id.img_thumbs;
      ImageView imgThumbs = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbs == null) {
        break missingId;
      }

      id = R.id.info_ans;
      TextView infoAns = ViewBindings.findChildViewById(rootView, id);
      if (infoAns == null) {
        break missingId;
      }

      id = R.id.info_cmt;
      EditText infoCmt = ViewBindings.findChildViewById(rootView, id);
      if (infoCmt == null) {
        break missingId;
      }

      id = R.id.info_cmt_show;
      EditText infoCmtShow = ViewBindings.findChildViewById(rootView, id);
      if (infoCmtShow == null) {
        break missingId;
      }

      id = R.id.info_src;
      TextView infoSrc = ViewBindings.findChildViewById(rootView, id);
      if (infoSrc == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.lay_cmt;
      RelativeLayout layCmt = ViewBindings.findChildViewById(rootView, id);
      if (layCmt == null) {
        break missingId;
      }

      id = R.id.lay_cmt_show;
      RelativeLayout layCmtShow = ViewBindings.findChildViewById(rootView, id);
      if (layCmtShow == null) {
        break missingId;
      }

      id = R.id.lay_record;
      RelativeLayout layRecord = ViewBindings.findChildViewById(rootView, id);
      if (layRecord == null) {
        break missingId;
      }

      id = R.id.lay_record_show;
      RelativeLayout layRecordShow = ViewBindings.findChildViewById(rootView, id);
      if (layRecordShow == null) {
        break missingId;
      }

      id = R.id.lay_show;
      RelativeLayout layShow = ViewBindings.findChildViewById(rootView, id);
      if (layShow == null) {
        break missingId;
      }

      id = R.id.lay_show2;
      RelativeLayout layShow2 = ViewBindings.findChildViewById(rootView, id);
      if (layShow2 == null) {
        break missingId;
      }

      id = R.id.lay_show3;
      RelativeLayout layShow3 = ViewBindings.findChildViewById(rootView, id);
      if (layShow3 == null) {
        break missingId;
      }

      id = R.id.record;
      LinearLayout record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordButton;
      AudioRecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view. The cast assumes the passed root is a
      // RelativeLayout; any other root type throws ClassCastException here instead of the
      // missing-view exception.
      return new CommentBannerBinding((RelativeLayout) rootView, backCmt, imgCmt, imgPhoto,
          imgRecord, imgShare, imgShow2, imgThumbs, infoAns, infoCmt, infoCmtShow, infoSrc,
          infoTitle, layCmt, layCmtShow, layRecord, layRecordShow, layShow, layShow2, layShow3,
          record, recordButton);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view. For example, it ends in :id/backcmt when backcmt is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
