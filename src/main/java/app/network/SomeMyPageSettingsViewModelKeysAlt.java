/*
 * Duplicates SomeMyPageSettingsViewModelKeys: the same class name string and a static field typed
 * SomeMyPageSettingsViewModel.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some.SomeMyPageSettingsViewModel;

public final class SomeMyPageSettingsViewModelKeysAlt {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some.SomeMyPageSettingsViewModel";
    static SomeMyPageSettingsViewModel keepFieldType;
}
