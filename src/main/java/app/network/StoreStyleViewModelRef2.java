package app.network;

import net.dravonix.ssmarket.feature.some.trend.presentation.storestyle.StoreStyleManagementBottomSheetViewModel;

// Holds the view model's class name for lookup and keeps its type referenced.
public final class StoreStyleViewModelRef2 {

    /**
     * Never assigned; it exists only so the type stays referenced.
     */
    static StoreStyleManagementBottomSheetViewModel keepFieldType;

    /**
     * Must equal the view model's fully qualified name for name-based lookup to succeed.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.trend.presentation.storestyle.StoreStyleManagementBottomSheetViewModel";
}
