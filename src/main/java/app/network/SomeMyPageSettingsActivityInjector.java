/*
 * Stores a session checker on a SomeMyPageSettingsActivity by writing directly into its
 * sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some.SomeMyPageSettingsActivity;

public final class SomeMyPageSettingsActivityInjector implements InstanceInjector<SomeMyPageSettingsActivity> {
    /**
     * Static and stateless; a later call simply replaces whatever checker the activity held
     * before.
     */
    public static void injectSessionChecker(SomeMyPageSettingsActivity someMyPageSettingsActivity, SessionChecker sessionChecker) {
        someMyPageSettingsActivity.sessionChecker = sessionChecker;
    }
}
