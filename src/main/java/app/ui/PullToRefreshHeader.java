/*
 * Header view for pull-to-refresh lists, showing a status label, a last-refresh time, an arrow or
 * frame image and a progress bar. The caller drives it through state methods. setPullState and
 * setReleasedState swap labels and images, and updatePullProgress picks a numbered frame drawable
 * from the pull distance. setRefreshingState swaps the image for the progress bar, and
 * setNormalState restores it. Labels are read at each state change, so the setters take effect on
 * the next one.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PullToRefreshHeader extends FrameLayout {
	public static final int ROTATE_DURATION_MS = 150;

	public final ProgressBar progressBar;
	public final ImageView arrowImage;
	public final TextView statusText;
	public final Animation flipUpAnim;
	public final Animation flipDownAnim;
	public TextView lastUpdatedText;
	public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");

	/**
	 * Set by setReleasedState from the image's background; updatePullProgress stops it and clears
	 * that background.
	 */
	public AnimationDrawable loadingAnimation;
	public String pullLabel;
	public String releaseLabel;
	public String refreshingLabel;

	public PullToRefreshHeader(Context context, int mode, String releaseLabel, String pullLabel,
			String refreshingLabel) {
		super(context);
		ViewGroup header = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
		statusText = (TextView) header.findViewById(R.id.pull_to_refresh_text);
		arrowImage = (ImageView) header.findViewById(R.id.pull_to_refresh_image);
		progressBar = (ProgressBar) header.findViewById(R.id.pull_to_refresh_progress);
		lastUpdatedText = (TextView) header.findViewById(R.id.head_lastUpdatedTextView);

		final LinearInterpolator interpolator = new LinearInterpolator();

		// Both flips turn the arrow half a turn about its center in 150 ms and keep the end angle
		// because of fillAfter.
		flipUpAnim = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUpAnim.setInterpolator(interpolator);
		flipUpAnim.setDuration(ROTATE_DURATION_MS);
		flipUpAnim.setFillAfter(true);

		flipDownAnim = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDownAnim.setInterpolator(interpolator);
		flipDownAnim.setDuration(ROTATE_DURATION_MS);
		flipDownAnim.setFillAfter(true);

		this.releaseLabel = releaseLabel;
		this.pullLabel = pullLabel;
		this.refreshingLabel = refreshingLabel;

		// Mode 2 gets the up arrow; every other mode gets the down arrow.
		if (mode != 2) {
			arrowImage.setImageResource(R.drawable.pulltorefresh_down_arrow);
		} else {
			arrowImage.setImageResource(R.drawable.pulltorefresh_up_arrow);
		}

	}

	/**
	 * Formats with the pattern 0.00 and parses the text back, so 10.0 / 3 gives 3.33. US symbols
	 * keep the decimal separator a dot, which the Double parse needs.
	 */
	public static double roundToTwoDecimals(double d) {
		NumberFormat nf = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
		String mm = nf.format(d);
		Double doub = new Double(mm.toString());
		return (doub);
	}

	public void setPullState() {
		statusText.setText(pullLabel);
		arrowImage.clearAnimation();
		arrowImage.startAnimation(flipDownAnim);

	}

	public void setRefreshingState() {
		statusText.setText(refreshingLabel);
		arrowImage.clearAnimation();
		// Invisible rather than gone, so the arrow keeps its space while the progress bar shows.
		arrowImage.setVisibility(INVISIBLE);
		progressBar.setVisibility(VISIBLE);
	}

	public void setReleasedState() {
		statusText.setText(releaseLabel);

		Date now = new Date();
		String format = dateFormat.format(now);
		lastUpdatedText.setText("上次刷新 ："+format);

		arrowImage.clearAnimation();
		arrowImage.setBackgroundResource(R.drawable.pulltorefresh_frame);
		loadingAnimation = (AnimationDrawable) arrowImage.getBackground();
		// Posted so start runs after the new background is set and the current message has
		// finished.
		arrowImage.post(new Runnable() {
			@Override
			public void run() {
				loadingAnimation.start();
			}
		});

	}

	public void updatePullProgress(int scrollerHeight, int refreshHeadPaddingDelta) {
		// The release frame animation stops only once the pull distance no longer exceeds
		// scrollerHeight.
		if (loadingAnimation != null && refreshHeadPaddingDelta <= scrollerHeight) {
			arrowImage.setBackgroundResource(0);
			loadingAnimation.stop();
		}
		// picks one of the frames pulltorefresh_1..n according to the pull distance
		double a = roundToTwoDecimals(Double.valueOf(scrollerHeight) / Double.valueOf(31));
		// scrollerHeight is split into 31 steps. With scrollerHeight 310, a is 10.00, and a delta
		// of 154 gives 15.4, which rounds to frame 15. A delta equal to scrollerHeight gives frame
		// 31.
		double b = Double.valueOf(refreshHeadPaddingDelta) / Double.valueOf(a);
		double roundedValue = roundToTwoDecimals(b);
		int result = (int) Math.rint(roundedValue);

		// Zero or negative distances still use frame 1.
		if (result <= 0) {
			result = 1;
		}

		ApplicationInfo applicationInfo = ApplicationController.getInstance().getApplicationInfo();
		// The frame drawable is looked up by name in the application's package at run time.
		int resourceId = getResources().getIdentifier("pulltorefresh_" + result, "drawable",
				applicationInfo.packageName);
		arrowImage.setImageResource(resourceId);
	}

	public void setNormalState() {
		statusText.setText(pullLabel);
		arrowImage.setVisibility(VISIBLE);
		progressBar.setVisibility(GONE);
	}

	public void setPullLabel(String pullLabel) {
		this.pullLabel = pullLabel;
	}

	public void setRefreshingLabel(String refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	public void setReleaseLabel(String releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	public void setTextColor(int textColor) {
		statusText.setTextColor(textColor);
	}
}
