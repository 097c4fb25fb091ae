/*
 * Supplies the Android context and the app configuration to other components.
 */
package app.provider;

import android.content.Context;

import app.AppConfig;

public interface ServiceProvider {
    Context getContext();

    AppConfig getConfig();
}
