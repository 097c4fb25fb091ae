/*
 * Binds the paper item layout, giving typed access to its LinearLayout root and fifteen children:
 * eight TextViews, five ImageViews and two RelativeLayouts. The inflate overloads create the view
 * and call bind. bind looks each child up by id in the order the fields are declared, and the
 * constructor runs only after all fifteen lookups succeed. One field name differs from its id: txt
 * holds the view with id time.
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

public final class VelrinexPaperItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView classtxt;

  @NonNull
  public final ImageView cmtimg;

  @NonNull
  public final RelativeLayout cmtlay;

  @NonNull
  public final TextView cmttxt;

  @NonNull
  public final ImageView descimg;

  @NonNull
  public final TextView desctitle;

  @NonNull
  public final TextView desctitle2;

  @NonNull
  public final ImageView headimg;

  @NonNull
  public final TextView headname;

  @NonNull
  public final ImageView lookimg;

  @NonNull
  public final TextView looktxt;

  @NonNull
  public final ImageView loveimg;

  @NonNull
  public final TextView lovetxt;

  @NonNull
  public final TextView txt;

  @NonNull
  public final RelativeLayout titleLay;

  /**
   * Does no checking of its own and simply stores the sixteen references. bind is the path that
   * supplies them from one tree.
   */
  public VelrinexPaperItemBinding(@NonNull LinearLayout rootView, @NonNull TextView classtxt,
      @NonNull ImageView cmtimg, @NonNull RelativeLayout cmtlay, @NonNull TextView cmttxt,
      @NonNull ImageView descimg, @NonNull TextView desctitle, @NonNull TextView desctitle2,
      @NonNull ImageView headimg, @NonNull TextView headname, @NonNull ImageView lookimg,
      @NonNull TextView looktxt, @NonNull ImageView loveimg, @NonNull TextView lovetxt,
      @NonNull TextView txt, @NonNull RelativeLayout titleLay) {
    this.rootView = rootView;
    this.classtxt = classtxt;
    this.cmtimg = cmtimg;
    this.cmtlay = cmtlay;
    this.cmttxt = cmttxt;
    this.descimg = descimg;
    this.desctitle = desctitle;
    this.desctitle2 = desctitle2;
    this.headimg = headimg;
    this.headname = headname;
    this.lookimg = lookimg;
    this.looktxt = looktxt;
    this.loveimg = loveimg;
    this.lovetxt = lovetxt;
    this.txt = txt;
    this.titleLay = titleLay;
  }

  /**
   * Returns the root typed as LinearLayout, which narrows the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelrinexPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrinexPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachToParent alone decides whether parent receives
    // the view, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_specolpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelrinexPaperItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching so the shared error path knows which lookup failed. With
    // fifteen steps, a layout missing both lookimg and time reports only lookimg, the earlier of
    // the two.
    missingId: {
      id = R.id.classtxt;
      TextView classtxt = ViewBindings.findChildViewById(rootView, id);
      if (classtxt == null) {
        break missingId;
      }

      id = R.id.cmtimg;
      ImageView cmtimg = ViewBindings.findChildViewById(rootView, id);
      if (cmtimg == null) {
        break missingId;
      }

      id = R.id.cmtlay;
      RelativeLayout cmtlay = ViewBindings.findChildViewById(rootView, id);
      if (cmtlay == null) {
        break missingId;
      }

      id = R.id.cmttxt;
      TextView cmttxt = ViewBindings.findChildViewById(rootView, id);
      if (cmttxt == null) {
        break missingId;
      }

      id = R.id.descimg;
      ImageView descimg = ViewBindings.findChildViewById(rootView, id);
      if (descimg == null) {
        break missingId;
      }

      id = R.id.desctitle;
      TextView desctitle = ViewBindings.findChildViewById(rootView, id);
      if (desctitle == null) {
        break missingId;
      }

      id = R.id.desctitle2;
      TextView desctitle2 = ViewBindings.findChildViewById(rootView, id);
      if (desctitle2 == null) {
        break missingId;
      }

      id = R.id.headimg;
      ImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.headname;
      TextView headname = ViewBindings.findChildViewById(rootView, id);
      if (headname == null) {
        break missingId;
      }

      id = R.id.lookimg;
      ImageView lookimg = ViewBindings.findChildViewById(rootView, id);
      if (lookimg == null) {
        break missingId;
      }

      id = R.id.looktxt;
      TextView looktxt = ViewBindings.findChildViewById(rootView, id);
      if (looktxt == null) {
        break missingId;
      }

      id = R.id.loveimg;
      ImageView loveimg = ViewBindings.findChildViewById(rootView, id);
      if (loveimg == null) {
        break missingId;
      }

      id = R.id.lovetxt;
      TextView lovetxt = ViewBindings.findChildViewById(rootView, id);
      if (lovetxt == null) {
        break missingId;
      }

      // The id time feeds the field named txt, the one place in this class where the field and id
      // names differ.
      id = R.id.time;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // All fifteen local references are non-null here. The root is cast to LinearLayout, so a
      // layout with another root element type throws ClassCastException at this point.
      return new VelrinexPaperItemBinding((LinearLayout) rootView, classtxt, cmtimg, cmtlay, cmttxt,
          descimg, desctitle, desctitle2, headimg, headname, lookimg, looktxt, loveimg, lovetxt,
          txt, titleLay);
    }
    // getResourceName expands the id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
