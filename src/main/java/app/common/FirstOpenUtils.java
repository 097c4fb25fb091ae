/*
 * Reads and sets one flag kept under the key "isGXTFirstOpen" in a preference store of the same
 * name, opened anew on the application context at each call. isFirstOpen is true only after
 * markFirstOpenDone has stored TRUE, and whatever else getObject returns gives false.
 */
package app.common;

import com.tortetro.mmpublications.ApplicationController;

public final class FirstOpenUtils {
    public static boolean isFirstOpen() {
        PreferenceStore preferenceStore = new PreferenceStore(
                ApplicationController.getInstance().getApplicationContext(),
                "isGXTFirstOpen");
        return Boolean.TRUE.equals(preferenceStore.getObject("isGXTFirstOpen", Boolean.class));
    }

    public static void markFirstOpenDone() {
        PreferenceStore preferenceStore = new PreferenceStore(
                ApplicationController.getInstance().getApplicationContext(),
                "isGXTFirstOpen");
        preferenceStore.putObject("isGXTFirstOpen", Boolean.TRUE);
    }
}
