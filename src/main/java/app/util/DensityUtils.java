/*
 * Converts between dp, sp and pixels using the density and scaledDensity of the application's
 * display metrics, read on every call; the Int variants round by adding 0.5 before the cast.
 */
package app.util;

import android.util.DisplayMetrics;

import com.tortetro.mmpublications.ApplicationController;

/**
 * DP、PX像素转换
 *
 */
public class DensityUtils {
	/**
	 * dp转PX
	 */
	public static float dpToPx(float dp) {
		return dp * getDisplayMetrics().density;
	}

	/**
	 * dp转PX(int)
	 */
	public static int dpToPxInt(int dp) {
		// For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28.
		return (int)(dp * getDisplayMetrics().density+0.5f);
	}

	/**
	 * px转dp
	 */
	public static float pxToDp(float px) {
		return px / getDisplayMetrics().density;
	}

	/**
	 * px转dp(int)
	 */
	public static int pxToDpInt(int px) {
		return (int)(px / getDisplayMetrics().density+0.5f);
	}


	/**
	 * px转sp
	 */
	public static float pxToSp(float pxValue) {
		// scaledDensity includes the user's font-size setting, so sp results can differ from dp
		// results on the same screen.
		return pxValue / getDisplayMetrics().scaledDensity;
	}
	
	public static int pxToSpInt(int pxValue) {
		return (int)(pxValue / getDisplayMetrics().scaledDensity + 0.5f);
	}
	
    /** 
     * sp转px 
     */  
    public static float spToPx(float spValue) {  
        return spValue * getDisplayMetrics().scaledDensity;  
    }
    
    /**
	 * sp转px(int)
	 */
	public static int spToPxInt(int sp) {
		return (int)(sp * getDisplayMetrics().scaledDensity + 0.5f);
	}
	
	public static DisplayMetrics getDisplayMetrics() {
		return ApplicationController.getInstance().getResources().getDisplayMetrics();
	}
}
