/*
 * Binds a newspaper list item whose LinearLayout root holds sixteen required children: six
 * ImageViews, seven TextViews and three LinearLayouts. bind looks each up in a fixed order,
 * breaking out of the labeled block at the first null so the thrown NullPointerException names
 * exactly that id; later ids are never tried. The constructor only stores the references, and the
 * inflate overloads inflate the item layout detached before handing its root to bind.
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

public final class NewspaperItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names drop parts of their ids: agree is found under img_agree_homepage, tranfer under
   * img_tranfer_selected and title under paper_title.
   */
  @NonNull
  public final ImageView agree;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView talk;

  @NonNull
  public final ImageView tranfer;

  @NonNull
  public final ImageView transferPhoto;

  @NonNull
  public final TextView infoAgree;

  @NonNull
  public final TextView infoAuthor;

  @NonNull
  public final TextView infoCollect;

  @NonNull
  public final TextView infoCount;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoTalk;

  @NonNull
  public final LinearLayout layBrief;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final LinearLayout layOne;

  @NonNull
  public final TextView title;

  /**
   * Arguments must follow the field order; many share a type, so swapping two ImageView or
   * TextView arguments compiles but binds the wrong view.
   */
  public NewspaperItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView agree,
      @NonNull ImageView collect, @NonNull ImageView line, @NonNull ImageView talk,
      @NonNull ImageView tranfer, @NonNull ImageView transferPhoto, @NonNull TextView infoAgree,
      @NonNull TextView infoAuthor, @NonNull TextView infoCollect, @NonNull TextView infoCount,
      @NonNull TextView infoName, @NonNull TextView infoTalk, @NonNull LinearLayout layBrief,
      @NonNull LinearLayout layList, @NonNull LinearLayout layOne, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.collect = collect;
    this.line = line;
    this.talk = talk;
    this.tranfer = tranfer;
    this.transferPhoto = transferPhoto;
    this.infoAgree = infoAgree;
    this.infoAuthor = infoAuthor;
    this.infoCollect = infoCollect;
    this.infoCount = infoCount;
    this.infoName = infoName;
    this.infoTalk = infoTalk;
    this.layBrief = layBrief;
    this.layList = layList;
    this.layOne = layOne;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewspaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewspaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards through addView, not by the inflater, so the returned binding
    // always wraps the item root.
    View root = inflater.inflate(R.layout.newspaperlist_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewspaperItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_agree_homepage;
      // Each generic lookup takes its type from the variable, so a view of another class under the
      // id throws ClassCastException here rather than returning null.
      ImageView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.img_collect_homepage;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.img_line_brief;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.img_talk_homepage;
      ImageView talk = ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      id = R.id.img_tranfer_selected;
      ImageView tranfer = ViewBindings.findChildViewById(rootView, id);
      if (tranfer == null) {
        break missingId;
      }

      id = R.id.img_transfer_photo;
      ImageView transferPhoto = ViewBindings.findChildViewById(rootView, id);
      if (transferPhoto == null) {
        break missingId;
      }

      id = R.id.info_agree_homepage;
      TextView infoAgree = ViewBindings.findChildViewById(rootView, id);
      if (infoAgree == null) {
        break missingId;
      }

      id = R.id.info_author;
      TextView infoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (infoAuthor == null) {
        break missingId;
      }

      id = R.id.info_collect_homepage;
      TextView infoCollect = ViewBindings.findChildViewById(rootView, id);
      if (infoCollect == null) {
        break missingId;
      }

      id = R.id.info_count_brief;
      // Found under info_count_brief; the field name drops the _brief suffix, as infoName does
      // with info_name_brief.
      TextView infoCount = ViewBindings.findChildViewById(rootView, id);
      if (infoCount == null) {
        break missingId;
      }

      id = R.id.info_name_brief;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_talk_homepage;
      TextView infoTalk = ViewBindings.findChildViewById(rootView, id);
      if (infoTalk == null) {
        break missingId;
      }

      id = R.id.lay_brief;
      LinearLayout layBrief = ViewBindings.findChildViewById(rootView, id);
      if (layBrief == null) {
        break missingId;
      }

      id = R.id.lay_list;
      LinearLayout layList = ViewBindings.findChildViewById(rootView, id);
      if (layList == null) {
        break missingId;
      }

      id = R.id.lay_one;
      LinearLayout layOne = ViewBindings.findChildViewById(rootView, id);
      if (layOne == null) {
        break missingId;
      }

      id = R.id.paper_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The sixteen locals are passed in constructor order; a root other than LinearLayout fails
      // this cast with ClassCastException.
      return new NewspaperItemBinding((LinearLayout) rootView, agree, collect, line, talk, tranfer,
          transferPhoto, infoAgree, infoAuthor, infoCollect, infoCount, infoName, infoTalk,
          layBrief, layList, layOne, title);
    }
    // id holds the id that failed; a missing info_author, for instance, leaves R.id.info_author,
    // which getResourceName turns into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
