/*
 * Binds activity_spell_words, whose LinearLayout root contains an ImageView iv_close, a TextView
 * tv_time and a ViewPager2 with id vp. Inflation goes through inflate, which hands the tree to
 * bind, and bind returns a binding only if all three lookups succeed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tortetro.mmpublications.R;

/**
 * View Binding for layout R.layout.activity_spell_words
 */
public final class ZalneTiaBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTime;

  /**
   * The field viewPager maps to the id vp; the field name and the id differ.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ZalneTiaBinding2(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull TextView tvTime, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZalneTiaBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalneTiaBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by hand next, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_spell_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalneTiaBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last of the three lookups; if it fails, id is R.id.vp and the exception names it even
      // though iv_close and tv_time were found.
      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ZalneTiaBinding2((LinearLayout) rootView, ivClose, tvTime, viewPager);
    }
    // getResourceName converts the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
