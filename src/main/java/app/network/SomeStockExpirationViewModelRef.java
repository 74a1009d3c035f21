package app.network;

import net.dravonix.ssmarket.feature.some.stock.presentation.expiration.SomeStockExpirationViewModel;

// Keeps the view model type and its class name for lookup.
public final class SomeStockExpirationViewModelRef {
    static SomeStockExpirationViewModel keepFieldType;

    /**
     * The name must match the fully qualified class name, since lookups compare against it as a
     * string.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.stock.presentation.expiration.SomeStockExpirationViewModel";
}
