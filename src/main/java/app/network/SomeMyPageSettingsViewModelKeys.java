/*
 * Publishes the SomeMyPageSettingsViewModel class name as a mutable public static string,
 * alongside a package-private static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some.SomeMyPageSettingsViewModel;

public final class SomeMyPageSettingsViewModelKeys {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some.SomeMyPageSettingsViewModel";
    static SomeMyPageSettingsViewModel keepFieldType;
}
