/*
 * Cache setup entry point whose initCache accepts a Context and performs no work.
 */
package app.course2;

import android.content.Context;

import com.tortetro.mmpublications.util.IGxtConstants;

public class CacheInitializer implements IGxtConstants {

    public static void initCache(Context context) {
    }
}
