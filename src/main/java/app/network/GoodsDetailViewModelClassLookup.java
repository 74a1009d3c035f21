/*
 * Holds the fully qualified name of SomeGoodsDetailViewModel as a string, next to a
 * package-visible static field declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailViewModel;

public final class GoodsDetailViewModelClassLookup {

    static SomeGoodsDetailViewModel keepFieldType;

    public static String className = "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailViewModel";
}
