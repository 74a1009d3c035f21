package app.network;

import net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementViewModel;

// Holds the view model's class name and a typed reference to it.
public final class ManagementViewModelRef3 {
    /**
     * Must match the imported view model's fully qualified name exactly, or lookups by name will
     * not match.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementViewModel";
    static SomeStockManagementViewModel keepFieldType;
}
