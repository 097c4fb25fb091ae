/*
 * Binds the activity_recordtails_layout layout, a LinearLayout root with twenty-nine required
 * child views: layouts, images, text views, two RecyclerViews, a MyScrollView and a CommentBanner.
 * Callers normally go through inflate, which inflates the layout and hands the root to bind. bind
 * walks the ids in one fixed order and calls the constructor only when every lookup has succeeded,
 * so each public field of a returned instance refers to a view under rootView. The fields are
 * public and final, and the class holds no other state and changes no view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.recordetails.CommentBanner;
import com.tortetro.mmpublications.widget.MyScrollView;

public final class RecordTailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id ccc; because it is declared as FrameLayout, the layout must use that class
   * or a subclass there.
   */
  @NonNull
  public final FrameLayout cccFrame;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView dissListMore;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imgTalk;

  @NonNull
  public final ImageView imgThumbs;

  @NonNull
  public final TextView infoTalk;

  @NonNull
  public final TextView infoThumbs;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  /**
   * A custom view type looked up under lay_comment; like the other fields, it holds the view
   * itself, not a nested binding.
   */
  @NonNull
  public final CommentBanner commentBanner;

  @NonNull
  public final LinearLayout talkLayout;

  @NonNull
  public final LinearLayout thumbsLayout;

  @NonNull
  public final RelativeLayout thumbsUpLayout;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final ImageView leftImage;

  /**
   * recyclerList1 and recyclerList2 hold the RecyclerViews under ryclist1 and ryclist2; the
   * binding sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView recyclerList1;

  @NonNull
  public final RecyclerView recyclerList2;

  /**
   * The MyScrollView found under scroll; its cast at lookup time requires that class or a subclass
   * in the layout.
   */
  @NonNull
  public final MyScrollView scrollView;

  /**
   * Field names here differ from their ids: explanation is shuoming and viewOne is view1, for
   * example, so match fields to the layout by the id used in bind.
   */
  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * Typed as plain View, so any view class under view1 is accepted without a cast.
   */
  @NonNull
  public final View viewOne;

  /**
   * Takes the root plus the twenty-nine children in the same order as the fields; swapping two
   * arguments of the same type, such as text1 and text2, compiles but binds the wrong view.
   */
  public RecordTailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cccFrame,
      @NonNull RelativeLayout desktopTaskbar, @NonNull TextView dissListMore,
      @NonNull TextView headerText, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView imgTalk, @NonNull ImageView imgThumbs, @NonNull TextView infoTalk,
      @NonNull TextView infoThumbs, @NonNull LinearLayout layoutOne,
      @NonNull RelativeLayout layoutTwo, @NonNull LinearLayout layoutThree,
      @NonNull CommentBanner commentBanner, @NonNull LinearLayout talkLayout,
      @NonNull LinearLayout thumbsLayout, @NonNull RelativeLayout thumbsUpLayout,
      @NonNull RelativeLayout voiceLayout, @NonNull ImageView leftImage,
      @NonNull RecyclerView recyclerList1, @NonNull RecyclerView recyclerList2,
      @NonNull MyScrollView scrollView, @NonNull TextView explanation, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull View viewOne) {
    this.rootView = rootView;
    this.cccFrame = cccFrame;
    this.desktopTaskbar = desktopTaskbar;
    this.dissListMore = dissListMore;
    this.headerText = headerText;
    this.image1 = image1;
    this.image2 = image2;
    this.imgTalk = imgTalk;
    this.imgThumbs = imgThumbs;
    this.infoTalk = infoTalk;
    this.infoThumbs = infoThumbs;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.commentBanner = commentBanner;
    this.talkLayout = talkLayout;
    this.thumbsLayout = thumbsLayout;
    this.thumbsUpLayout = thumbsUpLayout;
    this.voiceLayout = voiceLayout;
    this.leftImage = leftImage;
    this.recyclerList1 = recyclerList1;
    this.recyclerList2 = recyclerList2;
    this.scrollView = scrollView;
    this.explanation = explanation;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.viewOne = viewOne;
  }

  /**
   * Returning LinearLayout rather than View narrows the ViewBinding return type, so callers can
   * use the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordTailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordTailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_recordtails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordTailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups after the first missing id never run, so only one missing view is reported per
    // failure even when several are absent.
    missingId: {
      id = R.id.ccc;
      // A view under ccc of another type throws ClassCastException here, which is not turned into
      // the missing-view message.
      FrameLayout cccFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cccFrame == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.diss_list_more;
      TextView dissListMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dissListMore == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img_talk;
      ImageView imgTalk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTalk == null) {
        break missingId;
      }

      id = R.id.img_thumbs;
      ImageView imgThumbs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThumbs == null) {
        break missingId;
      }

      id = R.id.info_talk;
      TextView infoTalk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTalk == null) {
        break missingId;
      }

      id = R.id.info_thumbs;
      TextView infoThumbs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoThumbs == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout layoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      // lay2 is a RelativeLayout while lay1 and lay3 are LinearLayouts; each cast must match the
      // layout, or it throws.
      id = R.id.lay2;
      RelativeLayout layoutTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearLayout layoutThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.lay_comment;
      // The cast to CommentBanner needs that class, or a subclass, declared under lay_comment in
      // the layout.
      CommentBanner commentBanner = (CommentBanner) ViewBindings.findChildViewById(rootView, id);
      if (commentBanner == null) {
        break missingId;
      }

      id = R.id.lay_talk;
      LinearLayout talkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (talkLayout == null) {
        break missingId;
      }

      id = R.id.lay_thumbs;
      LinearLayout thumbsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumbsLayout == null) {
        break missingId;
      }

      id = R.id.lay_thumbsup;
      RelativeLayout thumbsUpLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpLayout == null) {
        break missingId;
      }

      id = R.id.lay_voice;
      RelativeLayout voiceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ryclist1;
      RecyclerView recyclerList1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList1 == null) {
        break missingId;
      }

      id = R.id.ryclist2;
      RecyclerView recyclerList2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      MyScrollView scrollView = (MyScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView explanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.view1;
      // This is the last lookup; reaching the return below means all twenty-nine ids were found.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root of the wrong type shows up
      // as ClassCastException, not as a missing view.
      return new RecordTailsBinding((LinearLayout) rootView, cccFrame, desktopTaskbar, dissListMore,
          headerText, image1, image2, imgTalk, imgThumbs, infoTalk, infoThumbs, layoutOne,
          layoutTwo, layoutThree, commentBanner, talkLayout, thumbsLayout, thumbsUpLayout,
          voiceLayout, leftImage, recyclerList1, recyclerList2, scrollView, explanation, text1,
          text2, text3, text4, text5, viewOne);
    }
    // For example, if only txt3 is missing, id still equals R.id.txt3, and the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
