/*
 * Binds the screen inflated from R.layout.activity_homework_video, with a LinearLayout root, to 35
 * required child views held in final fields. inflate creates the tree and passes it to bind. bind
 * looks up each child in a fixed order, collects them into locals and hands them to the
 * constructor in one call. If any lookup fails, the id of the first failure is turned into a
 * resource name and thrown, so no binding is ever built with a missing view. The fields are public
 * and final, so callers read the views directly and cannot replace them.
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
import com.tortetro.mmpublications.activity.home.TwolevercmtRadioBtn;
import com.tortetro.mmpublications.widget.MyGridView;
import com.tortetro.mmpublications.widget.MyScrollView;
import com.tortetro.mmpublications.widget.NoScrollListView;

public final class HomeworkVideoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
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
     * The three flower lines are bound as plain View, so only View methods are available on them
     * without a cast.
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
    public final TextView homeworkStatus;
    @NonNull
    public final ImageView imgHomeworkStatus;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView shootingIcon;
    @NonNull
    public final View layLine;
    @NonNull
    public final LinearLayout teacherLay;
    @NonNull
    public final ImageView leftImg;
    @NonNull
    public final LinearLayout editLay;
    @NonNull
    public final LinearLayout hintLay;
    @NonNull
    public final MyGridView gridView;
    /**
     * Its id comes from com.yanbo.lib_screen.R rather than the app's R class, so the layout must
     * use that same resource id for the lookup to succeed.
     */
    @NonNull
    public final TwolevercmtRadioBtn radioBtn;
    @NonNull
    public final TextView recordHistory;
    @NonNull
    public final RelativeLayout rightOneImg;
    @NonNull
    public final ImageView rightOneImg1;
    @NonNull
    public final ImageView rightTwoImg;
    /**
     * Bound to R.id.shuoming; the field name differs from the id name, so search by the id when
     * matching it to the layout.
     */
    @NonNull
    public final TextView instructions;
    /**
     * Although its id is subhomeworklay, here it is a TextView; in DalmeTecSubmitBinding the same
     * id names a LinearLayout. Each lookup runs only within its own root, so the types can differ
     * per layout.
     */
    @NonNull
    public final TextView subhomeworkText;
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final NoScrollListView teacherRate;
    @NonNull
    public final TextView teacherDesc;
    @NonNull
    public final ImageView teacherImg;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final TextView teacherTime;
    @NonNull
    public final TextView hintText;

    /**
     * The parameter order is not the field order: scrollView comes before instructions here but
     * after subhomeworkText among the fields. Callers must follow this list, and bind's call below
     * does.
     */
    public HomeworkVideoBinding(@NonNull LinearLayout rootLayout,
                                @NonNull RelativeLayout desktopTaskbar,
                                @NonNull ImageView flowerImg1,
                                @NonNull ImageView flowerImg2,
                                @NonNull RelativeLayout flowerLay,
                                @NonNull RelativeLayout flowerLayIt,
                                @NonNull View flowerLine,
                                @NonNull View flowerLine2,
                                @NonNull View flowerLine3,
                                @NonNull TextView flowerTxt,
                                @NonNull LinearLayout headerLeft,
                                @NonNull TextView headerText,
                                @NonNull TextView homeworkStatus,
                                @NonNull ImageView imgHomeworkStatus,
                                @NonNull ImageView playIcon,
                                @NonNull ImageView shootingIcon,
                                @NonNull View layLine,
                                @NonNull LinearLayout teacherLay,
                                @NonNull ImageView leftImg,
                                @NonNull LinearLayout editLay,
                                @NonNull LinearLayout hintLay,
                                @NonNull MyGridView gridView,
                                @NonNull TwolevercmtRadioBtn radioBtn,
                                @NonNull TextView recordHistory,
                                @NonNull RelativeLayout rightOneImg,
                                @NonNull ImageView rightOneImg1,
                                @NonNull ImageView rightTwoImg,
                                @NonNull MyScrollView scrollView,
                                @NonNull TextView instructions,
                                @NonNull TextView subhomeworkText,
                                @NonNull NoScrollListView teacherRate,
                                @NonNull TextView teacherDesc,
                                @NonNull ImageView teacherImg,
                                @NonNull TextView teacherName,
                                @NonNull TextView teacherTime,
                                @NonNull TextView hintText) {
        // Assignments only store references. Views are neither copied nor checked here, so
        // non-null values depend on callers honouring the @NonNull parameters.
        this.rootLayout = rootLayout;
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
        this.homeworkStatus = homeworkStatus;
        this.imgHomeworkStatus = imgHomeworkStatus;
        this.playIcon = playIcon;
        this.shootingIcon = shootingIcon;
        this.layLine = layLine;
        this.teacherLay = teacherLay;
        this.leftImg = leftImg;
        this.editLay = editLay;
        this.hintLay = hintLay;
        this.gridView = gridView;
        this.radioBtn = radioBtn;
        this.recordHistory = recordHistory;
        this.rightOneImg = rightOneImg;
        this.rightOneImg1 = rightOneImg1;
        this.rightTwoImg = rightTwoImg;
        this.instructions = instructions;
        this.subhomeworkText = subhomeworkText;
        // Assigned by name, so the differing parameter order has no effect on which view ends up
        // in which field.
        this.scrollView = scrollView;
        this.teacherRate = teacherRate;
        this.teacherDesc = teacherDesc;
        this.teacherImg = teacherImg;
        this.teacherName = teacherName;
        this.teacherTime = teacherTime;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeworkVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no container and no attachment; the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while requesting no attachment lets the inflater create layout params
        // suited to that parent. Actual attachment happens only through the addView call below.
        View root = inflater.inflate(R.layout.activity_homework_video, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException
            // before any binding exists, so that pair of arguments is not allowed.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeworkVideoBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it still holds the last id tried when control
        // leaves the block early.
        int id;
        // The labelled block replaces nested ifs. Any failed lookup breaks out past the return and
        // falls through to the exception code. For example, if ll_edit is absent, lookups up to
        // ll_hint's predecessor succeed, the ll_edit check breaks, and the exception names
        // ll_edit.
        missingId:
        {
            // Lookups run in alphabetical order of id name. When several views are missing, only
            // the first in this order is reported, and the others surface one at a time on later
            // attempts.
            id = R.id.desktop_taskbar;
            RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
            if (desktopTaskbar == null) {
                break missingId;
            }

            id = R.id.flowerimg1;
            // findChildViewById is generic, so the local's declared type decides the cast. A view
            // with this id but of another type throws ClassCastException here instead of returning
            // null.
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
            // The lookup searches below rootView, not rootView itself, so none of these ids can
            // match the root LinearLayout.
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
            TextView homeworkStatus = ViewBindings.findChildViewById(rootView, id);
            if (homeworkStatus == null) {
                break missingId;
            }

            id = R.id.img_homeworkstatus;
            ImageView imgHomeworkStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgHomeworkStatus == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.iv_shooting;
            ImageView shootingIcon = ViewBindings.findChildViewById(rootView, id);
            if (shootingIcon == null) {
                break missingId;
            }

            id = R.id.lay_line;
            View layLine = ViewBindings.findChildViewById(rootView, id);
            if (layLine == null) {
                break missingId;
            }

            id = R.id.lay_teacher;
            LinearLayout teacherLay = ViewBindings.findChildViewById(rootView, id);
            if (teacherLay == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.ll_edit;
            LinearLayout editLay = ViewBindings.findChildViewById(rootView, id);
            if (editLay == null) {
                break missingId;
            }

            id = R.id.ll_hint;
            LinearLayout hintLay = ViewBindings.findChildViewById(rootView, id);
            if (hintLay == null) {
                break missingId;
            }

            id = R.id.noScrollgridview;
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            // This id resolves through the other module's R class. A layout using an app-local id
            // named radio instead would make this check fail.
            id = com.yanbo.lib_screen.R.id.radio;
            TwolevercmtRadioBtn radioBtn = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn == null) {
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
            MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The local keeps the id name, but it becomes the instructions field; the constructor
            // call below passes it in that parameter slot.
            id = R.id.shuoming;
            TextView shuoming = ViewBindings.findChildViewById(rootView, id);
            if (shuoming == null) {
                break missingId;
            }

            // The local is declared as TextView, so the layout's view with this id must be a
            // TextView in this layout.
            id = R.id.subhomeworklay;
            TextView subhomeworkText = ViewBindings.findChildViewById(rootView, id);
            if (subhomeworkText == null) {
                break missingId;
            }

            id = R.id.teacherate;
            NoScrollListView teacherRate = ViewBindings.findChildViewById(rootView, id);
            if (teacherRate == null) {
                break missingId;
            }

            id = R.id.teacherdesc;
            TextView teacherDesc = ViewBindings.findChildViewById(rootView, id);
            if (teacherDesc == null) {
                break missingId;
            }

            id = R.id.teacherimg;
            ImageView teacherImg = ViewBindings.findChildViewById(rootView, id);
            if (teacherImg == null) {
                break missingId;
            }

            id = R.id.teachername;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.teachertime;
            TextView teacherTime = ViewBindings.findChildViewById(rootView, id);
            if (teacherTime == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The argument order must track the constructor's parameter list: scrollView before
            // shuoming, and shuoming before subhomeworkText. Swapping two arguments of the same
            // type would compile, for example two TextViews, but would silently bind the wrong
            // views.
            return new HomeworkVideoBinding((LinearLayout) rootView, desktopTaskbar, flowerImg1,
                    flowerImg2, flowerLay, flowerLayIt, flowerLine, flowerLine2, flowerLine3, flowerTxt,
                    headerLeft, headerText, homeworkStatus, imgHomeworkStatus, playIcon, shootingIcon,
                    layLine, teacherLay, leftImg, editLay, hintLay, gridView, radioBtn, recordHistory,
                    rightOneImg, rightOneImg1, rightTwoImg, scrollView, shuoming, subhomeworkText,
                    teacherRate, teacherDesc, teacherImg, teacherName, teacherTime, hintText);
        }
        // Reached only through a break, so id is always the failed lookup's id. getResourceName
        // throws if the id is unknown to these Resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used as the signal for a layout lacking a required view;
        // callers catching it see the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
