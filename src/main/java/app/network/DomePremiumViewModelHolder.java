/*
 * Keeps a static slot typed as the premium home-setting view model, plus a public, reassignable
 * string holding that class's fully qualified name.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingViewModel;

public final class DomePremiumViewModelHolder {
    static DomePremiumHomeSettingViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingViewModel";
}
