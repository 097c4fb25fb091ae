package uihelper;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Wraps an ImageView that UIBean found by its UI key.
 */
public class ImageHelper {
    public Activity activity;
    public ImageView imageView;

    public ImageHelper(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }
}
