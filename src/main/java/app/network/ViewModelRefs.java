/*
 * Holds the fully qualified name of DomePremiumHomeSettingViewModel in a static string set by the
 * static initializer, plus a package-private static field of that view-model type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingViewModel;

public final class ViewModelRefs {
    public static String className;
    static DomePremiumHomeSettingViewModel keepFieldType;

    static {
        className = "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingViewModel";
    }
}
