/*
 * When the class loads, builds one shared s_2 and sets its b field from k() if FontFeatures
 * reports it is configured, or to null otherwise.
 */
package ui.render;

import com.google.android.gms.wallet.s_2;

import font.FontFeatures;

public final class DefaultConfigHolder {
    public static final s_2 defaultConfig;

    static {
        final s_2 config = new s_2(12, false);
        if (FontFeatures.isConfigured()) {
            config.b = config.k();
        }
        else {
            config.b = null;
        }
        defaultConfig = config;
    }
}
