package app.network;

import net.dravonix.ssmarket.feature.some.stock.presentation.inventory.SomeStockInventoryViewModel;

/**
 * Holds the inventory view model class name as a string; keepFieldType keeps a typed reference to
 * the class.
 */
public final class InventoryViewModelHolder {
    static SomeStockInventoryViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.some.stock.presentation.inventory.SomeStockInventoryViewModel";
}
