/*
 * Binds the texthomework_layout layout, exposing its LinearLayout root and 35 child views:
 * layouts, images, text views, an EditText, a ScrollView, a NoScrollListView, a
 * TwolevercmtRadioBtn and several plain Views. Both inflate overloads build the tree from the
 * layout and hand the root to bind. bind looks up the children one id at a time in a fixed order,
 * breaks out at the first absent one, and otherwise passes all of them to the constructor. The
 * constructor copies each argument into a final field. A binding returned by bind therefore has
 * every field set to a view from one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.tortetro.mmpublications.activity.home.TwolevercmtRadioBtn;
import com.tortetro.mmpublications.widget.NoScrollListView;

public final class TextHomeworkLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final EditText etWork;

  @NonNull
  public final ImageView flowerimg1;

  @NonNull
  public final ImageView flowerimg2;

  @NonNull
  public final RelativeLayout flowerlay;

  @NonNull
  public final RelativeLayout flowerlayit;

  @NonNull
  public final View flowerline;

  @NonNull
  public final View flowerline2;

  @NonNull
  public final View flowerline3;

  @NonNull
  public final TextView flowertxt;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView homeworkstatus;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHomeworkstatus;

  @NonNull
  public final TextView loadstate;

  @NonNull
  public final LinearLayout layModel;

  @NonNull
  public final LinearLayout layTeacher;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final View line4;

  @NonNull
  public final View lineTeacher;

  @NonNull
  public final TwolevercmtRadioBtn radio;

  @NonNull
  public final TextView recordHistory;

  @NonNull
  public final RelativeLayout rightOneImg;

  @NonNull
  public final ImageView rightOneImg1;

  @NonNull
  public final ImageView rightTwoImg;

  @NonNull
  public final ScrollView scrollview;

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

  @NonNull
  public final TextView txtTeacher;

  /**
   * The 36 parameters are assigned to fields of the same name; bind passes them in this exact
   * order, so adding or moving a view means changing this signature, the field list and the call
   * in bind together.
   */
  public TextHomeworkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull EditText etWork,
      @NonNull ImageView flowerimg1, @NonNull ImageView flowerimg2,
      @NonNull RelativeLayout flowerlay, @NonNull RelativeLayout flowerlayit,
      @NonNull View flowerline, @NonNull View flowerline2, @NonNull View flowerline3,
      @NonNull TextView flowertxt, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull TextView homeworkstatus, @NonNull ImageView img,
      @NonNull ImageView imgHomeworkstatus, @NonNull TextView loadstate,
      @NonNull LinearLayout layModel, @NonNull LinearLayout layTeacher,
      @NonNull ImageView leftImg, @NonNull View line4, @NonNull View lineTeacher,
      @NonNull TwolevercmtRadioBtn radio, @NonNull TextView recordHistory,
      @NonNull RelativeLayout rightOneImg, @NonNull ImageView rightOneImg1,
      @NonNull ImageView rightTwoImg, @NonNull ScrollView scrollview, @NonNull TextView shuoming,
      @NonNull TextView subhomeworklay, @NonNull NoScrollListView teacherate,
      @NonNull TextView teacherdesc, @NonNull ImageView teacherimg,
      @NonNull TextView teachername, @NonNull TextView teachertime,
      @NonNull TextView txtTeacher) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.etWork = etWork;
    this.flowerimg1 = flowerimg1;
    this.flowerimg2 = flowerimg2;
    this.flowerlay = flowerlay;
    this.flowerlayit = flowerlayit;
    this.flowerline = flowerline;
    this.flowerline2 = flowerline2;
    this.flowerline3 = flowerline3;
    this.flowertxt = flowertxt;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.homeworkstatus = homeworkstatus;
    this.img = img;
    this.imgHomeworkstatus = imgHomeworkstatus;
    this.loadstate = loadstate;
    this.layModel = layModel;
    this.layTeacher = layTeacher;
    this.leftImg = leftImg;
    this.line4 = line4;
    this.lineTeacher = lineTeacher;
    this.radio = radio;
    this.recordHistory = recordHistory;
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
    this.txtTeacher = txtTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree; parent then only provides layout
    // parameters, and the addView below attaches the tree when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.texthomework_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextHomeworkLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id names it in the exception.
    int id;
    missingId: {
      // Lookups run in the order the views are listed here, so if both desktop_taskbar and
      // txt_teacher are absent, only desktop_taskbar is named in the exception.
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.et_work;
      // A view with id et_work that is not an EditText fails on this assignment with a
      // ClassCastException, not the missing-view message; the same holds for every typed lookup in
      // this method.
      EditText etWork = ViewBindings.findChildViewById(rootView, id);
      if (etWork == null) {
        break missingId;
      }

      id = R.id.flowerimg1;
      ImageView flowerimg1 = ViewBindings.findChildViewById(rootView, id);
      if (flowerimg1 == null) {
        break missingId;
      }

      id = R.id.flowerimg2;
      ImageView flowerimg2 = ViewBindings.findChildViewById(rootView, id);
      if (flowerimg2 == null) {
        break missingId;
      }

      id = R.id.flowerlay;
      RelativeLayout flowerlay = ViewBindings.findChildViewById(rootView, id);
      if (flowerlay == null) {
        break missingId;
      }

      id = R.id.flowerlayit;
      RelativeLayout flowerlayit = ViewBindings.findChildViewById(rootView, id);
      if (flowerlayit == null) {
        break missingId;
      }

      id = R.id.flowerline;
      // The lookups typed as View accept any view class, so they only fail when the id is absent.
      View flowerline = ViewBindings.findChildViewById(rootView, id);
      if (flowerline == null) {
        break missingId;
      }

      id = R.id.flowerline2;
      View flowerline2 = ViewBindings.findChildViewById(rootView, id);
      if (flowerline2 == null) {
        break missingId;
      }

      id = R.id.flowerline3;
      View flowerline3 = ViewBindings.findChildViewById(rootView, id);
      if (flowerline3 == null) {
        break missingId;
      }

      id = R.id.flowertxt;
      TextView flowertxt = ViewBindings.findChildViewById(rootView, id);
      if (flowertxt == null) {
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

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_homeworkstatus;
      ImageView imgHomeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeworkstatus == null) {
        break missingId;
      }

      id = R.id.info;
      // Looked up by id info, not loadstate; the exception for this step therefore names info.
      TextView loadstate = ViewBindings.findChildViewById(rootView, id);
      if (loadstate == null) {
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_teacher;
      View lineTeacher = ViewBindings.findChildViewById(rootView, id);
      if (lineTeacher == null) {
        break missingId;
      }

      // This id comes from the lib_screen library's R class rather than the app's R, unlike the
      // other lookups here.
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
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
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
      // teacherate must be a NoScrollListView; any other view class with this id fails the
      // assignment.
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

      id = R.id.txt_teacher;
      // txt_teacher is the last lookup, so reaching the constructor means all 35 children were
      // found.
      TextView txtTeacher = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacher == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException; the arguments
      // follow the constructor's parameter order.
      return new TextHomeworkLayoutBinding((LinearLayout) rootView, desktopTaskbar, etWork,
          flowerimg1, flowerimg2, flowerlay, flowerlayit, flowerline, flowerline2, flowerline3,
          flowertxt, headerLeft, headerText, homeworkstatus, img, imgHomeworkstatus, loadstate,
          layModel, layTeacher, leftImg, line4, lineTeacher, radio, recordHistory, rightOneImg,
          rightOneImg1, rightTwoImg, scrollview, shuoming, subhomeworklay, teacherate, teacherdesc,
          teacherimg, teachername, teachertime, txtTeacher);
    }
    // getResourceName returns the package:type/entry form, so a missing teachertime gives a
    // message ending in id/teachertime, and a missing loadstate gives one ending in id/info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
