package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome.DomeMyPageViewModel;

// Keeps the view model type and its class name available for lookup
public final class DomeViewModelHolder {
    /**
     * Field typed as the view model so the type stays referenced.
     */
    static DomeMyPageViewModel keepFieldType;

    /**
     * Must match the view model's fully qualified name exactly.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome.DomeMyPageViewModel";
}
