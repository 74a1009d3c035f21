/*
 * Same shape as the other holder: the view model's qualified class name as a string and a static
 * field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockViewModel;

public final class SelectGoodsViewModelNameHolder {

    public static String className = "net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockViewModel";

    static SomeSelectGoodsInquiryStockViewModel keepFieldType;
}
