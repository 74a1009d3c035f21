/*
 * Two-argument composable lambda that passes its captured settings item, the Composer and the
 * Integer to ComposeContentFactory.asInterface and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentLambda22 implements Function2 {
    private SettingsItem settingsItem;

    public ContentLambda22(SettingsItem settingsItem) {
        this.settingsItem = settingsItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposeContentFactory.asInterface(this.settingsItem, (Composer) obj, (Integer) obj2);
    }
}
