/*
 * Refers to the goods-detail view model two ways: by its fully qualified name as a string and by a
 * static field declared with its type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.DomeGoodsDetailViewModel;

public final class DomeViewModelRef {
    public static String className = "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.DomeGoodsDetailViewModel";
    static DomeGoodsDetailViewModel keepFieldType;
}
