/*
 * Holds one Compose composition local for Settings; readers with no enclosing provider get
 * Settings.DEFAULT from defaultSettings.
 */
package app.network;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class SettingsLocals {
    /**
     * A static composition local recomposes the whole provided content when its value changes
     * instead of tracking single readers.
     */
    private static final ProvidableCompositionLocal<Settings> localSettings = CompositionLocalKt.staticCompositionLocalOf(SettingsLocals::defaultSettings);

    static final Settings defaultSettings() {
        return Settings.DEFAULT;
    }

    public static final ProvidableCompositionLocal<Settings> getLocalSettings() {
        return localSettings;
    }
}
