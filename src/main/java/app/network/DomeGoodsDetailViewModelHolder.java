/*
 * Holds the fully qualified name of DomeGoodsDetailViewModel in a public, mutable static string,
 * beside a package-private static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.DomeGoodsDetailViewModel;

public final class DomeGoodsDetailViewModelHolder {
    static DomeGoodsDetailViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.DomeGoodsDetailViewModel";
}
