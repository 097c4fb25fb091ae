/*
 * Binds the views of the homeworkpic_layout layout, 32 child views plus the root LinearLayout,
 * into public final fields so callers reach them without their own id lookups. The two inflate
 * methods build the view tree and pass it to bind. bind resolves the views one by one in the
 * declared order inside a labeled block. If any view is missing, the block exits early and a
 * NullPointerException names that view's resource id; otherwise every view is handed to the
 * constructor in the same order as the fields. A binding therefore exists only when all views are
 * present, and callers never see a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.TwolevercmtRadioBtn;
import com.tortetro.mmpublications.widget.MyScrollView;
import com.tortetro.mmpublications.widget.NoScrollListView;

/**
 * View binding for the homeworkpic_layout layout.
 */
public final class HomeworkPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final ImageView flowerImg1;

  @NonNull
  public final ImageView flowerImg2;

  @NonNull
  public final RelativeLayout flowerLay;

  @NonNull
  public final RelativeLayout flowerLayIt;

  /**
   * Typed as plain View, so the layout may declare any widget under this id; callers get only the
   * View methods without a cast. The same holds for flowerLine2, flowerLine3 and layLine.
   */
  @NonNull
  public final View flowerLine;

  @NonNull
  public final View flowerLine2;

  @NonNull
  public final View flowerLine3;

  @NonNull
  public final TextView flowerTxt;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView homeworkstatus;

  @NonNull
  public final TextView hpicInfoHint;

  @NonNull
  public final ImageView imgHomeworkstatus;

  @NonNull
  public final View layLine;

  @NonNull
  public final LinearLayout layModel;

  @NonNull
  public final LinearLayout layTeacher;

  @NonNull
  public final ImageView leftImg;

  /**
   * The lookup assigns the found view to this custom type, so the layout must declare that exact
   * class or a subclass under the radio id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TwolevercmtRadioBtn radio;

  @NonNull
  public final TextView recordHistory;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds a RelativeLayout container. The ImageView fields on this side of the header are
   * rightOneImg1 and rightTwoImg.
   */
  @NonNull
  public final RelativeLayout rightOneImg;

  @NonNull
  public final ImageView rightOneImg1;

  @NonNull
  public final ImageView rightTwoImg;

  /**
   * Like radio and teacherate, this field uses a custom widget class. The layout must declare a
   * matching class for bind to succeed.
   */
  @NonNull
  public final MyScrollView scrollview;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView subhomeworklay;

  @NonNull
  public final NoScrollListView teacherate;

  @NonNull
  public final TextView teacherdesc;

  @NonNull
  public final ImageView teacherimg;

  @NonNull
  public final TextView teachername;

  @NonNull
  public final TextView teachertime;

  /**
   * Takes the 33 views in the same order as the fields and stores them unchanged. The long
   * positional list means that swapping two arguments of the same type, such as two TextViews,
   * still compiles, so bind's call must keep this order.
   */
  public HomeworkPicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull ImageView flowerImg1,
      @NonNull ImageView flowerImg2, @NonNull RelativeLayout flowerLay,
      @NonNull RelativeLayout flowerLayIt, @NonNull View flowerLine, @NonNull View flowerLine2,
      @NonNull View flowerLine3, @NonNull TextView flowerTxt, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull TextView homeworkstatus, @NonNull TextView hpicInfoHint,
      @NonNull ImageView imgHomeworkstatus, @NonNull View layLine, @NonNull LinearLayout layModel,
      @NonNull LinearLayout layTeacher, @NonNull ImageView leftImg,
      @NonNull TwolevercmtRadioBtn radio, @NonNull TextView recordHistory,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rightOneImg,
      @NonNull ImageView rightOneImg1, @NonNull ImageView rightTwoImg,
      @NonNull MyScrollView scrollview, @NonNull TextView shuoming,
      @NonNull TextView subhomeworklay, @NonNull NoScrollListView teacherate,
      @NonNull TextView teacherdesc, @NonNull ImageView teacherimg, @NonNull TextView teachername,
      @NonNull TextView teachertime) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.flowerImg1 = flowerImg1;
    this.flowerImg2 = flowerImg2;
    this.flowerLay = flowerLay;
    this.flowerLayIt = flowerLayIt;
    this.flowerLine = flowerLine;
    this.flowerLine2 = flowerLine2;
    this.flowerLine3 = flowerLine3;
    this.flowerTxt = flowerTxt;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.homeworkstatus = homeworkstatus;
    this.hpicInfoHint = hpicInfoHint;
    this.imgHomeworkstatus = imgHomeworkstatus;
    this.layLine = layLine;
    this.layModel = layModel;
    this.layTeacher = layTeacher;
    this.leftImg = leftImg;
    this.radio = radio;
    this.recordHistory = recordHistory;
    this.recycler = recycler;
    this.rightOneImg = rightOneImg;
    this.rightOneImg1 = rightOneImg1;
    this.rightTwoImg = rightTwoImg;
    this.scrollview = scrollview;
    this.shuoming = shuoming;
    this.subhomeworklay = subhomeworklay;
    this.teacherate = teacherate;
    this.teacherdesc = teacherdesc;
    this.teacherimg = teacherimg;
    this.teachername = teachername;
    this.teachertime = teachertime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view rather than
    // parent, which bind requires. parent is still used for layout params. A true attachToParent
    // then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.homeworkpic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkPicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into the shared variable and then breaks on null. After the
    // block, id holds exactly the first missing view; for example, if lay_model is absent, every
    // earlier lookup succeeded and the message ends in :id/lay_model.
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.flowerimg1;
      ImageView flowerImg1 = ViewBindings.findChildViewById(rootView, id);
      if (flowerImg1 == null) {
        break missingId;
      }

      id = R.id.flowerimg2;
      ImageView flowerImg2 = ViewBindings.findChildViewById(rootView, id);
      if (flowerImg2 == null) {
        break missingId;
      }

      id = R.id.flowerlay;
      RelativeLayout flowerLay = ViewBindings.findChildViewById(rootView, id);
      if (flowerLay == null) {
        break missingId;
      }

      id = R.id.flowerlayit;
      RelativeLayout flowerLayIt = ViewBindings.findChildViewById(rootView, id);
      if (flowerLayIt == null) {
        break missingId;
      }

      id = R.id.flowerline;
      // findChildViewById returns the declared type through a generic result, so the cast happens
      // at this assignment. With View as the target, any widget found under this id is accepted.
      View flowerLine = ViewBindings.findChildViewById(rootView, id);
      if (flowerLine == null) {
        break missingId;
      }

      id = R.id.flowerline2;
      View flowerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (flowerLine2 == null) {
        break missingId;
      }

      id = R.id.flowerline3;
      View flowerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (flowerLine3 == null) {
        break missingId;
      }

      id = R.id.flowertxt;
      TextView flowerTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowerTxt == null) {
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

      id = R.id.homeworkstatus;
      TextView homeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (homeworkstatus == null) {
        break missingId;
      }

      id = R.id.hpic_info_hint;
      TextView hpicInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (hpicInfoHint == null) {
        break missingId;
      }

      id = R.id.img_homeworkstatus;
      ImageView imgHomeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeworkstatus == null) {
        break missingId;
      }

      id = R.id.lay_line;
      View layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
        break missingId;
      }

      id = R.id.lay_model;
      LinearLayout layModel = ViewBindings.findChildViewById(rootView, id);
      if (layModel == null) {
        break missingId;
      }

      id = R.id.lay_teacher;
      LinearLayout layTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layTeacher == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // This lookup reads its id from another module's R class instead of the app's own R. That
      // module's id must name the radio view declared in this layout for the lookup to find it,
      // and if it does not, the failure message reports that module's resource name.
      id = com.yanbo.lib_screen.R.id.radio;
      TwolevercmtRadioBtn radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.record_history;
      TextView recordHistory = ViewBindings.findChildViewById(rootView, id);
      if (recordHistory == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.right_one_img;
      RelativeLayout rightOneImg = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImg == null) {
        break missingId;
      }

      id = R.id.right_one_img1;
      ImageView rightOneImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImg1 == null) {
        break missingId;
      }

      id = R.id.right_two_img;
      ImageView rightTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImg == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The assignment casts to the custom scroll view class, so a plain ScrollView under this id
      // would throw ClassCastException rather than the missing-view exception.
      MyScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.subhomeworklay;
      TextView subhomeworklay = ViewBindings.findChildViewById(rootView, id);
      if (subhomeworklay == null) {
        break missingId;
      }

      id = R.id.teacherate;
      NoScrollListView teacherate = ViewBindings.findChildViewById(rootView, id);
      if (teacherate == null) {
        break missingId;
      }

      id = R.id.teacherdesc;
      TextView teacherdesc = ViewBindings.findChildViewById(rootView, id);
      if (teacherdesc == null) {
        break missingId;
      }

      id = R.id.teacherimg;
      ImageView teacherimg = ViewBindings.findChildViewById(rootView, id);
      if (teacherimg == null) {
        break missingId;
      }

      id = R.id.teachername;
      TextView teachername = ViewBindings.findChildViewById(rootView, id);
      if (teachername == null) {
        break missingId;
      }

      id = R.id.teachertime;
      TextView teachertime = ViewBindings.findChildViewById(rootView, id);
      if (teachertime == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The root is cast to LinearLayout, so
      // binding a tree whose top view is another type throws ClassCastException.
      return new HomeworkPicBinding((LinearLayout) rootView, desktopTaskbar, flowerImg1,
          flowerImg2, flowerLay, flowerLayIt, flowerLine, flowerLine2, flowerLine3, flowerTxt,
          headerLeft, headerText, homeworkstatus, hpicInfoHint, imgHomeworkstatus, layLine, layModel,
          layTeacher, leftImg, radio, recordHistory, recycler, rightOneImg, rightOneImg1,
          rightTwoImg, scrollview, shuoming, subhomeworklay, teacherate, teacherdesc, teacherimg,
          teachername, teachertime);
    }
    // getResourceName turns the stored id into a package:type/name string, so the message names
    // the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
