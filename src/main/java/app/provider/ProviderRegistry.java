/*
 * Process-wide delegate for a ServiceProvider: a lazily created singleton forwards context and
 * config lookups to whichever provider was set, and returns null until setProvider is called.
 */
package app.provider;

import android.content.Context;

import app.AppConfig;

public class ProviderRegistry implements ServiceProvider {

    public static ProviderRegistry instance;

    public ServiceProvider provider;

    public static ProviderRegistry getInstance() {
        if (instance == null) {
            synchronized (ProviderRegistry.class) {
                if (instance == null) {
                    instance = new ProviderRegistry();
                }
            }
        }
        return instance;
    }

    @Override
    public AppConfig getConfig() {
        // Null when no provider is set, so callers must handle a missing provider as well as a
        // provider that returns null.
        return provider == null ? null : provider.getConfig();
    }

    @Override
    public Context getContext() {
        return provider == null ? null : provider.getContext();
    }

    public ServiceProvider getProvider() {
        return provider;
    }

    public void setProvider(ServiceProvider provider) {
        this.provider = provider;
    }
}
