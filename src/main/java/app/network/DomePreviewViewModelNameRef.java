/*
 * Holds the view model's fully qualified class name in a mutable public static string, next to a
 * package-private static field typed as that view model.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.DomePreviewHomeViewModel;

public final class DomePreviewViewModelNameRef {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.DomePreviewHomeViewModel";
    static DomePreviewHomeViewModel keepFieldType;

}
