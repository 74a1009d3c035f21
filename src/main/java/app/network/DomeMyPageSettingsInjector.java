/*
 * Sets the activity's sessionChecker field from the argument. The method is static, so the caller
 * supplies the instance directly.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome.DomeMyPageSettingsActivity;

public final class DomeMyPageSettingsInjector implements InstanceInjector<DomeMyPageSettingsActivity> {
    public static void injectMembers(DomeMyPageSettingsActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
