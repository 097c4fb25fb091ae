/*
 * Holds typed references to every view with an id in the card calendar layout, so callers can
 * reach them without repeated lookups. A caller either uses one of the inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on an already inflated
 * root. bind searches that root for each required id in a fixed order. Only when all of them are
 * found does it hand them to the constructor, which stores them in final fields. If any id is
 * absent, no binding is built and the exception names that id; getRoot returns the outer
 * LinearLayout, the view to place on screen.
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
import androidx.viewpager.widget.ViewPager;

import com.tortetro.mmpublications.widget.MyScrollView;
import com.tortetro.mmpublications.widget.cardcalendar.MonthPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built, because every field is final and is set exactly once in the constructor.
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete type.
 */
public final class CardCalendarBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind fills it by casting the view it was given to LinearLayout,
   * and getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Bound from the bg id, not from an id named background, so renaming this field does not change
   * which view it refers to.
   */
  @NonNull
  public final ImageView background;

  /**
   * Looked up by the calendar_view id and typed as MonthPager, so the layout must declare that
   * class, or a subclass of it, under this id.
   */
  @NonNull
  public final MonthPager calendarView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  /**
   * lay1 and lay11 are LinearLayouts while the other lay fields are RelativeLayouts, and each
   * declared type must match the view class in the layout for bind's lookup to succeed.
   */
  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout lay10;

  @NonNull
  public final LinearLayout lay11;

  @NonNull
  public final RelativeLayout lay12;

  @NonNull
  public final RelativeLayout lay13;

  /**
   * There is no lay14 field. These fields mirror only the ids bind looks up, so a new id needs a
   * field, a constructor parameter, a lookup and an argument in the matching position.
   */
  @NonNull
  public final RelativeLayout lay15;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final RelativeLayout lay4;

  @NonNull
  public final RelativeLayout lay5;

  @NonNull
  public final RelativeLayout lay6;

  @NonNull
  public final RelativeLayout lay7;

  @NonNull
  public final RelativeLayout lay8;

  @NonNull
  public final RelativeLayout lay9;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView nameTxt2;

  /**
   * A FrameLayout found under the parent id; it has nothing to do with the ViewGroup parameter of
   * inflate, which is the container the root may be added to.
   */
  @NonNull
  public final FrameLayout parent;

  /**
   * Filled from the photopager id.
   */
  @NonNull
  public final ViewPager photoPager;

  /**
   * Filled from the ryclist1 id, not from an id matching the field name.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Filled from the scroll id and typed as the project's MyScrollView, so a plain ScrollView under
   * that id would not match.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt14;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt16;

  @NonNull
  public final TextView txt17;

  @NonNull
  public final TextView txt18;

  @NonNull
  public final TextView txt19;

  @NonNull
  public final TextView txt20;

  @NonNull
  public final TextView txt21;

  @NonNull
  public final TextView txt22;

  /**
   * The txt fields follow the constructor's order, which lists txt10 through txt22 between txt1
   * and txt3 and has no txt2. Arguments are positional, so a misplaced one would store the wrong
   * TextView without any error.
   */
  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  /**
   * Typed as plain View, so any view class under the view1 id is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public CardCalendarBinding(@NonNull LinearLayout root, @NonNull ImageView background,
      @NonNull MonthPager calendarView, @NonNull RelativeLayout desktopTaskbar,
      @NonNull TextView headerText, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8,
      @NonNull LinearLayout lay1, @NonNull RelativeLayout lay10, @NonNull LinearLayout lay11,
      @NonNull RelativeLayout lay12, @NonNull RelativeLayout lay13, @NonNull RelativeLayout lay15,
      @NonNull RelativeLayout lay2, @NonNull RelativeLayout lay3, @NonNull RelativeLayout lay4,
      @NonNull RelativeLayout lay5, @NonNull RelativeLayout lay6, @NonNull RelativeLayout lay7,
      @NonNull RelativeLayout lay8, @NonNull RelativeLayout lay9, @NonNull ImageView leftImg,
      @NonNull TextView nameTxt2, @NonNull FrameLayout parent, @NonNull ViewPager photoPager,
      @NonNull RecyclerView recyclerList, @NonNull MyScrollView scrollView,
      @NonNull TextView shuoming, @NonNull TextView txt1, @NonNull TextView txt10,
      @NonNull TextView txt11, @NonNull TextView txt12, @NonNull TextView txt13,
      @NonNull TextView txt14, @NonNull TextView txt15, @NonNull TextView txt16,
      @NonNull TextView txt17, @NonNull TextView txt18, @NonNull TextView txt19,
      @NonNull TextView txt20, @NonNull TextView txt21, @NonNull TextView txt22,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView txt8,
      @NonNull TextView txt9, @NonNull View view1, @NonNull View view2) {
    this.root = root;
    this.background = background;
    this.calendarView = calendarView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerText = headerText;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.lay1 = lay1;
    this.lay10 = lay10;
    this.lay11 = lay11;
    this.lay12 = lay12;
    this.lay13 = lay13;
    this.lay15 = lay15;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.lay5 = lay5;
    this.lay6 = lay6;
    this.lay7 = lay7;
    this.lay8 = lay8;
    this.lay9 = lay9;
    this.leftImg = leftImg;
    this.nameTxt2 = nameTxt2;
    this.parent = parent;
    this.photoPager = photoPager;
    this.recyclerList = recyclerList;
    this.scrollView = scrollView;
    this.shuoming = shuoming;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt15 = txt15;
    this.txt16 = txt16;
    this.txt17 = txt17;
    this.txt18 = txt18;
    this.txt19 = txt19;
    this.txt20 = txt20;
    this.txt21 = txt21;
    this.txt22 = txt22;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call; no view is created or looked up here.
    return root;
  }

  @NonNull
  public static CardCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout attributes from the XML are not turned into
    // layout params and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's root rather than the container. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(com.tortetro.mmpublications.R.layout.activity_cardcalendar_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. The view
    // is added before bind runs, so if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception from bind, after inflation has already
    // happened.
    return bind(root);
  }

  /**
   * Accepts any inflated instance of the layout, including one created elsewhere. The same root
   * can be bound more than once, and each call returns a new object that refers to the same views.
   */
  @NonNull
  public static CardCalendarBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one ends the lookup with its id.
    int id;
    // The labelled block lets each failed check jump past the return to the shared error path,
    // with id still holding the id just searched. Falling off the end of the block cannot happen
    // because the block ends in a return.
    missingId: {
      // The order of lookups only decides which id is reported when several are missing. For
      // example, if both img3 and txt9 are absent, the search stops at img3 and the message names
      // it.
      id = com.tortetro.mmpublications.R.id.bg;
      // findChildViewById searches rootView's descendants by id and returns null when none
      // matches. The result type is inferred from the variable, so a view of an unrelated class
      // under this id throws ClassCastException here instead of reaching the break.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.calendar_view;
      MonthPager calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      // From here the lay ids are looked up in the order lay1, lay10, lay11, lay12, lay13, lay15,
      // then lay2 to lay9, the same order the constructor expects.
      id = com.tortetro.mmpublications.R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay10;
      RelativeLayout lay10 = ViewBindings.findChildViewById(rootView, id);
      if (lay10 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay11;
      LinearLayout lay11 = ViewBindings.findChildViewById(rootView, id);
      if (lay11 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay12;
      RelativeLayout lay12 = ViewBindings.findChildViewById(rootView, id);
      if (lay12 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay13;
      RelativeLayout lay13 = ViewBindings.findChildViewById(rootView, id);
      if (lay13 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay15;
      RelativeLayout lay15 = ViewBindings.findChildViewById(rootView, id);
      if (lay15 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay3;
      RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay4;
      RelativeLayout lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay5;
      RelativeLayout lay5 = ViewBindings.findChildViewById(rootView, id);
      if (lay5 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay6;
      RelativeLayout lay6 = ViewBindings.findChildViewById(rootView, id);
      if (lay6 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay7;
      RelativeLayout lay7 = ViewBindings.findChildViewById(rootView, id);
      if (lay7 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay8;
      RelativeLayout lay8 = ViewBindings.findChildViewById(rootView, id);
      if (lay8 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.lay9;
      RelativeLayout lay9 = ViewBindings.findChildViewById(rootView, id);
      if (lay9 == null) {
        break missingId;
      }

      // Filled from the left_img id.
      id = com.tortetro.mmpublications.R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.name_txt2;
      TextView nameTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt2 == null) {
        break missingId;
      }

      // This local is a FrameLayout from the layout and shadows nothing; bind has no container
      // parameter.
      id = com.tortetro.mmpublications.R.id.parent;
      FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.photopager;
      ViewPager photoPager = ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.ryclist1;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.scroll;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      // The txt lookups run txt1, txt10 to txt22, then txt3 to txt9. This matches the constructor
      // order, so the arguments in the return statement line up with its parameters.
      id = com.tortetro.mmpublications.R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt12;
      TextView txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt13;
      TextView txt13 = ViewBindings.findChildViewById(rootView, id);
      if (txt13 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt14;
      TextView txt14 = ViewBindings.findChildViewById(rootView, id);
      if (txt14 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt15;
      TextView txt15 = ViewBindings.findChildViewById(rootView, id);
      if (txt15 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt16;
      TextView txt16 = ViewBindings.findChildViewById(rootView, id);
      if (txt16 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt17;
      TextView txt17 = ViewBindings.findChildViewById(rootView, id);
      if (txt17 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt18;
      TextView txt18 = ViewBindings.findChildViewById(rootView, id);
      if (txt18 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt19;
      TextView txt19 = ViewBindings.findChildViewById(rootView, id);
      if (txt19 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt20;
      TextView txt20 = ViewBindings.findChildViewById(rootView, id);
      if (txt20 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt21;
      TextView txt21 = ViewBindings.findChildViewById(rootView, id);
      if (txt21 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt22;
      TextView txt22 = ViewBindings.findChildViewById(rootView, id);
      if (txt22 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.txt9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last lookup. If only view2 is missing, every earlier view was found and the message names
      // view2.
      id = com.tortetro.mmpublications.R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast requires the view passed to bind to be
      // a LinearLayout; otherwise a ClassCastException is thrown even though all children were
      // found.
      return new CardCalendarBinding((LinearLayout) rootView, background, calendarView,
          desktopTaskbar, headerText, img1, img2, img3, img4, img5, img6, img7, img8, lay1, lay10,
          lay11, lay12, lay13, lay15, lay2, lay3, lay4, lay5, lay6, lay7, lay8, lay9, leftImg,
          nameTxt2, parent, photoPager, recyclerList, scrollView, shuoming, txt1, txt10, txt11,
          txt12, txt13, txt14, txt15, txt16, txt17, txt18, txt19, txt20, txt21, txt22, txt3, txt4,
          txt5, txt6, txt7, txt8, txt9, view1, view2);
    }
    // getResourceName turns the integer id into its resource name, so the message shows the id
    // declared in the layout rather than a number. It throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. Callers see the fixed
    // message prefix followed by the name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
