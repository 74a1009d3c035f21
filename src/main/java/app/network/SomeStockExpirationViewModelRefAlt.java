package app.network;

import net.dravonix.ssmarket.feature.some.stock.presentation.expiration.SomeStockExpirationViewModel;

// Keeps the view model type and its class name for lookup.
public final class SomeStockExpirationViewModelRefAlt {
    static SomeStockExpirationViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.stock.presentation.expiration.SomeStockExpirationViewModel";
}
