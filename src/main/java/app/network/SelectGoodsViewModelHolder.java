/*
 * Keeps the view model's fully qualified class name as a string, plus a static field declared with
 * that same type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockViewModel;

public final class SelectGoodsViewModelHolder {

    public static String className = "net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockViewModel";

    static SomeSelectGoodsInquiryStockViewModel keepFieldType;
}
