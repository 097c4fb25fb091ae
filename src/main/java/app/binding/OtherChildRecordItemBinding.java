/*
 * Inflates the otherchildrecord_item_layout layout and wraps its LinearLayout root together with
 * eight named descendant views, one of them the app's AudioImageView. Both inflate overloads
 * funnel into bind. bind looks the views up in order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException that names the first absent id.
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
import com.tortetro.mmpublications.widget.audiorecord.widget.AudioImageView;

public final class OtherChildRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView age;

  @NonNull
  public final AudioImageView audioImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView scoreImg;

  @NonNull
  public final RelativeLayout scoreLay;

  @NonNull
  public final TextView scoreNum;

  @NonNull
  public final TextView scoreX;

  public OtherChildRecordItemBinding(@NonNull LinearLayout root, @NonNull TextView age,
      @NonNull AudioImageView audioImg, @NonNull ImageView img, @NonNull TextView name,
      @NonNull ImageView scoreImg, @NonNull RelativeLayout scoreLay, @NonNull TextView scoreNum,
      @NonNull TextView scoreX) {
    this.root = root;
    this.age = age;
    this.audioImg = audioImg;
    this.img = img;
    this.name = name;
    this.scoreImg = scoreImg;
    this.scoreLay = scoreLay;
    this.scoreNum = scoreNum;
    this.scoreX = scoreX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtherChildRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherChildRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the LinearLayout root. Attaching happens in
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.otherchildrecord_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherChildRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.audio_img;
      // The lookup result is cast to AudioImageView here. A view with this id but of another class
      // throws ClassCastException instead of the missing-view exception.
      AudioImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Field names do not map mechanically onto these ids: scoreImg, scoreLay, scoreNum and
      // scoreX come from the all-lowercase ids scoreimg, scorelay, scorenum and scorex.
      id = R.id.scoreimg;
      ImageView scoreImg = ViewBindings.findChildViewById(rootView, id);
      if (scoreImg == null) {
        break missingId;
      }

      id = R.id.scorelay;
      RelativeLayout scoreLay = ViewBindings.findChildViewById(rootView, id);
      if (scoreLay == null) {
        break missingId;
      }

      id = R.id.scorenum;
      TextView scoreNum = ViewBindings.findChildViewById(rootView, id);
      if (scoreNum == null) {
        break missingId;
      }

      id = R.id.scorex;
      TextView scoreX = ViewBindings.findChildViewById(rootView, id);
      if (scoreX == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups have succeeded, so a wrong
      // root type surfaces as ClassCastException at this point.
      return new OtherChildRecordItemBinding((LinearLayout) rootView, age, audioImg, img, name,
          scoreImg, scoreLay, scoreNum, scoreX);
    }
    // Example: if age, audio_img and img exist but name does not, id is R.id.name here and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
