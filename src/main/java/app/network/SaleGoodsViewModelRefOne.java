/*
 * Holds the fully qualified name of SomeHomePageSaleGoodsViewModel as a string, beside a static
 * field declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsViewModel;

public final class SaleGoodsViewModelRefOne {
    public static String className = "net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsViewModel";
    static SomeHomePageSaleGoodsViewModel keepFieldType;
}
