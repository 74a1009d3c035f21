/*
 * Two-argument composable lambda that hands its captured settings item, the Composer and the
 * Integer to ComposeContentFactory.settingsContent and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    private SettingsItem settingsItem;

    public ComposeContentLambda2(SettingsItem settingsItem) {
        this.settingsItem = settingsItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposeContentFactory.settingsContent(this.settingsItem, (Composer) obj, (Integer) obj2);
    }
}
