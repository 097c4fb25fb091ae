/*
 * Inflates the activity_detail layout and holds typed references to its FrameLayout root and its
 * required descendant views, so callers read fields instead of calling findViewById. Both inflate
 * overloads create the view tree and hand it to bind. bind can also be called directly on a tree
 * that was inflated elsewhere. bind looks up every required id in a fixed order and passes the
 * results to the constructor. If any id is absent, no binding is created and a
 * NullPointerException naming the missing resource is thrown. All fields are final and are set
 * only in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.NoScrollListView;

/**
 * Implements ViewBinding, so code that accepts any binding can reach the root through getRoot.
 * Instances built by bind have every view field non-null, because bind constructs one only after
 * all lookups succeed.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it was given to FrameLayout, so a tree whose
   * top view is another type fails with ClassCastException, but only after every id lookup has
   * succeeded.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Each field below is filled in bind from the id spelled in snake case, for example
   * allContentImg from R.id.all_content_img. When either the field or the id is renamed, the
   * pairing in bind must be kept.
   */
  @NonNull
  public final ImageView allContentImg;

  @NonNull
  public final TextView bookBrief;

  @NonNull
  public final Button buttonActivityEnroll;

  @NonNull
  public final TextView enrollActivityTime;

  @NonNull
  public final LinearLayout enrollTime;

  @NonNull
  public final TextView enrollTimeName;

  @NonNull
  public final TextView huiLifeTip;

  @NonNull
  public final ImageView imgActivityItemPhoto;

  @NonNull
  public final ImageView imgPeoNums;

  @NonNull
  public final ImageView imgTransferPhone;

  @NonNull
  public final TextView infoAddressName;

  @NonNull
  public final TextView infoAgeName;

  @NonNull
  public final TextView infoFee;

  @NonNull
  public final TextView infoPeoNums;

  @NonNull
  public final TextView infoPhoneName;

  @NonNull
  public final TextView infoTimeName;

  @NonNull
  public final LinearLayout layoutContentShow;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAge;

  @NonNull
  public final LinearLayout linFee;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final NoScrollListView listActivityComment;

  @NonNull
  public final ImageView nikeAddressArrow;

  @NonNull
  public final LinearLayout peopleNums;

  @NonNull
  public final RelativeLayout relImageSlide;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView textActivityAddress;

  @NonNull
  public final TextView textActivityAge;

  @NonNull
  public final TextView textActivityAllContent;

  @NonNull
  public final TextView textActivityInfo;

  @NonNull
  public final TextView textActivityMore;

  @NonNull
  public final TextView textActivityMycomment;

  @NonNull
  public final TextView textActivityPhone;

  @NonNull
  public final TextView textActivityPhotoTitle;

  @NonNull
  public final TextView textActivityTime;

  @NonNull
  public final TextView textActivityTitle;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final TextView textPeoNums;

  /**
   * Stores each reference as given, without any lookup or check. bind is the caller that supplies
   * views found under a single root.
   */
  public ActivityDetailBinding(@NonNull FrameLayout root, @NonNull ImageView allContentImg,
      @NonNull TextView bookBrief, @NonNull Button buttonActivityEnroll,
      @NonNull TextView enrollActivityTime, @NonNull LinearLayout enrollTime,
      @NonNull TextView enrollTimeName, @NonNull TextView huiLifeTip,
      @NonNull ImageView imgActivityItemPhoto, @NonNull ImageView imgPeoNums,
      @NonNull ImageView imgTransferPhone, @NonNull TextView infoAddressName,
      @NonNull TextView infoAgeName, @NonNull TextView infoFee, @NonNull TextView infoPeoNums,
      @NonNull TextView infoPhoneName, @NonNull TextView infoTimeName,
      @NonNull LinearLayout layoutContentShow, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linAge, @NonNull LinearLayout linFee, @NonNull LinearLayout linNotice,
      @NonNull LinearLayout linPhone, @NonNull LinearLayout linTime, @NonNull LinearLayout linTitle,
      @NonNull NoScrollListView listActivityComment, @NonNull ImageView nikeAddressArrow,
      @NonNull LinearLayout peopleNums, @NonNull RelativeLayout relImageSlide,
      @NonNull ScrollView scrollview, @NonNull TextView textActivityAddress,
      @NonNull TextView textActivityAge, @NonNull TextView textActivityAllContent,
      @NonNull TextView textActivityInfo, @NonNull TextView textActivityMore,
      @NonNull TextView textActivityMycomment, @NonNull TextView textActivityPhone,
      @NonNull TextView textActivityPhotoTitle, @NonNull TextView textActivityTime,
      @NonNull TextView textActivityTitle, @NonNull TextView textFee,
      @NonNull TextView textPeoNums) {
    // Assignments mirror the parameter list. Many parameters share a type (TextView, LinearLayout,
    // ImageView), so a swapped argument in the call from bind would still compile and would bind
    // the wrong view to a field.
    this.root = root;
    this.allContentImg = allContentImg;
    this.bookBrief = bookBrief;
    this.buttonActivityEnroll = buttonActivityEnroll;
    this.enrollActivityTime = enrollActivityTime;
    this.enrollTime = enrollTime;
    this.enrollTimeName = enrollTimeName;
    this.huiLifeTip = huiLifeTip;
    this.imgActivityItemPhoto = imgActivityItemPhoto;
    this.imgPeoNums = imgPeoNums;
    this.imgTransferPhone = imgTransferPhone;
    this.infoAddressName = infoAddressName;
    this.infoAgeName = infoAgeName;
    this.infoFee = infoFee;
    this.infoPeoNums = infoPeoNums;
    this.infoPhoneName = infoPhoneName;
    this.infoTimeName = infoTimeName;
    this.layoutContentShow = layoutContentShow;
    this.linAddress = linAddress;
    this.linAge = linAge;
    this.linFee = linFee;
    this.linNotice = linNotice;
    this.linPhone = linPhone;
    this.linTime = linTime;
    this.linTitle = linTitle;
    this.listActivityComment = listActivityComment;
    this.nikeAddressArrow = nikeAddressArrow;
    this.peopleNums = peopleNums;
    this.relImageSlide = relImageSlide;
    this.scrollview = scrollview;
    this.textActivityAddress = textActivityAddress;
    this.textActivityAge = textActivityAge;
    this.textActivityAllContent = textActivityAllContent;
    this.textActivityInfo = textActivityInfo;
    this.textActivityMore = textActivityMore;
    this.textActivityMycomment = textActivityMycomment;
    this.textActivityPhone = textActivityPhone;
    this.textActivityPhotoTitle = textActivityPhotoTitle;
    this.textActivityTime = textActivityTime;
    this.textActivityTitle = textActivityTitle;
    this.textFee = textFee;
    this.textPeoNums = textPeoNums;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. The
    // false flag keeps the inflater from attaching, which leaves that to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // Attaching requires a non-null parent. With attachToParent true and parent null, addView is
    // invoked on null and fails before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view still throws even though the tree
    // may already be attached to parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree. Lookups go through ViewBindings.findChildViewById, which
   * searches the views beneath rootView.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so on a break it still holds the id that failed. For
    // example, if all_content_img and book_brief are found but button_activity_enroll is not, the
    // block exits with id equal to R.id.button_activity_enroll.
    missingId: {
      // Lookups run in this order, and the order decides which id is reported when several are
      // missing. Reordering them changes the message but not whether bind fails.
      id = R.id.all_content_img;
      ImageView allContentImg = ViewBindings.findChildViewById(rootView, id);
      if (allContentImg == null) {
        break missingId;
      }

      id = R.id.book_brief;
      TextView bookBrief = ViewBindings.findChildViewById(rootView, id);
      if (bookBrief == null) {
        break missingId;
      }

      id = R.id.button_activity_enroll;
      Button buttonActivityEnroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivityEnroll == null) {
        break missingId;
      }

      id = R.id.enroll_activity_time;
      TextView enrollActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (enrollActivityTime == null) {
        break missingId;
      }

      id = R.id.enroll_time;
      LinearLayout enrollTime = ViewBindings.findChildViewById(rootView, id);
      if (enrollTime == null) {
        break missingId;
      }

      id = R.id.enroll_time_name;
      TextView enrollTimeName = ViewBindings.findChildViewById(rootView, id);
      if (enrollTimeName == null) {
        break missingId;
      }

      id = R.id.hui_life_tip;
      TextView huiLifeTip = ViewBindings.findChildViewById(rootView, id);
      if (huiLifeTip == null) {
        break missingId;
      }

      id = R.id.img_activity_item_photo;
      ImageView imgActivityItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityItemPhoto == null) {
        break missingId;
      }

      id = R.id.img_peo_nums;
      ImageView imgPeoNums = ViewBindings.findChildViewById(rootView, id);
      if (imgPeoNums == null) {
        break missingId;
      }

      id = R.id.img_transfer_phone;
      ImageView imgTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferPhone == null) {
        break missingId;
      }

      id = R.id.info_address_name;
      TextView infoAddressName = ViewBindings.findChildViewById(rootView, id);
      if (infoAddressName == null) {
        break missingId;
      }

      id = R.id.info_age_name;
      TextView infoAgeName = ViewBindings.findChildViewById(rootView, id);
      if (infoAgeName == null) {
        break missingId;
      }

      id = R.id.info_fee;
      TextView infoFee = ViewBindings.findChildViewById(rootView, id);
      if (infoFee == null) {
        break missingId;
      }

      id = R.id.info_peo_nums;
      TextView infoPeoNums = ViewBindings.findChildViewById(rootView, id);
      if (infoPeoNums == null) {
        break missingId;
      }

      id = R.id.info_phone_name;
      TextView infoPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (infoPhoneName == null) {
        break missingId;
      }

      id = R.id.info_time_name;
      TextView infoTimeName = ViewBindings.findChildViewById(rootView, id);
      if (infoTimeName == null) {
        break missingId;
      }

      id = R.id.layout_content_show;
      LinearLayout layoutContentShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentShow == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_age;
      LinearLayout linAge = ViewBindings.findChildViewById(rootView, id);
      if (linAge == null) {
        break missingId;
      }

      id = R.id.lin_fee;
      LinearLayout linFee = ViewBindings.findChildViewById(rootView, id);
      if (linFee == null) {
        break missingId;
      }

      id = R.id.lin_notice;
      LinearLayout linNotice = ViewBindings.findChildViewById(rootView, id);
      if (linNotice == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.lin_time;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.list_activity_comment;
      // The generic lookup result is cast to NoScrollListView at this assignment. A view with this
      // id but of a different class throws ClassCastException here instead of reaching the
      // missing-view path.
      NoScrollListView listActivityComment = ViewBindings.findChildViewById(rootView, id);
      if (listActivityComment == null) {
        break missingId;
      }

      id = R.id.nike_address_arrow;
      ImageView nikeAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (nikeAddressArrow == null) {
        break missingId;
      }

      id = R.id.people_nums;
      LinearLayout peopleNums = ViewBindings.findChildViewById(rootView, id);
      if (peopleNums == null) {
        break missingId;
      }

      id = R.id.rel_image_slide;
      RelativeLayout relImageSlide = ViewBindings.findChildViewById(rootView, id);
      if (relImageSlide == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text_activity_address;
      TextView textActivityAddress = ViewBindings.findChildViewById(rootView, id);
      if (textActivityAddress == null) {
        break missingId;
      }

      id = R.id.text_activity_age;
      TextView textActivityAge = ViewBindings.findChildViewById(rootView, id);
      if (textActivityAge == null) {
        break missingId;
      }

      id = R.id.text_activity_all_content;
      TextView textActivityAllContent = ViewBindings.findChildViewById(rootView, id);
      if (textActivityAllContent == null) {
        break missingId;
      }

      id = R.id.text_activity_info;
      TextView textActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (textActivityInfo == null) {
        break missingId;
      }

      id = R.id.text_activity_more;
      TextView textActivityMore = ViewBindings.findChildViewById(rootView, id);
      if (textActivityMore == null) {
        break missingId;
      }

      id = R.id.text_activity_mycomment;
      TextView textActivityMycomment = ViewBindings.findChildViewById(rootView, id);
      if (textActivityMycomment == null) {
        break missingId;
      }

      id = R.id.text_activity_phone;
      TextView textActivityPhone = ViewBindings.findChildViewById(rootView, id);
      if (textActivityPhone == null) {
        break missingId;
      }

      id = R.id.text_activity_photo_title;
      TextView textActivityPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActivityPhotoTitle == null) {
        break missingId;
      }

      id = R.id.text_activity_time;
      TextView textActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (textActivityTime == null) {
        break missingId;
      }

      id = R.id.text_activity_title;
      TextView textActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActivityTitle == null) {
        break missingId;
      }

      id = R.id.text_fee;
      TextView textFee = ViewBindings.findChildViewById(rootView, id);
      if (textFee == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every view the constructor needs has
      // been found under rootView.
      id = R.id.text_peo_nums;
      TextView textPeoNums = ViewBindings.findChildViewById(rootView, id);
      if (textPeoNums == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The FrameLayout cast is done last, so a
      // mismatched root type surfaces only after all ids were found.
      return new ActivityDetailBinding((FrameLayout) rootView, allContentImg, bookBrief,
          buttonActivityEnroll, enrollActivityTime, enrollTime, enrollTimeName, huiLifeTip,
          imgActivityItemPhoto, imgPeoNums, imgTransferPhone, infoAddressName, infoAgeName, infoFee,
          infoPeoNums, infoPhoneName, infoTimeName, layoutContentShow, linAddress, linAge, linFee,
          linNotice, linPhone, linTime, linTitle, listActivityComment, nikeAddressArrow, peopleNums,
          relImageSlide, scrollview, textActivityAddress, textActivityAge, textActivityAllContent,
          textActivityInfo, textActivityMore, textActivityMycomment, textActivityPhone,
          textActivityPhotoTitle, textActivityTime, textActivityTitle, textFee, textPeoNums);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so the message
    // identifies the element in the layout rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
