/*
 * Holds the fully qualified name of SomeGoodsDetailInfoViewModel as a public static string.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info.SomeGoodsDetailInfoViewModel;

public final class InfoViewModelClassName {


    /**
     * The field is not final, so any code may reassign it.
     */
    public static String className = "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info.SomeGoodsDetailInfoViewModel";

    static SomeGoodsDetailInfoViewModel keepFieldType;
}
