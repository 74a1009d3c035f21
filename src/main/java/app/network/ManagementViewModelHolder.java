package app.network;

import net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementViewModel;

// Holds the view model's class name and a typed reference to it.
public final class ManagementViewModelHolder {
    static SomeStockManagementViewModel keepFieldType;
    /**
     * Must match the imported view model's fully qualified name exactly, or lookups by name will
     * not match.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementViewModel";
}
