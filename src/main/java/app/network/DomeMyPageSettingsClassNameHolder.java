/*
 * Holds the Dome my-page settings view model's fully qualified name as a public static string,
 * next to a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome.DomeMyPageSettingsViewModel;

public final class DomeMyPageSettingsClassNameHolder {
    static DomeMyPageSettingsViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome.DomeMyPageSettingsViewModel";
}
