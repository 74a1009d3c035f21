/*
 * Holds the same name string and typed static field as ExpirationDetailClassNames, with the two
 * declarations in the opposite order.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.SomeStockExpirationDetailViewModel;

public final class ExpirationDetailViewModelNames {
    static SomeStockExpirationDetailViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.SomeStockExpirationDetailViewModel";
}
