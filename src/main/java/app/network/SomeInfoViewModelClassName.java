/*
 * Holds the fully qualified SomeGoodsDetailInfoViewModel name as a public static string, the same
 * literal that InfoViewModelClassName holds.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info.SomeGoodsDetailInfoViewModel;

public final class SomeInfoViewModelClassName {


    public static String className = "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info.SomeGoodsDetailInfoViewModel";

    static SomeGoodsDetailInfoViewModel keepFieldType;
}
