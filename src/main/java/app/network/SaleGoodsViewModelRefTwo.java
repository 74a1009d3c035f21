/*
 * Same shape as SaleGoodsViewModelRefOne: the SomeHomePageSaleGoodsViewModel class name as a
 * string, plus a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsViewModel;

public final class SaleGoodsViewModelRefTwo {
    public static String className = "net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsViewModel";
    static SomeHomePageSaleGoodsViewModel keepFieldType;
}
